/*
 * Holds two strings for chapter text, the content and the next-page link, both empty rather than
 * null until set.
 */
package com.norbevik.data.rule;

public class ThirdContent {
    /**
     * 内容
     */
    private String content = "";
    /**
     * 下一页链接
     */
    private String nextUrl = "";

    public String getContent() {
        return content;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

}

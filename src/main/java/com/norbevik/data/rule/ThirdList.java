/*
 * A plain holder of six strings for a chapter list, kept by ThirdSource in its list field, with
 * plain getters and setters.
 */
package com.norbevik.data.rule;

public class ThirdList {
    /**
     * 列表
     */
    private String list = "";
    /**
     * 章节链接
     */
    private String url = "";
    /**
     * 章节名称
     */
    private String text = "";
    /**
     * 下一页链接
     */
    private String nextUrl = "";
    /**
     * 更新时间
     */
    private String updateTime = "";
    /**
     * 排序
     */
    private String order = "asc";
    
    public String getList() {
        return list;
    }
    public String getNextUrl() {
        return nextUrl;
    }
    /**
     * order defaults to asc, while every other field defaults to an empty string. The value is
     * returned as stored, with no check that it is asc or any other word.
     */
    public String getOrder() {
        return order;
    }
    public String getText() {
        return text;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public String getUrl() {
        return url;
    }
    public void setList(String list) {
        this.list = list;
    }
    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }
    public void setOrder(String order) {
        this.order = order;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public void setUrl(String url) {
        this.url = url;
    }

}

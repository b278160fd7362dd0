/*
 * Serializable holder for one titled url entry with a nullable Integer state and a ThirdSource
 * reference; Group collects these in its list. No equals is defined, so two Elements with the same
 * url are still distinct objects.
 */
package com.norbevik.data.model;

import com.norbevik.data.BaseCustomModel;
import com.norbevik.data.rule.ThirdSource;

public class Element extends BaseCustomModel {
    private Integer state;
    private ThirdSource thirdSource;
    private String title;
    private String url;

    public Integer getState() {
        return this.state;
    }

    public ThirdSource getThirdSource() {
        return this.thirdSource;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setThirdSource(ThirdSource thirdSource) {
        this.thirdSource = thirdSource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

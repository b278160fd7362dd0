/*
 * Named bundle of Element entries that carries its own state and ThirdSource alongside them;
 * nothing here copies the list or keeps the group's state or source in step with those of its
 * elements.
 */
package com.norbevik.data.model;

import com.norbevik.data.BaseCustomModel;
import com.norbevik.data.rule.ThirdSource;

import java.util.List;

public class Group extends BaseCustomModel {
    private String group;
    private List<Element> list;
    private Integer state;
    private ThirdSource thirdSource;

    public String getGroup() {
        return this.group;
    }

    public List<Element> getList() {
        return this.list;
    }

    public Integer getState() {
        return this.state;
    }

    public ThirdSource getThirdSource() {
        return this.thirdSource;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show up through
     * getList.
     */
    public void setList(List<Element> list) {
        this.list = list;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setThirdSource(ThirdSource thirdSource) {
        this.thirdSource = thirdSource;
    }
}

/*
 * Wraps a list of TsExplore as a BaseCustomModel; the constructor and setter store the given list
 * itself, so later changes to it show through getList.
 */
package com.minolor.main.data.bean;

import com.norbevik.data.BaseCustomModel;
import com.norbevik.data.model.TsExplore;

import java.util.List;

public class CacheBean extends BaseCustomModel {

    private List<TsExplore> list;

    public CacheBean(List<TsExplore> list) {
        this.list = list;
    }

    public List<TsExplore> getList() {
        return this.list;
    }

    public void setList(List<TsExplore> list) {
        this.list = list;
    }


}

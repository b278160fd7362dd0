/*
 * Wraps a list of TsSearchBook as a BaseCustomModel; the constructor and setter store the given
 * list itself, so later changes to it show through getList.
 */
package com.minolor.main.data.bean;

import com.norbevik.data.BaseCustomModel;
import com.norbevik.data.model.TsSearchBook;

import java.util.List;

public class CacheBeanCategory extends BaseCustomModel {

    private List<TsSearchBook> list;

    public CacheBeanCategory(List<TsSearchBook> list) {
        this.list = list;
    }

    public List<TsSearchBook> getList() {
        return this.list;
    }

    public void setList(List<TsSearchBook> list) {
        this.list = list;
    }


}

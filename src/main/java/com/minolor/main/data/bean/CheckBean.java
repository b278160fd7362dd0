package com.minolor.main.data.bean;

/**
 * Base of the selectable list items (filter chips, feedback categories): the check state that
 * DataUtils.setSelectStatus / setStatus2Select move between items and the item layouts read as
 * "check".
 */
public class CheckBean {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

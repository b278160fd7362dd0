package com.minolor.main.data.bean;

/**
 * Reply of order/save: {"code":200} when the order was stored.
 */
public class DataInfo {

    private int code;

    public int getCode() {
        return code;
    }
}

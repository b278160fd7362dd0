/*
 * Lombok data holder pairing an int vc with a string s, mutable through generated setters.
 */
package com.minolor.main.data.bean;

import lombok.Data;

@Data
public class ReplaceInfoBean {
    private int vc;

    private String s;

    public ReplaceInfoBean(int vc, String s) {
        this.vc = vc;
        this.s = s;
    }

    public ReplaceInfoBean() {
    }
}

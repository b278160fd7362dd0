/*
 * Language choice holding a code, display text and a selection flag; Lombok writes the accessors
 * except getSelect, which is hand-written and so replaces the generated one.
 */
package com.minolor.main.data.bean;

import lombok.Data;

@Data
public class LanguageBean {

    private String code;
    private String desc;
    private Boolean select;

    public LanguageBean(String code, String desc, Boolean select) {
        this.code = code;
        this.desc = desc;
        this.select = select;
    }

    public LanguageBean() {
    }

    // an unset selection counts as not selected
    public Boolean getSelect() {
        return select != null && select;
    }
}

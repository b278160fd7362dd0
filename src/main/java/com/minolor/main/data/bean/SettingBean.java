/*
 * Lombok data holder for a settings entry: numeric id and bgId, a name and content. id and bgId
 * are also public fields.
 */
package com.minolor.main.data.bean;

import lombok.Data;

@Data
public class SettingBean {
    public int id;

    public int bgId;

    private String name;

    private String content;

    public SettingBean(int id, int bgId, String name, String content) {
        this.id = id;
        this.bgId = bgId;
        this.name = name;
        this.content = content;
    }

    public SettingBean() {
    }
}

/*
 * Named group of TsExplore items; Lombok @Data supplies accessors, equals and hashCode over name
 * and data, and the no-arg constructor leaves both null.
 */
package com.minolor.main.data.bean;

import com.norbevik.data.model.TsExplore;

import java.util.List;

import lombok.Data;

@Data
public class IpZoneBean {

    private String name;
    private List<TsExplore> data;

    public IpZoneBean(String name, List<TsExplore> data) {
        this.name = name;
        this.data = data;
    }

    public IpZoneBean() {
    }
}

/*
 * Adds a name to CheckBean; equality compares only name, ignoring inherited CheckBean state
 * because callSuper is false.
 */
package com.minolor.main.data.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SortTwoBean extends CheckBean{

    public SortTwoBean() {
     }

    private String name;

    public SortTwoBean(String name) {
        this.name = name;
    }
}

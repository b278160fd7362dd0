/*
 * Adds a name and range to CheckBean; generated equals and hashCode ignore inherited CheckBean
 * fields.
 */
package com.minolor.main.data.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SortStatusBean extends CheckBean {
    private String name;

    private String range;
}

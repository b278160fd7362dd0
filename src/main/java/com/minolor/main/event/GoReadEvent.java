/*
 * Event object carrying one type string, with accessors, equality and toString generated by
 * Lombok.
 */
package com.minolor.main.event;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class GoReadEvent {
    private String  type;
    public GoReadEvent(String type) {
        this.type = type;
    }
}

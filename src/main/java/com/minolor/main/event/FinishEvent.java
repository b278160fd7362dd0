/*
 * Event object carrying a single type string, with getters, setters, equals, hashCode and toString
 * generated by Lombok.
 */
package com.minolor.main.event;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class FinishEvent {

    private String type;

    public FinishEvent(String type){
        this.type = type;
    }
}

/*
 * Event carrying a single boolean status, with accessors generated by Lombok.
 */
package com.minolor.main.event;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode
@NoArgsConstructor
public class RewardEvent {

    private boolean status;

    public RewardEvent(boolean status) {
        this.status = status;
    }
}

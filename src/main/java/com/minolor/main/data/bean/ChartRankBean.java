/*
 * TsExplore with a rank label; with callSuper false, Lombok's equals compares only rank, and the
 * no-arg constructor leaves rank null.
 */
package com.minolor.main.data.bean;

import com.norbevik.data.model.TsExplore;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ChartRankBean extends TsExplore {

    private String rank;

    public ChartRankBean(String rank) {
        this.rank = rank;
    }

    public ChartRankBean() {
    }

}

/*
 * Lombok data holder for a named group of sort entries, each SortItemBean pairing a title with
 * string items.
 */
package com.minolor.main.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class SortBean {
    private String group;

    private List<SortItemBean> list;

    @Data
    public static class SortItemBean {
        private String title;

        private List<String> item;
    }
}

/*
 * Plain data holder for one chapter's text plus its review fields; Lombok's @Data generates the
 * accessors, equals, hashCode and toString over every field.
 */
package com.minolor.main.data.entities;

import lombok.Data;

@Data
public class BookChaterContentBean {
    private String id;
    private String name;
    private Integer serialNumber;
    private String content;
    private Integer wordCount;
    /**
     * 审核状态
     */
    private String checkStatus;


    private String userid;
        private String bookid;

        private String status;

        private String updateTime;

        private String createTime;

        private String checkMessage;

    private String checkTime;

    private String firstPassTime;

}

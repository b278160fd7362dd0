/*
 * Mutable record of one book's data: metadata, counters, recommendation flags, signing and ranking
 * details. Lombok's @Data generates the accessors, equals, hashCode and toString from every field
 * below. Numeric fields use wrapper types, so any of them can be null.
 */
package com.minolor.main.data.entities;

import java.util.List;

import lombok.Data;

@Data
public class BookDataBean {

    private String id;
    private String name;
    private String description;
    private Integer wordCount;
    private Integer clickCount;
    private Integer readCount;
    private String attribute;
    private String category;
    private String genre;
    private String subGenre;
    private String style;
    private String ending;
    private String fenpin;
    private Integer chinese;
    private Integer nonchinese;
    private Integer qingqingtuijian;
    private Integer qingguoshujiatuijian;
    private Integer qudaoshujiatuijian;
    private Integer qudaojingpintuijian;
    private Integer qudaofengyunbangtuijian;
    private Integer qudaofengyunbangliebiao;
    private Integer nanpintuijian;
    private Integer nvpintuijian;
    private Integer zhendianzhibao;
    private Integer shanzhai;
    private String userId;
    private String lastChapterId;
    private String imageId;
    private String status;
    /**
     * Lombok derives accessor names from the field name as written, giving getUpdate_time and
     * setUpdate_time; these time values are held as text, so equality compares the strings.
     */
    private String update_time;
    private String create_time;
    private Integer pricePerKword;
    private Integer monthUpdateWord;
    private Double advertRate;
    private String publishChapterTime;
    private Integer commentsCount;
    private Integer subscribeCount;
    private Integer foreignId;
    private Integer flushCount;
    private Integer weekRead;
    private Integer subscribeCountWeek;
    private Integer updateWordWeek;
    private Integer retentionRateWeek;
    private Integer retentionRateMonth;
    private Integer todayCommentsCount;
    /**
     * Typed as Object, so the generated equals and hashCode delegate to whatever object is stored
     * here.
     */
    private Object bannerId;
    private Object bigImageId;
    private String managerUserAlias;
    private Integer weekClick;
    /**
     * Compared with List.equals, so two beans with the same tags in a different order are unequal.
     */
    private List<String> tags;
    private String signStatus;
    private String signType;
    private String signMessage;
    private String startTime;
    private String finishTime;
    private String rankCode;
    private Integer upCount;
    private String rankTime;
    private String upTime;
    private String authorTalk;
    private Integer retentionRate;
    private String copyrightParty;
    private String endTime;

    /**
     * The equals generated by Lombok calls canEqual on the other object, so any BookDataBean
     * instance, subclasses included, passes this check.
     */
    public boolean canEqual(Object o) {
        return o instanceof BookDataBean;
    }

}

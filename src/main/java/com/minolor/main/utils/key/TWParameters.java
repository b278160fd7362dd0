/*
 * Holds the traditional-script display names of the book-city ranking lists as public string
 * constants. It mirrors ZHParameters field for field, with the same 19 names.
 */
package com.minolor.main.utils.key;

/**
 * 排行榜参数(繁体)
 */
public class TWParameters {
    public static final String BOOK_CITY = "書城";
    /**
     * Written in simplified characters, so it equals ZHParameters.MALE_FREQUENCY exactly.
     * FEMALE_FREQUENCY below does the same, unlike the traditional ranking names around them.
     */
    public static final String MALE_FREQUENCY = "男频";
    public static final String MALE_HOT_RANKING = "男頻熱度榜";
    public static final String MALE_BESTSELLER = "男頻風雲榜";
    public static final String MALE_REPUTATION = "男頻留存榜";
    public static final String MALE_GOD_RANKING = "男頻封神榜單";
    public static final String MALE_COUNT = "男頻字數榜";
    public static final String FEMALE_FREQUENCY = "女频";
    public static final String FEMALE_HOT_RANKING = "女頻熱度榜";
    public static final String FEMALE_BESTSELLER = "女頻風雲榜";
    public static final String FEMALE_REPUTATION = "女頻留存榜";
    public static final String FEMALE_GOD_RANKING = "女頻封神榜單";
    public static final String FEMALE_COUNT = "女頻字數榜";
    /**
     * Both complete-book names start with BOOK_CITY's text.
     */
    public static final String MALE_COMPLETE_BOOK = "書城男頻完本";
    public static final String FEMALE_COMPLETE_BOOK = "書城女頻完本";
    public static final String TWO_DIMENSION = "二次元";
    public static final String IP_ZONE = "IP專區";
    public static final String NEW_MALE_BOOK = "新使用者男頻書籍";
    public static final String NEW_FEMALE_BOOK = "新使用者女頻書籍";
}

/*
 * Maps ranking types and shelf sections to the titles used to find explore entries. Each title is
 * simplified Chinese when LangUtils reports "zh" and traditional Chinese for any other language.
 * The type-based methods pick the female or male variant, and each variant method makes the
 * language choice on every call, so a language change shows up on the next lookup.
 */
package com.minolor.main.utils.data;

import com.minolor.main.utils.LangUtils;

public enum ApiName {
    INSTANCE;

    /**
     * Only the exact string "female" selects the female title; any other value, such as "male",
     * gets the male one, and a null type throws.
     */
    public String godRankingName(String type) {
        return type.equals("female") ? godFeMaleRanking() : godMaleRanking();
    }

    public String hotRankingName(String type) {
        return type.equals("female") ? hotFeMaleRanking() : hotMaleRanking();
    }

    public String reputationgName(String type) {
        return type.equals("female") ? femaleReputationRanking() : maleReputationRanking();
    }

    public String countRankingName(String type) {
        return type.equals("female") ? femaleCountRanking() : maleCountRanking();
    }

    public String bestsellerRankingName(String type) {
        return type.equals("female") ? femaleBestsellerRanking() : maleBestsellerRanking();
    }

    /**
     * The language is read on every call rather than once when the enum is created, so the result
     * follows the current language.
     */
    public String ipZone() {
        return LangUtils.getLanguage().equals("zh") ? "IP专区" : "IP專區";
    }

    public String twoDimension() {
        return LangUtils.getLanguage().equals("zh") ? "二次元" : "二次元";
    }

    public String godMaleRanking() {
        return LangUtils.getLanguage().equals("zh") ? "男频封神榜单" : "男頻封神榜單";
    }

    public String hotMaleRanking() {
        return LangUtils.getLanguage().equals("zh") ? "男频热度榜" : "男頻熱度榜";
    }

    public String maleReputationRanking() {
        return LangUtils.getLanguage().equals("zh") ? "男频留存榜" : "男頻留存榜";
    }

    public String maleCountRanking() {
        return LangUtils.getLanguage().equals("zh") ? "男频字数榜" : "男頻字數榜";
    }

    public String maleBestsellerRanking() {
        return LangUtils.getLanguage().equals("zh") ? "男频风云榜" : "男頻風雲榜";
    }

    public String femaleBestsellerRanking() {
        return LangUtils.getLanguage().equals("zh") ? "女频风云榜" : "女頻風雲榜";
    }

    public String femaleCountRanking() {
        return LangUtils.getLanguage().equals("zh") ? "女频字数榜" : "女頻字數榜";
    }

    public String femaleReputationRanking() {
        return LangUtils.getLanguage().equals("zh") ? "女频留存榜" : "女頻留存榜";
    }

    public String godFeMaleRanking() {
        return LangUtils.getLanguage().equals("zh") ? "女频封神榜单" : "女頻封神榜單";
    }

    public String hotFeMaleRanking() {
        return LangUtils.getLanguage().equals("zh") ? "女频热度榜" : "女頻熱度榜";
    }
}

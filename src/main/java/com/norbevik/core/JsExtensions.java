/*
 * Small helpers for rule code: fetching a url body, running an XPath rule on a string, and
 * formatting today's date.
 */
package com.norbevik.core;

import com.norbevik.data.model.UrlOption;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JsExtensions {
    /*
    *  实现网络URL请求
    * */
    public String ajax(String urlStr) {
        UrlOption option = UrlOption.builder(urlStr);
        option.build();
        return option.getResponseBody();
    }
    /*
    *  实现XPath解析
    * */
    public String analyzeXpathValue(String body, String rule) {
        return BaseXpathParser.build().analyzeXpathValue(body,rule);
    }
    /*
    *  按指定格式格式化当前日期,如yyyy-MM-dd
    * */
    public String dateFormat(String pattern) {
        // A pattern that SimpleDateFormat rejects throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}

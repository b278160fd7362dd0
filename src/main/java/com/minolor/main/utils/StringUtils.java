package com.minolor.main.utils;

import org.jsoup.Jsoup;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    private static final char[] CHINESE_DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final char[] CHINESE_UNITS = {0, '十', '百', '千'};

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * The plain text of an HTML fragment: tags dropped, entities decoded, whitespace runs joined
     * into single spaces. Null gives "".
     */
    public static String formatHtmlClear(String html) {
        if (isEmpty(html)) {
            return "";
        }
        return Jsoup.parse(html).text();
    }

    /**
     * Half-width characters to their full-width forms: a space becomes U+3000, "A" becomes "Ａ".
     * Other characters are kept.
     */
    public static String halfToFull(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') {
                chars[i] = '\u3000';
            } else if (chars[i] > ' ' && chars[i] < 127) {
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }

    public static String repeat(String str, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Like String.trim, but also drops full-width spaces (U+3000) and no-break spaces at both ends.
     */
    public static String trim(String str) {
        int start = 0;
        int end = str.length();
        while (start < end && isSpace(str.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(str.charAt(end - 1))) {
            end--;
        }
        return str.substring(start, end);
    }

    private static boolean isSpace(char c) {
        return c <= ' ' || c == '\u3000' || c == '\u00A0';
    }

    public static String dateConvert(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A whole number written in Chinese numerals, up to 9999: "5" gives "五", "15" gives "十五",
     * "30" gives "三十", "105" gives "一百零五". Text that is not such a number is returned as it is.
     */
    public static String intToChinese(String number) {
        int value;
        try {
            value = Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        if (value < 0 || value > 9999) {
            return number;
        }
        if (value == 0) {
            return String.valueOf(CHINESE_DIGITS[0]);
        }
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        for (int unit = 3, divisor = 1000; unit >= 0; unit--, divisor /= 10) {
            int digit = value / divisor % 10;
            if (digit == 0) {
                pendingZero = sb.length() > 0;
                continue;
            }
            if (pendingZero) {
                sb.append(CHINESE_DIGITS[0]);
                pendingZero = false;
            }
            // 10 to 19 are read "十", "十五", not "一十五".
            if (!(digit == 1 && unit == 1 && sb.length() == 0)) {
                sb.append(CHINESE_DIGITS[digit]);
            }
            if (unit > 0) {
                sb.append(CHINESE_UNITS[unit]);
            }
        }
        return sb.toString();
    }
}

/*
 * Scores how alike two strings are as 1 minus their case-insensitive edit distance divided by the
 * longer length, which gives a value from 0 to 1. compare fills the edit-distance table, and
 * getSimilarityRatio normalizes the result.
 */
package com.minolor.main.utils;

import java.lang.reflect.Array;

//字符相似度匹配算法(返回值在0~1,最高为1，意味着一模一样)
public class Levenshtein {
    private int compare(String s1, String s2) {
        int n = s1.length();
        int m = s2.length();
        if (n == 0) {
            return m;
        }
        if (m == 0) {
            return n;
        }
        int[][] d = (int[][]) Array.newInstance(int.class, n + 1, m + 1);
        for (int i = 0; i <= n; i++) {
            d[i][0] = i;
        }
        for (int i = 0; i <= m; i++) {
            d[0][i] = i;
        }
        for (int i = 1; i <= n; i++) {
            char ch1 = s1.charAt(i - 1);
            for (int j = 1; j <= m; j++) {
                int temp;
                char ch2 = s2.charAt(j - 1);
                // 忽略大小写差异
                if (ch1 == ch2 || Character.toLowerCase(ch1) == Character.toLowerCase(ch2)) {
                    temp = 0;
                } else {
                    temp = 1;
                }
                // d[i][j] is the distance between the first i chars of s1 and the first j chars of
                // s2; each cell takes the cheapest of a deletion, an insertion or a substitution.
                d[i][j] = min(d[i-1][j]+1, d[i][j-1]+1, d[i-1][j-1]+temp);
            }
        }
        return d[n][m];
    }

    private int min(int one, int two, int three) {
        int min = Math.min(one, two);
        return min < three ? min : three;
    }

    public float getSimilarityRatio(String str1, String str2) {
        // Example: "kitten" vs "sitting" has distance 3, so the score is 1 - 3/7 ≈ 0.571; two
        // empty strings return 1 instead of dividing by zero.
        return str1.isEmpty() && str2.isEmpty() ? 1f : 1f - ((float) compare(str1, str2)) / ((float) Math.max(str1.length(), str2.length()));
    }
}

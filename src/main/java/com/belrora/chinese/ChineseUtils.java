package com.belrora.chinese;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Simplified and traditional Chinese conversion by table. The tables s2t.txt and t2s.txt beside
 * this class hold one "source target" pair a line, phrases as well as single characters; at each
 * position the longest source that matches is replaced, so a phrase such as 头发 wins over its
 * characters. Each target has its source's length. Text the tables do not cover is kept.
 */
public class ChineseUtils {

    private static Trie<String> s2t;
    private static Trie<String> t2s;

    public static String toTraditional(String text) {
        return convert(text, getS2t());
    }

    public static String toSimplified(String text) {
        return convert(text, getT2s());
    }

    private static synchronized Trie<String> getS2t() {
        if (s2t == null) {
            s2t = load("s2t.txt");
        }
        return s2t;
    }

    private static synchronized Trie<String> getT2s() {
        if (t2s == null) {
            t2s = load("t2s.txt");
        }
        return t2s;
    }

    private static String convert(String text, Trie<String> trie) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        char[] chars = text.toCharArray();
        StringBuilder sb = new StringBuilder(chars.length);
        int i = 0;
        while (i < chars.length) {
            TrieNode<String> node = trie.bestMatch(chars, i);
            if (node == null) {
                sb.append(chars[i]);
                i++;
            } else {
                sb.append(node.getValue());
                i += node.getValue().length();
            }
        }
        return sb.toString();
    }

    /**
     * Lines starting with '#' are comments.
     */
    private static Trie<String> load(String name) {
        Trie<String> trie = new Trie<>();
        try (InputStream in = ChineseUtils.class.getResourceAsStream(name);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (line.startsWith("#") || space < 0) {
                    continue;
                }
                trie.add(line.substring(0, space), line.substring(space + 1));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        return trie;
    }
}

package com.belrora.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Trie.bestMatch finds the longest stored word that starts at an offset, which is how
 * ChineseUtils converts a phrase before its single characters.
 */
public class TrieTest {

    @Test
    public void bestMatchIsTheLongestStoredWordAtTheOffset() {
        Trie<String> trie = new Trie<>();
        trie.add("头", "頭");
        trie.add("头发", "頭髮");
        trie.add("发展中", "發展中");
        char[] text = "头发展开".toCharArray();

        assertEquals("頭髮", trie.bestMatch(text, 0).getValue());
        // "发展" is only a prefix of a stored word, so nothing matches at 1.
        assertNull(trie.bestMatch(text, 1));
        // The end index stops the walk: within "头" only the single character matches.
        assertEquals("頭", trie.bestMatch(text, 0, 1).getValue());
    }
}

package com.belrora.chinese;

import java.util.HashMap;
import java.util.Map;

/**
 * One character of a Trie. A leaf ends a stored word and carries its value.
 */
public class TrieNode<T> {

    private final char key;
    private final Map<Character, TrieNode<T>> children = new HashMap<>();
    private boolean leaf;
    private T value;

    public TrieNode(char key) {
        this.key = key;
    }

    public TrieNode<T> child(char c) {
        return children.get(c);
    }

    /**
     * Replaces any child already under c.
     */
    public TrieNode<T> addChild(char c) {
        TrieNode<T> node = new TrieNode<>(c);
        children.put(c, node);
        return node;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}

/*
 * A character trie: add follows or creates one child per character and marks the last node as a
 * leaf holding the value, and lookups follow the same child links from the root.
 */
package com.belrora.chinese;

public class Trie<T> {
	private TrieNode<T> root = new TrieNode<T>(' ');

	public Trie() {
		
	}
	
	public void add(char[] word, T value) {
		// Empty words are skipped, so the root never becomes a leaf.
		if (word.length < 1) {
			return;
		}
		TrieNode<T> node = root;
		for (int i = 0; i < word.length; i++) {
			TrieNode<T> current = node.child(word[i]);
			if (current == null) {
				node = node.addChild(word[i]);
			}
			else {
				node = current;
			}
		}
		node.setLeaf(true);
		node.setValue(value);
	}

	public TrieNode<T> bestMatch(char[] chars, int offset, int length) {
		TrieNode<T> current = root;
		TrieNode<T> result = null;
		// Here length is an exclusive end index, not a count, and the last leaf passed is kept,
		// which gives the longest match.
		for (int k = offset; k < length; k++) {
			current = current.child(chars[k]);
			if (current == null) {
				break;
			}
			if (current.isLeaf()) {
				result = current;
			}
		}
		return result;
	}


	public TrieNode<T> match(char[] chars, int offset, int length) {
		TrieNode<T> current = root;
		// Unlike bestMatch, length here counts characters from offset.
		for (int k = 0; k < length; k++) {
			current = current.child(chars[offset + k]);
			if (current == null) {
				return null;
			}
		}
		return current;
	}

	public TrieNode<T> bestMatch(char[] chars, int offset) {
		return bestMatch(chars, offset, chars.length);
	}

	public void add(String word, T value) {
		if (word == null) return;
		add(word.toCharArray(), value);
	}
}

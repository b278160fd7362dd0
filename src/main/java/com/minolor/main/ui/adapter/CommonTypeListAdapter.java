package com.minolor.main.ui.adapter;

/**
 * Book rows of the typed "more" lists and of the ranking tabs: the same item_book_info rows as a
 * category's book list.
 */
public class CommonTypeListAdapter extends BookTwoCategoryListAdapter {
}

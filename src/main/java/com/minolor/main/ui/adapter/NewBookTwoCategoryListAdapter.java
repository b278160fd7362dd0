/*
 * Renders TsSearchBook results as item_new_book_info rows: data binding fills the base fields,
 * then the description, bold title and last-chapter line are written by hand.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemNewBookInfoBinding;

public class NewBookTwoCategoryListAdapter extends BaseQuickAdapter<TsSearchBook, DataBindingHolder<ItemNewBookInfoBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemNewBookInfoBinding> holder, int position, @Nullable TsSearchBook item) {
        if (item == null)
            return;
        ItemNewBookInfoBinding binding = holder.getBinding();
        binding.setSearchBook(item);
        binding.executePendingBindings();
        // The description goes through StringUtils.formatHtmlClear before display instead of being
        // shown as the raw string.
        binding.descText.setText(StringUtils.formatHtmlClear(item.getDesc()));
        TextUtils.setBoldText(binding.titleText);
        // Joins the localized prefix and the chapter name, e.g. prefix "Latest: " and chapter "Ch
        // 12" give "Latest: Ch 12"; a null chapter appends the text "null" by Java string
        // concatenation.
        String lastUp = getContext().getString(R.string.last_chapter_name) + item.getLastUpdateChapter();
        binding.lastUpdateText.setText(lastUp);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemNewBookInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_new_book_info, parent);
    }
}

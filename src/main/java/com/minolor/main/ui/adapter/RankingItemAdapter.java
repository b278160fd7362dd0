/*
 * Shows TsExplore ranking entries in item_ranking_book_info rows, with data binding for the bound
 * fields and manual writes for the description, bold title and last-chapter text.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.TsExplore;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemRankingBookInfoBinding;

public class RankingItemAdapter extends BaseQuickAdapter<TsExplore, DataBindingHolder<ItemRankingBookInfoBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemRankingBookInfoBinding> holder, int position, @Nullable TsExplore item) {
        if (item == null) {
            return;
        }

        ItemRankingBookInfoBinding binding = holder.getBinding();
        binding.setExplore(item);
        // Pending bindings run before the manual setText calls, so those calls are the last writes
        // to the description and chapter views.
        binding.executePendingBindings();

        binding.descText.setText(StringUtils.formatHtmlClear(item.getDesc()));
        TextUtils.setBoldText(binding.titleText);
        // Uses getLastChapter(), whereas the search-book list reads getLastUpdateChapter(); a null
        // chapter becomes the literal text "null".
        String text = getContext().getString(R.string.last_chapter_name) + item.getLastChapter();
        binding.lastChapterText.setText(text);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemRankingBookInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_ranking_book_info, parent);
    }
}

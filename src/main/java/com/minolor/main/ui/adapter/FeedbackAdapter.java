/*
 * Fills a list of feedback category chips from SortTwoBean items. Binding hands the bean to the
 * layout for its checked background, then writes the name directly.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.bean.SortTwoBean;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemFeedBackTypeBinding;

/**
 * Feedback category chips. The layout binding only switches the background with the checked
 * state, so the name is set here.
 */
public class FeedbackAdapter extends BaseQuickAdapter<SortTwoBean, DataBindingHolder<ItemFeedBackTypeBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemFeedBackTypeBinding> holder, int position, @Nullable SortTwoBean item) {
        if (item == null) {
            // Null items return early, so the chip keeps its earlier text and state.
            return;
        }
        ItemFeedBackTypeBinding binding = holder.getBinding();
        binding.setSortBean(item);
        // Flushed before the name is set, so any text the binding applies cannot overwrite the
        // setText below.
        binding.executePendingBindings();
        // Set directly rather than through the layout, and written last on every bind.
        binding.textName.setText(item.getName());
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemFeedBackTypeBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // One layout serves every chip; viewType is ignored.
        return new DataBindingHolder<>(R.layout.item_feed_back_type, parent);
    }
}

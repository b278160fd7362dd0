/*
 * Fills a horizontal list of TsExplore entries, with one row kind from item_complete_recommend.
 * Binding passes the whole entry to the layout, whose expressions draw the cover and name.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.TsExplore;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemCompleteRecommendBinding;

/**
 * Horizontal strip of finished books: cover and name come from the item_complete_recommend layout
 * bindings.
 */
public class CompleteRecommendListAdapter extends BaseQuickAdapter<TsExplore, DataBindingHolder<ItemCompleteRecommendBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemCompleteRecommendBinding> holder, int position, @Nullable TsExplore item) {
        // A null entry returns early, leaving the recycled row's previous content in place.
        if (item == null) {
            return;
        }
        ItemCompleteRecommendBinding binding = holder.getBinding();
        binding.setExplore(item);
        // Flushes the new binding right away, so the row does not briefly show the entry it held
        // before recycling.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemCompleteRecommendBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Every position uses this one layout, whatever viewType is.
        return new DataBindingHolder<>(R.layout.item_complete_recommend, parent);
    }
}

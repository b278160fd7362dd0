/*
 * Lists TsExplore entries in item_book_complete rows, with every visible field supplied by the
 * layout's binding expressions and no manual view writes.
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
import com.solvolix.main.databinding.ItemBookCompleteBinding;

public class ShopCompleteListAdapter extends BaseQuickAdapter<TsExplore, DataBindingHolder<ItemBookCompleteBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookCompleteBinding> holder, int position, @Nullable TsExplore item) {
        // A null item leaves the row as it was when recycled.
        if (item == null) {
            return;
        }

        ItemBookCompleteBinding binding = holder.getBinding();
        binding.setExplore(item);
        // Flushing immediately keeps a fast-scrolling list from drawing a recycled row with the
        // previous book for a frame.
        binding.executePendingBindings();

    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookCompleteBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_book_complete, parent);
    }
}

/*
 * Adapter that shows TsExplore recommendations on the book-end screen, binding each item into an
 * item_book_end row through data binding.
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
import com.solvolix.main.databinding.ItemBookEndBinding;

public class BookEndRecommendListAdapter extends BaseQuickAdapter<TsExplore, DataBindingHolder<ItemBookEndBinding>> {

    public BookEndRecommendListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookEndBinding> holder, int position, @Nullable TsExplore item) {
        // When the item is null nothing is bound, so a recycled row keeps its old data.
        if (item == null) {
            return;
        }
        ItemBookEndBinding binding = holder.getBinding();
        binding.setExplore(item);
        // Forces the binding to apply now, so the row's content matches the item before it is
        // drawn.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookEndBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_end, viewGroup);
    }
}

/*
 * Adapter that displays TsExplore book recommendations through data binding into
 * item_book_recommend rows. All the row content comes from layout expressions on the bound item.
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
import com.solvolix.main.databinding.ItemBookRecommendBinding;

public class BookRecommendListAdapter extends BaseQuickAdapter<TsExplore, DataBindingHolder<ItemBookRecommendBinding>> {

    public BookRecommendListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookRecommendBinding> holder, int position, @Nullable TsExplore item) {
        // A null item is skipped, so the row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        ItemBookRecommendBinding binding = holder.getBinding();
        binding.setExplore(item);
        // Executes the binding at once, so a recycled row does not briefly show the previous item.
        binding.executePendingBindings();

    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookRecommendBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_recommend, viewGroup);
    }
}

/*
 * Adapter that lists a book's chapters through data binding and marks the row whose position
 * matches the reading view model's current chapter index. The view model is shared with the
 * reading screen, so the checked mark follows whatever chapterIndex holds at the moment a row is
 * bound.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookCategoryBinding;

public class BookCategoryAdapter extends BaseQuickAdapter<Chapter, DataBindingHolder<ItemBookCategoryBinding>> {
    public ReadViewModel readViewModel;

    public BookCategoryAdapter(ReadViewModel viewModel) {
        this.readViewModel = viewModel;
    }
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookCategoryBinding> holder, int position, @Nullable Chapter item) {
        // A null chapter skips binding, so the row keeps its previous content and checked state.
        if (item == null) {
            return;
        }
        ItemBookCategoryBinding binding = holder.getBinding();
        binding.setChapter(item);
        // Compares the row's adapter position with chapterIndex. For example, a chapterIndex of 3
        // checks only the fourth row. Rows that are already on screen are only re-evaluated when
        // they are bound again.
        boolean isChecked = readViewModel.chapterIndex.getValue() == position;
        binding.setChecked(isChecked);
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookCategoryBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_category, viewGroup);
    }
}

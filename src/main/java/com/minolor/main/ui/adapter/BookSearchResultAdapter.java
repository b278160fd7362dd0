/*
 * Adapter that shows search results through data binding and gives each row the search view model,
 * so layout expressions can reach it. After binding, the adapter writes the last-updated label
 * itself by joining a localized prefix with the item's latest chapter name.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.ui.find.search.SearchViewModel;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookSearchResultBinding;

public class BookSearchResultAdapter extends BaseQuickAdapter<TsSearchBook, DataBindingHolder<ItemBookSearchResultBinding>>   {
    /**
     * Passed to every row binding, so all rows share the one view model instance.
     */
    public SearchViewModel searchViewModel;

    public BookSearchResultAdapter(SearchViewModel viewModel) {
        this.searchViewModel = viewModel;
    }
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookSearchResultBinding> holder, int position, @Nullable TsSearchBook item) {
        if (item == null) {
            return;
        }

        ItemBookSearchResultBinding binding = holder.getBinding();
        binding.setBook(item);
        binding.setViewModel(searchViewModel);
        // Bindings are executed before the manual label text is set, so the label below is written
        // after the bound values have been applied.
        binding.executePendingBindings();
        // Builds the label by concatenation. For example, with a prefix resource P and a chapter
        // name C, the label reads PC, with no separator added.
        String strLastUpdate = getContext().
                getString(R.string.last_chapter_name) + item.getLastUpdateChapter();
        binding.lastUpdateText.setText(strLastUpdate);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookSearchResultBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_search_result, viewGroup);
    }
}

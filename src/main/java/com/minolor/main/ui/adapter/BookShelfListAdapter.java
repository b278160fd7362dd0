/*
 * Adapter for bookshelf rows that binds each Book together with the main view model. It then sets
 * the visibility of the loading spinner and the update badge from the shelf's edit state and the
 * book's flags. Both views are hidden while the shelf is in edit mode.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.entities.Book;
import com.minolor.main.ui.app.viewmodel.MainViewModel;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookShelfBinding;

public class BookShelfListAdapter extends BaseQuickAdapter<Book, DataBindingHolder<ItemBookShelfBinding>> {
    public MainViewModel mainViewModel;

    public BookShelfListAdapter(MainViewModel viewModel) {
        this.mainViewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookShelfBinding> holder, int position, @Nullable Book item) {
        if (item == null) {
            return;
        }
        ItemBookShelfBinding binding = holder.getBinding();
        binding.setBook(item);
        // The view model is bound into every row, so layout expressions can read shelf-wide state
        // such as the edit mode.
        binding.setViewModel(mainViewModel);
        binding.executePendingBindings();
        // The spinner shows only while the shelf is not being edited and the book is loading. For
        // example, a loading book shows the spinner outside edit mode and hides it once editing
        // starts.
        binding.progressBar
                .setVisibility(mainViewModel.isNotBookShelfEditState() && item.getIsLoading() ? View.VISIBLE : View.GONE);
        // The status badge shows only outside edit mode, when the book is not loading and
        // isUpdateHl is true. For example, if a book is not loading and has an update, the badge
        // is visible; as soon as loading starts, the badge gives way to the spinner.
        binding.textStatus.setVisibility(!mainViewModel.isNotBookShelfEditState() || item.getIsLoading() || !item.getIsUpdateHl() ? View.GONE : View.VISIBLE);

    }

    @NonNull
    @Override
    public DataBindingHolder<ItemBookShelfBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_shelf, viewGroup);
    }
}

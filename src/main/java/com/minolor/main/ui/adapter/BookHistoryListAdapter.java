/*
 * Shows browsing-history books in rows whose entries can be removed from history, or added to or
 * removed from the shelf. Binding wires two click handlers. The icon removes the row and its
 * history record. The info view opens a dialog chosen by whether BookRepository finds the book on
 * the shelf. Adding to the shelf runs through readViewModel in two asynchronous steps,
 * loadChapters and then insertBookChapters, and only the second callback sets the book's
 * onBookShelf flag to 1 and restyles the button. Removing deletes the book through readViewModel
 * and sets the flag back to 0 at once.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.norbevik.data.model.TsBookDetail;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.mine.history.BookHistoryViewModel;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import com.minolor.main.utils.DialogUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ItemBookHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class BookHistoryListAdapter extends BaseQuickAdapter<Book, DataBindingHolder<ItemBookHistoryBinding>> {
    /**
     * Used to load and insert chapters when adding to the shelf, and to delete a book when
     * removing it.
     */
    public ReadViewModel readViewModel;
    /**
     * Its bookList receives an empty list once the last history row is removed.
     */
    public BookHistoryViewModel bookHistoryViewModel;

    public BookHistoryListAdapter(ReadViewModel viewModel, BookHistoryViewModel bookHistoryViewModel) {
        this.readViewModel = viewModel;
        this.bookHistoryViewModel = bookHistoryViewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemBookHistoryBinding> holder, int position, @Nullable Book item) {
        if (item == null) {
            return;
        }
        ItemBookHistoryBinding binding = holder.getBinding();
        binding.setBook(item);
        binding.executePendingBindings();
        binding.iconImage.setOnClickListener(v -> {
            // The position captured at bind time can be stale after earlier removals, so the index
            // is looked up at click time. A result of -1 means the item is already gone and the
            // click is ignored.
            int currentPosition = getItems().indexOf(item);
            if (currentPosition < 0) {
                return;
            }
            removeHistoryItem(currentPosition, item, v);
        });
        binding.infoView.setOnClickListener(v -> {
            onShelfButtonClick(item, binding, v);
        });
        // The button style follows the item's own onBookShelf flag. The dialog choice, by
        // contrast, follows the repository lookup made when the button is clicked.
        updateShelfButton(item, binding);
    }

    //界面点击事件
    private void onShelfButtonClick(Book book, ItemBookHistoryBinding binding, View v) {
        showShelfDialog(book, binding);
    }

    //历史记录移除事件处理
    private void removeHistoryItem(int position, Book item, View view) {
        do {
            // Removes the row locally and refreshes the whole list first, then deletes the stored
            // history record by bookId.
            getItems().remove(position);
            notifyDataSetChanged();
            BookRepository.getInstance().deleteBrowserHistoryId(item.getBookId());
            // When the list becomes empty, posts a fresh empty list to the history view model so
            // that observers of bookList see that no history is left.
            if (getItems().size() == 0) {
                bookHistoryViewModel.bookList.setValue(new ArrayList<>());
            }

        } while (false);

    }

    public void showShelfDialog(Book book, ItemBookHistoryBinding binding) {
        do {
            // A null result means the book is not on the shelf, so the join dialog is shown.
            // Otherwise the removal dialog is shown.
            Book bookShel = BookRepository.getInstance().findBookByBookId(book.getBookId());
            if (bookShel == null) {
                MessageDialog.show(this.getContext().getString(R.string.hint_title), getContext().getString(R.string.join_shelf_hint)
                        , getContext().getString(R.string.join_shelf)).setOkButton((dialog, v) -> {
                    fetchDetailAndChapters(book, binding, dialog, v);

                    return false;
                }).setCancelButton(R.string.Btn_finish);
            } else {
                MessageDialog.show(this.getContext().getString(R.string.hint_title), getContext().getString(R.string.delete_book_2_shelf_hint)
                        , getContext().getString(R.string.Btn_Confirm)).setOkButton((dialog, v) -> {
                    removeFromShelf(book, binding, dialog, v);

                    return false;
                }).setCancelButton(R.string.Btn_finish);
            }
        } while (false);
    }

    //加入书架事件
    private boolean fetchDetailAndChapters(Book book, ItemBookHistoryBinding binding, MessageDialog dialog, View v) {
        {
            // Converts the Book into a TsBookDetail, because loadChapters takes that type.
            TsBookDetail tsBookDetail = DataUtils.INSTANCE.getBookDetail(book);
            // The wait dialog stays up until onChaptersFetched dismisses it, whatever result
            // arrives.
            DialogUtils.INSTANCE.showWaitDailog(getContext());
            readViewModel.loadChapters(tsBookDetail, chapters -> {
                onChaptersFetched(book, binding, chapters);
            });
            return false;
        }
    }

    //读取章节回调
    private void onChaptersFetched(Book book, ItemBookHistoryBinding binding, List<Chapter> chapters) {
            // Dismissed first, so the wait dialog closes on both the error path and the success
            // path.
            DialogUtils.INSTANCE.dismissWait();
            do {
                // A null or empty chapter list shows an error toast, and break skips the insert,
                // so the book is never shelved without chapters.
                if (chapters == null || chapters.size() == 0) {
                    ToastUtils.showError(R.string.cache_book_error);
                    break;
                }
                // Shelving finishes only in this callback, after the chapters have been inserted
                // for the book.
                readViewModel.insertBookChapters(book, chapters, chapters12 -> addToShelf(book, binding, chapters12));
            } while (false);
    }

    //插入书架回调处理
    private void addToShelf(Book book, ItemBookHistoryBinding binding, List<Chapter> chapters12) {
        do {
            // Sets the flag on the in-memory Book so the button can be restyled at once without
            // rebinding the row.
            book.setOnBookShelf(1);
            updateShelfButton(book, binding);
            ToastUtils.showSuccess(R.string.join_shelf_successs);
        } while (false);
    }

    //从书架移除事件处理
    private boolean removeFromShelf(Book book, ItemBookHistoryBinding binding, MessageDialog dialog, View v) {
        do {
            // The deletion request is issued before the local flag is cleared, and the button
            // switches back to its add style immediately.
            readViewModel.deleteBook(book);
            book.setOnBookShelf(0);
            updateShelfButton(book, binding);

        } while (false);
        return false;
    }

    public void updateShelfButton(Book book, ItemBookHistoryBinding binding) {
        // Only a value of exactly 1 counts as on the shelf. The icon, background and text colour
        // are all chosen from this one flag.
        boolean isInBookshelf = book.getOnBookShelf() == 1;

        Drawable drawable = ContextCompat.getDrawable(getContext(),
                isInBookshelf ? R.drawable.ic_add_check : R.drawable.ic_book_add);

        binding.infoView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        // Converts a 3dp gap to pixels so the spacing between icon and text scales with screen
        // density.
        binding.infoView.setCompoundDrawablePadding(SizeUtils.dp2px(3));
        binding.infoView.setBackgroundResource(isInBookshelf ?
                R.drawable.gray_round_bg : R.drawable.normal_round_line_bg);
        binding.infoView.setTextColor(ContextCompat.getColor(getContext(), isInBookshelf ? 2131100916 : 2131100798));
    }


    @NonNull
    @Override
    public DataBindingHolder<ItemBookHistoryBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new DataBindingHolder<>(R.layout.item_book_history, viewGroup);
    }
}

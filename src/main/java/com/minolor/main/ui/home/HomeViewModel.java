/*
 * Holds the shelf's LiveData and the list operations that `HomeFragment` calls with its own list
 * and adapter. Each operation changes the list in place and then tells the adapter the data
 * changed. The fragment registers this object as a lifecycle observer so that pausing cancels
 * repository work. `ShelfHelper` is created with this view model and is what the fragment calls to
 * load or refresh books.
 */
package com.minolor.main.ui.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.download.DownloadEngine;
import com.solvolix.main.databinding.FragmentHomeBinding;

import java.util.Iterator;
import java.util.List;

import app.config.SystemConfig;

import shelf.ShelfHelper;

public class HomeViewModel extends BaseViewModel {

    public MutableLiveData<String> text;
    public MutableLiveData<Boolean> editEnabled = new MutableLiveData<>(true);
    public MutableLiveData<List<Book>> books = new MutableLiveData<>();

    public ShelfHelper shelfHelper;

    public HomeViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is home fragment");
        shelfHelper = new ShelfHelper(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        super.onStateChanged(source, event);
        switch (event) {
            case ON_PAUSE:
                BookRepository.getInstance().cancel();
                break;
            default:
                break;
        }
    }

    public void updateSelectAll(List<Book> list, FragmentHomeBinding binding) {
        // An empty list counts as all selected, and the add placeholder counts like any other item
        // when present.
        boolean SelectAll = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isCheck()) {
                SelectAll = false;
            }
        }
        binding.selectAllBox.setChecked(SelectAll);
    }

    public void removeAddedItems(List<Book> list, BaseQuickAdapter adapter) {
        // Removes through the iterator so deleting while walking the list does not throw
        // `ConcurrentModificationException`.
        Iterator<Book> iterator = list.iterator();
        while (iterator.hasNext()) {
            Book book = iterator.next();
            if (book.isAdd()) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void deleteCheckedBooks(List<Book> list, BaseQuickAdapter adapter) {
        Iterator<Book> iterator = list.iterator();
        while (iterator.hasNext()) {
            Book book = iterator.next();
            // Checked books leave the list at once. Any download task is dropped and the stored
            // book is cleared asynchronously. Failures are only logged, so a book that fails to
            // clear is not put back.
            if (book.isCheck()) {
                iterator.remove();
                if (DownloadEngine.getInstance().checkIsDownloadTask(book)) {
                    DownloadEngine.getInstance().deleteDownloadTask(book);
                }
                BookRepository.getInstance().clearBook(book, new IBaseModelListener() {
                    @Override
                    public void onComplete(Object o, PagingResult... pagingResult) {
                        NLog.e(book.getBookName() + "->删除成功");
                    }

                    @Override
                    public void onFail(String errors, PagingResult... pagingResult) {
                        NLog.e(book.getBookName() + "->删除失败");
                    }
                });
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void appendAddItem(List<Book> list, BaseQuickAdapter adapter) {
        boolean noAdd = true;
        for (Book book : list) {
            if (book.isAdd()) {
                noAdd = false;
            }
        }
        // Appends a placeholder only when none exists, keeping at most one. `noAdd` is true at
        // that point, so the new `Book` is built with true.
        if (noAdd) {
            list.add(new Book(noAdd));
        }
        adapter.notifyDataSetChanged();
    }

    public boolean isShelfStale(long shelfUpdateTime) {
        if (shelfUpdateTime == 0)
            return false;
        // time span in seconds
        long timeDiff = Math.abs(TimeUtils.getTimeSpanByNow(shelfUpdateTime, 1000));
        return timeDiff > SystemConfig.getInstance().getConfig().getBookShelfUpdateTime().longValue();
    }

    public void setAllChecked(FragmentHomeBinding binding, List<Book> list, BaseQuickAdapter adapter) {
        for (int i = 0; i < list.size(); i++) {
            // Every item, including any add placeholder, gets the checkbox's current state.
            list.get(i).setCheck(binding.selectAllBox.isChecked());
        }
        adapter.notifyDataSetChanged();
    }
}

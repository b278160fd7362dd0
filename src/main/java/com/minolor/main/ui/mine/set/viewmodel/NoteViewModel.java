/*
 * Supplies the note screen's sort options as LiveData, with sortValue and sortName as further
 * LiveData fields, and owns a NoteSortHelper built with this view model. loadSortOptions must be
 * called to fill sortList: it creates four localized options and pre-checks the first one
 * (creation date).
 */
package com.minolor.main.ui.mine.set.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import helper.NoteSortHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.minolor.main.data.bean.SortTwoBean;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.solvolix.main.R;

import java.util.ArrayList;
import java.util.List;

public class NoteViewModel extends BaseViewModel {
    public MutableLiveData<List<SortTwoBean>> sortList = new MutableLiveData<>();
    public MutableLiveData<String> sortValue = new MutableLiveData<>();
    public MutableLiveData<String> sortName = new MutableLiveData<>();

    /**
     * The helper receives this view model at construction, so it exists for the view model's whole
     * lifetime.
     */
    public final NoteSortHelper sortHelper = new NoteSortHelper(this);

    public void loadSortOptions() {
        // 加载排序选项
        List<SortTwoBean> sortTwoList = new ArrayList<>();
        // Labels come from the top activity, so one must be showing when loadSortOptions runs.
        SortTwoBean category = new SortTwoBean(ActivityUtils.getTopActivity().getString(R.string.res_creation_date));
        // Only the first option starts checked, which makes creation date the default sort.
        category.setCheck(true);
        sortTwoList.add(category);
        sortTwoList.add(new SortTwoBean(ActivityUtils.getTopActivity().getString(R.string.res_note_update_date)));
        sortTwoList.add(new SortTwoBean(ActivityUtils.getTopActivity().getString(R.string.res_note_chapters)));
        sortTwoList.add(new SortTwoBean(ActivityUtils.getTopActivity().getString(R.string.res_note_book_name)));

        sortList.setValue(sortTwoList);
    }


    /**
     * Only delegates to the base class; no lifecycle handling of its own.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        super.onStateChanged(lifecycleOwner, event);
    }
}

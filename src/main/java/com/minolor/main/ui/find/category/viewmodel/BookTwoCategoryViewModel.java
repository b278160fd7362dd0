/*
 * Backs a book category list screen by holding the LiveData and RecyclerView adapters it binds to.
 * Each init method takes the screen's ActivityBookCategoryListBinding, attaches a new adapter to
 * one of three RecyclerViews and publishes the matching list from DataUtils into LiveData. In the
 * two sort lists the first entry is pre-checked. The adapters stay null until the screen calls the
 * matching init method, and genre starts as an empty TsGenre until setGenre replaces it.
 */
package com.minolor.main.ui.find.category.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsGenre;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.bean.SortStatusBean;
import com.minolor.main.data.bean.SortTwoBean;
import com.minolor.main.ui.adapter.FindSecondaryAdapter;
import com.minolor.main.ui.adapter.SortStatusAdapter;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.base.livedata.SingleLiveEvent;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.databinding.ActivityBookCategoryListBinding;

import java.util.ArrayList;
import java.util.List;

import category.CategoryHelper;

public class BookTwoCategoryViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> singleBoolEvent = new SingleLiveEvent<>();
    public MutableLiveData<List<SortStatusBean>> sortNumList = new MutableLiveData<>();
    public MutableLiveData<List<SortStatusBean>> sortStatusList = new MutableLiveData<>();
    public com.minolor.main.ui.adapter.FindSecondaryAdapter secondaryAdapter;
    public MutableLiveData<TsGenre> genre = new MutableLiveData<>(new TsGenre());
    public MutableLiveData<List<SortTwoBean>> twoSortList = new MutableLiveData<>();
    public MutableLiveData<Element> element = new MutableLiveData<>();
    public MutableLiveData<List<TsSearchBook>> searchBooks = new MutableLiveData<>();
    public SortStatusAdapter numSortAdapter;
    public SortStatusAdapter statusSortAdapter;
    /**
     * Built in the constructor with this view model, so it exists before any init method runs.
     */
    public final CategoryHelper helper;

    public BookTwoCategoryViewModel() {
        helper = new CategoryHelper(this);
    }

    /**
     * Any language code other than exactly "zh" sends the text through ApiUtils s2tw, and "zh"
     * returns it unchanged. The comparison is case-sensitive, and getLanguage must not return null
     * or equals throws.
     */
    public String toTraditional(String content) {
        String code = LangUtils.getLanguage();
        if (!code.equals("zh")) {
            return ApiUtils.INSTANCE.s2tw(content);
        }
        return content;
    }

    /**
     * 根据分类初始化二级分类列表
     */
    public void initTwoSortList(String category, ActivityBookCategoryListBinding bind) {
        List<SortTwoBean> sortTwoLists = new ArrayList<>();
        // When DataUtils has no list for the category, twoSortList keeps its previous value, but
        // the adapter is still created. A category with titles "A" and "B" yields two SortTwoBean
        // entries in the same order.
        if (DataUtils.INSTANCE.getTwoSortList(category) != null) {
            for (String title : DataUtils.INSTANCE.getTwoSortList(category)) {
                SortTwoBean bean = new SortTwoBean(title);
                sortTwoLists.add(bean);
            }
            twoSortList.setValue(sortTwoLists);
        }

        secondaryAdapter = new FindSecondaryAdapter();
        bind.firstRecycler.setAdapter(secondaryAdapter);
        UIUtils.setHorizontal(bind.firstRecycler, 5);
    }


    public void initSortNumView(ActivityBookCategoryListBinding bind) {
        numSortAdapter = new SortStatusAdapter();
        bind.secondRecycler.setAdapter(numSortAdapter);
        UIUtils.setHorizontal(bind.secondRecycler.getContext(), bind.secondRecycler);
        List<SortStatusBean> list = DataUtils.INSTANCE.getSortNumList();
        // Marks the first option as the default choice by calling setCheck on the object DataUtils
        // returned; a null or empty list skips this and is still posted as is.
        if (list != null && list.size() > 0) {
            list.get(0).setCheck(true);
        }
        sortNumList.setValue(list);
    }

    public void initSortStatusView(ActivityBookCategoryListBinding bind) {
        statusSortAdapter = new SortStatusAdapter();
        bind.thirdRecycler.setAdapter(statusSortAdapter);
        UIUtils.setHorizontal(bind.thirdRecycler.getContext(), bind.thirdRecycler);
        List<SortStatusBean> list = DataUtils.INSTANCE.getSortStatusList();
        // Same default-selection rule as the count list: the first status is checked unless the
        // list is null or empty.
        if (list != null && list.size() > 0) {
            list.get(0).setCheck(true);
        }
        sortStatusList.setValue(list);
    }

    public void setGenre(TsGenre genre) {
        this.genre.setValue(genre);
    }

}

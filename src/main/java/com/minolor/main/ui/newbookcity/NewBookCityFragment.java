/*
 * Hosts the book-city page. initView hands the data binding and the child fragment manager to the
 * view model, which sets up the view pager. The observer and listener hooks do nothing here.
 */
package com.minolor.main.ui.newbookcity;

import com.minolor.main.ui.newbookcity.viewmodel.NewBookCityViewModel;
import com.minolor.main.utils.base.common.page.BaseBDFragment;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentNewBookCityBinding;

public class NewBookCityFragment extends BaseBDFragment<FragmentNewBookCityBinding, NewBookCityViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_book_city;
    }

    @Override
    public void initView() {
        mViewModel.setupViewPager(mBinding, getChildFragmentManager());
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initListener() {

    }
}

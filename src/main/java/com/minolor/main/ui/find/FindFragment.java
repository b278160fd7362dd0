/*
 * Hosts the find screen. After the base initData, it passes its binding and its child fragment
 * manager to FindViewModel.setupViewPager, so the pager's fragments belong to this fragment. The
 * other lifecycle hooks add nothing to the base class.
 */
package com.minolor.main.ui.find;

import com.minolor.main.ui.find.viewmodel.FindViewModel;
import com.minolor.main.utils.base.common.page.BaseBDFragment;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentFindBinding;

public class FindFragment extends BaseBDFragment<FragmentFindBinding, FindViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setupViewPager(mBinding, getChildFragmentManager());
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
    }
}

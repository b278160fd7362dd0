/*
 * Shop page that inflates its layout and gives its binding and child fragment manager to the
 * shared view model, which builds the view pager; it registers no listeners or observers.
 */
package com.minolor.main.ui.shop;

import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.utils.base.common.page.BaseBDFragment;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentShopBinding;

public class ShopFragment extends BaseBDFragment<FragmentShopBinding, ShopViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {
        mViewModel.setupViewPager(mBinding, getChildFragmentManager());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObserver() {

    }
}

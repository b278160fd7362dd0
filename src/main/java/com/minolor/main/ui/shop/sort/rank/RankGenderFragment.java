/*
 * Shows the rank-type pager for one gender. newInstance puts the gender into the arguments, and
 * initListener passes the binding, the child fragment manager, the lifecycle and that gender to
 * RankViewModel.setupTypePager.
 */
package com.minolor.main.ui.shop.sort.rank;

import android.os.Bundle;

import com.minolor.main.ui.shop.viewmodel.RankViewModel;
import com.minolor.main.utils.base.common.page.BaseBDFragment;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentRankingTypeTabBinding;

public class RankGenderFragment extends BaseBDFragment<FragmentRankingTypeTabBinding, RankViewModel> {


    public static RankGenderFragment newInstance(String gender) {
        RankGenderFragment fragment = new RankGenderFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initListener reads back.
        bundle.putString("ranking_type_tab", gender);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isFragmentVM() {
        return true;
    }
    @Override
    public void initView() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_type_tab;
    }

    @Override
    public void initListener() {
        // The arguments come only from newInstance. If the fragment is built any other way,
        // getArguments() returns null and this call throws.
        mViewModel.setupTypePager(mBinding,getChildFragmentManager(),getLifecycle(), getArguments().getString("ranking_type_tab"));
    }
}

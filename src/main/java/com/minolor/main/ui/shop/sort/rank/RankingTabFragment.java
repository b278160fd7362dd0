/*
 * Sets up a two-page gender pager through RankViewModel.setupGenderPager and switches pages when
 * the two tab views are clicked. When the hosting activity's intent carries the extra gender
 * "female", it opens on page 1.
 */
package com.minolor.main.ui.shop.sort.rank;

import android.view.View;

import com.minolor.main.ui.shop.viewmodel.RankViewModel;
import com.minolor.main.utils.base.common.page.BaseBDFragment;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentRankingBinding;

public class RankingTabFragment extends BaseBDFragment<FragmentRankingBinding, RankViewModel> {

    @Override
    public void initView() {
        // The pager must be set up before any setCurrentItem call, including the female check
        // below.
        mViewModel.setupGenderPager(mBinding, getChildFragmentManager());
        mBinding.secondTab.setOnClickListener(this::showFirstPage);
        mBinding.firstTab.setOnClickListener(this::showSecondPage);
        // RouterManger.goRanking names the gender page to open on.
        if ("female".equals(requireActivity().getIntent().getStringExtra("gender"))) showSecondPage(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObserver() {

    }

    /**
     * The view parameter is unused, which lets initView call this with null.
     */
    public void showSecondPage(View view) {
        mBinding.viewPager.setCurrentItem(1);
    }

    public void showFirstPage(View view) {
        mBinding.viewPager.setCurrentItem(0);
    }
}

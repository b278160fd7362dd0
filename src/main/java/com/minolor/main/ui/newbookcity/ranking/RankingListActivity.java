/*
 * Builds a ranking screen with one RankingListFragment tab per ranking name from DataUtils, taking
 * the male list when the intent's "type" extra is "male" and the female list otherwise. The base
 * activity reads the title bar, top view and colors from the overrides here. The pager is built in
 * initObserver, which hands the finished fragment list, the type and the binding to
 * RankListViewModel.setupViewPager.
 */
package com.minolor.main.ui.newbookcity.ranking;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityRankingListBinding;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseStatusBarActivity<ActivityRankingListBinding, RankListViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.textColor;
    }

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.ranking_list);
    }

    @Override
    public View getTopView() {
        return mBinding.appBar;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.statusNavBarColor;
    }


    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
    }

    @Override
    public void initObserver() {
        String type;
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        } else {
            type = "";
        }

        List<Fragment> fragments = new ArrayList<>();

        List<String> listRankingFeMale;
        // Any other type picks the female list, including the empty string used when there is no
        // intent.
        if (type.equals("male")) {
            listRankingFeMale = DataUtils.INSTANCE.listRankingMale;
        } else {
            listRankingFeMale = DataUtils.INSTANCE.listRankingFeMale;
        }
        int size = listRankingFeMale.size();
        for (int i = 0; i < size; i++) {
            fragments.add(RankingListFragment.newInstance(listRankingFeMale.get(i)));
            // setupViewPager runs once, right after the last fragment is added, so an empty
            // ranking list never sets up the pager.
            if ((size - 1) == i) {
                mViewModel.setupViewPager(type,mBinding, getSupportFragmentManager(), fragments);
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

}

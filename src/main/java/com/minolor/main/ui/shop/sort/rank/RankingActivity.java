/*
 * Hosts the ranking screen. It supplies BaseStatusBarActivity with the title bar and top view from
 * the appbar binding, the ranking title string and the title text colour. Its init hooks are
 * empty, so the screen's content comes from its layout.
 */
package com.minolor.main.ui.shop.sort.rank;

import android.view.View;

import com.minolor.main.ui.shop.viewmodel.RankViewModel;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityRankingBinding;

public class RankingActivity
        extends BaseStatusBarActivity<ActivityRankingBinding, RankViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public View getTitleBar() {
        return mBinding.appbar.titleBar;
    }

    @Override
    public View getTopView() {
        return mBinding.appbar.topView;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.ranking);
    }

    @Override
    public int getTitleTextColor() {
        // This returns a colour resource id, not a resolved colour value.
        return R.color.black;
    }
}

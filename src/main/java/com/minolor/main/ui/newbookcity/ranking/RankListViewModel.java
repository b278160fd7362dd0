package com.minolor.main.ui.newbookcity.ranking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.databinding.ActivityRankingListBinding;

import java.util.List;

/**
 * Backs the ranking list screen and its pages: one page per ranking of the chosen gender, each tab
 * titled with the ranking's name from DataUtils.listRankingTitle (the same for both genders).
 */
public class RankListViewModel extends BaseViewModel {

    public void setupViewPager(String type, ActivityRankingListBinding binding, FragmentManager fragmentManager, List<Fragment> fragments) {
        binding.viewPager.setAdapter(new SectionsBaseAdapter<Fragment>(binding.viewPager.getContext(), fragments, fragmentManager) {
            @Override
            public Fragment getFragment(int position) {
                return list.get(position);
            }

            @Override
            public String setTableTitle(int position) {
                return DataUtils.INSTANCE.listRankingTitle.get(position);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

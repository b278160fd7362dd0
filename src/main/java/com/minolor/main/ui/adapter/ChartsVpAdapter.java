package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.ui.shop.sort.rank.TheChartsFragment;
import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;

import java.util.List;

/**
 * Pager of one gender's two charts: page 0 the hot list, page 1 the new list, each a
 * TheChartsFragment that observes the matching list of the gender's view model. The chart tabs of
 * the shop page follow the current page.
 */
public class ChartsVpAdapter extends SectionsBaseAdapter<Fragment> {
    /**
     * Charts per gender, matching TheChartsFragment's list numbers "0" and "1".
     */
    public static final int CHART_COUNT = 2;
    /**
     * "male" or "female", handed to each chart page.
     */
    public String genderType;

    public ChartsVpAdapter(Context context, String genderType, List<Fragment> list, FragmentManager fm) {
        super(context, list, fm);
        this.genderType = genderType;
    }

    @Override
    public int getCount() {
        return CHART_COUNT;
    }

    @Override
    public Fragment getFragment(int position) {
        return TheChartsFragment.newInstance(genderType, String.valueOf(position));
    }

    @Override
    public String setTableTitle(int position) {
        // The shop page labels the charts with its own tabs.
        return "";
    }
}

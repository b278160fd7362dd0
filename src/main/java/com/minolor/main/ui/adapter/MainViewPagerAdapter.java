/*
 * Pages a fixed list of fragments through SectionsBaseAdapter, returning them by index and giving
 * every tab an empty title.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;

import java.util.List;

public class MainViewPagerAdapter extends SectionsBaseAdapter<Fragment> {

    public MainViewPagerAdapter(Context context, List<Fragment> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    public Fragment getFragment(int position) {
        // Position must be within the list given to the constructor; no bounds check is made here.
        return list.get(position);
    }

    @Override
    public String setTableTitle(int position) {
        return "";
    }
}

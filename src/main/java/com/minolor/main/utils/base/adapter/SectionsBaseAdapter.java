/*
 * Counterpart of the ViewPager2 base adapter for the older FragmentStatePagerAdapter: pages come
 * from the subclass's getFragment, the count follows the list, and each page title is whatever
 * setTableTitle returns for that position.
 */
package com.minolor.main.utils.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * SectionsBaseAdapter 适配器
 */
public abstract class SectionsBaseAdapter<Q> extends FragmentStatePagerAdapter {
    public List<Q> list;
    public Context context;

    @SuppressLint("WrongConstant")
    public SectionsBaseAdapter(Context context, List<Q> list, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.list = list;
    }

    public abstract Fragment getFragment(int position);


    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        // Null and empty lists both yield zero pages.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The String from setTableTitle is returned unchanged, so a null title is passed on as is.
        return setTableTitle(position);
    }

    public abstract String setTableTitle(int position);
}

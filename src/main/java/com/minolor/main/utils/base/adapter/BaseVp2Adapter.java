/*
 * Base ViewPager2 adapter that keeps a list of items and a context for subclasses; the page count
 * follows the list size and each page's fragment comes from the subclass's getFragment.
 * setTableTitle supplies a title per position, but nothing in this class calls it.
 */
package com.minolor.main.utils.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * base vp2适配器
 */
public abstract class BaseVp2Adapter<Q> extends FragmentStateAdapter {
    public List<Q> list;
    public Context context;

    @SuppressLint("WrongConstant")
    public BaseVp2Adapter(Context context, List<Q> list, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.context = context;
        this.list = list;
    }

    @SuppressLint("WrongConstant")
    public BaseVp2Adapter(Context context, List<Q> list, @NonNull Fragment fragment) {
        super(fragment);
        this.context = context;
        this.list = list;
    }

    public abstract Fragment getFragment(int position);

    @Override
    public Fragment createFragment(int position) {
        return getFragment(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero pages, so the list may stay null until data arrives; the
        // list is read again on every call.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }


    public abstract String setTableTitle(int position);
}

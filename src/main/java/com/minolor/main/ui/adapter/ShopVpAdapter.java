package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;

import java.util.List;

public class ShopVpAdapter extends SectionsBaseAdapter<Fragment> {
    public ShopVpAdapter(Context context, List<Fragment> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    public Fragment getFragment(int position) {
        return list.get(position);
    }

    @Override
    public String setTableTitle(int position) {
        // Seven tabs map to fixed strings by position; any other position returns an empty title
        // rather than throwing.
        switch (position) {
            case 0:
                return context.getString(2131952358);
            case 1:
                // Positions 1 and 2 use the same two strings as the two-tab adapters.
                return context.getString(2131952128);
            case 2:
                return context.getString(2131951897);
            case 3:
                return context.getString(2131952460);
            case 4:
                return context.getString(2131952635);
            case 5:
                return context.getString(2131952066);
            case 6:
                return context.getString(2131951815);
        }
        return "";
    }
}

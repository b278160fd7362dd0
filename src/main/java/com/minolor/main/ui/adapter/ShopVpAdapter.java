/*
 * Shop fragment pager that titles tabs from string resources by index: 0 through 6 map to
 * recommend, male, female, the_charts, two_dimension, ip_zone and comple_book.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;
import com.solvolix.main.R;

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
        // Positions outside 0 to 6, for example 7 if another fragment is added, fall through to an
        // empty title rather than failing.
        switch (position) {
            case 0:
                return context.getString(R.string.recommend);
            case 1:
                return context.getString(R.string.male);
            case 2:
                return context.getString(R.string.female);
            case 3:
                return context.getString(R.string.the_charts);
            case 4:
                return context.getString(R.string.two_dimension);
            case 5:
                return context.getString(R.string.ip_zone);
            case 6:
                return context.getString(R.string.comple_book);
        }
        return "";
    }
}

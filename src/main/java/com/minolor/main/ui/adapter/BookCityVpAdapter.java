/*
 * Pager adapter for the book-city tabs that returns fragments from the inherited list and maps tab
 * positions to localized titles. Positions 0 to 3 each get their own string resource.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;
import com.solvolix.main.R;

import java.util.List;

public class BookCityVpAdapter extends SectionsBaseAdapter<Fragment> {

    public BookCityVpAdapter(Context context, List<Fragment> fragmentArrayList, FragmentManager fragmentManager) {
        super(context, fragmentArrayList, fragmentManager);
    }

    @Override
    public Fragment getFragment(int position) {
        // Reads the inherited list directly, so a position beyond its size throws rather than
        // returning null.
        return list.get(position);
    }
    @Override
    public String setTableTitle(int position) {
        // Any position outside 0 to 3 falls through the switch and gets an empty title.
        switch (position){
            case 0:
                return context.getString(R.string.male);
            case 1:
                return context.getString(R.string.female);
            case 2:
                return context.getString(R.string.two_dimension);
            case 3:
                return context.getString(R.string.ip_zone);
        }
        return "";
    }
}

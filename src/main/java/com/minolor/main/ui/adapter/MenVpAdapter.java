/*
 * Fragment pager whose tab titles come from string resources: the male title for the first page
 * and the female title for every other index.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;
import com.solvolix.main.R;

import java.util.List;

public class MenVpAdapter extends SectionsBaseAdapter<Fragment> {

    public MenVpAdapter(Context context, List<Fragment> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    public Fragment getFragment(int position) {
        return list.get(position);
    }

    @Override
    public String setTableTitle(int position) {
        // Any position other than 0, for example 1 or 5, yields the female title.
        return position == 0?context.getString(R.string.male):context.getString(R.string.female);
    }
}

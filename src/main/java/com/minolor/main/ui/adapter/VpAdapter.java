/*
 * SectionsBaseAdapter counterpart of the VpBean pager: fragments and tab titles are read from the
 * VpBean list passed to the constructor.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.data.bean.VpBean;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;

import java.util.List;

public class VpAdapter extends SectionsBaseAdapter<VpBean> {


    public VpAdapter(Context context, List<VpBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    public Fragment getFragment(int position) {
        return list.get(position).getFragment();
    }

    @Override
    public String setTableTitle(int position) {
        try {
            // getName() is used as a string resource id; an unknown id throws
            // Resources.NotFoundException, which is caught, logged through NLog, and turned into
            // an empty title.
            return context.getString(list.get(position).getName());
        } catch (Exception e) {
            NLog.e(e);
        }
        return "";
    }
}

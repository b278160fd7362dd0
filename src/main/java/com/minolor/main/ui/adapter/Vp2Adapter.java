/*
 * BaseVp2Adapter over VpBean entries: each page's fragment and its title string resource both come
 * from the bean at that position.
 */
package com.minolor.main.ui.adapter;

import androidx.fragment.app.Fragment;

import com.minolor.main.data.bean.VpBean;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.adapter.BaseVp2Adapter;

public class Vp2Adapter extends BaseVp2Adapter<VpBean> {
    @Override
    public Fragment getFragment(int position) {
        return list.get(position).getFragment();
    }

    @Override
    public String setTableTitle(int position) {
        try {
            // Any exception, such as a bad resource id or an out-of-range position, is logged
            // through NLog and yields an empty title.
            return context.getString(list.get(position).getName());
        } catch (Exception e) {
            NLog.e(e);
        }
        return "";
    }

    protected Vp2Adapter() {
        super(null, null, null);
    }
}

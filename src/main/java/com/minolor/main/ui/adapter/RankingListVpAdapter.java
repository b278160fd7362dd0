/*
 * Fragment pager whose tab titles depend on rankingKey: when it is set, titles come from
 * DataUtils.INSTANCE.listRankingTitle by position and are adjusted for the saved language; when it
 * is null, the pages are titled male for position 0 and female otherwise.
 */
package com.minolor.main.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.utils.base.adapter.SectionsBaseAdapter;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;

import java.util.List;

public class RankingListVpAdapter extends SectionsBaseAdapter<Fragment> {
    /**
     * Within this class only whether it is null is read; its value never changes a title.
     */
    public String rankingKey;

    public RankingListVpAdapter(Context context, List<Fragment> list, FragmentManager fm,String rankingKey) {
        super(context, list, fm);
        this.rankingKey = rankingKey;
    }

    @Override
    public Fragment getFragment(int position) {
        return list.get(position);
    }

    @Override
    public String setTableTitle(int position) {
        if (rankingKey != null) {
            // The "language" preference defaults to "", so an unset preference takes the s2tw
            // branch; the title list must hold an entry for every page position.
            String lang = SPUtils.getInstance().getString("language", "");
            List<String> titleList = DataUtils.INSTANCE.listRankingTitle;
            // Titles are converted to Traditional Chinese unless the language is "zh"
            if (lang.equals("zh")) {
                return titleList.get(position);
            } else {
                return ApiUtils.INSTANCE.s2tw(titleList.get(position));
            }
        } else {
            return position == 0 ? context.getString(R.string.male) : context.getString(R.string.female);
        }
    }
}

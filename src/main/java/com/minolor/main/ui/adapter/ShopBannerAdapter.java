/*
 * Banner adapter that loads each TsExplore cover URL into the page's R.id.iv image through
 * GlideUtils; no text is bound.
 */
package com.minolor.main.ui.adapter;

import android.widget.ImageView;

import com.norbevik.data.model.TsExplore;
import com.minolor.main.utils.img.GlideUtils;
import com.solvolix.main.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ShopBannerAdapter extends BaseBannerAdapter<TsExplore> {

    @Override
    public void bindData(BaseViewHolder<TsExplore> holder, TsExplore data, int position, int pageSize) {
        // The cast requires R.id.iv in the page layout to be an ImageView; any other view type
        // throws ClassCastException.
        GlideUtils.getInstance().imageLoadData(data.getCoverUrl(), (ImageView) holder.findViewById(R.id.iv), false);
    }

    @Override
    public int getLayoutId(int viewType) {
        return 2131493035;
    }
}

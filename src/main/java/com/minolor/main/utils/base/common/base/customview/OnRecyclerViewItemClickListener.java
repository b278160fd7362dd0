/*
 * Callback for taps and long presses on a list item, passing the tapped view, its model and its
 * position.
 */
package com.minolor.main.utils.base.common.base.customview;

import android.view.View;

/**
 * recyclerview Item点击事件
 */
public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, BaseCustomModel viewModel, int position);

    void onItemLongClick(View view, BaseCustomModel viewModel, int position);
}

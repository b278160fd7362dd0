/*
 * LoadSir placeholder state showing its own layout.
 */
package com.minolor.main.utils.base.common.loadsir.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.minolor.main.R;

/**
 * LoadService站位回调提示
 */
public class PlaceholderCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.item_placeholder_layout;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        // Taps are consumed, so the placeholder never triggers the load service's reload listener.
        return true;
    }

}

/*
 * LoadSir state showing the loading layout.
 */
package com.minolor.main.utils.base.common.loadsir.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.minolor.main.R;

public class LoadingCallback extends Callback {
    @Override
    public boolean onReloadEvent(Context context, View view) {
        // Consumes taps, so touching the loading view does not trigger the reload listener.
        return true;
    }

    @Override
    public int onCreateView() {
        return R.layout.item_loading_layout;
    }
}

/*
 * LoadSir state showing the timeout layout, where a tap retries the load.
 */
package com.minolor.main.utils.base.common.loadsir.callback;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.kingja.loadsir.callback.Callback;
import com.minolor.main.R;

public class TimeoutCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.item_timeout_layout;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        Toast.makeText(context.getApplicationContext(), "Connecting to the network again!", Toast.LENGTH_SHORT)
                .show();
        // Returning false lets LoadSir go on to the reload listener, so the toast is shown and the
        // retry still runs.
        return false;
    }
}

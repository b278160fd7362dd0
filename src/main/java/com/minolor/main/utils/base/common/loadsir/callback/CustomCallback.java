/*
 * LoadSir state view that shows a custom layout; tapping it shows a toast and only then attaches a
 * click handler to the gift button inside it.
 */
package com.minolor.main.utils.base.common.loadsir.callback;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.kingja.loadsir.callback.Callback;
import com.minolor.main.R;

public class CustomCallback extends Callback {


    @Override
    public int onCreateView() {
        return R.layout.item_custom_layout;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        Toast.makeText(context.getApplicationContext(), "Hello buddy, how r u! :p", Toast.LENGTH_SHORT).show();
        view.findViewById(R.id.tv_gifts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context.getApplicationContext(), "It's your gift! :p", Toast.LENGTH_SHORT).show();
            }
        });
        // Returning true marks the tap as handled, so the load service's reload listener is not
        // run.
        return true;
    }
}

// Stand-in for Google Pay's PayButton (com.google.android.gms.wallet.button, play-services-wallet,
// not served here): payment through Google Pay is a service that isn't rebuilt. The view stays
// empty; the app only has it in a layout.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PayButton extends FrameLayout {

    public PayButton(@NonNull Context context) {
        super(context);
    }

    public PayButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PayButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * LoadSir state showing the error layout; reload handling is inherited from the base class.
 */
package com.minolor.main.utils.base.common.loadsir.callback;

import com.kingja.loadsir.callback.Callback;
import com.minolor.main.R;

/**
 * 错误加载回调
 */
public class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.item_error_layout;
    }
}

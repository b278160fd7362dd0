/*
 * LoadSir state showing the empty-shelf layout, with reload handling left to the base class.
 */
package com.minolor.main.utils.base.common.loadsir.callback;

import com.kingja.loadsir.callback.Callback;
import com.minolor.main.R;

/**
 * LoadService空回调提示
 */
public class EmptyShelfCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.item_empty_shelf_layout;
    }
}

package com.minolor.main.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Anchor of the reader's bubble popup list (actions on selected text).
 */
public class BubblePopupView extends View {

    public PopupWindow popupListWindow;

    public BubblePopupView(@NonNull Context context) {
        super(context);
    }

    public BubblePopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Closes the popup list if it is showing.
     */
    public void hidePopupListWindow() {
        if (popupListWindow != null && popupListWindow.isShowing()) {
            popupListWindow.dismiss();
        }
    }
}

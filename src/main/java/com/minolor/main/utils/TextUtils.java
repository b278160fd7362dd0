package com.minolor.main.utils;

import android.widget.TextView;

import java.util.List;

public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the view shows no text.
     */
    public static boolean isEmpty(TextView textView) {
        return textView == null || isEmpty(textView.getText());
    }

    /**
     * Fake bold, which also thickens CJK fonts that have no bold face.
     */
    public static void setBoldText(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
        textView.invalidate();
    }

    public static void setBoldTextList(List<TextView> textViews) {
        for (TextView textView : textViews) {
            setBoldText(textView);
        }
    }
}

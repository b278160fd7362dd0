package com.minolor.main.utils.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Feeds a TextBanner one line of text per item. Each item view is inflated from the given
 * layout, and the text goes to the layout's root when it is a TextView, else to its first
 * TextView.
 */
public class SimpleTextBannerAdapter {
    private final Context context;
    private final int layoutId;
    private final List<String> list;

    public SimpleTextBannerAdapter(Context context, @LayoutRes int layoutId, List<String> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public String getItem(int position) {
        return list.get(position);
    }

    public View getView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        TextView textView = findTextView(view);
        if (textView != null) {
            textView.setText(getItem(position));
        }
        return view;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served here): one state of a page
// (loading, empty, error...) shown by a LoadService in place of the page's own content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * @return the layout shown for this state
     */
    protected abstract int onCreateView();

    /**
     * Called when the state's view is tapped. True keeps the tap from the page's reload listener.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * Inflates the state's layout on first use; a tap goes to onReloadEvent, then to the listener.
     */
    public View getRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }
}

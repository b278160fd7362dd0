// Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served here): puts a frame in the
// place of a page's content and shows in it either that content or one of the committed states.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a frame in the target's slot in its parent, keeping the slot's index and layout params, and
 * shows one child of that frame at a time.
 */
public class LoadService {
    private final View successView;
    private final FrameLayout loadLayout;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    LoadService(Object target, List<Callback> committed, Callback.OnReloadListener onReloadListener) {
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            successView = content.getChildAt(0);
        } else {
            successView = (View) target;
        }
        ViewGroup parent = (ViewGroup) successView.getParent();
        Context context = successView.getContext();
        int index = parent.indexOfChild(successView);
        ViewGroup.LayoutParams params = successView.getLayoutParams();
        parent.removeView(successView);
        loadLayout = new FrameLayout(context);
        loadLayout.addView(successView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, params);
        // Each service gets its own instances, since a callback keeps the view it inflated.
        for (Callback callback : committed) {
            try {
                // Copies by reflection, so a callback class needs a public no-argument
                // constructor; LoadSir itself copies each committed callback by serializing it.
                Callback own = callback.getClass().newInstance();
                callbacks.put(own.getClass(), own.setCallback(null, context, onReloadListener));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Callback needs a public no-argument constructor", e);
            }
        }
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("No LoadSir callback " + callbackClass.getName());
        }
        View stateView = callback.getRootView();
        if (stateView.getParent() == null) {
            loadLayout.addView(stateView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == stateView ? View.VISIBLE : View.GONE);
        }
    }

    public void showSuccess() {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == successView ? View.VISIBLE : View.GONE);
        }
    }
}

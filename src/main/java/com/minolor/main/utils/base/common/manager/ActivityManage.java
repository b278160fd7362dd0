package com.minolor.main.utils.base.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities in creation order, kept by BaseActivity.
 */
public class ActivityManage {

    /**
     * Started and not yet stopped activities; BaseActivity counts it up in onStart and down in
     * onStop.
     */
    public static int mResumeActivityCount = 0;

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}

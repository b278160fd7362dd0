package com.minolor.main.utils;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Utils {

    private static Application sApp;

    /**
     * Called from App.onCreate; getApp returns null before that.
     */
    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    /**
     * A new list of count elements picked at random without repeats; the given list is left as it
     * is. A count above the list's size takes every element, in random order.
     */
    public static <T> List<T> getRandomElements(List<T> list, int count) {
        List<T> shuffled = new ArrayList<>(list);
        Collections.shuffle(shuffled);
        return new ArrayList<>(shuffled.subList(0, Math.min(count, shuffled.size())));
    }
}

package com.minolor.main.utils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Repeating timers kept under a key. Ticks arrive on the main thread and count from 0, the first
 * one after a full period. Starting a key again replaces its running timer.
 */
public class RxTimerUtil {

    private static final Map<String, Disposable> TIMERS = new HashMap<>();

    public interface IRxNext {
        void doNext(Long number);
    }

    public static synchronized void interval(String key, long period, TimeUnit unit, IRxNext next) {
        cancel(key);
        TIMERS.put(key, Observable.interval(period, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext));
    }

    public static void interval(String key, BigDecimal period, TimeUnit unit, IRxNext next) {
        interval(key, period.longValue(), unit, next);
    }

    /**
     * A key with no running timer is ignored.
     */
    public static synchronized void cancel(String key) {
        Disposable disposable = TIMERS.remove(key);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

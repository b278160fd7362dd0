/*
 * Wraps RxJava's SingleObserver so subclasses implement only onSuccess; the subscribe and error
 * callbacks do nothing unless overridden, so errors are dropped by default.
 */
package com.minolor.main.utils.base.common.observer;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

/**
 * 创建目的：对RxJava观察者（单条）的简单封装
 */

public abstract class MySingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onSuccess(T o);

    @Override
    public void onError(Throwable e) {
    }
}

/*
 * Wraps RxJava's Observer so subclasses implement only onNext; subscribe, completion and error
 * callbacks do nothing unless overridden, so errors are dropped by default.
 */
package com.minolor.main.utils.base.common.observer;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * 创建目的：对RxJava观察者的简单封装
 */

public abstract class MyObserver<T> implements Observer<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
    }
}

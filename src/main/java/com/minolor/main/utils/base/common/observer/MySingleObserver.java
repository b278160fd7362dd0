package com.minolor.main.utils.base.common.observer;

import ne.z_2;

import qe.c_2;

/**
 * 创建目的：对RxJava观察者（单条）的简单封装
 */

public abstract class MySingleObserver<T> implements z_2<T> {

    @Override
    public void onSubscribe(c_2 d) {
    }

    /**
     * Only onSuccess must be implemented. Errors are dropped unless onError is overridden.
     */
    @Override
    public abstract void onSuccess(T o);

    @Override
    public void onError(Throwable e) {
    }
}

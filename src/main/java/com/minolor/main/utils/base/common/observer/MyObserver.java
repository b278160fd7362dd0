package com.minolor.main.utils.base.common.observer;

import ne.v_2;

import qe.c_2;

/**
 * 创建目的：对RxJava观察者的简单封装
 */

public abstract class MyObserver<T> implements v_2<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(c_2 d) {
    }

    /**
     * Only onNext must be implemented. Completion, subscription and errors are no-ops unless
     * overridden.
     */
    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
    }
}

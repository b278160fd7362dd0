package com.minolor.main.utils.base.common.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 监听页面生命周期的 ViewModel 基类，页面销毁时取消已添加的订阅
 */
public class BaseViewModel extends ViewModel implements LifecycleEventObserver {
    public CompositeDisposable mDisposable;   // 订阅管理，页面销毁时统一取消

    /**
     * 添加订阅关系
     */
    public void addDisposable(Disposable disposable) {
        // The bag is created on the first add, so mDisposable stays null until something is
        // registered.
        if (mDisposable == null)
            mDisposable = new CompositeDisposable();
        mDisposable.add(disposable);
    }

    /**
     * 页面生命周期管理
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY: //  页面销毁的时候取消订阅
                // Only ON_DESTROY is handled. Disposal is skipped when nothing was ever added or
                // the bag is already empty. The bag is cleared, not disposed: a page recreated
                // for a configuration change keeps this view model and adds its own work to it.
                if (mDisposable != null && mDisposable.size() > 0) {
                    mDisposable.clear();
                }
                break;
        }
    }
}

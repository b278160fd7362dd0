/*
 * LiveData that delivers each set or posted value at most once. The setters raise a pending flag,
 * and the wrapped observer forwards a change only when it can clear that flag, so an observer that
 * attaches later does not receive the stored value again.
 */
package com.minolor.main.utils.base.common.base.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单次消费livedata
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            // compareAndSet lets only the first observer that sees a value consume it; with
            // several observers, the rest skip it.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void postValue(T value) {
        // The flag is raised on the calling thread before the value reaches the main thread.
        mPending.set(true);
        super.postValue(value);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 调用call传递null，用于触发事件。
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}

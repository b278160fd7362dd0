/*
 * Exposes one shared Boolean LiveData for network changes and ties a connectivity receiver to the
 * lifecycle of any owner it observes. On each resume it registers a new NetworkStateReceive on the
 * application context for CONNECTIVITY_ACTION, and on pause it unregisters that receiver. The
 * receiver posts into the LiveData of this same instance, so observers of getNetWorkStateLiveData
 * hear what the receiver decides.
 */
package com.minolor.main.utils.base.common.manager;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.minolor.main.utils.Utils;

/**
 * 创建目的：网络状态监听广播管理类
 */

public class NetworkStateManager implements DefaultLifecycleObserver {
    private static final NetworkStateManager S_MANAGER = new NetworkStateManager();
    private final MutableLiveData<Boolean> netWorkStateLiveData = new MutableLiveData<>();//网络变化状态监听

    private NetworkStateManager() {}

    public static NetworkStateManager getInstance() {
        return S_MANAGER;
    }

    public MutableLiveData<Boolean> getNetWorkStateLiveData() {
        return netWorkStateLiveData;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        try {
            // unregisterReceiver throws IllegalArgumentException when this receiver is not
            // registered, for example on a pause with no resume before it; the catch absorbs that.
            Utils.getApp().getApplicationContext().unregisterReceiver(mNetworkStateReceive);
        } catch (Exception ignored) {
        }
    }

    private NetworkStateReceive mNetworkStateReceive;

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A new receiver is made on every resume, and the field keeps the latest one so the next
        // pause unregisters it.
        mNetworkStateReceive = new NetworkStateReceive();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        Utils.getApp().getApplicationContext().registerReceiver(mNetworkStateReceive, filter);
    }
}

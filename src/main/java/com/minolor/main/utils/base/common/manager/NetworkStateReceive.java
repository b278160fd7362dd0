/*
 * Handles connectivity broadcasts by posting to the shared network LiveData and showing a
 * no-network toast whenever the connection is lost.
 */
package com.minolor.main.utils.base.common.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.minolor.main.R;
import com.minolor.main.utils.NetworkUtils;

import java.util.Objects;

/**
 * 创建目的：网络链接状态监听广播
 */

public class NetworkStateReceive extends BroadcastReceiver {
    public static boolean needReRequest = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Posts true only for a connected broadcast that comes after one seen while
            // disconnected. Trace: a disconnected broadcast posts false and sets the flag; the
            // next connected broadcast posts true and clears it; a further connected one posts
            // false. The flag is static, so it carries across receiver instances.
            NetworkStateManager.getInstance().getNetWorkStateLiveData().postValue(needReRequest && NetworkUtils.isConnected());

            if (!NetworkUtils.isConnected()) {
                needReRequest = true;
                Toast.makeText(context, context.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
            } else {
                needReRequest = false;
            }
        }
    }
}

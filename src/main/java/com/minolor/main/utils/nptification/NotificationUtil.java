package com.minolor.main.utils.nptification;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.minolor.main.R;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.download.DownloadEngine;

/**
 * Posts and removes the app's notifications; the chapter download progress has its own quiet
 * channel.
 */
public class NotificationUtil {

    private static final String DOWNLOAD_CHANNEL_ID = "download";
    private static final int PERMISSION_REQUEST_CODE = 1002;
    private static volatile NotificationUtil sInstance;
    private final Context context;
    private final NotificationManager manager;

    private NotificationUtil() {
        context = Utils.getApp();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(DOWNLOAD_CHANNEL_ID, "下载",
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }

    public static NotificationUtil getInstance() {
        if (sInstance == null) {
            synchronized (NotificationUtil.class) {
                if (sInstance == null) {
                    sInstance = new NotificationUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * An ongoing notification that alerts only once, so progress updates replace it silently. Its
     * cancel action broadcasts "cancelAction" to DownloadEngine's CancelDownloadReceiver.
     */
    public Notification createDownloadNotification(String title, String content) {
        Intent cancel = new Intent(context, DownloadEngine.CancelDownloadReceiver.class).setAction("cancelAction");
        PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 0, cancel, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, DOWNLOAD_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .addAction(0, context.getString(R.string.cancel), cancelIntent)
                .build();
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }

    public void cancelAll() {
        manager.cancelAll();
    }

    /**
     * From Android 13 on, posting needs the runtime permission; it is asked for on the activity in
     * front, or on context when that is an activity. Nothing happens when it is already granted or
     * no activity is showing.
     */
    public void requestNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
        }
    }
}

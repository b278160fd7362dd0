/*
 * Provides one shared INSTANCE that shows and hides the DialogX wait dialog and shows the
 * app-update dialog. Every wait overload ends in WaitDialog.show, and dismissWait closes it. The
 * update path keeps one UpdateAppDialog in the public dialog field and reuses it across calls.
 */
package com.minolor.main.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.minolor.main.R;
import com.minolor.main.ui.dialog.UpdateAppDialog;

public enum DialogUtils {
    INSTANCE;

    public UpdateAppDialog dialog = null;
    public int index = 1;


    public void showWaitDailog(final Context context) {
        showWaitDailog(context, context.getString(R.string.loading));
    }

    public void showWaitDailog(final Context context, boolean cancel) {
        showWaitDailog(context, context.getString(R.string.loading), cancel);
    }

    public void showWaitDailog(final Context context, String message) {
        showWaitDailog(context, message, false);
    }

    public void showWaitDailog(final Context context, String message, boolean cancel) {
        // The back-press listener returns the cancel flag captured here, so that choice is fixed
        // when the dialog is shown.
        WaitDialog.show(message).setOnBackPressedListener(waitDialog -> cancel);
    }

    public void showWaitDailog(final Context context, String message, boolean cancel, OnBackPressedListener<WaitDialog> process) {
        WaitDialog.show(message).setOnBackPressedListener(process);
    }

    public void dismissWait() {
        WaitDialog.dismiss();
    }


    //显示更新弹窗
    public void showUpdateAppDialog(FragmentManager fragmentManager) {
        try {
            if (dialog == null) {
                dialog = new UpdateAppDialog();
            }
            //状态正在弹窗中，不需要再次弹出dialog了
            if (dialog.getDialog() == null || (dialog.getDialog() != null && !dialog.getDialog().isShowing())) {
                // index starts at 1, so the first show uses the tag "DialogUtils2" and the next
                // "DialogUtils3", which gives each show a distinct tag.
                index++;
                dialog.show(fragmentManager, DialogUtils.class.getSimpleName() + index);
            }
        } catch (Exception e) {
            // Dropping the instance makes the next call build a fresh dialog.
            dialog = null;
            NLog.e(e);
        }
    }


}

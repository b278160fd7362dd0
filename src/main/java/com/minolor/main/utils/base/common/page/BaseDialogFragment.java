/*
 * Base DialogFragment that inflates a subclass layout, picks up an optional toolbar, title view
 * and background view by id, and runs the setup hooks inside one try and catch. Style is set in
 * onCreate, cancel behaviour in onCreateView, and window size, gravity, animation and a
 * transparent background in onStart once the window exists. Subclasses tune it by overriding
 * getters such as getWidth, getHeight, getGravity, getAnim and isCancel. show skips a manager that
 * is destroyed or has saved state, and a single WaitingDialog can be held, shown and stopped
 * through the waiting-view methods, with onDestroyView stopping it.
 */
package com.minolor.main.utils.base.common.page;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.minolor.main.R;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.list.BaseContract;

import org.jetbrains.annotations.NotNull;

import rc.WaitingDialog;

/**
 * 创建目的：简单封装DialogFragment
 */

public abstract class BaseDialogFragment extends DialogFragment implements BaseContract.IBaseWaitingView, BaseContract.IBaseLifecycleView {

    @Nullable
    public Toolbar mToolbar;
    @Nullable
    public TextView mToolbarTitle;
    @Nullable
    public View dialogBg;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has effect only before the dialog is created, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, initStyle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Each of the three lookups gives null when the layout has no view with that id, which is
        // why these fields are nullable.
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbarTitle = view.findViewById(R.id.toolbar_title);
        dialogBg = view.findViewById(R.id.dialogBg);
        try {
            initCancel();
            initViews();
            initData();
            initDialogBgClick();
        } catch (Exception e) {
            e.printStackTrace();
            NLog.e(e.getMessage());
        }
        return view;
    }

    public void initCancel() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // requestFeature must run before any content is added to the window, otherwise it
                // throws; the catch around initCancel logs that case.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
            // Since isCanceledOnTouchOutside defaults to isCancel, overriding isCancel to return
            // false turns off the back-key cancel, the outside-touch cancel and the background
            // click together.
            dialog.setCancelable(isCancel());
        }
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    public boolean isScreenHeight() {
        return false;
    }

    /**
     * 根据情况初始化高度
     */
    public int getHeight() {
        if (isScreenHeight()) {
            // Full screen height minus status bar and navigation bar heights; otherwise the window
            // wraps its content.
            return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight();
        }
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 根据情况初始化宽度
     */
    public int getWidth() {
        // Example at density 3 on a 1080 px wide screen: 300 dp is 900 px and 1080 minus 96 is
        // 984, so the width is 900. At density 2 on a 640 px screen: 600 against 640 minus 64,
        // which is 576, giving 16 dp margins on each side.
        return Math.min(SizeUtils.dp2px(300), ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32));
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 是否点击dialog外部隐藏dialog
     */
    public boolean isCanceledOnTouchOutside() {
        return isCancel();
    }

    public boolean isCancel() {
        return true;
    }

    public void initToolbar() {
        if (mToolbar == null) {
            return;
        }
        // Wires navigation to dismiss, clears the title and sets a close icon; it does nothing
        // when the layout has no toolbar.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mToolbar.setTitle(null);
        mToolbar.setNavigationIcon(R.mipmap.close);
    }

    public int initStyle() {
        return R.style.ActionDialog;
    }

    public int getAnim() {
        return R.style.DialogAnimator;
    }

    public abstract
    @LayoutRes
    int getLayoutResId();

    public abstract void initViews();

    public abstract void initData();

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null)
            return;
        Window window = getDialog().getWindow();
        if (window == null)
            return;
        // A fully transparent background lets the layout's own background and corners show instead
        // of the theme's window frame.
        ColorDrawable dw = new ColorDrawable(0);
        window.setBackgroundDrawable(dw);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        int anim = getAnim();
        // An animation of 0 keeps the theme's default window animation.
        if (anim != 0) {
            p.windowAnimations = anim;
        }
        // Attributes are written in onStart because the dialog's window exists by then and the
        // values take effect when it is shown.
        p.gravity = getGravity(); // 设置重力
        p.width = getWidth();
        p.height = getHeight();
        window.setAttributes(p);
    }

    public void initDialogBgClick() {
        if (dialogBg == null)
            return;
        if (!isCancel())
            return;
        // The background view dismisses the dialog only when the dialog can be cancelled.
        dialogBg.setOnClickListener(v -> dismiss());
    }

    public String getDialogType() {
        return "";
    }

    @Override
    public void onDestroyView() {
        // The waiting dialog is closed before the view goes away so it does not outlive this
        // fragment.
        stopWaiting();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setTitleName(String name) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(name);
        }
    }

    public void setTitleName(@StringRes int res) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(res);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String rid) {
        try {
            // Committing a show on a destroyed manager or after state is saved throws
            // IllegalStateException, so those cases return quietly; any other exception is logged.
            if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
                return;
            }
            super.show(fragmentManager, rid);
        } catch (Exception exception) {
            NLog.e(exception);
        }
    }

    private WaitingDialog waitDialog;

    @Override
    public void showWaiting(int msg, boolean needCancel) {
        showWaiting(getString(msg), needCancel);
    }


    @Override
    public void stopWaiting() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void showWaiting(String msg, boolean needCancel) {
        // Any existing waiting dialog is dismissed first, so at most one is held.
        stopWaiting();
        waitDialog = new WaitingDialog(getContext(), R.style.loadingDialog, msg, needCancel, new WaitingDialog.CancelListener() {
            @Override
            public void cancel() {
            }
        });
        waitDialog.show();

    }

    public boolean isWaitingShowing() {
        // Reports whether a waiting dialog is held, not whether it is on screen; only stopWaiting
        // clears the reference.
        return waitDialog != null;
    }
}

/*
 * Runs a two-button tip dialog and records which button closed it. initData clears confirmed and
 * wires both buttons. Each handler sets confirmed (false for close, true for confirm), passes the
 * clicked view to the optional ClearAccountListener, then dismisses. Because the flag is set
 * before the callback runs, the listener can call isConfirmed() to tell the two buttons apart.
 */
package com.minolor.main.ui.dialog;

import android.view.View;

import com.minolor.main.ui.app.viewmodel.MainViewModel;
import com.minolor.main.utils.base.common.page.BaseVMDialog;
import com.solvolix.main.R;
import com.solvolix.main.databinding.DialogTipsLayoutBinding;

public class ClearAccountDialog extends BaseVMDialog<DialogTipsLayoutBinding, MainViewModel> {
    public boolean confirmed = false;
    public void setClickClearAccountDialog (ClearAccountListener clickClearAccountDialog){
        this.callback = clickClearAccountDialog;
    }
    /**
     * Optional: both click handlers skip it when it is null and still dismiss the dialog.
     */
    public ClearAccountListener callback;
    /**
     * 初始化视图
     */
    @Override
    public void initViews() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Reset on every initData, so a reshown instance starts unconfirmed; only onConfirmClicked
        // sets it to true.
        confirmed = false;

            mBinding.closeButton.setOnClickListener((v) -> {
                this.handleClose(v);
            });
            mBinding.confirmButton.setOnClickListener((v) -> {
                this.handleConfirm(v);
            });
    }

    private void handleClose(View v) {
        this.onCloseClicked(v);
    }
    private void handleConfirm(View v) {
        this.onConfirmClicked(v);
    }
    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getHeight() {
        return -2;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 是否按返回键关闭
     */
    @Override
    public boolean isCancel() {
        return false;
    }

    /**
     * 样式
     */
    @Override
    public int initStyle() {
        return super.initStyle();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_tips_layout;
    }
    public boolean isConfirmed() {
        return this.confirmed;
    }

    public void onCloseClicked(View view) {
        this.confirmed = false;
        if (this.callback != null) {
            this.callback.onClick(view);
        }

        this.dismiss();
    }

    public void onConfirmClicked(View view) {
        // Set before the callback, so a listener that reads isConfirmed() sees true.
        this.confirmed = true;
        if (this.callback != null) {
            this.callback.onClick(view);
        }

        this.dismiss();
    }

    public interface ClearAccountListener {
        void onClick(View view);
    }
}

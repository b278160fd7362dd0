/*
 * Shows an app-update prompt built from the SystemConfig settings. initViews fills in the version
 * name and update notes, hides the close icon for a forced update, sets cancelableFlag to match
 * and stores when the prompt was shown. initData sends the close icon to dismiss and the update
 * button to the app market. dismiss will not close the dialog while cancelableFlag is 0 or the
 * settings mark the update as forced, so a forced prompt stays open even after the market has been
 * opened.
 */
package com.minolor.main.ui.dialog;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.minolor.main.data.bean.SystemSettingBean;
import com.minolor.main.ui.app.viewmodel.MainViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.SharedPreUtils;
import com.minolor.main.utils.SystemUtil;
import com.minolor.main.utils.base.common.page.BaseVMDialog;
import com.solvolix.main.R;
import com.solvolix.main.databinding.DialogUpdateAppBinding;

import app.config.SystemConfig;

public class UpdateAppDialog extends BaseVMDialog<DialogUpdateAppBinding, MainViewModel> {
    public SystemSettingBean updateSetting;
    /**
     * 1 when the prompt may close, 0 for a forced update. The default 0 also makes dismiss return
     * before it reads updateSetting, in case dismiss is called before initViews has run.
     */
    public int cancelableFlag;
    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        updateSetting = SystemConfig.getInstance().getConfig();

        //显示新版本号
        mBinding.messageText.setText(getString(R.string.Version_Update_Title) + "\n" + updateSetting.getNewVersionName());

        //显示更新内容
        mBinding.titleText.setText((updateSetting.getUpdateContent()));

        //强制更新时隐藏关闭按钮
        mBinding.closeImage.setVisibility(updateSetting.isForceUpdates() ? View.GONE : View.VISIBLE);
        cancelableFlag = updateSetting.isForceUpdates() ? 0 : 1;

        //首次提示时记录更新提示时间
        Long date = SharedPreUtils.getInstance().getLong("version_update_date", 0L);

        // Only the first showing stores a time, so version_update_date keeps the first appearance,
        // while VERSION_UPDATE_TODAY is overwritten on every showing.
        if (date == null || date == 0L) {
            SharedPreUtils.getInstance().putLong("version_update_date", TimeUtils.getNowMills());
        }
        //记录今日提示时间
        SharedPreUtils.getInstance().putLong("VERSION_UPDATE_TODAY", TimeUtils.getNowMills());
    }

    /**
     * 强制更新时不可取消
     */
    @Override
    public boolean isCancel() {
        // Reads the config again instead of using updateSetting, and treats any failure as not
        // cancellable.
        try {
            return !SystemConfig.getInstance().getConfig().isForceUpdates();
        } catch (Exception e) {
            NLog.e(e);
            return false;
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
            mBinding.closeImage.setOnClickListener(v -> {
                this.handleClose(v);
            });
            mBinding.updateButton.setOnClickListener(v -> {
                this.handleConfirm(v);
            });
            mBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 消费内容区域的点击
                }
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

    /**
     * 点击外部不关闭
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getHeight() {
        return -2;
    }

    public void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        if (cancelableFlag == 0) {
            return;
        }
        // Checked a second time from the settings object, so a forced update stays open even if
        // cancelableFlag was set to 1.
        if (updateSetting.isForceUpdates()) {
            return;
        }
        super.dismiss();
    }

    public void onConfirmClicked(View view) {
        // Does not dismiss, so the prompt is still shown after the user returns from the market.
        SystemUtil.startAppMarket(getActivity());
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
        return R.layout.dialog_update_app;
    }
}

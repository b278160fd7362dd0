/*
 * Settings screen that shows setting rows from MineViewModel.getMainSettings and handles taps by
 * each row's id, not its position. Most rows open another screen. The cache row clears stored book
 * content after confirmation and refreshes its own size text. The account row opens
 * ClearAccountDialog, which signs the user out through FirebaseUI once confirmed, and a separate
 * button deletes the signed-in account. Both account paths clear the stored user with
 * DataUtils.setUserBean(null, null) and close the screen on success, while the version label
 * doubles as a hidden switch that turns on logging.
 */
package com.minolor.main.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.Task;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.SettingBean;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.adapter.MinListAdapter;
import com.minolor.main.ui.dialog.ClearAccountDialog;
import com.minolor.main.ui.mine.history.BookHistoryActivity;
import com.minolor.main.ui.mine.set.FeedBackActivity;
import com.minolor.main.ui.mine.set.LanguageListActivity;
import com.minolor.main.ui.mine.set.ReadLikeActivity;
import com.minolor.main.ui.mine.set.SystemThemeColorActivity;
import com.minolor.main.ui.mine.set.WebActivity;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivitySettingLayoutBinding;

public class SettingActivity extends BaseRVActivity<SettingBean, ActivitySettingLayoutBinding, MineViewModel> {

    /**
     * Created on the first showClearAccountDialog call and reused afterwards, so each later call
     * shows the same dialog instance.
     */
    public ClearAccountDialog clearAccountDialog;

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.system_settings);
    }

    @Override
    public View getTopView() {
        return mBinding.appBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void initObserver() {
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new MinListAdapter();
    }

    @Override
    public int getStatusBarColor() {
        return R.color.mine_main;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.white;
    }

    @Override
    public void initListener() {
        // The delete-account button is visible only for a logged-in user; see initView.
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAccount();
            }
        });
        mBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter lives on App rather than on this activity, so this screen never
                // resets it. The check fires only when the count equals exactly 40, so taps past
                // 40 do not repeat it.
                ++App.testNum;
                if (App.testNum == 40) {
                    App.isNlog = true;
                    // Besides setting the in-memory App.isNlog flag, the choice is saved under the
                    // log_switch preference key.
                    SPUtils.getInstance().put("log_switch", true);
                    NLog.e("测试打开");
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        String appVersionName = "v " + AppUtils.getAppVersionName();
        mBinding.titleText.setText(appVersionName);
        // Login state is read once here, so the button's visibility does not follow a login change
        // made while the screen stays open.
        if (DataUtils.INSTANCE.isLogin()) {
            mBinding.button.setVisibility(View.VISIBLE);
        } else {
            mBinding.button.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(int index) {
        // The page index is ignored, and the whole settings list comes from the view model in one
        // piece.
        onLoad(false, mViewModel.getMainSettings());
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // Because this switches on the SettingBean id, reordering rows does not change what a tap
        // does. Ids 5, 9 and any other value fall through to default and do nothing here.
        switch (mList.get(position).getId()) {
            case 1:
                // 设置应用语言
                ActivityUtils.startActivity(LanguageListActivity.class);
                break;
            case 2:
                // 浏览历史记录
                ActivityUtils.startActivity(BookHistoryActivity.class);
                break;
            case 3:
                ActivityUtils.startActivity(SystemThemeColorActivity.class);
                break;
            case 4:
                MessageDialog.show(getString(R.string.apply_for_pay), getString(R.string.confirm_delete_cache), getString(R.string.cancel))
                        .setOkButton((baseDialog, v) -> {
                            // Deletes stored chapter contents and marks chapters as not cached. It
                            // then recomputes the cache size asynchronously and writes the new
                            // size back into the tapped row.
                            BookRepository.getInstance().deleteAllContent();
                            BookRepository.getInstance().updateAllChapterNoCache();
                            ToastUtils.showSuccess(getString(R.string.cache_clear_successful));
                            DataUtils.INSTANCE.getBookContentSize(bookContentSize -> {
                                // The position was captured when the row was tapped, so this
                                // relies on the list keeping its order until the callback runs.
                                updateItemContent(position, bookContentSize);
                            });
                            // Returning false lets the DialogX dialog close after the OK action.
                            return false;
                        }).setCancelButton(R.string.to_pay);
                break;
            case 6:
                ActivityUtils.startActivity(FeedBackActivity.class);
                break;
            case 7:
                ActivityUtils.startActivity(WebActivity.class);
                break;
            case 8:
                ActivityUtils.startActivity(ReadLikeActivity.class);
                break;
            case 10:
                openClearAccountDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Changes the bean in mList in place and redraws only that row instead of rebinding the whole
     * list.
     */
    private void updateItemContent(int position, String content) {
        mList.get(position).setContent(content);
        mAdapter.notifyItemChanged(position);
    }

    public void openClearAccountDialog() {
        showClearAccountDialog();
    }

    public final void showClearAccountDialog() {
        if (clearAccountDialog == null) {
            clearAccountDialog = new ClearAccountDialog();
        }
        // The listener is set again on every show. It signs out only when the dialog reports it
        // was confirmed, and a click that leaves it unconfirmed does nothing.
        clearAccountDialog.setClickClearAccountDialog(new ClearAccountDialog.ClearAccountListener() {
            @Override
            public void onClick(View v) {
                if (clearAccountDialog.isConfirmed()) {
                    signOut();
                }
            }
        });
        // The activity's simple class name serves as the fragment tag.
        clearAccountDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
    }

    public final void signOut() {
        // Passing the activity scopes the completion listener to it, so the Tasks API removes the
        // listener when the activity stops.
        AuthUI.getInstance().signOut(this).addOnCompleteListener(this, task -> {
            NLog.e("退出账号测试数据" + GsonUtil.toJsonString(task));
            NLog.e("退出账号测试数据" + GsonUtil.toJsonString(task.getException()));
            if (task.isSuccessful()) {
                // Stored user data is cleared only after a successful sign-out. On failure it is
                // kept and a toast is shown instead.
                DataUtils.INSTANCE.setUserBean(null, null);
                finish();
            } else {
                showToastById(R.string.operating_failed);
            }
        });
    }

    public final void showToastById(@StringRes int id) {
        ToastUtils.show(getString(id));
    }

    public void deleteAccount() {
        // Deletes the current FirebaseUI account. Unlike signOut, this listener is not tied to the
        // activity, so it can still run after the screen has stopped.
        AuthUI.getInstance().delete(this).addOnCompleteListener(
                task -> {
                    if (task.isSuccessful()) {
                        // User deleted.
                        DataUtils.INSTANCE.setUserBean(null, null);
                        finish();
                    } else {
                        NLog.e("signOut:failure" + task.getException());
                        showToastById(R.string.sign_out_failed);
                    }
                });
    }
}

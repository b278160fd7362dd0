/*
 * Renders a profile header (avatar, name, VIP row) above a settings list, and sends taps to other
 * screens. loadData fills the list from MineViewModel.getMoreSettings and then, asynchronously,
 * replaces the cache row's size text. updateProfileView redraws the header from DataUtils and
 * SystemConfig; it runs on load, on every resume and after a successful sign-in. Sign-in goes
 * through a FirebaseUI launcher whose result comes back to onActivityResult in this same object.
 * Rows are told apart by their SettingBean id, not by their position.
 */
package com.minolor.main.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.IdpResponse;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.minolor.main.data.bean.ReplaceInfoBean;
import com.minolor.main.data.bean.SettingBean;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.adapter.MinListAdapter;
import com.minolor.main.ui.auth.SignedInActivity;
import com.minolor.main.ui.mine.history.BookHistoryActivity;
import com.minolor.main.ui.mine.set.FeedBackActivity;
import com.minolor.main.ui.mine.set.LanguageListActivity;
import com.minolor.main.ui.mine.set.SystemThemeColorActivity;
import com.minolor.main.ui.mine.set.WebActivity;
import com.minolor.main.ui.pay.activity.VipPayActivity;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.LoginUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.page.BaseRVFragment;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.databinding.FragmentMineBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.config.SystemConfig;

import io.reactivex.disposables.Disposable;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.solvolix.main.R;

public class MineFragment extends BaseRVFragment<SettingBean, FragmentMineBinding, MineViewModel> implements ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {
	/**
	 * Registration happens in a field initializer, so it runs while the fragment is constructed,
	 * which the Activity Result API requires before the fragment reaches STARTED. Results arrive
	 * in onActivityResult because this fragment is passed as the callback.
	 */
	public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
			new FirebaseAuthUIActivityResultContract(),
			this);

	@Override
	public BaseQuickAdapter initAdapter() {
		return new MinListAdapter();
	}

	@Override
	public boolean isEnableRefresh() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_mine;
	}

	@Override
	public void initListener() {
		// The name, the avatar and the arrow all call onProfileClick, so the whole header acts as
		// one tap target.
		mBinding.nameText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onProfileClick();
			}
		});
		mBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onProfileClick();
			}
		});
		mBinding.profileArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onProfileClick();
			}
		});
		// Debug builds: tapping the version label shows the stored configuration
		mBinding.versionText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Outside debug builds the tap does nothing. The ReplaceInfoBean list built
					// here only feeds the log line; the dialog shows SystemConfig's JSON after
					// createDefaultConfig("test") has run. Any exception is logged instead of
					// escaping the click handler.
					if (AppUtils.isAppDebug()) {
						ReplaceInfoBean info = new ReplaceInfoBean();
						info.setVc(29);
						info.setS("{\"as\":\"111001111\",\"uc\":\"0,1,更新內容: \\\\n亲爱的用户您好：\\\\n有新的版本可供更新，更新后您可以正常使用登录功能及购买VIP特权；\\\\n如遇任何问题可通过意见反馈联系我们并在末尾留下您的联系方式。,0.6.1\"}");
						List<ReplaceInfoBean> list = new ArrayList<>();
						list.add(info);
						NLog.e("替换:" + GsonUtil.toJsonString(list));
						SystemConfig.getInstance().createDefaultConfig("test");
						MessageDialog.show("", SystemConfig.getInstance().loadConfigJson());
					}
				} catch (Exception e) {
					NLog.e(e);
				}
			}
		});
		mBinding.vipLayout.setOnClickListener(v -> openVipPay(v) );
	}

	/**
	 * The view argument is ignored; the VIP pay screen is started from the activity that
	 * ActivityUtils treats as current.
	 */
	public static void openVipPay(View v) {
		ActivityUtils.startActivity(VipPayActivity.class);
	}

	@Override
	public void initView() {
		super.initView();
		
		// The label is the installed version name with "v " in front.
		String versionName = "v " + AppUtils.getAppVersionName();
		
		mBinding.versionText.setText(versionName);
	}

	@Override
	public void loadData(int pageIndex) {
		// The header is redrawn first. The fixed settings list is then passed to the base list
		// through onLoad. Last, the cache size is measured asynchronously and written into the
		// cache row by setCacheSizeText.
		updateProfileView();
		onLoad(false, mViewModel.getMoreSettings());
		DataUtils.INSTANCE.getBookContentSize(this::setCacheSizeText);

	}

	@Override
	public void onClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
		super.onClick(baseQuickAdapter, view, position);
		// Dispatch uses the row id assigned in MineViewModel, so reordering the rows does not
		// change what a tap opens.
		switch (mList.get(position).getId()) {
			case 1:
				ActivityUtils.startActivity(LanguageListActivity.class);
				break;
			case 2:
				ActivityUtils.startActivity(BookHistoryActivity.class);
				break;
			case 3:
				ActivityUtils.startActivity(SystemThemeColorActivity.class);
				break;
			// Cache row (id 4): a size of "0 KB" or "0KB" skips the dialog, since there is nothing
			// to clear. "0KB" is also the row's starting text, so taps before the size arrives do
			// nothing. Otherwise the confirm button runs onClearCacheConfirm with this position.
			case 4: {
				SettingBean data = (SettingBean) mAdapter.getItem(position);
				if (data.getContent().equals("0 KB") || data.getContent().equals("0KB")) {
					return;
				}
				MessageDialog.show(getString(R.string.hint_title), getString(R.string.clear_book_cache), getString(R.string.Btn_Confirm))
						.setOkButton((dialog, v) -> onClearCacheConfirm(position, dialog, v))
						.setCancelButton(R.string.Btn_finish);
			}
			break;
			case 6:
				ActivityUtils.startActivity(FeedBackActivity.class);
				break;
			case 7:
				ActivityUtils.startActivity(WebActivity.class);
				break;
			case 8:
				ActivityUtils.startActivity(SignedInActivity.class);
				break;
			case 9:
				ActivityUtils.startActivity(SettingActivity.class);
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The header is drawn at once from stored data, then drawn again when updateVIPTime
		// completes so that a refreshed VIP expiry shows. On failure the first drawing stays.
		updateProfileView();
		DataUtils.INSTANCE.updateVIPTime(new IBaseModelListener<String>() {
			@Override
			public void onComplete(String data, PagingResult... pagingResults) {
				updateProfileView();
			}

			@Override
			public void onFail(String error, PagingResult... pagingResults) {

			}

			@Override
			public void onDisposable(Disposable d) {
				IBaseModelListener.super.onDisposable(d);
			}
		});
	}

	/**
	 * Callback for getBookContentSize; it returns early while the view model is not set. It finds
	 * the row with id 4, sets that row's content to the size, and then rebinds the whole adapter.
	 */
	private void setCacheSizeText(String size) {
		if (mViewModel == null) {
			return;
		}
		for (int i = 0; i < mViewModel.getMoreSettings().size(); i++) {
			if (mList.get(i).getId() == 4) {
				mList.get(i).setContent(size);
			}
		}

		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Used after clearing, when the tapped position is already known, so only that one row is
	 * rebound.
	 */
	private void setItemContent(int position, String size) {
		mList.get(position).setContent(size);
		mAdapter.notifyItemChanged(position);
	}

	/**
	 * Deletes stored book content and marks every chapter as uncached, shows a success toast, then
	 * measures the size again and writes it into the tapped row.
	 */
	private boolean onClearCacheConfirm(int position, MessageDialog dialog, View v) {
		BookRepository.getInstance().deleteAllContent();
		BookRepository.getInstance().updateAllChapterNoCache();
		ToastUtils.showSuccess(getString(R.string.cache_clear_ok));
		DataUtils.INSTANCE.getBookContentSize(size -> setItemContent(position, size));
		return false;
	}

	public void onProfileClick() {
		// Signed-in users go to the personal center. Everyone else starts FirebaseUI sign-in,
		// whose result arrives in onActivityResult.
		if (isLogin()) {
			ActivityUtils.startActivity(PersonalCenterActivity.class);
		} else {
			new LoginUtil(signInLauncher).signIn();
		}
	}

	public void updateVipView() {
		// For a VIP user the text is the expiry stored under "user_vip_time" followed by a fixed
		// suffix; if nothing is stored, only the suffix shows. Non-VIP users see the not-turned-on
		// text and the other icon.
		if (DataUtils.INSTANCE.getUserIsVip()) {
			String data = SPUtils.getInstance().getString("user_vip_time", "");
			mBinding.vipText.setText(data + "到期");
			mBinding.vipIcon.setImageResource(R.drawable.vip_select);
		} else {
			mBinding.vipText.setText(getString(R.string.not_turned_on));
			mBinding.vipIcon.setImageResource(R.drawable.vip__1_);
		}
	}

	public final void updateProfileView() {
		// The VIP row shows only while the pay switch in SystemConfig is on.
		if (SystemConfig.getInstance().getConfig().isPaySwitch()) {
			mBinding.vipLayout.setVisibility(View.VISIBLE);
		} else {
			mBinding.vipLayout.setVisibility(View.GONE);
		}
		// Signed-out state: anonymous avatar, login prompt and hidden arrow. The VIP row is still
		// refreshed before the method returns.
		if (!isLogin()) {
			mBinding.avatarImage.setImageResource(R.drawable.ic_anon_user_48dp);
			mBinding.nameText.setText(getString(R.string.log_in_now));
			mBinding.profileArrow.setVisibility(View.GONE);
			updateVipView();
			return;
		}
		String photo = DataUtils.INSTANCE.getUserPhotoUrl();
		// The avatar loads through Glide with a circular crop and full disk caching. A null or
		// empty photo URL falls back to the anonymous icon.
		if (!TextUtils.isEmpty(photo)) {
			Glide.with(this).load(photo).fitCenter().transition(DrawableTransitionOptions.withCrossFade())
					.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
					.dontAnimate().apply(RequestOptions.circleCropTransform().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
					.into(mBinding.avatarImage);
		} else {
			mBinding.avatarImage.setImageResource(R.drawable.ic_anon_user_48dp);
		}
		// If the stored user name is empty, DataUtils.getEmptyName is shown instead.
		mBinding.nameText.setText(TextUtils.isEmpty(DataUtils.INSTANCE.getUserName()) ? DataUtils.INSTANCE.getEmptyName() : DataUtils.INSTANCE.getUserName());
		mBinding.profileArrow.setVisibility(View.VISIBLE);
		updateVipView();
	}

	@Override
	public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
		// LoginUtil interprets the result code and the response. Only its success callback is
		// implemented, and it redraws the header so the new user's avatar and name appear.
		IdpResponse response = result.getIdpResponse();
		LoginUtil.handleSignInResponse(result.getResultCode(), response, new LoginUtil.LoginCallback() {
			@Override
			public void addSuccess(@Nullable IdpResponse response) {
				updateProfileView();
			}
		});
	}
}

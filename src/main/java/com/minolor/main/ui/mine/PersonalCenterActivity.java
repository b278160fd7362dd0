/*
 * Shows the signed-in Firebase user's avatar, id, email, name and sign-in providers, and lets the
 * user copy the id and edit the name. initView calls bindUserInfo once to fill the views. The name
 * is stored through DataUtils.saveUserName both by the edit dialog and by the save button, which
 * also closes the screen. MineFragment opens this screen only after its isLogin check.
 */
package com.minolor.main.ui.mine;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.minolor.main.ui.app.model.SplashViewModel;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.img.GlideUtils;
import com.solvolix.main.databinding.ActivityPersonalCenterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.auth.UserInfo;
import com.solvolix.main.R;

public class PersonalCenterActivity extends BaseStatusBarActivity<ActivityPersonalCenterLayoutBinding, SplashViewModel> {
	@Override
	public View getTitleBar() {
		return mBinding.toolbar;
	}

	@Override
	public String getTitleName() {
		return getString(R.string.personal_center);
	}

	@Override
	public int getTitleTextColor() {
		return 2131100917;
	}

	@Override
	public int getStatusBarColor() {
		return 2131099684;
	}
	
	@Override
	public void initListener() {
		// Saves whatever the name label shows, which the edit dialog may already have updated,
		// then closes the screen.
		mBinding.saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DataUtils.INSTANCE.saveUserName(mBinding.nameText.getText().toString());
				ToastUtils.show(getString(R.string.success));
				finish();
			}
		});
		// Copies the displayed id text to the clipboard under a fixed label, then shows a toast
		// that includes the copied text.
		mBinding.uidText.setOnClickListener(view -> {
			String text = mBinding.uidText.getText().toString();
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("Copied Text", text);
			clipboard.setPrimaryClip(clip);
			ToastUtils.show("複製的文字" + text);
		});
		mBinding.nameLayout.setOnClickListener(view -> showEditNameDialog());
	}

	public final void showEditNameDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.hint_title));
		View dialogLayout = LayoutInflater.from(this).inflate(2131492957, null);
		EditText input = dialogLayout.findViewById(R.id.nameEdit);
		TextView cancel = dialogLayout.findViewById(R.id.cancelText);
		TextView confirm = dialogLayout.findViewById(R.id.confirmText);
		builder.setView(dialogLayout);
		final AlertDialog dialog = builder.create();

		input.setText(mBinding.nameText.getText().toString());
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = input.getText().toString();
				// Empty input and input longer than 8 characters are rejected with different
				// messages, and the dialog stays open. For example, "abcdefgh" (8) is saved but
				// "abcdefghi" (9) is not. A valid name is stored, copied into the label, and the
				// dialog is closed.
				if(name.isEmpty()){
					ToastUtils.show(getString(R.string.the_input_name_cannot_be_empty));
					return;
				}else if(TextUtils.isEmpty(name) || name.length() > 8){
					ToastUtils.show(getString(R.string.the_input_number));
					return;
				}
				DataUtils.INSTANCE.saveUserName(name);
				mBinding.nameText.setText(name);
				dialog.dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// A white background with a 30-pixel corner radius replaces the window's default frame. It
		// is set on the created dialog's window before the dialog is shown.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(30);
		drawable.setColor(Color.WHITE);
		dialog.getWindow().setBackgroundDrawable(drawable);

		dialog.show();
	}

	@Override
	public void initView() {
		bindUserInfo();
	}


	public final void bindUserInfo() {
		// getCurrentUser is used without a null check, so this method needs a signed-in user.
		FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
		if (user.getPhotoUrl() != null) {
			GlideUtils.getInstance().imageLoadData(user.getPhotoUrl(), mBinding.avatarImage);
		}
		// When the account has no email, the id and email rows fall back to the locally stored user bean.
		mBinding.uidText.setText(TextUtils.isEmpty(user.getEmail()) ? DataUtils.INSTANCE.getUserBean().getUid() : user.getUid());
		mBinding.emailText.setText(TextUtils.isEmpty(user.getEmail()) ? DataUtils.INSTANCE.getUserBean().getUserEmail() : user.getEmail());
		// The getEmptyName placeholder appears only when both the Firebase display name and the
		// stored name are empty. Otherwise the stored name is shown, not the Firebase display
		// name.
		mBinding.nameText.setText(TextUtils.isEmpty(user.getDisplayName()) && TextUtils.isEmpty(DataUtils.INSTANCE.getUserName()) ? DataUtils.INSTANCE.getEmptyName() : DataUtils.INSTANCE.getUserName());
		List<String> providers = new ArrayList<>();
		// Each provider id maps to a localized label. The "firebase" entry adds nothing, unknown
		// ids are shown as raw text, and an empty provider list gets the anonymous label. For
		// example, entries "google.com" then "password" give the Google and email labels joined by
		// ", " in list order.
		if (user.getProviderData().isEmpty()) {
			providers.add(getString(R.string.providers_anonymous));
		} else {
			for ( UserInfo profile : user.getProviderData()) {
				switch (profile.getProviderId()) {
					case "firebase":
						break;
					case "password":
						providers.add(getString(R.string.providers_email));
						break;
					case "emailLink":
						providers.add(getString(R.string.providers_email_link));
						break;
					case "facebook.com":
						providers.add(getString(R.string.providers_facebook));
						break;
					case "google.com":
						providers.add(getString(R.string.providers_google));
						break;
					case "twitter.com":
						providers.add(getString(R.string.providers_twitter));
						break;
					case "phone":
						providers.add(getString(R.string.providers_phone));
						break;
					default:
						providers.add(profile.getProviderId());
				}
			}
		}
		mBinding.providersText.setText(TextUtils.join(", ", providers));
	}

	@Override
	public void initObserver() {
		
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_personal_center_layout;
	}
}

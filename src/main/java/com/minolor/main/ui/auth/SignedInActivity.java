package com.minolor.main.ui.auth;

import android.text.TextUtils;
import android.view.View;

import com.firebase.ui.auth.AuthUI;
import com.minolor.main.data.bean.UserBean;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.page.BaseActivity;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.img.GlideUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.SignedInLayoutBinding;

/**
 * The signed-in account: picture, name, email, sign-in provider, whether the account was new at
 * sign-in and its uid, all from the stored user, with buttons to delete the account or sign out.
 * Without a stored user it says so and closes.
 */
public class SignedInActivity extends BaseActivity {
    public SignedInLayoutBinding binding;

    @Override
    public void createInit() {
        binding = SignedInLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserBean user = DataUtils.INSTANCE.getUserBean();
        if (user == null) {
            ToastUtils.show(getString(R.string.log_in_now));
            finish();
            return;
        }
        bindUser(user);
        binding.buttonOne.setText(R.string.delete_account);
        binding.buttonOne.setOnClickListener(v -> deleteAccount());
        binding.buttonTwo.setText(R.string.sign_out);
        binding.buttonTwo.setOnClickListener(v -> signOut());
    }

    public final void bindUser(UserBean user) {
        if (!TextUtils.isEmpty(user.getUserPhotoUrl())) {
            GlideUtils.getInstance().imageLoadData(user.getUserPhotoUrl(), binding.iconImage);
        }
        // The identity provider's token and secret come only with a fresh sign-in response, which
        // this screen does not get, so their rows stay hidden.
        binding.textOne.setVisibility(View.GONE);
        binding.linearOne.setVisibility(View.GONE);
        binding.textTwo.setVisibility(View.GONE);
        binding.linearTwo.setVisibility(View.GONE);
        binding.textThree.setText(TextUtils.isEmpty(user.getUserName()) ? DataUtils.INSTANCE.getEmptyName() : user.getUserName());
        binding.textFour.setText(user.getUserEmail());
        binding.textFive.setText(getProviderName(user.getUserToken()));
        binding.textSix.setText(String.valueOf(user.getUserIsNew()));
        binding.textSeven.setText(user.getUid());
    }

    /**
     * Label of the provider id stored at sign-in; an unknown id is shown as it is, none as
     * anonymous.
     */
    public final String getProviderName(String providerId) {
        if (TextUtils.isEmpty(providerId)) {
            return getString(R.string.providers_anonymous);
        }
        switch (providerId) {
            case "password":
                return getString(R.string.providers_email);
            case "emailLink":
                return getString(R.string.providers_email_link);
            case "facebook.com":
                return getString(R.string.providers_facebook);
            case "google.com":
                return getString(R.string.providers_google);
            case "twitter.com":
                return getString(R.string.providers_twitter);
            case "phone":
                return getString(R.string.providers_phone);
            default:
                return providerId;
        }
    }

    /**
     * On success the stored user is cleared and the screen closes; on failure it stays open.
     */
    public final void signOut() {
        AuthUI.getInstance().signOut(this).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                DataUtils.INSTANCE.setUserBean(null, null);
                finish();
            } else {
                ToastUtils.show(getString(R.string.sign_out_failed));
            }
        });
    }

    public final void deleteAccount() {
        AuthUI.getInstance().delete(this).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                DataUtils.INSTANCE.setUserBean(null, null);
                finish();
            } else {
                ToastUtils.show(getString(R.string.delete_account_failed));
            }
        });
    }
}

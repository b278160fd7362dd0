/*
 * Builds the FirebaseUI sign-in intent and handles what comes back from it. signIn first checks
 * Google Play services, then launches the intent from getSignInIntent through the launcher passed
 * to the constructor; if Play services are not usable it shows a retry toast instead. The result
 * code and IdpResponse returned through that launcher are handled by one of the
 * handleSignInResponse overloads. On success they store the Firebase user via
 * updateLoginInformation; on failure they pick a toast or the anonymous-upgrade screen by error
 * code. Steps are reported through loginValue as a code string followed by the stored user_id and
 * the uid.
 */
package com.minolor.main.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.firebase.ui.auth.AuthMethodPickerLayout;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.minolor.main.R;
import com.minolor.main.application.App;
import com.minolor.main.ui.auth.AnonymousUpgradeActivity;
import com.minolor.main.utils.data.DataUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * 使用FirebaseUI Auth处理Firebase身份验证的方法的帮助程序类。
 */
public class LoginUtil {
    /**
     * Launcher owned by the caller; signIn hands it the built intent, so the result is delivered
     * to whatever callback was registered with it.
     */
    private final ActivityResultLauncher<Intent> signIn;

    /**
     * Same value as Activity.RESULT_OK, which FirebaseUI returns when sign-in succeeded.
     */
    public static final int RESULT_OK = -1;
    private static final String FIREBASE_TOS_URL = "https://firebase.google.com/terms/";

    private static final String FIREBASE_PRIVACY_POLICY_URL = "https://firebase.google.com/terms/analytics/#7_privacy";

    private static final int RC_SIGN_IN = 100;
    private static final String GOOGLE_PRIVACY_POLICY_URL = "https://www.google.com/policies/privacy/";
    private static final String GOOGLE_TOS_URL = "https://www.google.com/policies/terms/";

    public LoginUtil(ActivityResultLauncher<Intent> startMain) {
        this.signIn = startMain;
    }

    private List<String> getFacebookPermissions() {
        List<String> result = new ArrayList<>();
        result.add("user_friends");
        result.add("user_photos");
        return result;
    }

    /**
     * 返回要应用于Google登录的范围名称列表。
     */
    private List<String> getGoogleScopes() {
        List<String> result = new ArrayList<>();
        return result;
    }

    /**
     * @return 将添加用户登录方式供其选择的提供程序列表。
     */
    private List<AuthUI.IdpConfig> getSelectedProviders() {
        List<AuthUI.IdpConfig> selectedProviders = new ArrayList<>();
        // Only the Google provider is offered, with the empty scope list from getGoogleScopes.
        selectedProviders.add(
                new AuthUI.IdpConfig.GoogleBuilder().setScopes(getGoogleScopes()).build());
        return selectedProviders;
    }

    /**
     * @return 登录界面使用的主题资源 ID。
     */
    @StyleRes
    private int getSelectedTheme() {
        return AuthUI.getDefaultTheme();
    }

    /**
     * @return 登录界面使用的徽标可绘制资源 ID。
     */
    @DrawableRes
    private int getSelectedLogo() {
        return R.mipmap.ic_logo;
    }


    /**
     * @return 服务条款URL。
     */
    @Nullable
    private String getSelectedTosUrl() {
        return "https://books.example/UserAgreement.html";
    }

    /**
     * @return 隐私政策网址。
     */
    @Nullable
    private String getSelectedPrivacyPolicyUrl() {
        return "https://books.example/privacypolice.html";
    }

    @NonNull
    private Intent getSignInIntent(@Nullable String optString) {
        // 开始构建登录意图，设置主题、徽标和登录方式
        AuthUI.SignInIntentBuilder builder = AuthUI.getInstance().createSignInIntentBuilder()
                .setTheme(getSelectedTheme())
                .setLogo(getSelectedLogo())
                .setAvailableProviders(getSelectedProviders())
                .setIsSmartLockEnabled(
                        false,
                        false);

        // 使用自定义XML布局初始化登录方式选择界面
        AuthMethodPickerLayout authMethodPickerLayout
                = new AuthMethodPickerLayout.Builder(R.layout.firebase_ui_auth)
                .setEmailButtonId(R.id.bt_email_sign_in)
                .setGoogleButtonId(R.id.bt_ziliao_email)
                .build();


        // Replaces the stock provider picker with the custom layout, whose email and Google
        // buttons were bound just above.
        builder.setAuthMethodPickerLayout(authMethodPickerLayout);

        // Called after setTheme(getSelectedTheme()) above, so this style is the one the built
        // intent carries.
        builder.setTheme(R.style.FirebaseUI);

        // 设置显示的服务条款和隐私政策的网址
        if (getSelectedTosUrl() != null && getSelectedPrivacyPolicyUrl() != null) {
            builder.setTosAndPrivacyPolicyUrls(getSelectedTosUrl(), getSelectedPrivacyPolicyUrl());
        }
        // signIn passes null, which leaves email-link sign-in unconfigured.
        if (optString != null) {
            builder.setEmailLink(optString);
        }

        // 检测用户是否已经匿名登录
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // enableAnonymousUsersAutoUpgrade() is called only when a current user exists and is anonymous. With no
        // signed-in user the intent is built without it.
        if (auth.getCurrentUser() != null && auth.getCurrentUser().isAnonymous()) {
            builder.enableAnonymousUsersAutoUpgrade();

        }

        // 最后构建意图
        Intent intent = builder.build();
        return intent;

    }

    /**
     * 这是用户在尝试登录时将采取的初始操作。
     */
    public void signIn() {
        // Reported before the Play services check, so every attempt is logged even when it stops
        // at the toast.
        loginValue("0");
        int result = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(ActivityUtils.getTopActivity());
        // 0 is ConnectionResult.SUCCESS; any other status means Play services cannot be used, and
        // the sign-in intent is not launched.
        if (result == 0) {
            signIn.launch(getSignInIntent(null));
        } else {
            // Logs the failed check before the retry message.
            loginValue("3");
            ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.net_try_again));
        }


    }

    /**
     * @return AuthUI 实例
     */
    @NonNull
    public AuthUI getAuthUI() {
        return AuthUI.getInstance();
    }

    /**
     * 使用新的Idp响应和Firebase Auth更新身份验证类详细信息。
     */
    public static void handleSignInResponse(int resultCode,
                                            @Nullable IdpResponse response) {

        // On success the failure branches below are skipped; response may still be null here and
        // is passed on as is.
        if (resultCode == RESULT_OK) {
            updateLoginInformation(response);
            return;
        }

        // 身份验证失败，请检查响应代码并向用户显示适当的消息。
        loginValue("1");
        // Checked first because every later branch dereferences response.getError().
        if (response == null) {
            ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.unknown_error_occurred));
            return;
        }

        if (response.getError().getErrorCode() == 1) {
            ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.no_internet_connection));
            return;
        }

        // This error code opens AnonymousUpgradeActivity and passes the whole response in the
        // extra_idp_response extra for that screen to handle.
        if (response.getError().getErrorCode() == 5) {
            ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), AnonymousUpgradeActivity.class).
                    putExtra("extra_idp_response", response));
            return;
        }

        if (response.getError().getErrorCode() == 12) {
            ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.play_services_update_cancelled));
            return;
        }

        // Any other error code falls through to a generic toast, and the error is written to the
        // error log.
        ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.unknown_sign_in_response));
        NLog.e("Sign-in error: " + response.getError());
    }


    /**
     * Sends one line under the key lg. It holds value, then the user_id saved in SPUtils (empty
     * when absent), then the user bean's uid, or a fixed note when there is no user bean. For
     * example, value 2 with user_id abc and uid u9 gives 2,abc,u9; with no saved user_id it
     * becomes 2,,u9.
     */
    public static void loginValue(String value) {
        if (DataUtils.INSTANCE.getUserBean() == null) {
            String useId = SPUtils.getInstance().getString("user_id", "");
            String val = value + "," + useId + ",没有登录获取不到uid";
            App.getApplication().requestNoteEveryThing("lg", val);
        } else {
            String useId = SPUtils.getInstance().getString("user_id", "");
            String uid = DataUtils.INSTANCE.getUserBean().getUid();
            String val = value + "," + useId + "," + uid;
            App.getApplication().requestNoteEveryThing("lg", val);
        }

    }

    /**
     * Lets a caller act on success; the three-argument handleSignInResponse calls it only after
     * updateLoginInformation has stored the user.
     */
    public interface LoginCallback {
        // Called when the operation succeeded.
        void addSuccess(@Nullable IdpResponse response);
    }

    /**
     * Same branches as the two-argument overload, except that success also notifies callback and a
     * failure is not reported through loginValue. callback must be non-null on the success path.
     */
    public static void handleSignInResponse(int resultCode,
                                            @Nullable IdpResponse response, LoginCallback callback) {
        if (resultCode == RESULT_OK) {
            updateLoginInformation(response);
            callback.addSuccess(response);
            return;
        }
        // 身份验证失败，请检查响应代码并向用户显示适当的消息。
        if (response == null) {
            ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.unknown_error_occurred));
            return;
        }

        if (response.getError().getErrorCode() == 1) {
            ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.no_internet_connection));
            return;
        }

        if (response.getError().getErrorCode() == 5) {
            ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), AnonymousUpgradeActivity.class).
                    putExtra("extra_idp_response", response));
            return;
        }

        if (response.getError().getErrorCode() == 12) {
            ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.play_services_update_cancelled));
            return;
        }

        ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.unknown_sign_in_response));
        NLog.e("Sign-in error: " + response.getError());

    }


    /**
     * 此函数使用新的Firebase身份验证详细信息更新身份验证类别信息
     */
    private static void updateLoginInformation(@Nullable IdpResponse response) {
        ToastUtils.show("登入成功");
        FirebaseUser auth = FirebaseAuth.getInstance().getCurrentUser();
        // The user bean is set before updateVIPTime and the report with code 2, so those steps run
        // after the user has been recorded.
        DataUtils.INSTANCE.setUserBean(auth, response);
        DataUtils.INSTANCE.updateVIPTime();
        loginValue("2");
    }


}

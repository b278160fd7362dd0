package com.minolor.main.ui.auth;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.minolor.main.utils.LoginUtil;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.page.BaseActivity;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityAnonymousUpgradeBinding;

/**
 * Upgrading an anonymous account. LoginUtil opens it when a sign-in from an anonymous session hits
 * an account that already exists (error 5), handing over that response as "extra_idp_response".
 * The buttons sign in anonymously, start the sign-in flow, resolve the conflict by signing in to
 * the existing account, and sign out; the title line shows who is signed in.
 */
public class AnonymousUpgradeActivity extends BaseActivity {
    /**
     * ErrorCodes.ANONYMOUS_UPGRADE_MERGE_CONFLICT, the code LoginUtil sends here.
     */
    private static final int MERGE_CONFLICT = 5;

    public ActivityAnonymousUpgradeBinding binding;
    /**
     * The conflicting sign-in, kept until it is resolved.
     */
    public IdpResponse pendingResponse;

    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new FirebaseAuthUIActivityResultContract(), this::onSignInResult);

    @Override
    public void createInit() {
        binding = ActivityAnonymousUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pendingResponse = getIntent().getParcelableExtra("extra_idp_response");
        binding.firstButton.setText(R.string.anonymous_sign_in);
        binding.firstButton.setOnClickListener(v -> signInAnonymously());
        binding.secondButton.setText(R.string.launch_auth_ui);
        binding.secondButton.setOnClickListener(v -> new LoginUtil(signInLauncher).signIn());
        binding.thirdButton.setText(R.string.resolve_merge_conflict);
        binding.thirdButton.setOnClickListener(v -> resolveMergeConflict());
        binding.fourthButton.setText(R.string.sign_out);
        binding.fourthButton.setOnClickListener(v -> signOut());
        updateUI();
    }

    /**
     * A new conflict replaces the pending one here instead of opening another upgrade screen;
     * every other result goes through LoginUtil as on the other sign-in entries.
     */
    public void onSignInResult(FirebaseAuthUIAuthenticationResult result) {
        IdpResponse response = result.getIdpResponse();
        if (response != null && response.getError() != null && response.getError().getErrorCode() == MERGE_CONFLICT) {
            pendingResponse = response;
            updateUI();
            return;
        }
        LoginUtil.handleSignInResponse(result.getResultCode(), response, idpResponse -> updateUI());
    }

    public final void signInAnonymously() {
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(this, task -> {
            if (!task.isSuccessful()) {
                ToastUtils.show(getString(R.string.anonymous_auth_failed_msg));
            }
            updateUI();
        });
    }

    /**
     * Signs in to the existing account with the credential of the conflicting sign-in, then stores
     * that account as the app's user the same way a normal sign-in does. The anonymous session is
     * left behind.
     */
    public final void resolveMergeConflict() {
        final IdpResponse response = pendingResponse;
        AuthCredential credential = response == null ? null : response.getCredentialForLinking();
        if (credential == null) {
            ToastUtils.show(getString(R.string.sign_in_failed));
            return;
        }
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                pendingResponse = null;
                LoginUtil.handleSignInResponse(LoginUtil.RESULT_OK, response);
            } else {
                ToastUtils.show(getString(R.string.sign_in_failed));
            }
            updateUI();
        });
    }

    public final void signOut() {
        AuthUI.getInstance().signOut(this).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                DataUtils.INSTANCE.setUserBean(null, null);
            } else {
                ToastUtils.show(getString(R.string.sign_out_failed));
            }
            updateUI();
        });
    }

    /**
     * Title: nobody, the anonymous uid, or the account's email. Each button is enabled only when
     * its step can run.
     */
    public final void updateUI() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            binding.titleView.setText(R.string.title_anonymous_upgrade);
        } else if (user.isAnonymous()) {
            binding.titleView.setText(getString(R.string.providers_anonymous) + " " + user.getUid());
        } else {
            binding.titleView.setText(user.getEmail());
        }
        binding.firstButton.setEnabled(user == null);
        binding.secondButton.setEnabled(user == null || user.isAnonymous());
        binding.thirdButton.setEnabled(pendingResponse != null);
        binding.fourthButton.setEnabled(user != null);
    }
}

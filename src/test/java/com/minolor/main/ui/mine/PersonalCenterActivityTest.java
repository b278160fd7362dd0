/*
 * Checks PersonalCenterActivity, reached once through the Mine tab's profile after a sign-in and
 * once built directly after LoginUtil has handled a sign-in response. Sign-ins come from
 * Screens.signInResult, and the @After hook signs Firebase out so each test starts signed out. The
 * rename helper opens the name dialog, types, confirms and reads back the shown name, so each call
 * shows whether a nickname was accepted.
 */
package com.minolor.main.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.utils.LoginUtil;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppHost;
import testsupport.Screens;

/** The personal centre opened from the Mine tab's profile. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void showsTheUsersIdEmailAndProvidersAndCopiesTheId() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = Screens.openTab(main, R.id.tab_mine, MineFragment.class);
        // Signing in first makes the profile tap open the centre rather than the sign-in flow.
        mine.onActivityResult(Screens.signInResult("centre-uid", "centre@example.com", "Centre", "google.com"));
        mine.mBinding.nameText.performClick();
        PersonalCenterActivity centre = Screens.startNext(PersonalCenterActivity.class);

        assertEquals("centre-uid", centre.mBinding.uidText.getText().toString());
        assertEquals("centre@example.com", centre.mBinding.emailText.getText().toString());
        assertEquals("Centre", centre.mBinding.nameText.getText().toString());
        // The "firebase" entry of the provider data adds no label.
        assertEquals(centre.getString(R.string.providers_google), centre.mBinding.providersText.getText().toString());

        // A tap on the uid copies it; the check reads the first item of the primary clip.
        centre.mBinding.uidText.performClick();
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("centre-uid", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aNicknameIsSavedOnlyWithOneToEightCharacters() {
        // Handled directly, without the Mine tab, with an email-and-password provider.
        LoginUtil.handleSignInResponse(LoginUtil.RESULT_OK,
                Screens.signInResult("nick-uid", "nick@example.com", "Nick", "password").getIdpResponse());
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();

        // An empty name (0 characters) is refused and the shown name stays the signed-in one.
        assertEquals("Nick", rename(centre, ""));
        // Nine characters, one over the limit, are refused as well.
        assertEquals("Nick", rename(centre, "九個字的暱稱不可以"));
        // Exactly eight characters are accepted and shown.
        assertEquals("八個字的暱稱可以", rename(centre, "八個字的暱稱可以"));
        // The accepted name is also stored in DataUtils.
        assertEquals("八個字的暱稱可以", DataUtils.INSTANCE.getUserName());
    }

    /** Types a name into the edit dialog, confirms, and returns the name the screen then shows. */
    private static String rename(PersonalCenterActivity centre, String name) {
        centre.mBinding.nameLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.nameEdit)).setText(name);
        dialog.findViewById(R.id.confirmText).performClick();
        AppHost.waitFor("the dialog to answer", 1000, () -> true);
        String shown = centre.mBinding.nameText.getText().toString();
        // Dismissed whether or not the confirm closed it, so no dialog stays open when the next
        // rename call takes the latest one.
        dialog.dismiss();
        return shown;
    }
}

/*
 * Runs the settings screen opened from the Mine tab (row id 9) and the screens its rows start,
 * each found by row id. The language test ties the chosen language to the book source: the app
 * starts on zh-TW with the second entry of BookEngineApi.getThirdSource(), and saving "zh"
 * switches App.api to the first. The theme test follows AppCompat's default night mode and
 * BookSettings' day flag through night, follow-system and day. The reading preference and privacy
 * page are checked through SPUtils and the WebView's loaded URL. Account actions need a signed-in
 * user, given through MineFragment.onActivityResult, and @After signs Firebase out.
 */
package com.minolor.main.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.SettingBean;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.mine.set.LanguageListActivity;
import com.minolor.main.ui.mine.set.ReadLikeActivity;
import com.minolor.main.ui.mine.set.SystemThemeColorActivity;
import com.minolor.main.ui.mine.set.WebActivity;
import com.minolor.main.utils.LangUtils;
import com.minolor.main.utils.data.DataUtils;
import com.norbevik.BookEngineApi;
import com.solvolix.main.R;

import java.util.List;
import java.util.Locale;

import app.config.BookSettings;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;
import testsupport.Screens;

/** The settings screen opened from the Mine tab, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void languageSwitchChangesTheLocaleAndTheBookSource() {
        // Base URLs are captured up front so the test can tell which source App.api points at
        // after each switch.
        String source0 = BookEngineApi.getThirdSource().get(0).getBaseUrl();
        String source1 = BookEngineApi.getThirdSource().get(1).getBaseUrl();
        SettingActivity settings = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
        // App.api may still be null right after start, hence the null check inside the poll.
        AppHost.waitFor("the start's book source", 5000, () -> App.api != null && source1.equals(App.api.getBaseUrl()));
        assertEquals("zh-TW", LangUtils.getLanguage());

        // Row id 1 is the language row.
        Screens.clickRow(settings.mRecyclerView, rowOf(settings.mList, 1));
        LanguageListActivity languages = Screens.startNext(LanguageListActivity.class);
        // The first language entry carries the code "zh"; choosing it and saving through the menu
        // applies it.
        assertEquals("zh", languages.mList.get(0).getCode());
        Screens.clickRow(languages.mRecyclerView, 0);
        shadowOf(languages).clickMenuItem(R.id.action_save);

        assertEquals("zh", LangUtils.getLanguage());
        assertEquals(new Locale("zh"), LanguageUtils.getAppContextLanguage());
        // The source change arrives asynchronously, so the test polls for up to 5 seconds.
        AppHost.waitFor("the simplified-Chinese book source", 5000, () -> source0.equals(App.api.getBaseUrl()));
        // Saving also closes the language list.
        assertTrue(languages.isFinishing());
    }

    @Test
    public void themeSwitchesToNightToFollowingTheSystemAndToDay() {
        SettingActivity settings = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Row id 3 opens the theme screen.
        Screens.clickRow(settings.mRecyclerView, rowOf(settings.mList, 3));
        SystemThemeColorActivity theme = Screens.startNext(SystemThemeColorActivity.class);

        // Night sets AppCompat's default mode to yes and clears BookSettings' day flag.
        theme.mBinding.nightLayout.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(BookSettings.getSettings().isDayStyle());
        // The screen as AppCompat recreates it in night mode keeps night, with light status-bar text.
        SystemThemeColorActivity recreated = Robolectric.buildActivity(SystemThemeColorActivity.class).setup().get();
        assertFalse(BookSettings.getSettings().isDayStyle());
        // In night mode the status bar uses light text, so the dark-font flag is false.
        assertFalse(recreated.isStatusBarDarkFont());

        // Following the system stores true under system_theme_follow_system.
        recreated.mBinding.followSystemSwitch.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(SPUtils.getInstance().getBoolean("system_theme_follow_system"));

        // Choosing day sets the mode to no, sets the day flag and clears the follow-system
        // preference.
        recreated.mBinding.dayLayout.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(BookSettings.getSettings().isDayStyle());
        assertFalse(SPUtils.getInstance().getBoolean("system_theme_follow_system"));
    }

    @Test
    public void readingPreferenceIsSavedAndThePrivacyPageComesFromTheServer() {
        SettingActivity settings = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Row id 8 opens the reading preference list, whose second entry has the code "female".
        Screens.clickRow(settings.mRecyclerView, rowOf(settings.mList, 8));
        ReadLikeActivity like = Screens.startNext(ReadLikeActivity.class);
        assertEquals("female", like.mList.get(1).getCode());
        Screens.clickRow(like.mRecyclerView, 1);
        shadowOf(like).clickMenuItem(R.id.action_save);
        // Saving stores the chosen code under book_like.
        assertEquals("female", SPUtils.getInstance().getString("book_like"));

        // Row id 7 opens the privacy page; its URL is the server's base URL plus the policy path.
        Screens.clickRow(settings.mRecyclerView, rowOf(settings.mList, 7));
        WebActivity web = Screens.startNext(WebActivity.class);
        assertEquals(AppHost.server().url() + "/policy.example/privacypolice.html",
                shadowOf(web.mBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void signOutWaitsForTheDialogsConfirmAndDeleteAccountSignsOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = Screens.openTab(main, R.id.tab_mine, MineFragment.class);
        // A signed-in user is needed for the sign-out row and the delete button to act.
        mine.onActivityResult(Screens.signInResult("set-uid", "set@example.com", "Settings", "google.com"));
        SettingActivity settings = openSettings(main);
        // Row id 10 is the sign-out row, which opens clearAccountDialog.
        int signOutRow = rowOf(settings.mList, 10);

        Screens.clickRow(settings.mRecyclerView, signOutRow);
        settings.clearAccountDialog.mBinding.closeButton.performClick();
        // Closing the dialog keeps the user signed in.
        assertTrue(DataUtils.INSTANCE.isLogin());

        Screens.clickRow(settings.mRecyclerView, signOutRow);
        settings.clearAccountDialog.mBinding.confirmButton.performClick();
        // Confirming signs out and closes the settings screen, polled for up to 3 seconds.
        AppHost.waitFor("the sign-out", 3000, settings::isFinishing);
        assertFalse(DataUtils.INSTANCE.isLogin());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // Signed in again so a fresh settings screen shows the delete-account button.
        mine.onActivityResult(Screens.signInResult("set-uid", "set@example.com", "Settings", "google.com"));
        SettingActivity again = openSettings(main);
        assertEquals(View.VISIBLE, again.mBinding.button.getVisibility());
        again.mBinding.button.performClick();
        // Deleting the account also closes the screen and leaves no Firebase user.
        AppHost.waitFor("the account to be deleted", 3000, again::isFinishing);
        assertFalse(DataUtils.INSTANCE.isLogin());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    private static SettingActivity openSettings(MainActivity main) {
        // Row id 9 in the Mine tab opens settings.
        MineFragment mine = Screens.openTab(main, R.id.tab_mine, MineFragment.class);
        Screens.clickRow(mine.mRecyclerView, rowOf(mine.mList, 9));
        return Screens.startNext(SettingActivity.class);
    }

    /**
     * Same id lookup as the Mine tab test, over the settings rows.
     */
    private static int rowOf(List<SettingBean> rows, int id) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId() == id) return i;
        }
        throw new AssertionError("no row " + id);
    }
}

/*
 * Checks under Robolectric that the resources the start chain reaches exist and load, whether
 * reached by literal ids, by a menu's ids or through the launcher's theme. One test walks a table
 * of id and name pairs and loads each one by its type. Another inflates a menu and toggles its
 * groups. Another resolves the launcher activity's splash theme to the app theme. Two read the
 * same string under different locale qualifiers. The tests share only the constant table.
 */
package com.solvolix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The numbers that the start chain (App, NewStartActivity, BookLikeActivity, MainActivity and its
 * four tabs) writes for resources reach the resources meant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartChainResourcesTest {

    /** Literal ids from the start chain's code, with the resource each one must be. */
    private static final Object[][] LITERALS = {
            {2130772041, "anim/nav_bottom_in"},             // MainActivity.loadTabAnimations
            {2131100930, "color/statusNavBarColor"},        // BaseStatusBarActivity, MainActivity
            {2131101013, "color/white"},                    // BaseStatusBarActivity title text
            {2131100807, "color/mine_main"},                // MainActivity mine tab
            {2131100914, "color/qg_secondary_text"},        // MainActivity menu items
            {2131231016, "drawable/ic_anon_user_48dp"},     // MineFragment
            {2131231563, "drawable/vip_select"},            // MineFragment, VIP
            {2131231559, "drawable/vip__1_"},               // MineFragment, not VIP
            {2131231114, "drawable/ic_language"},           // MineViewModel
            {2131689473, "mipmap/ic_c_18"},                 // DataUtils.getCategoryImage, find tab
            {2131951719, "string/bookcase"},                // MainActivity tab titles
            {2131951716, "string/book_shop"},
            {2131951901, "string/find"},
            {2131952189, "string/mine"},
            {2131952128, "string/male"},                    // book city tabs
            {2131951619, "string/Btn_finish"},              // MineFragment dialog
            {2132018442, "style/TextAppearance.Toolbar.Subtitle"}, // BaseStatusBarActivity
    };

    @Test
    public void literalIdsOfTheStartChainLoadTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        for (Object[] literal : LITERALS) {
            int id = (Integer) literal[0];
            String name = (String) literal[1];
            // getResourceName returns package:type/entry, so one comparison checks both type and
            // entry, for example anim/nav_bottom_in for the first row.
            assertEquals("com.solvolix.main:" + name, res.getResourceName(id));
            // The loader is picked by the id's type name. A type that has no case fails with the
            // row's name, so a row of a new type needs a case here too.
            switch (res.getResourceTypeName(id)) {
                case "anim": assertNotNull(AnimationUtils.loadAnimation(app, id)); break;
                // There is no assertion here: the call passes when the id resolves to a colour and
                // throws Resources.NotFoundException when it does not.
                case "color": res.getColor(id, null); break;
                // A drawable with no intrinsic size reports -1, so this rules out an entry that
                // resolves but has no size.
                case "drawable": case "mipmap": assertTrue(res.getDrawable(id, null).getIntrinsicWidth() > 0); break;
                case "string": assertFalse(app.getString(id).isEmpty()); break;
                case "style":
                    // A text appearance is checked by reading textSize through it; index 0 is the
                    // only attribute asked for.
                    TypedArray a = app.obtainStyledAttributes(id, new int[]{android.R.attr.textSize});
                    assertTrue(a.hasValue(0));
                    // recycle hands the TypedArray back for reuse, so it must come after the last
                    // read.
                    a.recycle();
                    break;
                default: throw new AssertionError(name);
            }
        }
    }

    @Test
    public void mainActivityMenuHoldsTheItemsItHandles() {
        Application app = RuntimeEnvironment.getApplication();
        // The PopupMenu over a throwaway view only supplies a Menu for MenuInflater to fill; the
        // popup is never shown.
        Menu menu = new PopupMenu(app, new View(app)).getMenu();
        new MenuInflater(app).inflate(2131623938, menu);
        // Bookcase tab, not editing (MainActivity.onPrepareOptionsMenu).
        menu.setGroupVisible(R.id.menu_group_edit_book, false);
        menu.setGroupVisible(R.id.menu_group_book, true);
        // Item 2131296341 must be visible in this state. menu_finish_edit_book, whose group was
        // just hidden, must not be.
        assertTrue(menu.findItem(2131296341).isVisible());
        assertFalse(menu.findItem(R.id.menu_finish_edit_book).isVisible());
        // The edit and update items only have to exist; their visibility is not checked.
        assertNotNull(menu.findItem(R.id.menu_edit_book));
        assertNotNull(menu.findItem(R.id.menu_updatebook_manager));
        // Book city and find tabs.
        menu.setGroupVisible(2131296661, true);
        // The item is hidden directly as well as through a group, so the last assertion holds
        // whichever group it belongs to.
        menu.findItem(2131296341).setVisible(false);
        menu.setGroupVisible(R.id.menu_group_book, false);
        assertTrue(menu.findItem(R.id.main_search).isVisible());
        assertFalse(menu.findItem(2131296341).isVisible());
    }

    @Test
    public void launcherShowsTheSplashThenTheAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getActivityInfo throws NameNotFoundException when the manifest lacks this class, and the
        // throws clause turns that into a test failure.
        ActivityInfo info = app.getPackageManager().getActivityInfo(
                new ComponentName(app, "com.minolor.main.ui.start.NewStartActivity"), 0);
        assertEquals(R.style.SplashTheme, info.theme);
        Resources.Theme theme = app.getResources().newTheme();
        // Applying SplashTheme to an empty theme lets postSplashScreenTheme be resolved. With
        // resolveRefs set to true, resourceId names the target style.
        theme.applyStyle(info.theme, true);
        TypedValue value = new TypedValue();
        assertTrue(theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true));
        assertEquals(R.style.AppTheme, value.resourceId);
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void traditionalChineseIsTheDefault() {
        // ReadViewModel: "你可能也喜" + getString(2131952048).
        assertEquals("歡", RuntimeEnvironment.getApplication().getString(2131952048));
    }

    /**
     * With only the zh qualifier, the same id must give the simplified character, so the two
     * locales hold different values for this string.
     */
    @Test
    @Config(qualifiers = "zh")
    public void simplifiedChineseAfterTheLanguageSwitch() {
        assertEquals("欢", RuntimeEnvironment.getApplication().getString(2131952048));
    }
}

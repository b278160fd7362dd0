/*
 * Follows the launch sequence screen by screen: each activity is built with Robolectric,
 * Screens.nextStarted reads the intent it started, and that intent builds the next screen.
 * AppHost.firstRun runs before each test, and the stored "first_open_app" value then decides the
 * route. Left as is, it leads through BookLikeActivity; set to "like", it goes straight to
 * MainActivity. The first test goes on to check MainActivity's four pages and its bottom
 * navigation.
 */
package com.minolor.main.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.find.FindFragment;
import com.minolor.main.ui.home.HomeFragment;
import com.minolor.main.ui.mine.MineFragment;
import com.minolor.main.ui.newbookcity.NewBookCityFragment;
import com.solvolix.main.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;
import testsupport.Screens;

/** The start chain: the launcher goes to the first-run choice, which goes to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Once for the class; the firstRun setup below repeats before every test.
     */
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Before
    public void installed() {
        AppHost.firstRun();
    }

    @Test
    public void firstLaunchShowsTheReadingChoiceThenMainWithItsTabs() {
        NewStartActivity start = Robolectric.buildActivity(NewStartActivity.class).setup().get();
        // nextStarted returns the intent the launcher fired, and its component class shows where
        // the chain goes next.
        Intent next = Screens.nextStarted(start);
        assertEquals(BookLikeActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent is passed on, so BookLikeActivity receives whatever extras the
        // launcher put in it.
        BookLikeActivity like = Robolectric.buildActivity(BookLikeActivity.class, next).setup().get();
        // Tapping secondLayout must store "female" under "book_like" and start MainActivity.
        like.findViewById(R.id.secondLayout).performClick();
        assertEquals("female", SPUtils.getInstance().getString("book_like"));
        Intent toMain = Screens.nextStarted(like);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The "first_open_app" extra carries "first" on the start that follows the reading choice.
        assertEquals("first", toMain.getStringExtra("first_open_app"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The pages the pager shows (restored copies if a theme change recreated the activity).
        List<Fragment> pages = new ArrayList<>();
        // Collects each position's fragment through the adapter, in page order from 0 to
        // getCount() - 1.
        for (int i = 0; i < main.mBinding.viewPager.getAdapter().getCount(); i++) {
            pages.add((Fragment) main.mBinding.viewPager.getAdapter().instantiateItem(main.mBinding.viewPager, i));
        }
        // Waits until every page is resumed, with 10000 as the limit.
        AppHost.waitFor("the four tabs", 10000, () -> pages.stream().allMatch(Fragment::isResumed));
        List<Class<?>> kinds = new ArrayList<>();
        for (Fragment page : pages) kinds.add(page.getClass());
        assertEquals(List.of(HomeFragment.class, NewBookCityFragment.class, FindFragment.class, MineFragment.class), kinds);
        Menu tabs = main.mBinding.bottomNavigation.getMenu();
        // One menu item per page.
        assertEquals(4, tabs.size());
        // MainActivity opens on the Book City; the bottom bar switches pages.
        assertEquals(1, main.mBinding.viewPager.getCurrentItem());
        // tab_mine moves the pager to item 3 and tab_home back to 0, the positions of MineFragment
        // and HomeFragment in the page list.
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(3, main.mBinding.viewPager.getCurrentItem());
        main.findViewById(R.id.tab_home).performClick();
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());
        // The menu's checked item follows the page shown.
        assertTrue(tabs.findItem(R.id.tab_home).isChecked());
    }

    @Test
    public void laterLaunchesGoStraightToMain() {
        // With "like" stored, the launcher skips the reading choice.
        SPUtils.getInstance().put("first_open_app", "like");
        NewStartActivity start = Robolectric.buildActivity(NewStartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(start).getComponent().getClassName());
    }
}

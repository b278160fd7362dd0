/*
 * Drives the Mine tab of a real MainActivity under Robolectric, reaching the fragment through
 * Screens.openTab and then reading its binding and its row list mList directly. The class starts
 * the AppHost server once, and the @After hook signs Firebase out, so each test begins from the
 * signed-out labels. The profile test feeds a sign-in straight into onActivityResult and gives the
 * server a VIP record before a pause and resume refresh the card. The cache tests find the cache
 * row by its id, 4, and read its size text before and after the clear dialog.
 */
package com.minolor.main.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.entities.ChapterContentVo;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.app.MainActivity;
import com.solvolix.main.R;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppHost;
import testsupport.Screens;

/** MainActivity's Mine tab: the profile, the VIP card, the version label and the cache row. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void server() {
        // Started once for the class; the profile test polls its beacons and sets its VIP record.
        AppHost.server();
    }

    @After
    public void signOut() {
        // Without this a user signed in by one test would carry into the next, and the "log in
        // now" and "not turned on" labels checked first would no longer hold.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void profileSignsInThenOpensThePersonalCentreAndTheVipCardShowsTheExpiry() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = Screens.openTab(controller.get(), R.id.tab_mine, MineFragment.class);
        // The label is "v", one space, then the app's version name.
        assertEquals("v " + AppUtils.getAppVersionName(), mine.mBinding.versionText.getText().toString());
        assertEquals(mine.getString(R.string.log_in_now), mine.mBinding.nameText.getText().toString());
        assertEquals(mine.getString(R.string.not_turned_on), mine.mBinding.vipText.getText().toString());

        // Signed out, the profile starts the sign-in flow (its first beacon), not the centre.
        mine.mBinding.nameText.performClick();
        // The beacon is sent asynchronously, so the test polls the server's beacon list for up to
        // 5 seconds for one starting with that prefix.
        AppHost.waitFor("the sign-in beacon", 5000,
                () -> AppHost.server().beacons().stream().anyMatch(b -> b.startsWith("lg=0,")));
        // peekNextStartedActivity leaves the queue untouched; null here means the tap started no
        // activity while signed out.
        assertNull(org.robolectric.Shadows.shadowOf(controller.get()).peekNextStartedActivity());

        // The flow answers with a signed-in user whose order runs for 30 more days.
        long vipTime = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        // Registered before the sign-in result arrives, so the order lookup made when the tab
        // comes back finds it.
        AppHost.server().setVip("mine@example.com", vipTime);
        // The result names a Google provider; the name text switches to the display name at once.
        mine.onActivityResult(Screens.signInResult("mine-uid", "mine@example.com", "Reader", "google.com"));
        assertEquals("Reader", mine.mBinding.nameText.getText().toString());

        // Coming back to the tab refreshes the order: the card shows the expiry date.
        controller.pause().resume();
        // The card shows the first ten characters of the formatted expiry time, the date part of
        // TimeUtils' default pattern, followed by the suffix.
        String expiry = TimeUtils.millis2String(vipTime).substring(0, 10) + "到期";
        AppHost.waitFor("the VIP expiry", 5000, () -> expiry.equals(mine.mBinding.vipText.getText().toString()));

        mine.mBinding.nameText.performClick();
        // Signed in, the same tap now starts PersonalCenterActivity, which Screens.startNext
        // builds from the started activity.
        Screens.startNext(PersonalCenterActivity.class);
    }

    @Test
    public void clearCacheDeletesChapterContentAndShowsTheSizeAgain() {
        BookRepository repository = BookRepository.getInstance();
        // Three chapters of one book, each inserted with its cache flag set and with a matching
        // content row saved under the same chapter id.
        for (int i = 1; i <= 3; i++) {
            Chapter chapter = new Chapter();
            chapter.setBookId("cached-book");
            chapter.setChapterId("cached-book-" + i);
            chapter.setName("第" + i + "章");
            chapter.setSerialNumber(i);
            chapter.setCache(true);
            repository.insertAllChapter(Collections.singletonList(chapter));
            ChapterContentVo content = new ChapterContentVo();
            content.setBookId("cached-book");
            content.setChapterId("cached-book-" + i);
            content.setName("第" + i + "章");
            content.setSerialNumber(i);
            content.setContent("第" + i + "章的正文");
            repository.saveChapterContent(content);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = Screens.openTab(main, R.id.tab_mine, MineFragment.class);
        // Rows are found by id, not by position.
        int row = rowOf(mine, 4);
        // The size counts 1 KB for each stored chapter.
        AppHost.waitFor("the cache size", 5000, () -> "3.00KB".equals(mine.mList.get(row).getContent()));

        Screens.clickRow(mine.mRecyclerView, row);
        Screens.confirmDialog(main);
        // The empty size is written "0 KB" with a space, unlike "3.00KB", so the strings must
        // match exactly.
        AppHost.waitFor("the size after clearing", 5000, () -> "0 KB".equals(mine.mList.get(row).getContent()));
        for (int i = 1; i <= 3; i++) {
            assertNull(repository.getChapterContent("cached-book-" + i));
        }
        // The chapter rows themselves stay in Room; only their cache flag is cleared.
        for (Chapter chapter : repository.findAllChapterForBook("cached-book")) {
            assertFalse(chapter.isCache());
        }
    }

    @Test
    public void anEmptyCacheOpensNoClearDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = Screens.openTab(main, R.id.tab_mine, MineFragment.class);
        int row = rowOf(mine, 4);
        AppHost.waitFor("the cache size", 5000, () -> "0 KB".equals(mine.mList.get(row).getContent()));

        Screens.clickRow(mine.mRecyclerView, row);
        // With a size of 0 KB the tap opens no confirm dialog, so no DialogX positive button is in
        // the window.
        assertNull(main.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
    }

    /**
     * Linear search by row id; fails the test with an AssertionError when no row has that id.
     */
    private static int rowOf(MineFragment mine, int id) {
        for (int i = 0; i < mine.mList.size(); i++) {
            if (mine.mList.get(i).getId() == id) return i;
        }
        throw new AssertionError("no row " + id);
    }
}

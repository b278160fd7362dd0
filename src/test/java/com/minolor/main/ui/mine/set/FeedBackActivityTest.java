package com.minolor.main.ui.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.mine.MineFragment;
import com.solvolix.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;
import testsupport.Screens;
import testsupport.Toasts;

/**
 * Feedback (Mine tab, row 6): a category, the text and a contact go to the backend's nz endpoint
 * as the "f" beacon "category,text,contact,user email"; an empty text is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void anEmptyTextIsRefusedAndAFilledOneReachesTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = Screens.openTab(main, R.id.tab_mine, MineFragment.class);
        for (int i = 0; i < mine.mList.size(); i++) {
            if (mine.mList.get(i).getId() == 6) Screens.clickRow(mine.mRecyclerView, i);
        }
        FeedBackActivity feedback = Screens.startNext(FeedBackActivity.class);
        assertEquals(4, feedback.mList.size());
        assertEquals(feedback.getString(R.string.comment_set_feedback), feedback.mToolbar.getTitle().toString());

        // Only spaces: the screen says so and sends nothing.
        feedback.mBinding.secondEditText.setText("   ");
        feedback.mBinding.button.performClick();
        AppHost.waitFor("the refusal", 1000, () -> true);
        assertTrue(Toasts.shown(feedback.getString(R.string.tips_feedback_content)));
        assertFalse(AppHost.server().beacons().stream().anyMatch(b -> b.startsWith("f=")));

        // The second category, a text and a contact: the server receives them, the screen closes.
        Screens.clickRow(feedback.mRecyclerView, 1);
        feedback.mBinding.secondEditText.setText(" 字体太小 ");
        feedback.mBinding.firstEditText.setText("reader@example.com");
        feedback.mBinding.button.performClick();
        String sent = "f=" + feedback.getString(R.string.res_note_update_date) + ",字体太小,reader@example.com,没有登录获取不到email";
        AppHost.waitFor("the feedback on the server", 10000, () -> AppHost.server().beacons().contains(sent));
        AppHost.waitFor("the success toast", 5000, () -> Toasts.shown(feedback.getString(R.string.tips_feedback_result)));
        AppHost.waitForFrames("the screen to close", 5000, feedback::isFinishing);
        // The refused text never followed.
        assertEquals(1, AppHost.server().beacons().stream().filter(b -> b.startsWith("f=")).count());
    }
}

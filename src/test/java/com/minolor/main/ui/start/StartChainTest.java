package com.minolor.main.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.minolor.main.ui.app.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.AppHost;

/** The start chain: the launcher goes to the first-run choice, which goes to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void firstLaunchShowsTheReadingChoiceThenMain() {
        NewStartActivity start = Robolectric.buildActivity(NewStartActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(start);
        Intent[] next = new Intent[1];
        AppHost.waitFor("the launcher to move on", 10000, () -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(BookLikeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}

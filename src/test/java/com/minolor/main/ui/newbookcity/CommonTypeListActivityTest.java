package com.minolor.main.ui.newbookcity;

import static org.junit.Assert.assertEquals;
import static testsupport.StoreScreens.names;
import static testsupport.StoreScreens.storeList;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;

import testsupport.AppHost;

/** The "more" list of a store tab section: CommonTypeListActivity by type and gender. */
@RunWith(RobolectricTestRunner.class)
public class CommonTypeListActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void theFemaleCompletedMoreListShowsTheSitesList() {
        // As the female tab's "完本" more button opens it (RouterManger.goCommonTypeList).
        CommonTypeListActivity activity = Robolectric.buildActivity(CommonTypeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonTypeListActivity.class)
                        .putExtra("type", "完本").putExtra("gender", "female")).setup().get();
        AppHost.waitFor("the completed list", 20000, () -> !activity.mList.isEmpty());
        // The list is shuffled; it fits one page.
        List<String> completed = names(storeList("書城女頻完本"));
        assertEquals(11, completed.size());
        assertEquals(11, activity.mList.size());
        assertEquals(new HashSet<>(completed), new HashSet<>(names(activity.mList)));
    }
}

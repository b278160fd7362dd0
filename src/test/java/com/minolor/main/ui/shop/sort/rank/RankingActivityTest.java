/*
 * Drives RankingActivity and RankingListActivity under Robolectric and checks each ranking list
 * against storeList, which reads the same ranking from the store data. Most checks first call
 * shown, which polls the fragment tree through all until the RankTypeListFragment carrying the
 * wanted ranking name has a non-empty list. Tab state and list contents are compared only after
 * that wait. Paging is driven by asking the refresh layout to load more and then advancing the
 * main looper's clock so the queued work runs.
 */
package com.minolor.main.ui.shop.sort.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StoreScreens.find;
import static testsupport.StoreScreens.names;
import static testsupport.StoreScreens.storeList;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.ui.newbookcity.ranking.RankingListActivity;
import com.minolor.main.ui.newbookcity.ranking.RankingListFragment;
import com.minolor.main.ui.shop.viewmodel.RankViewModel;
import com.solvolix.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppHost;

/** The rankings: RankingActivity's gender and type tabs, RankingListActivity's tabs by type. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    /**
     * Runs once for the whole class, before any test builds an activity.
     */
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aRankingPagesThroughTheWholeList() {
        // The "gender" extra set to "male" picks the page the activity opens on, and setup takes
        // the activity through create, start and resume.
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class).putExtra("gender", "male")).setup().get();
        // Blocks until the hot ranking's list has its first page; without this wait the checks
        // below could read an empty list.
        RankTypeListFragment hot = shown(activity.getSupportFragmentManager(), "男頻熱度榜");
        // The page and the ranking that show at open are marked.
        RankingTabFragment tabs = (RankingTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rankingFragment);
        // With gender "male", secondTab is the tab that is checked.
        assertTrue(tabs.mBinding.secondTab.isChecked());
        // The hot list sits inside a RankGenderFragment, whose radio group must have hotRankTab
        // selected.
        assertEquals(R.id.hotRankTab, ((RankGenderFragment) hot.getParentFragment()).mBinding.tabGroup.getCheckedRadioButtonId());
        List<String> ranking = names(storeList("男頻熱度榜"));
        // The stored ranking has 29 names, and pages of 10 give 10, then 20, then all 29, so
        // exactly two loads reach the end.
        assertEquals(29, ranking.size());
        assertEquals(ranking.subList(0, 10), names(hot.mList));
        // autoLoadMore asks for the next page; idling the main looper for two seconds of virtual
        // time lets the load and the list update run before the assertion.
        hot.mRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ranking.subList(0, 20), names(hot.mList));
        // Second load: the 20 names already shown plus the remaining 9 make the whole ranking.
        hot.mRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ranking, names(hot.mList));
    }

    @Test
    public void theTabsShowTheRankingOfTheirGenderAndType() {
        // Without an extra the activity still opens on the male hot ranking, which the wait on the
        // next line requires.
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        shown(manager, "男頻熱度榜");
        RankingTabFragment tabs = (RankingTabFragment) manager.findFragmentById(R.id.rankingFragment);
        // Clicking firstTab switches to the female page, whose RankGenderFragment is the tab
        // fragment's child at index 1.
        tabs.mBinding.firstTab.performClick();
        RankGenderFragment female = (RankGenderFragment) tabs.getChildFragmentManager().getFragments().get(1);
        // The "ranking_type_tab" argument tells which gender the page serves.
        assertEquals("female", female.getArguments().getString("ranking_type_tab"));
        // Checking countRankTab should bring up "女頻字數榜", whose first 10 names must match the
        // stored ranking's first 10.
        female.mBinding.tabGroup.check(R.id.countRankTab);
        assertEquals(names(storeList("女頻字數榜")).subList(0, 10), names(shown(manager, "女頻字數榜").mList));

        // A ranking type's list asked for again goes by its type and gender.
        assertEquals("女頻封神榜單", new RankViewModel().getRankingApiName("god", "female"));

        // RankingListActivity takes its gender from the "type" extra.
        RankingListActivity list = Robolectric.buildActivity(RankingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankingListActivity.class).putExtra("type", "female")).setup().get();
        // The first page of the pager; ImmersionBar's own fragment stands before it in the manager.
        AppHost.waitFor("the female hot ranking list", 20000, () -> {
            RankingListFragment first = find(list.getSupportFragmentManager(), RankingListFragment.class);
            return first != null && !first.mList.isEmpty();
        });
        // Looked up again after the wait, because the lambda has no way to hand its result out.
        RankingListFragment hot = find(list.getSupportFragmentManager(), RankingListFragment.class);
        assertEquals(names(storeList("女頻熱度榜")).subList(0, 10), names(hot.mList));
    }

    @Test
    public void theGenderExtraOpensItsPage() {
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class).putExtra("gender", "female")).setup().get();
        shown(activity.getSupportFragmentManager(), "女頻熱度榜");
        RankingTabFragment tabs = (RankingTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rankingFragment);
        // For gender "female" the pager's current item is 1.
        assertEquals(1, tabs.mBinding.viewPager.getCurrentItem());
    }

    /** Waits until the type list of this ranking shows its first page. */
    private static RankTypeListFragment shown(FragmentManager manager, String name) {
        // A one-element array lets the lambda store its match, since a captured local must be
        // effectively final.
        RankTypeListFragment[] found = new RankTypeListFragment[1];
        AppHost.waitFor(name, 20000, () -> {
            for (RankTypeListFragment fragment : all(manager)) {
                // A fragment counts only when its "ranking_type_name" argument matches and its
                // list has entries, so a page that is open but still loading keeps the wait going.
                if (name.equals(fragment.getArguments().getString("ranking_type_name")) && !fragment.mList.isEmpty()) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Collects RankTypeListFragment instances depth-first through nested child managers, because
     * the ranking lists sit inside the gender pages rather than directly in the activity.
     */
    private static List<RankTypeListFragment> all(FragmentManager manager) {
        List<RankTypeListFragment> found = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof RankTypeListFragment) found.add((RankTypeListFragment) fragment);
            // Only added fragments are descended into, because getChildFragmentManager throws on a
            // fragment that is not attached.
            if (fragment.isAdded()) found.addAll(all(fragment.getChildFragmentManager()));
        }
        return found;
    }
}

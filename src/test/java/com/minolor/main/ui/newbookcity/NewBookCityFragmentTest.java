/*
 * Drives MainActivity's opening Book City tab under Robolectric against the shared test server,
 * and checks how each store tab slices its server list and where its taps lead. The expected books
 * come from the server again through StoreScreens.storeList and are compared with the fragments'
 * view-model LiveData, adapters and bindings, so every comparison waits until the tabs have
 * loaded. Taps are checked through the next intent recorded on MainActivity's shadow, without
 * starting the target screens. The 2D tab is reached by paging the outer ViewPager.
 */
package com.minolor.main.ui.newbookcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StoreScreens.find;
import static testsupport.StoreScreens.names;
import static testsupport.StoreScreens.storeList;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.home.detail.BookDetailedActivity;
import com.minolor.main.ui.shop.sort.FemaleShopFragment;
import com.minolor.main.ui.shop.sort.MaleShopFragment;
import com.minolor.main.ui.shop.sort.TwoDimensionFragment;
import com.minolor.main.ui.shop.sort.rank.RankingActivity;
import com.minolor.main.utils.GsonUtil;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;

import testsupport.AppHost;

/** Book City, the tab MainActivity opens on: the male, female and 2D store tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewBookCityFragmentTest {

    /**
     * Starting the server once per class, before any activity is built, gives every screen's
     * requests in this class somewhere to go.
     */
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void storeTabsShowTheirListsInSectionsAndOpenDetailAndMore() {
        // setup() runs the activity through create, start and resume, which attaches Book City and
        // its store tabs; their lists arrive later, hence the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = main.getSupportFragmentManager();
        // Both the fragments and their lists are checked because find gives null until the tab's
        // fragment exists, and a list stays empty until its request has answered.
        AppHost.waitFor("the male and female store tabs", 20000, () -> {
            MaleShopFragment male = find(manager, MaleShopFragment.class);
            FemaleShopFragment female = find(manager, FemaleShopFragment.class);
            return male != null && !male.mList.isEmpty() && female != null && !female.mList.isEmpty();
        });

        // Both tabs share the activity's ShopViewModel; each gets its own list, cut into banner,
        // featured, hot, new and the paged rest.
        MaleShopFragment male = find(manager, MaleShopFragment.class);
        // The slicing is positional on the server's order: indices 0 to 5 are the banner, 6 the
        // featured name, 7 to 10 the recommend row, 11 to 16 hot, 17 to 22 new and 23 on the paged
        // rest; a list of 30 books, for example, leaves 7 for mList.
        List<String> maleList = names(storeList("男頻"));
        assertEquals(maleList.subList(0, 6), names(male.maleViewModel.exploreList.getValue()));
        assertEquals(maleList.get(6), male.mBinding.nameText.getText().toString());
        assertEquals(maleList.subList(7, 11), names(((BaseQuickAdapter<?, ?>) male.mBinding.recommendList.getAdapter()).getItems()));
        assertEquals(maleList.subList(11, 17), names(male.maleViewModel.hotList.getValue()));
        assertEquals(maleList.subList(17, 23), names(male.maleViewModel.newList.getValue()));
        // The paged rest is compared as sets, so only which books appear is checked, not their
        // order.
        assertEquals(new HashSet<>(maleList.subList(23, maleList.size())), new HashSet<>(names(male.mList)));
        FemaleShopFragment female = find(manager, FemaleShopFragment.class);
        List<String> femaleList = names(storeList("女頻"));
        assertEquals(femaleList.subList(0, 6), names(female.femaleViewModel.exploreList.getValue()));
        // For the female tab only the banner slice and the paged rest are checked; the cuts in
        // between follow the same indices.
        assertEquals(new HashSet<>(femaleList.subList(23, femaleList.size())), new HashSet<>(names(female.mList)));

        // The change row's icon shows at the row's end on both tabs.
        assertTrue(male.mBinding.refreshIcon.getLeft() > 0 && male.mBinding.refreshIcon.getRight() < male.mBinding.changeButton.getWidth());
        // A left edge of zero or a right edge at or past the button's width fails, so the icon
        // must lie strictly inside the change row.
        assertTrue(female.mBinding.refreshIcon.getLeft() > 0 && female.mBinding.refreshIcon.getRight() < female.mBinding.changeButton.getWidth());

        // "Guess you like" with the new switch on: three of the male weekly list and the 18+ feed.
        List<String> guess = names(((BaseQuickAdapter<?, ?>) male.mBinding.changeList.getAdapter()).getItems());
        // Only containment is checked: all five guesses must come from the weekly list, and two
        // named titles must be among them, while the other three may vary.
        List<String> weekly = names(storeList("男頻本週熱讀"));
        assertEquals(5, guess.size());
        assertTrue(guess.containsAll(List.of("寒江夢談", "紫電之門")));
        assertTrue(weekly.containsAll(guess));

        // Position 0 must already be bound, or findViewHolderForAdapterPosition gives null here;
        // the earlier wait only ensured the list had data.
        male.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // the next tap starts.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailedActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the book as JSON under "Book_Data"; decoding it as TsSearchBook
        // and matching its url to the row's bookUrl checks the row's book was passed over.
        assertEquals(((TsExplore) male.mList.get(0)).getBookUrl(),
                GsonUtil.fromJson(detail.getStringExtra("Book_Data"), TsSearchBook.class).getUrl());
        // Advances the main looper's clock by a second and runs what that releases, before the
        // next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The hot section's more button must start CommonTypeListActivity with the type and gender
        // extras that screen reads.
        male.mBinding.popularMore.performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonTypeListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("热门", more.getStringExtra("type"));
        assertEquals("male", more.getStringExtra("gender"));
        female.mBinding.tvRanking.performClick();
        Intent ranking = shadowOf(main).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("female", ranking.getStringExtra("gender"));

        // The 2D tab's lower list opens the tapped book's detail too.
        find(manager, NewBookCityFragment.class).mBinding.viewPager.setCurrentItem(2);
        // The wait also requires a bound first row, since the click below needs its view.
        AppHost.waitForFrames("the 2D tab's list", 20000, () -> {
            TwoDimensionFragment two = find(manager, TwoDimensionFragment.class);
            return two != null && !two.mList.isEmpty() && two.mRecyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        TwoDimensionFragment two = find(manager, TwoDimensionFragment.class);
        two.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent twoDetail = shadowOf(main).getNextStartedActivity();
        // As on the male tab, the tapped row's bookUrl must reach the detail screen as the decoded
        // url.
        assertEquals(((TsExplore) two.mList.get(0)).getBookUrl(),
                GsonUtil.fromJson(twoDetail.getStringExtra("Book_Data"), TsSearchBook.class).getUrl());
    }
}

/*
 * Walks from MainActivity's Find tab into a genre screen and checks the book names it lists as
 * filters are tapped; each list is a subset of the one before. A second test checks that
 * DataCacheCategory keeps the last list put under a key. shown() waits until the screen's view
 * model reports singleBoolEvent as false and then compares the names in order. tap() waits until a
 * chip has a view holder before clicking it.
 */
package com.minolor.main.ui.find.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StoreScreens.find;
import static testsupport.StoreScreens.names;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.find.FindFragment;
import com.minolor.main.ui.find.sort.FeMaleFindFragment;
import com.minolor.main.utils.DataCacheCategory;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsSearchBook;
import com.solvolix.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.AppHost;

/** The Find tab's genre tiles and the genre screen with its sub-genre, word-count and status filters. */
@RunWith(RobolectricTestRunner.class)
public class BookTwoCategoryListActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aGenreTileWithItsFiltersShowsTheMatchingBooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 20 s, since the tiles fill in only after setup() returns.
        AppHost.waitFor("the female genre tiles", 20000, () -> {
            FeMaleFindFragment female = find(main.getSupportFragmentManager(), FeMaleFindFragment.class);
            return female != null && !female.mList.isEmpty();
        });
        FeMaleFindFragment female = find(main.getSupportFragmentManager(), FeMaleFindFragment.class);
        // Index of the tile titled N次元; with no such title, it ends at the list's size.
        int tile = 0;
        for (Element element : female.mList) {
            if (element.getTitle().equals("N次元")) break;
            tile++;
        }
        // The Find tab, then its female page, then the tile.
        main.findViewById(R.id.tab_find).performClick();
        find(main.getSupportFragmentManager(), FindFragment.class).mBinding.tabLayout.getTabAt(1).select();
        female.mRecyclerView.scrollToPosition(tile);
        // A final copy of tile, for use in the lambda below.
        int shownTile = tile;
        AppHost.waitForFrames("the tile laid out", 5000, () -> female.mRecyclerView.findViewHolderForAdapterPosition(shownTile) != null);
        female.mRecyclerView.findViewHolderForAdapterPosition(tile).itemView.performClick();
        // The intent the tile click started is handed to the genre screen, so the screen opens on
        // the genre the click chose.
        Intent next = shadowOf(main).getNextStartedActivity();

        BookTwoCategoryListActivity genre = Robolectric.buildActivity(BookTwoCategoryListActivity.class, next).setup().get();
        // With no filter, the genre lists nine books.
        shown(genre, List.of("青雲之門", "赤城閒談", "千燈花信", "霜天樂章", "桃源行記", "金陵手札", "漁火物語", "石橋秘錄", "梧桐小事"));
        // Sub-genre 衍生同人, then status 完结, then 30-100万字: each narrows the site's answer.
        tap(genre.mBinding.firstRecycler, 0);
        shown(genre, List.of("青雲之門", "赤城閒談", "桃源行記", "石橋秘錄"));
        tap(genre.mBinding.thirdRecycler, 2);
        shown(genre, List.of("赤城閒談", "桃源行記", "石橋秘錄"));
        tap(genre.mBinding.secondRecycler, 2);
        shown(genre, List.of("桃源行記"));
    }

    @Test
    public void aGenreListPutAgainIsTheOneKeptAfterARestart() {
        TsSearchBook first = new TsSearchBook();
        first.setBookName("青雲之門");
        TsSearchBook latest = new TsSearchBook();
        latest.setBookName("赤城閒談");
        new DataCacheCategory().put("genre", List.of(first));
        new DataCacheCategory().put("genre", List.of(latest));
        // A new cache, as after the app restarts, reads the stored list.
        assertEquals("赤城閒談", new DataCacheCategory().get("genre").get(0).getBookName());
    }

    private static void tap(RecyclerView chips, int position) {
        // findViewHolderForAdapterPosition returns null until the chip at that position is laid
        // out, so this waits up to 5 s of frames for it.
        AppHost.waitForFrames("the filter chips", 5000, () -> chips.findViewHolderForAdapterPosition(position) != null);
        chips.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void shown(BookTwoCategoryListActivity genre, List<String> books) {
        // Waits up to 20 s, so the list compared is the one shown after the last tap.
        AppHost.waitFor("the genre's books", 20000, () -> !genre.mViewModel.singleBoolEvent.getValue());
        assertEquals(books, names(genre.mList));
    }
}

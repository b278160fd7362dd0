/*
 * Robolectric tests for the search screen: a typed keyword sent with the keyboard's search action,
 * the hint extra searched when the field is empty, and deleting history tags one at a time or all
 * together. Each test builds SearchActivity, triggers a search or a deletion, then polls with
 * AppHost.waitFor until the view model's result adapter or the history tag group reaches the
 * expected size, because searches and Room reads finish off the main thread. Keywords are shared
 * through the BookRepository singleton. The @Before clears them, and storedKeywords reads them
 * back through the same repository callbacks the screen uses.
 */
package com.minolor.main.ui.find.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.SearchHistory;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.home.detail.BookDetailedActivity;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.norbevik.data.model.TsSearchBook;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivitySearchBinding;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.AppHost;

/** Keyword search: SearchPresenter runs the book source's search rule against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Runs once for the whole class, so every test searches against the same server.
     */
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /**
     * The deletion runs before each test, so each test starts with no stored keywords, whatever
     * the previous one saved.
     */
    @Before
    public void noHistory() {
        // The repository outlives one test's application: start each test without keywords.
        BookRepository.getInstance().deleteAllSearchHistory();
    }

    @Test
    public void aKeywordTwoBooksMatchShowsThemAndIsKeptButAnEmptyOneDoesNotSearch() {
        // setup() takes the activity through create, start and resume, so the binding and view
        // model exist when this returns.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding view = activity.mBinding;

        view.searchEdit.setText("長歌");
        view.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are polled together because the keyword is stored separately from the
        // results; asserting as soon as the results arrive could find no history tag yet.
        AppHost.waitFor("the results and the history", 20000,
                () -> activity.mViewModel.resultAdapter.getItems().size() == 2 && view.historyTagGroup.getChildCount() == 1);

        assertEquals(Arrays.asList("月下長歌", "夜航長歌"), names(activity.mViewModel.resultAdapter.getItems()));
        assertEquals(View.VISIBLE, view.resultLayout.getVisibility());
        // The RecyclerView has no child views until it is measured and laid out, so getChildAt(1),
        // the second result, would be null without this.
        layOut(view.resultRecycler);
        Spanned name = (Spanned) ((TextView) view.resultRecycler.getChildAt(1).findViewById(R.id.textName)).getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        // Exactly one highlight span is expected, covering the keyword inside the second result's
        // name.
        assertEquals(1, spans.length);
        assertEquals("長歌", name.subSequence(name.getSpanStart(spans[0]), name.getSpanEnd(spans[0])).toString());
        assertEquals("長歌", ((TextView) view.historyTagGroup.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("長歌"), storedKeywords());

        // A result opens its book's detail.
        view.resultRecycler.getChildAt(1).performClick();
        // Robolectric records the intent the click started instead of launching it, and this takes
        // that intent.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailedActivity.class.getName(), detail.getComponent().getClassName());
        // The book is passed as a serialized string, so only the presence of the result's URL is
        // checked.
        assertTrue(detail.getStringExtra("Book_Data").contains("/book/23.html"));
        // Advances the main looper's clock by one second, so tasks posted with a delay of up to a
        // second run before the field is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // Emptied, the field shows the home view again; the search button then leaves the last
        // results and the history as they were.
        view.searchEdit.setText("");
        // The field is empty and no hint extra was given, so the search button has nothing to
        // search.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, view.searchHomeLayout.getVisibility());
        // Two results remaining shows that no new search replaced the earlier ones.
        assertEquals(2, activity.mViewModel.resultAdapter.getItems().size());
        assertEquals(Arrays.asList("長歌"), storedKeywords());
    }

    @Test
    public void theShelfBannersHintIsSearchedWhenNothingIsTyped() {
        // The hint extra becomes the field's hint, which is searched when nothing is typed.
        Intent intent = new Intent(App.getApplication(), SearchActivity.class).putExtra("search_hint", "新篇");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertEquals("新篇", activity.mBinding.searchEdit.getHint().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        AppHost.waitFor("the results", 20000, () -> activity.mViewModel.resultAdapter.getItems().size() == 2);

        assertEquals(Arrays.asList("孤城新篇", "烈焰新篇"), names(activity.mViewModel.resultAdapter.getItems()));
        // The history is polled separately from the results, since the keyword can be stored after
        // the results arrive.
        AppHost.waitFor("the history", 20000, () -> storedKeywords().equals(Arrays.asList("新篇")));
    }

    @Test
    public void aHistoryTagIsDeletedAloneOrWithAllTheOthers() {
        // Stored one at a time, as each search stores its keyword.
        List<Long> inserted = new ArrayList<>();
        // The timestamps rise with insertion order, so the screen, which lists newest first, shows
        // them reversed at the assertion below.
        for (SearchHistory history : Arrays.asList(new SearchHistory("紫電", 1000L), new SearchHistory("夜航", 2000L), new SearchHistory("青雲", 3000L))) {
            BookRepository.getInstance().insertSearchHistory(new IBaseModelListener<List<Long>>() {
                @Override
                public void onComplete(List<Long> ids, PagingResult... results) {
                    inserted.addAll(ids);
                }

                @Override
                public void onFail(String message, PagingResult... results) {
                }
            }, history);
            // The count is captured before the wait because the lambda needs an effectively final
            // value. Waiting for this insert's id before starting the next one stores the keywords
            // one by one.
            int count = inserted.size() + 1;
            AppHost.waitFor("the keyword to be stored", 10000, () -> inserted.size() == count);
        }

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding view = activity.mBinding;
        // The tags load from Room after the activity starts, so the test waits for all three
        // before reading them.
        AppHost.waitFor("the history tags", 10000, () -> view.historyTagGroup.getChildCount() == 3);
        assertEquals(Arrays.asList("青雲", "夜航", "紫電"), tags(view));

        // A long press marks a tag; a tap on the marked tag deletes that keyword.
        view.historyTagGroup.getChildAt(1).performLongClick();
        // Index 1 is the middle tag. The long press just before marks it, so this tap deletes it
        // instead of searching it.
        view.historyTagGroup.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("青雲", "紫電"), tags(view));
        assertEquals(Arrays.asList("青雲", "紫電"), storedKeywords());

        view.clearHistoryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The clear button opens a confirmation dialog; the last running dialog is the one it
        // opened.
        List<BaseDialog> dialogs = BaseDialog.getRunningDialogList();
        MessageDialog confirm = (MessageDialog) dialogs.get(dialogs.size() - 1);
        // Pressing the positive button confirms, which removes every tag and every stored keyword.
        confirm.getDialogImpl().btnSelectPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.historyTagGroup.getChildCount());
        assertEquals(new ArrayList<String>(), storedKeywords());
    }

    /**
     * Maps the adapter's books to their names in display order, for comparison with expected
     * lists.
     */
    private static List<String> names(List<TsSearchBook> books) {
        List<String> names = new ArrayList<>();
        for (TsSearchBook book : books) names.add(book.getBookName());
        return names;
    }

    /**
     * Reads each tag's text in the order the tag group shows them.
     */
    private static List<String> tags(ActivitySearchBinding view) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < view.historyTagGroup.getChildCount(); i++) {
            tags.add(((TextView) view.historyTagGroup.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    /** The keywords in Room, newest first, as the screen loads them. */
    private static List<String> storedKeywords() {
        List<String> keywords = new ArrayList<>();
        // A one-element array carries the completion flag because the anonymous listener cannot
        // assign a local variable.
        boolean[] done = new boolean[1];
        BookRepository.getInstance().findAll(new IBaseModelListener<List<SearchHistory>>() {
            @Override
            public void onComplete(List<SearchHistory> histories, PagingResult... results) {
                for (SearchHistory history : histories) keywords.add(history.getKeyword());
                done[0] = true;
            }

            @Override
            public void onFail(String message, PagingResult... results) {
                // A failure also ends the wait, so the method returns whatever was gathered (an
                // empty list) instead of waiting out the timeout.
                done[0] = true;
            }
        });
        AppHost.waitFor("the stored keywords", 10000, () -> done[0]);
        return keywords;
    }

    /**
     * Measures at an exact 1080 by 1920 and lays the view out at that size, so the RecyclerView
     * binds and attaches its item views.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}

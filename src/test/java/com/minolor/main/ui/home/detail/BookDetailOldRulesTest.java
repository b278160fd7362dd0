/*
 * Runs the book detail screen with slot 16 of the config's comma-separated "apc" string forced to
 * "0", so the detail and chapter list come from the source's own rules. The class setup reads
 * "apc" from config.json and has the server send the modified copy; the class teardown passes null
 * to the server to reset it, and each test's teardown puts the original string back into the
 * stored config. The test also replaces the stored config itself, so the switch is already off
 * when the screen opens. It checks the header fields, the chapter list URL and the fourteen
 * chapters stored after the book joins the shelf.
 */
package com.minolor.main.ui.home.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.MVUtils;
import com.minolor.main.utils.StringUtils;
import com.norbevik.data.model.TsSearchBook;
import com.solvolix.main.databinding.ActivityBookDetailBinding;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import app.config.SystemConfig;
import testsupport.AppHost;

/**
 * With the config's new switch (apc[16]) off, the detail and the chapters go through the current
 * source's own rules: the book page's detail block, then the chapter list page it links to.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailOldRulesTest {
    /**
     * The unmodified "apc" string from config.json, kept so the stored config can be restored
     * after each test.
     */
    private static String apc;

    @BeforeClass
    public static void newSwitchOff() throws IOException {
        String config = new String(Files.readAllBytes(Paths.get("stubs", "server", "data", "config.json")), StandardCharsets.UTF_8);
        apc = JsonParser.parseString(config).getAsJsonObject().get("apc").getAsString();
        AppHost.server().setConfig("apc", switchedOff(apc));
    }

    @AfterClass
    public static void restoreServer() {
        // Passing null here resets the server's "apc" to what it serves by default.
        AppHost.server().setConfig("apc", null);
    }

    @After
    public void restoreConfig() {
        // The stored config outlives the test's application.
        SystemConfig.getInstance().replaceConfig(Collections.singletonMap("apc", apc));
    }

    @Test
    public void theSourcesOwnRulesLoadTheBookAndItsChapterListPage() throws Exception {
        // The config fetched at start says the same; this spares waiting for it.
        SystemConfig.getInstance().replaceConfig(Collections.singletonMap("apc", switchedOff(apc)));
        assertFalse(SystemConfig.getInstance().getConfig().isNewSwitch());

        // The search result and the opening of the detail screen reuse BookDetailedActivityTest's
        // helpers.
        TsSearchBook found = BookDetailedActivityTest.book("新篇", "烈焰新篇");
        BookDetailedActivity detail = BookDetailedActivityTest.open(found, "detail");
        ActivityBookDetailBinding view = detail.mBinding;
        assertEquals("烈焰新篇", view.collapsingToolbar.getTitle().toString());
        assertEquals("顧南風", view.headerBinding.authorText.getText().toString());
        assertEquals("科幻空間", view.headerBinding.categoryText.getText().toString());
        assertTrue(view.contentBinding.infoText.getText().toString().endsWith("第14章 烈焰新篇（14）"));
        // On this path the chapter URL is the list page the book page links to, not the book page
        // itself.
        assertTrue(detail.mViewModel.bookDetail.getValue().getChapterUrl().endsWith("/book/28/list.html"));
        // This path caches no chapter list.
        assertTrue(StringUtils.isEmpty(MVUtils.decodeString(found.getUrl())));

        view.bottomBinding.joinView.performClick();
        // The book is saved and its chapters fetched asynchronously after the click, so the test
        // polls the view model's shelf flag.
        AppHost.waitFor("the book on the shelf", 20000, () -> Boolean.TRUE.equals(detail.mViewModel.inBookshelf.getValue()));
        List<Chapter> chapters = BookRepository.getInstance().findAllChapterForBook(found.getBookId());
        // Fourteen chapters are expected, with the last one at index 13.
        assertEquals(14, chapters.size());
        assertEquals("第14章 烈焰新篇（14）", chapters.get(13).getName());
        assertTrue(chapters.get(13).getUrl().endsWith("/book/28/14.html"));
    }

    private static String switchedOff(String apc) {
        // The limit of -1 keeps trailing empty slots, so joining rebuilds a string with the same
        // number of slots. A string with fewer than seventeen slots throws
        // ArrayIndexOutOfBoundsException.
        String[] slots = apc.split(",", -1);
        slots[16] = "0";
        return String.join(",", slots);
    }
}

package com.minolor.main.ui.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.minolor.main.data.enums.Font;
import com.minolor.main.ui.read.view.PageLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.config.BookSettings;
import testsupport.AppHost;
import testsupport.ShelfBooks;

/** Fonts: the reader's font button opens the list, a font downloads from the server and is used. */
@RunWith(RobolectricTestRunner.class)
public class FontsActivityTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aDownloadedFontIsTheReadersFont() {
        ReadActivity activity = ReadActivityTest.open(ShelfBooks.shelve(1));
        PageLoader loader = activity.pageManager;
        assertNull(loader.typeface);

        // The setting menu's font button opens the font list once the menu has gone.
        ShadowActivity reader = shadowOf(activity);
        while (reader.getNextStartedActivityForResult() != null) {
            // The shelf's start of the reader.
        }
        activity.mBinding.readSettingMenu.binding.textNineteen.performClick();
        AppHost.waitForFrames("the font list", 5000, () -> reader.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = reader.getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        FontsActivity fonts = Robolectric.buildActivity(FontsActivity.class, request.intent).setup().get();

        // The row's button downloads the font into the font folder, then chooses it.
        File file = FontsActivity.fontFile(Font.楷体);
        assertFalse(file.exists());
        AppHost.waitForFrames("the font rows", 5000,
                () -> fonts.mRecyclerView.findViewHolderForAdapterPosition(Font.楷体.ordinal()) != null);
        android.view.View button = fonts.mRecyclerView.findViewHolderForAdapterPosition(Font.楷体.ordinal()).itemView
                .findViewById(com.solvolix.main.R.id.progressButton);
        // The row leaves the button room for its word.
        assertTrue(button.getWidth() > 0);
        button.performClick();
        AppHost.waitFor("the download", 10000, fonts::isFinishing);
        assertTrue(file.length() > 0);
        assertEquals(Font.楷体, BookSettings.getSettings().getFont());

        // Back in the reader, the page is drawn in the downloaded font.
        ShadowActivity picker = shadowOf(fonts);
        assertEquals(Activity.RESULT_OK, picker.getResultCode());
        reader.receiveResult(request.intent, picker.getResultCode(), picker.getResultIntent());
        AppHost.waitFor("the new font", 5000, () -> loader.typeface != null);
        assertEquals(loader.typeface, loader.contentTextPaint.getTypeface());
    }
}

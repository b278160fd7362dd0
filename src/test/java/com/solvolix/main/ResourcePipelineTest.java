/*
 * Checks under Robolectric that the linked resources match the app's code: a generated view
 * binding inflates its layout with the expected ids, and a literal integer id resolves to the
 * intended string. Each test fetches the application afresh, and the tests share no state.
 */
package com.solvolix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import com.solvolix.main.databinding.ActivityAnonymousUpgradeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources answer the numbers that the first commit's code writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void bindingInflatesItsLayoutByTheCodesIds() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityAnonymousUpgradeBinding binding =
                ActivityAnonymousUpgradeBinding.inflate(LayoutInflater.from(app));
        // This passes only if the layout's outermost view is the same object as the view bound as
        // contentLayout.
        assertSame(binding.getRoot(), binding.contentLayout);
        assertEquals("com.solvolix.main:id/fourthButton",
                app.getResources().getResourceName(binding.fourthButton.getId()));
    }

    @Test
    public void literalStringIdGivesTheStringTheCodeMeans() {
        Application app = RuntimeEnvironment.getApplication();
        // MineFragment and BookHistoryListAdapter pass 2131951617 as their dialogs' confirm text.
        assertEquals("Btn_Confirm", app.getResources().getResourceEntryName(2131951617));
        // Comparing the loaded text shows that the literal and the generated R constant load the
        // same string, not just the same entry name.
        assertEquals(app.getString(R.string.Btn_Confirm), app.getString(2131951617));
    }
}

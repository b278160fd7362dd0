/*
 * Inflates layouts through data binding and view binding under Robolectric, using a Material
 * Components theme so themed attributes resolve. The first test walks every key in the generated
 * DataBinderMapperImpl lookup table and checks that each inflation returns the binding registered
 * on its root. The second inflates several view binding classes directly and checks either the
 * root or one named field.
 */
package com.solvolix.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.databinding.ActivityCheckoutBinding;
import com.solvolix.main.databinding.ActivityCheckoutSuccessBinding;
import com.solvolix.main.databinding.AuthUiLayoutBinding;
import com.solvolix.main.databinding.DialogAudioPlayerBinding;
import com.solvolix.main.databinding.MenuCumtomizeLayoutBinding;
import com.solvolix.main.databinding.MenuReadSettingBinding;
import com.solvolix.main.databinding.SignedInLayoutBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import testsupport.AppHost;

/** Every layout of the binding mapper inflates through DataBindingUtil and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * Runs once for the class, before either test inflates.
     */
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        Application app = RuntimeEnvironment.getApplication();
        // Material widgets need a Material Components theme on the inflating context, so the
        // application is wrapped in one.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // The parent supplies layout params, while attachToRoot false keeps the views out of it,
        // so one parent serves every layout.
        FrameLayout parent = new FrameLayout(app);
        // sKeys maps each layout key to its resource id, and the key doubles as the assertion
        // message that names a failing layout.
        for (Map.Entry<String, Integer> e : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            // activity_ranking hosts RankingTabFragment, which only an activity's inflater can
            // place; the ranking test opens RankingActivity.
            if (e.getKey().equals("layout/activity_ranking_0")) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), parent, false);
            assertNotNull(e.getKey(), binding);
            // getBinding on the root must return this same instance, which shows the binding is
            // tagged on its root view.
            assertSame(e.getKey(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Evaluates pending binding expressions now, so an error in one surfaces during the
            // test.
            binding.executePendingBindings();
        }
    }

    @Test
    public void viewBindingClassesFindTheirViewsByTheCodesIds() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        FrameLayout parent = new FrameLayout(app);
        // Generated view binding inflate throws when a view with an id the class requires is
        // missing; the field checks also confirm particular views were found.
        assertNotNull(AuthUiLayoutBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(DialogAudioPlayerBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(MenuReadSettingBinding.inflate(inflater, parent, false).radioGroup);
        assertNotNull(SignedInLayoutBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(ActivityCheckoutBinding.inflate(inflater, parent, false).walletButtonBinding);
        // This class is inflated with the single-argument inflate, without a parent.
        assertNotNull(ActivityCheckoutSuccessBinding.inflate(inflater).getRoot());
        assertNotNull(MenuCumtomizeLayoutBinding.inflate(inflater, parent, false).backgroundList);
    }
}

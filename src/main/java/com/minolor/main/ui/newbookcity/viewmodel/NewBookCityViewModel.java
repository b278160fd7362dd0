/*
 * Wires a book city screen's tab layout to its view pager. setupViewPager builds a
 * BookCityVpAdapter over a new list from createFragments, sets it on the pager, and then links the
 * tabs to that pager.
 */
package com.minolor.main.ui.newbookcity.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.minolor.main.ui.adapter.BookCityVpAdapter;
import com.minolor.main.ui.shop.sort.FemaleShopFragment;
import com.minolor.main.ui.shop.sort.IpZoneFragment;
import com.minolor.main.ui.shop.sort.MaleShopFragment;
import com.minolor.main.ui.shop.sort.TwoDimensionFragment;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.solvolix.main.databinding.FragmentNewBookCityBinding;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NewBookCityViewModel extends BaseViewModel {

    /**
     * Attaches the four book city tabs to the pager. Any exception goes to FirebaseCrashlytics recordException and is
     * printed, which can leave the pager partly set up.
     */
    public void setupViewPager(FragmentNewBookCityBinding fragmentZpfTypeListBinding,  FragmentManager supportFragmentManager) {
        try {
            // createFragments is called on each setup, so every call gives the adapter new
            // fragment instances.
            BookCityVpAdapter bookCityVpAdapter = new BookCityVpAdapter(fragmentZpfTypeListBinding.viewPager.getContext(), createFragments(), supportFragmentManager);
            fragmentZpfTypeListBinding.viewPager.setAdapter(bookCityVpAdapter);
            // Keeps one page on each side of the current one alive.
            fragmentZpfTypeListBinding.viewPager.setOffscreenPageLimit(1);
            // This runs after setAdapter so the tab layout builds its tabs from the adapter's
            // pages.
            fragmentZpfTypeListBinding.tabLayout.setupWithViewPager(fragmentZpfTypeListBinding.viewPager);
            fragmentZpfTypeListBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The add order here is the tab order, from MaleShopFragment first to IpZoneFragment last.
     */
    public final List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MaleShopFragment());
        fragments.add(new FemaleShopFragment());
        fragments.add(new TwoDimensionFragment());
        fragments.add(new IpZoneFragment());
        return fragments;
    }
}

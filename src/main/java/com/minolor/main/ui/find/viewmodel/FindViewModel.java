/*
 * Holds the explore category lists for the two Find tabs and wires those tabs into the screen's
 * ViewPager and TabLayout. getExploreList reads the explore groups from BookEngineApi using
 * App.api and returns the list of the group at the given index. The two fields are seeded from
 * groups 0 and 1 when the view model is built, and each fragment's loadData sets them again.
 * setupViewPager builds its pages from createFragments, whose order fixes the tab order.
 */
package com.minolor.main.ui.find.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.norbevik.BookEngineApi;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.Group;
import com.minolor.main.application.App;
import com.minolor.main.ui.adapter.MenVpAdapter;
import com.minolor.main.ui.find.sort.FeMaleFindFragment;
import com.minolor.main.ui.find.sort.MaleFindFragment;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.solvolix.main.databinding.FragmentFindBinding;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FindViewModel extends BaseViewModel {

    /**
     * Field initialisers run getExploreList during construction, so the explore groups must
     * already be readable when the view model is created.
     */
    public MutableLiveData<List<Element>> maleElements = new MutableLiveData<>(getExploreList(0));
    public MutableLiveData<List<Element>> femaleElements = new MutableLiveData<>(getExploreList(1));




    public List<Element> getExploreList(int index) {
        List<Group> groupList = BookEngineApi.getExploreGroup(App.api);
        // An index past the end of the group list fails in List.get instead of returning an empty
        // list.
        return groupList.get(index).getList();
    }



    public void setupViewPager(FragmentFindBinding binding, FragmentManager fragmentManager) {

        try {
            MenVpAdapter menVpAdapter = new MenVpAdapter(binding.viewPager.getContext(), createFragments(), fragmentManager);
            binding.viewPager.setAdapter(menVpAdapter);
            // createFragments runs a second time only for its size, 2, so both pages stay alive
            // and are not rebuilt when swiping between tabs.
            binding.viewPager.setOffscreenPageLimit(createFragments().size());
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Mode 0 is TabLayout.MODE_SCROLLABLE.
            binding.tabLayout.setTabMode(0);

        } catch (Exception e) {
            // A failure during setup is reported to Crashlytics and printed, and the screen keeps
            // running with whatever setup had completed.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    public List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        FeMaleFindFragment feMaleFindFragment = new FeMaleFindFragment();
        MaleFindFragment maleFindFragment = new MaleFindFragment();
        fragmentList.add(maleFindFragment);
        // Male is added first and female second, so the male tab is the first tab shown.
        fragmentList.add(feMaleFindFragment);
        return fragmentList;
    }
}

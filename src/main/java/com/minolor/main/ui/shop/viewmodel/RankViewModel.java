/*
 * Builds the ranking screens. A two-page gender pager (male, female) checks one of two tab buttons
 * as pages change. Each gender gets a five-page type pager, driven only by radio tab checks, whose
 * pages are RankTypeListFragments created from an API name and the JSON form of that ranking's
 * Element. getRankingApiName and getRankingData map the same five type strings to those two
 * values. The constructor creates the LiveData holders and a RankRepository that receives this
 * view model.
 */
package com.minolor.main.ui.shop.viewmodel;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.minolor.main.data.bean.VpBean;
import com.minolor.main.ui.adapter.VpAdapter;
import com.minolor.main.ui.shop.sort.rank.RankGenderFragment;
import com.minolor.main.ui.shop.sort.rank.RankTypeListFragment;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.ApiName;
import com.minolor.main.utils.data.ApiUtils;
import com.solvolix.main.databinding.FragmentRankingBinding;
import com.solvolix.main.databinding.FragmentRankingTypeTabBinding;

import java.util.ArrayList;
import java.util.List;

import shop.data.RankRepository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solvolix.main.R;

public class RankViewModel extends BaseViewModel {
    public MutableLiveData<List<TsExplore>> genderRankList;

    public MutableLiveData<List<Element>> tabElements;

    public MutableLiveData<Element> selectedElement;

    public MutableLiveData<List<TsExplore>> typeRankList;

    public MutableLiveData<List<TsExplore>> bestRankList;

    public RankRepository dataLoader;

    /**
     * Holders are created before the repository; if any step throws, the error is only logged and
     * every later field stays null.
     */
    public RankViewModel() {
        try {
            genderRankList = new MutableLiveData<>();
            tabElements = new MutableLiveData<>();
            selectedElement = new MutableLiveData<>();
            typeRankList = new MutableLiveData<>();
            bestRankList = new MutableLiveData<>();
            dataLoader = new RankRepository(this);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Maps each checked radio id to pages 0 to 4, the order buildTypeTabs creates them in; any
     * other id leaves the pager as it is.
     */
    public static void onTypeTabChecked(FragmentRankingTypeTabBinding binding, RadioGroup group, int id) {
        // radio button ids of the ranking type tabs
        switch (id) {
            case R.id.hotRankTab:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.godRankTab:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.reputationRankTab:
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.countRankTab:
                binding.viewPager.setCurrentItem(3);
                break;
            case R.id.bestsellerRankTab:
                binding.viewPager.setCurrentItem(4);
                break;
        }
    }

    public String getRankingApiName(String type, String gender) {
        try {
            // type chooses the ranking and gender is passed on to it. A null type makes the
            // String switch throw, which is caught and returns null.
            switch (type) {
                case "hot":
                    return ApiName.INSTANCE.hotRankingName(gender);
                case "god":
                    return ApiName.INSTANCE.godRankingName(gender);
                case "reputation":
                    return ApiName.INSTANCE.reputationgName(gender);
                case "count":
                    return ApiName.INSTANCE.countRankingName(gender);
                case "bestseller":
                    return ApiName.INSTANCE.bestsellerRankingName(gender);
                default:
                    return null;
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }

    /**
     * Unlike getRankingApiName, the catch returns null directly.
     */
    public Element getRankingData(String type, String db) {
        try {
            // Same mapping as getRankingApiName, with db passed on. Null or unknown types return
            // null.
            switch (type) {
                case "hot":
                    return ApiUtils.INSTANCE.getHotData(db);
                case "god":
                    return ApiUtils.INSTANCE.getGodData(db);
                case "reputation":
                    return ApiUtils.INSTANCE.getReputationgData(db);
                case "count":
                    return ApiUtils.INSTANCE.getCountData(db);
                case "bestseller":
                    return ApiUtils.INSTANCE.getBestsellerData(db);
                default:
                    return null;
            }
        } catch (Exception e) {
            NLog.e(e);
            return null;
        }
    }

    /**
     * Errors from building the tabs or adapter are recorded and printed, not thrown, and then no
     * page listener is added.
     */
    public void setupGenderPager(FragmentRankingBinding binding, FragmentManager fragmentManager) {
        try {
            VpAdapter vpAdapter = new VpAdapter(binding.viewPager.getContext(), buildGenderTabs(), fragmentManager);
            binding.viewPager.setAdapter(vpAdapter);
            bindRankPageListener(binding);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The string argument is the gender passed to buildTypeTabs. Swiping is turned off, so pages
     * change only through tab checks; this method has no try, so failures reach the caller.
     */
    public void setupTypePager(FragmentRankingTypeTabBinding binding, FragmentManager fragmentManager, Lifecycle lifecycle, String string) {
        VpAdapter vpAdapter = new VpAdapter(binding.tabGroup.getContext(), buildTypeTabs(string), fragmentManager);
        binding.viewPager.setAdapter(vpAdapter);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setSwipeEnabled(false);
        binding.tabGroup.setOnCheckedChangeListener((group, id) -> onTypeTabChecked(binding, group, id));
    }

    /**
     * Page 0 is male and page 1 is female, which is the order bindRankPageListener's check relies
     * on.
     */
    public final List<VpBean> buildGenderTabs() {
        List<VpBean> vpBeans = new ArrayList<>();
        vpBeans.add(new VpBean(R.string.male, RankGenderFragment.newInstance("male")));
        vpBeans.add(new VpBean(R.string.female, RankGenderFragment.newInstance("female")));
        return vpBeans;
    }

    /**
     * Builds all five pages at once, calling ApiName and ApiUtils for each ranking with the
     * gender; each page's order matches the indexes onTypeTabChecked selects.
     */
    public final List<VpBean> buildTypeTabs(String gender) {
        List<VpBean> vpBeans = new ArrayList<>();
        vpBeans.add(new VpBean(R.string.hot_charts, RankTypeListFragment.newInstance(ApiName.INSTANCE.hotRankingName(gender), GsonUtil.toJsonString(ApiUtils.INSTANCE.getHotData(gender)))));
        vpBeans.add(new VpBean(R.string.god_charts, RankTypeListFragment.newInstance(ApiName.INSTANCE.godRankingName(gender), GsonUtil.toJsonString(ApiUtils.INSTANCE.getGodData(gender)))));
        vpBeans.add(new VpBean(R.string.reputation_charts, RankTypeListFragment.newInstance(ApiName.INSTANCE.reputationgName(gender), GsonUtil.toJsonString(ApiUtils.INSTANCE.getReputationgData(gender)))));
        vpBeans.add(new VpBean(R.string.count_charts, RankTypeListFragment.newInstance(ApiName.INSTANCE.countRankingName(gender), GsonUtil.toJsonString(ApiUtils.INSTANCE.getCountData(gender)))));
        vpBeans.add(new VpBean(R.string.bestseller_charts, RankTypeListFragment.newInstance(ApiName.INSTANCE.bestsellerRankingName(gender), GsonUtil.toJsonString(ApiUtils.INSTANCE.getBestsellerData(gender)))));
        return vpBeans;
    }

    /**
     * Page 0 checks secondTab and any other page checks firstTab. Each call adds another listener.
     */
    public void bindRankPageListener(FragmentRankingBinding binding) {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.secondTab.setChecked(true);
                } else {
                    binding.firstTab.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}

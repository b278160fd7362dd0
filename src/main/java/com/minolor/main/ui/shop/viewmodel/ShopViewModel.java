/*
 * Holds the shop screen's LiveData and wires its views: a banner, recommendation grids, a
 * horizontal list and a tabbed ViewPager of seven category fragments. Data arrives from ApiUtils
 * and PublicNetworkRequest requests, or through splitRecommendLists, which slices one raw list
 * into LiveData for observers. The view setup methods each create a fresh adapter, submit a list
 * and send item taps to the book detail screen via DataUtils.getExploreToBook and RouterManger.
 * Stored preferences ("book_like", "language") choose which explore element or hot-reading
 * category is used.
 */
package com.minolor.main.ui.shop.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.application.App;
import com.minolor.main.ui.adapter.BookRecommendListAdapter;
import com.minolor.main.ui.adapter.CompleteRecommendListAdapter;
import com.minolor.main.ui.adapter.ShopBannerAdapter;
import com.minolor.main.ui.adapter.ShopVpAdapter;
import com.minolor.main.ui.shop.sort.CompleteBookListFragment;
import com.minolor.main.ui.shop.sort.FemaleShopFragment;
import com.minolor.main.ui.shop.sort.IpZoneFragment;
import com.minolor.main.ui.shop.sort.MaleShopFragment;
import com.minolor.main.ui.shop.sort.RecommendFragment;
import com.minolor.main.ui.shop.sort.TwoDimensionFragment;
import com.minolor.main.ui.shop.sort.rank.RankingTabFragment;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.FragmentShopBinding;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import display.DpUtils;

import app.config.SystemConfig;

import shop.data.ShopRepository;

import io.reactivex.disposables.Disposable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ShopViewModel extends BaseViewModel {

    /**
     * Created last in the constructor and given this view model.
     */
    public ShopRepository presenter;
    public MutableLiveData<List<TsExplore>> recommendList;
    public MutableLiveData<List<TsExplore>> tailList;
    /**
     * Set by splitRecommendLists to three sublists of five, with the remainder going to tailList.
     */
    public MutableLiveData<List<List<TsExplore>>> groupedLists;

    public MutableLiveData<List<Element>> groupElements;

    public MutableLiveData<Element> shopElement;
    public MutableLiveData<Element> rankElement;

    public MutableLiveData<Element> categoryElement;
    public MutableLiveData<List<TsExplore>> hotList;
    public MutableLiveData<List<TsExplore>> newList;
    public MutableLiveData<Element> likeGroupElement;

    public MutableLiveData<List<TsExplore>> bannerList;
    public MutableLiveData<List<TsExplore>> sectionOneList;
    public MutableLiveData<List<TsExplore>> sectionTwoList;
    public MutableLiveData<List<TsExplore>> sectionThreeList;

    /**
     * Each LiveData is created before presenter. A failure outside the inner try is logged by the
     * outer catch, and every field after the failing line stays null.
     */
    public ShopViewModel() {
        try {
            recommendList = new MutableLiveData<>();
            hotList = new MutableLiveData<>();
            newList = new MutableLiveData<>();
            likeGroupElement = new MutableLiveData<>();
            bannerList = new MutableLiveData<>();
            tailList = new MutableLiveData<>();
            groupedLists = new MutableLiveData<>();

            // Filled eagerly from explore group 2, so getLikeElementByPref reads it without a null
            // check. If this lookup throws, the field holds no value and every field assigned
            // after it is still set, presenter included.
            groupElements = new MutableLiveData<>();
            try {
                groupElements = new MutableLiveData<>(getGroupElements(2));
            } catch (Exception e) {
                NLog.e(e);
            }

            shopElement = new MutableLiveData<>();
            rankElement = new MutableLiveData<>();
            categoryElement = new MutableLiveData<>();

            sectionOneList = new MutableLiveData<>();
            sectionTwoList = new MutableLiveData<>();
            sectionThreeList = new MutableLiveData<>();

            presenter = new ShopRepository(this);
        } catch (Exception e) {
            NLog.e(e);
        }
    }


    /**
     * Reads the explore groups from BookEngineApi using App.api and returns the list of the
     * requested group. Callers wrap it in try blocks because the lookup can throw.
     */
    public List<Element> getGroupElements(int group) {
        List<Element> groupList = BookEngineApi.getExploreGroup(App.api).get(group).getList();
        return groupList;
    }

    /**
     * Searches group 2 for the element whose title equals a fixed title. The title is chosen by
     * "book_like": "female" selects the female literal, and any other value, including empty,
     * selects the male literal. The spelling is chosen by "language": "zh" selects the first
     * spelling, and any other value selects the second. With no match it falls back to element 7
     * of group 2. Any exception is logged and the method returns null.
     */
    public Element getLikedElement() {
        try {
            Element element = null;
            String like = SPUtils.getInstance().getString("book_like", "");
            List<Element> groupList = getGroupElements(2);
            for (Element item : groupList) {
                // The language preference is read again on each pass but gives the same value each
                // time.
                String language = SPUtils.getInstance().getString("language", "");

                boolean isZh = language.equals("zh");
                String myLikeFemale = isZh ? "书城女频完本" : "書城女頻完本";
                String myLikeMale = isZh ? "书城男频完本" : "書城男頻完本";


                if (like.equals("female")) {
                    if (item.getTitle().equals(myLikeFemale)) {
                        element = item;
                        break;
                    }
                } else {
                    if (item.getTitle().equals(myLikeMale)) {
                        element = item;
                        break;
                    }
                }
            }
            if (null == element) {
                element = getGroupElements(2).get(7);
            }
            return element;
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }

    /**
     * Builds the banner's dot indicator: two drawables, sizes 6×6 dp and 13×6 dp, and a 2.5 dp
     * gap.
     */
    public final IIndicator createIndicator(Context context) {
        return new DrawableIndicator(context)
                .setIndicatorGap(SizeUtils.dp2px(2.5f))
                .setIndicatorDrawable(R.drawable.shop_page_point_ok, R.drawable.shop_page_point)
                .setIndicatorSize(SizeUtils.dp2px(6), SizeUtils.dp2px(6), SizeUtils.dp2px(13), SizeUtils.dp2px(6));
    }

    /**
     * Position i indexes the current bannerList value, so the banner's pages must be in the same
     * order as that list for a tap to open the right book. A null or empty list makes taps do
     * nothing.
     */
    private void onBannerClick(View view, int i) {
        if (bannerList.getValue() != null && bannerList.getValue().size() > 0) {
            TsExplore element = bannerList.getValue().get(i);
            TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(element);
            RouterManger.INSTANCE.goBookDetail(book);
        }
    }

    /**
     * Maps "male" to element 0 and "female" to element 1. Any other value, including "like" or an
     * empty string, maps to element 2 of the list loaded into groupElements in the constructor.
     */
    public Element getLikeElementByPref() {

        String like = SPUtils.getInstance().getString("book_like", "");
        NLog.e("用户喜好==" + like);
        switch (like) {
            case "male":
                return groupElements.getValue().get(0);
            case "female":
                return groupElements.getValue().get(1);
            case "like":
            default:
                return groupElements.getValue().get(2);
        }
    }


    /**
     * Configures the banner and registers it with the given lifecycle. create() comes last, after
     * every option is set. No pages are supplied here, and page taps go to onBannerClick.
     */
    public void setupBanner(BannerViewPager banner, Lifecycle lifecycle) {
        banner.setIndicatorSliderGap(DpUtils.dpToPx(6.0F))
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(0)
                .setIndicatorGravity(0)
                .setIndicatorView(createIndicator(banner.getContext()))
                .registerLifecycleObserver(lifecycle)
                .setAdapter(new ShopBannerAdapter())
                .setOnPageClickListener((view, position) -> {
                    onBannerClick(view, position);
                }).create();
    }


    /**
     * Sets up a horizontal list through UIUtils.setHorizontal. Taps read the adapter's items at
     * tap time, so later submitList calls are reflected.
     */
    public void setupCompleteList(RecyclerView recyclerView, List<TsExplore> data) {

        CompleteRecommendListAdapter adapter = new CompleteRecommendListAdapter();
        UIUtils.setHorizontal(recyclerView.getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.submitList(data);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转
                onCompleteItemClick(adapter, adapter1, view, position);
        });
    }

    /**
     * Position indexes adapter.getItems(), the list last submitted. The entry is converted to a
     * TsSearchBook before routing.
     */
    public static void onCompleteItemClick(CompleteRecommendListAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        TsExplore element = adapter.getItems().get(position);
        TsSearchBook book = DataUtils.INSTANCE.getExploreToBook(element);
        RouterManger.INSTANCE.goBookDetail(book);
    }

    /**
     * Sets up a grid through UIUtils.setGridView with 4 and 15 dp; setupRandomBookList uses 3 and
     * 5 dp instead.
     */
    public void setupBookList(RecyclerView mRecyclerView, List<TsExplore> data) {

        BookRecommendListAdapter adapter = new BookRecommendListAdapter();
        UIUtils.setGridView(mRecyclerView.getContext(),
                mRecyclerView, 4, SizeUtils.dp2px(15), false);
        mRecyclerView.setAdapter(adapter);
        adapter.submitList(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转
            onBookItemClick(adapter, adapter1, view, position);
        });
    }

    public static void onBookItemClick(BookRecommendListAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        TsExplore book = adapter.getItems().get(position);
        RouterManger.INSTANCE.goBookDetail(DataUtils.INSTANCE.getExploreToBook(book));
    }


    /**
     * Items 0 to 5 are not assigned here. Example: 30 items give groups 6–10, 11–15 and 16–20,
     * plus a tail of 9 items (21–29). A shorter list gives shorter or empty groups. These sublists
     * are views backed by rawList.
     */
    public void splitRecommendLists(List<TsExplore> rawList) {
        try {
            List<List<TsExplore>> groupedData = new ArrayList<>();
            int size = rawList.size();
            groupedData.add(rawList.subList(Math.min(6, size), Math.min(11, size)));  // 索引6到10
            groupedData.add(rawList.subList(Math.min(11, size), Math.min(16, size))); // 索引11到15
            groupedData.add(rawList.subList(Math.min(16, size), Math.min(21, size))); // 索引16到20
            // groupedLists is set before tailList, so its active observers run first.
            // LiveData.setValue must be called on the main thread.
            groupedLists.setValue(groupedData);

            tailList.setValue(rawList.subList(Math.min(21, size), size)); // 从索引21到结尾
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log("书城数据分配" + Log.getStackTraceString(e));
        }
    }


    /**
     * The tab order follows createFragments, and the tab titles come from ShopVpAdapter. An
     * offscreen limit of 1 keeps one neighbour page alive on each side. Tab mode 0 is
     * TabLayout.MODE_SCROLLABLE. Failures are reported to Crashlytics instead of being thrown.
     */
    public void setupViewPager(FragmentShopBinding binding, FragmentManager fragmentManager) {
        try {
            ShopVpAdapter mAdapter = new ShopVpAdapter(binding.viewPager.getContext(), createFragments(), fragmentManager);
            binding.viewPager.setAdapter(mAdapter);
            binding.viewPager.setOffscreenPageLimit(1);
            binding.tabLayout.setupWithViewPager(binding.viewPager); // 关联 ViewPager
            binding.tabLayout.setTabMode(0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns new instances on every call, in tab order: recommend, male, female, ranking,
     * two-dimension, IP zone, completed list.
     */
    public final List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new MaleShopFragment());
        fragments.add(new FemaleShopFragment());
        fragments.add(new RankingTabFragment());
        fragments.add(new TwoDimensionFragment());
        fragments.add(new IpZoneFragment());
        fragments.add(new CompleteBookListFragment());
        return fragments;
    }


    /**
     * Chooses the weekly hot-reading category for sex: "female" or anything else. Both the
     * category name and the shop name are passed through s2tw unless "language" is "zh". The
     * method returns silently if no element matches. It requests page 1. When isNewSwitch is on
     * and sex is not "female", the result goes to loadMixedList; otherwise up to 6 random entries
     * are shown. Example: 10 entries show 6, and 4 entries show all 4.
     */
    public void loadRecommend(RecyclerView view, String sex) {

        String nowSex = SPUtils.getInstance().getString("language", "");
        boolean isZh = nowSex.equals("zh");
        boolean isFemale = sex.equals("female");
        String recommendType;
        if (isZh) {
            recommendType = isFemale ? DataUtils.INSTANCE.FEMALE_WEEK_HOT_READING :
                    DataUtils.INSTANCE.MALE_WEEK_HOT_READING;
        } else {
            recommendType = ApiUtils.INSTANCE.s2tw(isFemale ? DataUtils.INSTANCE.FEMALE_WEEK_HOT_READING :
                    DataUtils.INSTANCE.MALE_WEEK_HOT_READING);
        }
        String name = isZh ? "书城" : ApiUtils.INSTANCE.s2tw("书城");
        Element element = ApiUtils.INSTANCE.getChildCategoryList(
                name, recommendType);

        if (null == element) {
            return;
        }

        ApiUtils.INSTANCE.requestShopList(element.getUrl(), 1, new MyObserver<List<TsExplore>>() {
            @Override
            public void onNext(List<TsExplore> data) {

                // The view is checked only when the response arrives; a null view drops the
                // result.
                if (null == view) {
                    return;
                }
                if (SystemConfig.getInstance().getConfig().isNewSwitch()) {
                    if (isFemale) {
                        List<TsExplore> randName = Utils.getRandomElements(data, data.size() <= 6 ? data.size() : 6);
                        setupRandomBookList(view, randName);
                    } else {
                        loadMixedList(view, data);
                    }
                } else {
                    List<TsExplore> randName = Utils.getRandomElements(data, data.size() <= 6 ? data.size() : 6);
                    setupRandomBookList(view, randName);
                }


            }
        });
    }

    /**
     * Sets up a grid through UIUtils.setGridView with 3 and 5 dp. Taps route through
     * onRankItemClick.
     */
    public void setupRandomBookList(RecyclerView mRecyclerView, List<TsExplore> data) {

        BookRecommendListAdapter adapter = new BookRecommendListAdapter();
        UIUtils.setGridView(mRecyclerView.getContext(),
                mRecyclerView, 3, SizeUtils.dp2px(5), false);
        mRecyclerView.setAdapter(adapter);
        adapter.submitList(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转
            onRankItemClick(adapter, adapter1, view, position);
        });
    }


    /**
     * Looks up the EIGHEEN category in the category list and returns without showing anything if
     * that list, EIGHEEN or the category's url is empty. An empty result or an error shows up to 6
     * random fallback entries. Otherwise it shows up to 3 from each source, shuffled together.
     * Example: 10 fallback entries and 2 fetched entries give 3 + 2 = 5 items.
     */
    public void loadMixedList(RecyclerView view, List<TsExplore> fallbackList) {
        List<Element> shopData = PublicNetworkRequest.INSTANCE.getCategoryList();
        if (StringUtils.isEmpty(shopData) || TextUtils.isEmpty(DataUtils.INSTANCE.EIGHEEN)) {
            return;
        }
        Element element = PublicNetworkRequest.INSTANCE.getChildCategoryList(shopData, DataUtils.INSTANCE.EIGHEEN);
        String url = element.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ApiUtils.INSTANCE.getNewExplore9999(url, new MyObserver<List<TsExplore>>() {
            @Override
            public void onNext(List<TsExplore> data) {
                if (StringUtils.isEmpty(data)) {
                    List<TsExplore> randName = Utils.getRandomElements(fallbackList, fallbackList.size() <= 6 ? fallbackList.size() : 6);
                    setupRandomBookList(view, randName);
                    return;
                }

                // Both counts work out to min(3, size): 2 entries give 2, and 8 entries give 3.
                List<TsExplore> randNameFallback = Utils.getRandomElements(fallbackList, fallbackList.size() > 3 ? 3 : fallbackList.size());
                List<TsExplore> randNameWeb = Utils.getRandomElements(data, data.size() <= 3 ? data.size() : 3);
                randNameFallback.addAll(randNameWeb);
                // The fallback picks are added first, and the shuffle then mixes the two sources
                // in a random order.
                Collections.shuffle(randNameFallback);
                setupRandomBookList(view, randNameFallback);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Errors fall back to the same 6-entry random pick used when the fetched list is
                // empty.
                List<TsExplore> randName = Utils.getRandomElements(fallbackList, fallbackList.size() <= 6 ? fallbackList.size() : 6);
                setupRandomBookList(view, randName);
            }
        });
    }


    /**
     * Used by setupRandomBookList. Position indexes the adapter's current items.
     */
    public static void onRankItemClick(BookRecommendListAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        TsExplore book = adapter.getItems().get(position);
        RouterManger.INSTANCE.goBookDetail(DataUtils.INSTANCE.getExploreToBook(book));
    }


}

/*
 * Holds the UI state of the main screen as LiveData and adds books to the user's shelf. The four
 * tab fragments are built once in the constructor, and their order fixes the ViewPager positions
 * used by the bottom navigation and by the home-shelf refresh. Books are added along two paths. A
 * search result either comes with its detail and chapters in one request or is fetched as detail
 * and then chapters through addBookFromDetail. Either way, saveBookWithChapters replaces the
 * stored book and chapters and reports the chapters it reads back. On the first run,
 * addDefaultBookshelf fetches a category list, optionally mixes in a second list, and passes up to
 * nine random picks through addExploreBooks.
 */
package com.minolor.main.ui.app.viewmodel;

import android.util.Log;
import android.view.MenuItem;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.norbevik.BookEngineApi;
import com.norbevik.data.entities.Chapter;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.adapter.MainViewPagerAdapter;
import com.minolor.main.ui.find.FindFragment;
import com.minolor.main.ui.home.HomeFragment;
import com.minolor.main.ui.mine.MineFragment;
import com.minolor.main.ui.newbookcity.NewBookCityFragment;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.DialogUtils;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.SystemConfig;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

/**
 * 主界面viewmodel
 */
public class MainViewModel extends BaseViewModel {

    //主界面tab page添加
    public final MutableLiveData<List<Fragment>> tabFragmentList = new MutableLiveData<>();
    //书架是否处于编辑状态
    public MutableLiveData<Boolean> isBookShelfEditState = new MutableLiveData<>();
    //刷新书架
    public MutableLiveData<String> updateBookShelf = new MutableLiveData<>();
    //底部导航栏的动画
    public MutableLiveData<Animation> bottomInAnim = new MutableLiveData<>();
    public MutableLiveData<Animation> bottomOutAnim = new MutableLiveData<>();
    //选择底部导航栏的切页
    public MutableLiveData<Integer> selectBottomNvView = new MutableLiveData<>();
    //跳转书城的状态
    public MutableLiveData<String> jumpStatus = new MutableLiveData<>();

    /**
     * The list is built here so tabFragmentList is never empty when initViewPager and
     * onBottomNavItemSelected call getValue() and read its size.
     */
    public MainViewModel() {
        tabFragmentList.setValue(createFragmentList());
    }
    /**
     * 组装分页的UI展示
     */
    public List<Fragment> createFragmentList() {
        // Order sets each tab's pager index: home 0, new book city 1, find 2, mine 3.
        // refreshHomeFragment casts index 0 to HomeFragment, so home must stay first.
        List<Fragment> tabFramentList = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        NewBookCityFragment newBookCityFragment = new NewBookCityFragment();
        FindFragment findFragment = new FindFragment();
        MineFragment mineFragment = new MineFragment();
        tabFramentList.add(homeFragment);
        tabFramentList.add(newBookCityFragment);
        tabFramentList.add(findFragment);
        tabFramentList.add(mineFragment);
        return tabFramentList;
    }

    /**
     * Adds up to nine randomly chosen explore books to the shelf in the background, skipping any
     * book whose id is already stored. A null list does nothing.
     */
    public void addExploreBooks(List<TsExplore> tsExplores, ActivityMainBinding binding) {
        if (tsExplores == null) {
            return;
        }
        // With 12 entries, 9 random elements are picked; with 5 entries, all 5 are picked in
        // random order.
        List<TsExplore> randomTsExplores = Utils.getRandomElements(tsExplores,tsExplores.size()>=9?9:tsExplores.size());
        int count = randomTsExplores.size()<9?randomTsExplores.size():9;
        // Emits the indices 0 to count-1 into the picked list. With 12 input entries this is 0..8.
        Observable<Integer> source = Observable.range(0, count);
        // flatMap calls saveExploreBook for each index as soon as it is emitted, on the io
        // scheduler. The index delayed by one second only reaches logItem. An exception thrown by
        // saveExploreBook ends the whole stream and goes to logError.
        source.flatMap(i -> saveExploreBook(randomTsExplores, binding, i))
                .subscribeOn(Schedulers.io())
                .subscribe(MainViewModel::logItem, MainViewModel::logError);
    }

    /**
     * Converts one explore entry into a search book and starts addBookFromSearch for it unless a
     * book with the same id is already in the repository. It returns the index, emitted after a
     * one-second delay.
     */
    private ObservableSource<Integer> saveExploreBook(List<TsExplore> tsExplores, ActivityMainBinding binding, Integer i) throws Exception {
        TsSearchBook searchBook = DataUtils.INSTANCE.getExploreToBook(tsExplores.get(i));
        if (BookRepository.getInstance().findBookByBookId(searchBook.getBookId()) == null){
            addBookFromSearch(searchBook,binding);
        }
        return Observable.just(i).delay(1, TimeUnit.SECONDS);
    }

    /**
     * Success callback of the addExploreBooks stream; it only logs each finished index.
     */
    public static void logItem(Integer val) throws Exception {
        NLog.e("Item: " + val);
    }
    /**
     * Error callback of the addExploreBooks stream; after it runs, no further indices are
     * processed.
     */
    public static void logError(Throwable throwable) throws Exception {
        NLog.e("Error: " + throwable.getMessage());
    }


    /**
     * 底部导航切换页面
     */
    private boolean onBottomNavItemSelected(ActivityMainBinding binding, MenuItem item) {
        // Maps a menu id to a pager index. Find and mine are counted from the end of the fragment
        // list, so with four fragments find is 4-2=2 and mine is 4-1=3. An unknown id leaves the
        // page unchanged.
        switch (item.getItemId()) {
            case R.id.tab_home:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_new:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_find:
                binding.viewPager.setCurrentItem(tabFragmentList.getValue().size() - 2);
                break;
            case R.id.tab_mine:
                binding.viewPager.setCurrentItem(tabFragmentList.getValue().size() - 1);
                break;
        }
        // Returning false tells the navigation view not to select the item itself; the item is
        // checked later by the page listener in bindPageListeners, when the pager reports the new
        // page.
        return false;
    }

    /**
     * 仅在进入动画为空时重置
     */
    public void clearBottomInAnim(){
        if (bottomInAnim.getValue() != null) {
            return;
        }
        bottomInAnim.setValue(null);
    }

    /**
     * The shelf's edit state under the name the shelf item layout binds: its check box shows
     * while this is true.
     */
    public MutableLiveData<Boolean> getSelectMode() {
        return isBookShelfEditState;
    }

    /**
     * True while edit state has never been set (null) or is false.
     */
    public boolean isNotBookShelfEditState(){
        return isBookShelfEditState.getValue() == null || !isBookShelfEditState.getValue();
    }

    /**
     * 跳转书城的状态
     */
    public void jumpToShop() {
        // Observers of jumpStatus receive the literal "shop".
        jumpStatus.setValue("shop");
    }

    /**
     * 根据书籍详情获取章节并加入书架
     *
     * @param tsBookDetail
     */
    public void addBookFromDetail(TsBookDetail tsBookDetail, ActivityMainBinding binding) {
        // Fetches the chapter list for an already loaded book detail, converts it to database
        // chapters, and saves the book with them. The home shelf is refreshed once the saved
        // chapters are read back. The wait dialog is dismissed on both success and error.
        BookEngineApi.getChapters(tsBookDetail, App.api)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the view model through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<Chapter> chapters) {
                        DialogUtils.INSTANCE.dismissWait();
                        // Chapters go through two conversions: engine chapters to the app's
                        // network chapter form, then to database Chapter entities.
                        List<com.minolor.main.data.entities.Chapter> chapterList = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(chapters));
                        Book book = DataUtils.INSTANCE.getBook(tsBookDetail,1);
                        // The callback runs after the database insert and read-back, not here, so
                        // the shelf refresh waits for the chapters to be stored.
                        saveBookWithChapters(book,chapterList,chaptersLoaded -> refreshHomeFragment(binding, chaptersLoaded));
                    }
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.INSTANCE.dismissWait();
                    }
                });
    }

    /**
     * 刷新首页书架
     * @param binding
     */
    private static void refreshHomeFragment(ActivityMainBinding binding, List<com.minolor.main.data.entities.Chapter> chapters) {
        // Does nothing when the binding or the pager adapter is null, for example before
        // initViewPager has set the adapter.
        if (binding != null) {
            if (binding.viewPager.getAdapter() != null) {
                // Assumes the adapter's item 0 is the HomeFragment placed first by
                // createFragmentList; any other first fragment would fail this cast.
                HomeFragment fragment = (HomeFragment) ((MainViewPagerAdapter) binding.viewPager.getAdapter()).getItem(0);
                fragment.refreshBookshelf();
            }
        }
    }

    /**
     * 根据搜索书籍获取详情并加入书架
     */
    public void addBookFromSearch(TsSearchBook searchBook, ActivityMainBinding binding) {
        // Takes the single-request path only when the system config's new switch is on and
        // ApiUtils recognises the book URL. Otherwise it falls through to the two-step path at the
        // BookEngineApi call.
        if (SystemConfig.getInstance().getConfig().isNewSwitch()) {
            ApiUtils apiUtils = ApiUtils.INSTANCE;
            if (apiUtils.isUrlNew(searchBook.getUrl())) {
                apiUtils.getNewBookDetail(searchBook, new MyObserver<TsBookDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.INSTANCE.dismissWait();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(TsBookDetail tsBookDetail) {
                        NLog.e("书籍详情=" + GsonUtil.toJsonString(tsBookDetail));
                        DialogUtils.INSTANCE.dismissWait();
                        // A detail without chapters is not saved at all, so such a book never
                        // reaches the shelf through this path.
                        if (StringUtils.isEmpty(tsBookDetail.getChapterList())) {
                            return;
                        }
                        List<com.minolor.main.data.entities.Chapter> chapterList = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(tsBookDetail.getChapterList()));
                        Book book = DataUtils.INSTANCE.getBook(tsBookDetail,1);
                        saveBookWithChapters(book,chapterList,chaptersLoaded -> refreshHomeFragment(binding, chaptersLoaded));
                    }
                });
                // Stops here so the two-step BookEngineApi request below is not also started for
                // the same book.
                return;
            }
        }
        // Two-step path: this request loads only the book detail, and addBookFromDetail then makes
        // a second request for its chapters.
        BookEngineApi.getBookDetail(searchBook, App.api)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<TsBookDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(TsBookDetail tsBookDetail) {
                        addBookFromDetail(tsBookDetail, binding);
                    }
                });
    }

    /**
     * 章节加载完成后的回调
     */
    public interface ChaptersCallback {
        /**
         * Receives the chapters read back from the database after saving, or null when there were
         * none, the insert failed, or the read-back failed or was empty.
         */
        void onChaptersLoaded(List<com.minolor.main.data.entities.Chapter> chapters);
    }

    /**
     * 数据库操作封装
     * 1. 保存书籍
     * 2. 保存或更新章节数据
     * 3. 查询章节数据
     * 4. 通过 callback 把最终数据返回给调用者
     *
     * @param book     书籍对象
     * @param chapters 章节列表
     * @param callback 回调通知调用者
     */
    public void saveBookWithChapters(
            com.minolor.main.data.entities.Book book,
            List<com.minolor.main.data.entities.Chapter> chapters,
            ChaptersCallback callback
    ) {
        // The book must be non-null and its id is the key for every delete, insert and query
        // below.
        final String bookId = book.getBookId();

        // 1. 删除旧书和旧章节数据（如果存在）
        if (BookRepository.getInstance().findBookByBookId(bookId) != null) {
            // Removing the old book and all its chapters first makes a save replace any stored
            // copy instead of leaving stale chapters beside the new ones.
            BookRepository.getInstance().delBookByBookId(bookId);
            BookRepository.getInstance().deleteAllChapter(bookId);
        }

        // 2. 设置书籍信息，保存到数据库
        book.setOnBookShelf(1);
        // Stores the current time in milliseconds as the book's order value.
        book.setOrder(DateUtils.getNowMills());
        BookRepository.getInstance().saveBook(book);

        // 3. 保存章节数据
        if (chapters != null && chapters.size() > 0) {
            // Chapters are renumbered in list order and tied to this book. For three chapters the
            // serial numbers become 0, 1 and 2.
            int position = 0;
            for (com.minolor.main.data.entities.Chapter chapter : chapters) {
                chapter.setBookId(bookId);
                chapter.setSerialNumber(position++);
            }
            // The insert reports back through the listener, so the callback below runs only after
            // the insert has finished or failed.
            BookRepository.getInstance().insertChapter(chapters, new IBaseModelListener<List<Long>>() {
                /**
                 * 插入章节数据成功后，从数据库查询本地章节
                 */
                @Override
                public void onComplete(List<Long> ids, PagingResult... results) {
                    if (callback != null) {
                        try {
                            // 4. 从数据库获取刚保存的章节（完整顺序）
                            BookRepository.getInstance().findAllChapter(book.getBookId(),new IBaseModelListener<List<com.minolor.main.data.entities.Chapter>>(){
                                @Override
                                public void onComplete(List<com.minolor.main.data.entities.Chapter> localChapters, PagingResult... results) {
                                    // An empty read-back is reported as null, the same as a
                                    // failure, so callers only need one check.
                                    callback.onChaptersLoaded(localChapters==null||localChapters.isEmpty()?null:localChapters);
                                }
                                @Override
                                public void onFail(String s, PagingResult... results) {
                                    callback.onChaptersLoaded(null);
                                }
                            });

                        } catch (Exception e) {
                            // If findAllChapter throws, the callback is not called.
                            NLog.e("获取本地书籍数据库错误" + Log.getStackTraceString(e));
                        }
                    }
                }
                @Override
                public void onFail(String s, PagingResult... results) {
                    // A failed chapter insert still leaves the book row saved above.
                    NLog.e("书籍报错:" + s);
                    if (callback != null) {
                        callback.onChaptersLoaded(null);
                    }
                }
            });
        } else {
            // 没有章节时回调 null
            if (callback != null) {
                // With no chapters the book is still saved, and the callback gets null at once.
                callback.onChaptersLoaded(null);
            }
        }
    }

    /**
     * 添加推荐书籍到书架
     */
    public void addDefaultBookshelf(ActivityMainBinding binding) {
        // Runs only once per install. Any non-empty value under this preferences key makes every
        // later call return here.
        String isFirst =  SPUtils.getInstance().getString("first_open_app_defaultBookshelf", "");
        if (StringUtils.isNotEmpty(isFirst)) {
           return;
        }
        // The flag is written before the network request is made, so a request that fails or
        // returns nothing is not retried on a later call.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("first_open_app_defaultBookshelf", ""))) {
            SPUtils.getInstance().put("first_open_app_defaultBookshelf", "first");
        }
        String gender = SPUtils.getInstance().getString("book_like", "");
        String language = SPUtils.getInstance().getString("language", "");
        String femaleFirstCategory = "新用户女频书籍";
        String maleFirstCategory = "新用户男频书籍";
        // Language "zh" selects the simplified-Chinese category names; any other value, including
        // an unset empty string, selects the traditional forms.
        if (language.equals("zh") ){
            femaleFirstCategory = "新用户女频书籍";
            maleFirstCategory = "新用户男频书籍";
        }else{
            femaleFirstCategory = "新使用者女頻書籍";
            maleFirstCategory = "新使用者男頻書籍";
        }
        // The top-level category name follows the same language rule.
        String mainCategory =  "書城";
        if (language.equals("zh") ){
            mainCategory =  "书城";
        }
        // Only the stored value "female" chooses the female category; an unset or any other value
        // gets the male one.
        String firstCategory = gender.equals("female")?femaleFirstCategory:maleFirstCategory;
        PublicNetworkRequest publicNetworkRequest = PublicNetworkRequest.INSTANCE;
        // Resolves the category pair to a list URL through PublicNetworkRequest.
        String pageUrl = publicNetworkRequest.getChildCategoryList(mainCategory,firstCategory).getUrl();
        NLog.e("测试添加默认书架="+pageUrl);
        // Requests page 1 of that category list. The result is used only when the binding is
        // non-null and the list is not empty.
        ApiUtils.INSTANCE.requestShopList(pageUrl,1,(new MyObserver<List<TsExplore>>() {
            @Override
            public void onNext(List<TsExplore> tsExplores) {
                NLog.e("测试添加默认书架= 返回数据" + (tsExplores==null?"null":tsExplores.size()));
                if (binding!=null){
                    if (!StringUtils.isEmpty(tsExplores)){
                        String log = "";
                        for (int i = 0; i < tsExplores.size(); i++) {
                            log = log + " i=" +i + "="+tsExplores.get(i).getName();
                            // HTML is stripped from each description in place before the entries
                            // are converted into books.
                            tsExplores.get(i).setDesc(StringUtils.formatHtmlClear(tsExplores.get(i).getDesc()));
                        }
                        NLog.e("测试添加默认书架= 返回数据 开始addBookAndChapters"+tsExplores.size());
                        // With the new switch on and a preference other than "female", part of the
                        // shelf comes from a second list; otherwise only this list is used.
                        if (SystemConfig.getInstance().getConfig().isNewSwitch() && !gender.equals("female")){
                            loadRandomExplore(tsExplores,binding);
                        }else{
                            addExploreBooks(tsExplores,binding);
                        }
                    }
                }
            }
        }));
    }

    /**
     * 混合随机书籍后加入书架
     */
    public void loadRandomExplore(List<TsExplore> tsExplores,ActivityMainBinding binding){
        // Mixes up to five entries from tsExplores with up to four from a second category list,
        // shuffles them, and adds them through addExploreBooks. It falls back to tsExplores alone
        // when the second request fails or returns nothing.
        List<Element> childCategoryTypeList = PublicNetworkRequest.INSTANCE.getCategoryList();
        if (StringUtils.isEmpty(childCategoryTypeList)){
            return;
        }
        // Without a category list or a non-empty EIGHEEN value it returns without adding anything,
        // not even the original list.
        if (TextUtils.isEmpty(DataUtils.INSTANCE.EIGHEEN)){
            return;
        }
        // Resolves the second category from the category list and EIGHEEN.
        Element childCateType = PublicNetworkRequest.INSTANCE.getChildCategoryList(childCategoryTypeList,DataUtils.INSTANCE.EIGHEEN);
        String pageUrl = childCateType.getUrl();
        // An empty URL also ends the call without adding any books.
        if (!TextUtils.isEmpty(pageUrl)){
            ApiUtils.INSTANCE.getNewExplore9999(pageUrl,new MyObserver<List<TsExplore>>(){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On a failed second request the original list is added alone.
                    addExploreBooks(tsExplores,binding);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                }
                @Override
                public void onNext(List<TsExplore> randomExploreList) {
                    if (StringUtils.isEmpty(randomExploreList)){
                        addExploreBooks(tsExplores,binding);
                        return;
                    }
                    // Example: 20 original and 10 extra entries give 5 + 4 = 9 books. With 3
                    // original and 2 extra entries, all 5 are used.
                    List<TsExplore> randomTsExplores = Utils.getRandomElements(tsExplores,tsExplores.size()<5?tsExplores.size():5);
                    randomTsExplores.addAll(Utils.getRandomElements(randomExploreList,randomExploreList.size()<4?randomExploreList.size():4));
                    //将数据打乱
                    if (binding!=null){
                        // The shuffle mixes the two sources so the added books do not arrive
                        // grouped by list.
                        Collections.shuffle(randomTsExplores);
                        addExploreBooks(randomTsExplores,binding);
                    }
                }
            });
        }
    }

    /**
     * 页面选择
     */
    public interface PageSelectListener{
        void onPageSelected(int position);
    }

    /**
     * Links the navigation bar and the pager in both directions. A menu tap moves the pager, and a
     * page change checks the menu item at the same index and forwards the index to
     * pageSelectListener, which must be non-null.
     */
    public void bindPageListeners(ActivityMainBinding binding, PageSelectListener pageSelectListener){
        // 联动底部按钮
        binding.bottomNavigation.setOnItemSelectedListener(item -> onBottomNavItemSelected(binding,item));
        //设置ViewPager页面滑动监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                //选中底部菜单
                binding.bottomNavigation.getMenu().getItem(i).setChecked(true);
                pageSelectListener.onPageSelected(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }

    /**
     * 加载底部导航菜单
     */
    public void initBottomMenu(ActivityMainBinding binding){
        // A null binding is ignored, and an inflation exception is logged instead of being thrown.
        if (binding!=null){
            try {
                binding.bottomNavigation.inflateMenu(R.menu.bottom_navigation);
            }catch (Exception exception){
                NLog.e(exception);
            }
        }
    }

    /**
     * Sets up the pager from tabFragmentList and then attaches the listeners. A null binding
     * leaves everything unset, which refreshHomeFragment tolerates.
     */
    public void initViewPager(ActivityMainBinding binding, FragmentManager fragmentManager, PageSelectListener pageSelectListener) {
        if (binding == null) {
            return;
        }
        //禁止 viewPage 左右滚动
        binding.viewPager.setEnableScroll(false);
        // Using the fragment count as the offscreen limit keeps every tab page alive when
        // switching tabs. With four tabs the limit is 4.
        binding.viewPager.setOffscreenPageLimit(tabFragmentList.getValue().size());
        binding.viewPager.setAdapter(new MainViewPagerAdapter(binding.viewPager.getContext(), tabFragmentList.getValue(), fragmentManager));
        bindPageListeners(binding,pageSelectListener);
    }

    public MutableLiveData<List<Fragment>> getTabFragmentList() {
        return tabFragmentList;
    }

    public MutableLiveData<Boolean> getIsBookShelfEditState() {
        return isBookShelfEditState;
    }

    public MutableLiveData<String> getUpdateBookShelf() {
        return updateBookShelf;
    }

    public MutableLiveData<Animation> getBottomInAnim() {
        return bottomInAnim;
    }

    public MutableLiveData<Animation> getBottomOutAnim() {
        return bottomOutAnim;
    }

    public MutableLiveData<Integer> getSelectBottomNvView() {
        return selectBottomNvView;
    }

    public MutableLiveData<String> getJumpStatus() {
        return jumpStatus;
    }

    /**
     * Compares the seven LiveData holders field by field in declaration order, using each holder's
     * own equals. canEqual lets a subclass refuse equality with this class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MainViewModel)) return false;
        final MainViewModel other = (MainViewModel) o;
        if (!other.canEqual(this)) return false;
        final Object this$tabFramentList = this.getTabFragmentList();
        final Object other$tabFramentList = other.getTabFragmentList();
        if (this$tabFramentList == null ? other$tabFramentList != null : !this$tabFramentList.equals(other$tabFramentList))
            return false;
        final Object this$isBookShelfEditState = this.getIsBookShelfEditState();
        final Object other$isBookShelfEditState = other.getIsBookShelfEditState();
        if (this$isBookShelfEditState == null ? other$isBookShelfEditState != null : !this$isBookShelfEditState.equals(other$isBookShelfEditState))
            return false;
        final Object this$updateBookShelf = this.getUpdateBookShelf();
        final Object other$updateBookShelf = other.getUpdateBookShelf();
        if (this$updateBookShelf == null ? other$updateBookShelf != null : !this$updateBookShelf.equals(other$updateBookShelf))
            return false;
        final Object this$bottomInAnim = this.getBottomInAnim();
        final Object other$bottomInAnim = other.getBottomInAnim();
        if (this$bottomInAnim == null ? other$bottomInAnim != null : !this$bottomInAnim.equals(other$bottomInAnim))
            return false;
        final Object this$bottomOutAnim = this.getBottomOutAnim();
        final Object other$bottomOutAnim = other.getBottomOutAnim();
        if (this$bottomOutAnim == null ? other$bottomOutAnim != null : !this$bottomOutAnim.equals(other$bottomOutAnim))
            return false;
        final Object this$selectBottomNvView = this.getSelectBottomNvView();
        final Object other$selectBottomNvView = other.getSelectBottomNvView();
        if (this$selectBottomNvView == null ? other$selectBottomNvView != null : !this$selectBottomNvView.equals(other$selectBottomNvView))
            return false;
        final Object this$jumpStatus = this.getJumpStatus();
        final Object other$jumpStatus = other.getJumpStatus();
        if (this$jumpStatus == null ? other$jumpStatus != null : !this$jumpStatus.equals(other$jumpStatus))
            return false;
        return true;
    }

    /**
     * Counterpart of equals: an object counts as comparable only if it is a MainViewModel or a
     * subclass.
     */
    public boolean canEqual(Object other) {
        return other instanceof MainViewModel;
    }

    @Override
    public int hashCode() {
        // Folds each holder's hash in the same order as equals, multiplying by 59 at each step and
        // using 43 for a null holder, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $tabFramentList = this.getTabFragmentList();
        result = result * PRIME + ($tabFramentList == null ? 43 : $tabFramentList.hashCode());
        final Object $isBookShelfEditState = this.getIsBookShelfEditState();
        result = result * PRIME + ($isBookShelfEditState == null ? 43 : $isBookShelfEditState.hashCode());
        final Object $updateBookShelf = this.getUpdateBookShelf();
        result = result * PRIME + ($updateBookShelf == null ? 43 : $updateBookShelf.hashCode());
        final Object $bottomInAnim = this.getBottomInAnim();
        result = result * PRIME + ($bottomInAnim == null ? 43 : $bottomInAnim.hashCode());
        final Object $bottomOutAnim = this.getBottomOutAnim();
        result = result * PRIME + ($bottomOutAnim == null ? 43 : $bottomOutAnim.hashCode());
        final Object $selectBottomNvView = this.getSelectBottomNvView();
        result = result * PRIME + ($selectBottomNvView == null ? 43 : $selectBottomNvView.hashCode());
        final Object $jumpStatus = this.getJumpStatus();
        result = result * PRIME + ($jumpStatus == null ? 43 : $jumpStatus.hashCode());
        return result;
    }

    /**
     * Lists the seven holders with their own toString output.
     */
    public String toString() {
        return "MainViewModel(tabFramentList=" + this.getTabFragmentList() + ", isBookShelfEditState=" + this.getIsBookShelfEditState() + ", updateBookShelf=" + this.getUpdateBookShelf() + ", bottomInAnim=" + this.getBottomInAnim() + ", bottomOutAnim=" + this.getBottomOutAnim() + ", selectBottomNvView=" + this.getSelectBottomNvView() + ", jumpStatus=" + this.getJumpStatus() + ")";
    }
}

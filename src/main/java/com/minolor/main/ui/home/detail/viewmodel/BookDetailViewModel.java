/*
 * Holds the book-detail screen's state as LiveData and drives its recommendation list and
 * chapter-catalog popup. After the presenter posts a real detail, loadSameCategoryBooks finds the
 * book's category, then fetches books of the same category into exploreList from the new endpoint,
 * falling back to the shop-list request. showCategoryPopup builds the catalog and runs showPopup
 * and setupCategoryList. The descending flag they share lets item clicks map a displayed row back
 * to a chapter index before openRead routes to the reader. The alias fields are the same LiveData
 * objects under the names other screens use.
 */
package com.minolor.main.ui.home.detail.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.adapter.BookCategoryAdapter;
import com.minolor.main.ui.adapter.BookRecommendListAdapter;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.PublicNetworkRequest;
import com.minolor.main.utils.ScreenUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.UIUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityBookDetailBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.SystemConfig;

import bookdetail.BookDetailPresenter;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import io.reactivex.disposables.Disposable;

public class BookDetailViewModel extends BaseViewModel {

    public MutableLiveData<List<Chapter>> cachedChapters = new MutableLiveData<>();
    /**
     * Starts as an empty list rather than null, so setupCategoryList can build a catalog before
     * any server chapters arrive.
     */
    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>(new ArrayList<>());//服务器章节列表
    public MutableLiveData<List<Chapter>> updatedChapters = new MutableLiveData<>();//最新章节列表
    public MutableLiveData<List<Chapter>> readChapters = new MutableLiveData<>(); //上次阅读章节列表
    public MutableLiveData<String> readStatus = new MutableLiveData<>();  //阅读状态
    public MutableLiveData<List<Chapter>> finishedChapters = new MutableLiveData<>(); //已完成章节
    /**
     * Set to false by clearBook after a successful delete; also exposed as inBookshelf.
     */
    public MutableLiveData<Boolean> bookCleared = new MutableLiveData<>();
    /**
     * Posted by a recommendation click so the screen's observer can switch to the chosen book.
     */
    public MutableLiveData<TsSearchBook> searchBook = new MutableLiveData<>();
    //页面展示数据
    public MutableLiveData<TsBookDetail> bookDetail = new MutableLiveData<>();
    public MutableLiveData<String> bookId = new MutableLiveData<>();
    /**
     * A non-empty value is reused by loadSameCategoryBooks instead of refetching; a recommendation
     * click sets it to null so the next book fetches its own list.
     */
    public MutableLiveData<List<TsExplore>> exploreList = new MutableLiveData<>();


    /**
     * Assigned only by showCategoryPopup; setupCategoryList dereferences it without a check, so it
     * must run after the popup is inflated.
     */
    public ViewGroup popupView;
    public PopupWindow popupWindow;
    /**
     * Reset to false by each setupCategoryList and flipped by onSortClick; onCategoryItemClick
     * reads it to turn a displayed row back into a chapter index.
     */
    public boolean descending;
    /**
     * Created lazily on the first showRecommend and reused afterwards, so the click listener is
     * attached only once.
     */
    public BookRecommendListAdapter recommendAdapter;
    /**
     * Constructed during field initialisation, before the alias fields below have been assigned.
     */
    public final BookDetailPresenter presenter = new BookDetailPresenter(this);

    /*
     * The names the detail screen, its presenter and its layouts use for the state above; each is
     * the same object as the field it is set from.
     */
    public final MutableLiveData<List<Chapter>> chapterList = chapters;
    public final MutableLiveData<List<Chapter>> cacheChapterList = cachedChapters;
    public final MutableLiveData<List<Chapter>> downCacheChapters = cachedChapters;
    public final MutableLiveData<List<Chapter>> downChapterList = updatedChapters;
    public final MutableLiveData<List<Chapter>> downChapters = updatedChapters;
    public final MutableLiveData<List<Chapter>> joinChapterList = finishedChapters;
    public final MutableLiveData<List<Chapter>> joinChapters = finishedChapters;
    public final MutableLiveData<List<Chapter>> catalogChapterList = readChapters;
    public final MutableLiveData<List<Chapter>> catalogChapters = readChapters;
    /** detail, read (opened from the reader), last_page (from the end of a book) or finish. */
    public final MutableLiveData<String> joinType = readStatus;
    public final MutableLiveData<Boolean> inBookshelf = bookCleared;
    public final MutableLiveData<TsBookDetail> detail = bookDetail;
    public final MutableLiveData<List<TsExplore>> recommendList = exploreList;
    public final BookDetailPresenter bookLoader = presenter;

    /**
     * Shows the placeholder detail until the real one is loaded.
     */
    public void initState() {
        initBookDetail();
    }

    public void bindView(ActivityBookDetailBinding binding) {
        setBoldTitles(binding);
    }

    public void setBookTitle(ActivityBookDetailBinding binding, String title) {
        setTitleSpan(binding, title);
    }

    /**
     * Loads the same-category recommendations once the presenter has posted a new detail.
     */
    public void onBookDetailLoaded() {
        loadSameCategoryBooks();
    }

    public void refreshRecommend() {
        loadSameCategoryBooks();
    }

    public void showRecommendList(RecyclerView recyclerView, List<TsExplore> tsExploreList) {
        showRecommend(recyclerView, tsExploreList);
    }

    public void openCatalog(Context context, ReadViewModel activityViewModel) {
        showCategoryPopup(context, activityViewModel);
    }

    public void removeFromBookshelf(Book book) {
        clearBook(book);
    }

    /**
     * Yields the last-update-time text, not a chapter name.
     */
    public String getTitleText(TsBookDetail tsBookDetail) {
        return getLastUpdateTimeText(tsBookDetail);
    }

    /**
     * Yields the last-update-chapter text.
     */
    public String getInfoText(TsBookDetail tsBookDetail) {
        return getLastUpdateChapterText(tsBookDetail);
    }

    /**
     * Acts on whichever activity is on top, not on a view owned by this ViewModel; the catalog
     * uses 0.7 to dim while open and 1 to restore.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ActivityUtils.getTopActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        ActivityUtils.getTopActivity().getWindow().setAttributes(lp);
    }

    /**
     * Pushes the catalog frame clear of the system bars for the current rotation. Rotations 0, 180
     * and any unknown value count as portrait and get a bottom margin; 90 clears all margins; 270
     * puts navigationBarHeight on the left, or on the right under EMUI 3.x. For example, rotation
     * 270 with a 126 px bar on a non-EMUI device gives a left margin of 126. The view's layout
     * params must be FrameLayout.LayoutParams or the cast throws.
     */
    public static void adjustFrameMargin(View view, int statusBarHeight, int navigationBarHeight) {
        boolean isPortrait = false;
        boolean isRightLandscape = false;
        boolean isLeftLandscape = false;
        //竖屏，增加底部高度即可
        //横屏模式下 增加侧边宽度
        switch (ActivityUtils.getTopActivity().getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                isPortrait = true;
                break;
            case Surface.ROTATION_90:
                isRightLandscape = true;
                break;
            case Surface.ROTATION_180:
                isPortrait = true;
                break;
            case Surface.ROTATION_270:
                isLeftLandscape = true;
                break;
            default:
                isPortrait = true;
                break;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (isPortrait) {
            //此处和竖屏模式默认的padding保持一致 (0,0,0,底部)
            params.setMargins(0, 0, 0, statusBarHeight);
        } else {
            if (isRightLandscape) {
                //此处和横屏 右方向默认的padding保持一致(0,0,0,0)
                params.setMargins(0, 0, 0, 0);
            } else if (isLeftLandscape) {
                if (OSUtils.isEMUI3_x()) {
                    //华为
                    params.setMargins(0, 0, navigationBarHeight, 0);
                } else {
                    params.setMargins(navigationBarHeight, 0, 0, 0);
                }
            }
        }
        view.setLayoutParams(params);
    }

    /**
     * The result arrives through the listener: success sets bookCleared to false and shows a
     * success toast; failure logs the message and shows an error toast, leaving bookCleared
     * unchanged.
     */
    public void clearBook(Book book) {
        BookRepository.getInstance().clearBook(book, new IBaseModelListener() {
            @Override
            public void onDisposable(Disposable d) {
                IBaseModelListener.super.onDisposable(d);
            }

            @Override
            public void onComplete(Object o, PagingResult... args) {
                bookCleared.setValue(false);
                ToastUtils.showSuccess(R.string.delete_success);
            }

            @Override
            public void onFail(String message, PagingResult... args) {
                NLog.e(message);
                ToastUtils.showError(R.string.delete_error);
            }
        });

    }

    public void loadSameCategoryBooks() {
        if (bookDetail == null || bookDetail.getValue() == null) {
            return;
        }
        // Re-posting the existing list notifies observers again without a network request.
        if (exploreList != null && StringUtils.isNotEmpty(exploreList.getValue())) {
            exploreList.setValue(exploreList.getValue());
            return;
        }
        try {
            final String bookId = bookDetail.getValue().getBookId();
            Book book;
            // A stored book is preferred so its saved category is used; otherwise a Book is built
            // from the detail with 0 as the second argument.
            if (BookUtils.isBookExit2BookId(bookId)) {
                book = BookRepository.getInstance().findBookByBookId(bookId);
            } else {
                book = DataUtils.INSTANCE.getBook(bookDetail.getValue(), 0);
            }
            // Special URLs have their category replaced with the EIGHEEN constant before the
            // lookup below.
            if (ApiUtils.INSTANCE.isUrlSpecial(book.getUrl())) {
                book.setCategory(DataUtils.INSTANCE.EIGHEEN);
            }
            List<Element> categoryList = PublicNetworkRequest.INSTANCE.getCategoryList();
            // Each missing piece (no category list, empty category, no matching child category,
            // empty URL) returns quietly and leaves exploreList as it was.
            if (categoryList == null || categoryList.size() <= 0) {
                return;
            }
            if (TextUtils.isEmpty(book.getCategory())) {
                return;
            }
            if (PublicNetworkRequest.INSTANCE.getChildCategoryList(categoryList, book.getCategory()) == null) {
                return;
            }
            //获取同分类的链接
            final String categoryUrl = PublicNetworkRequest.INSTANCE.getChildCategoryList(categoryList, book.getCategory()).getUrl();
            if (TextUtils.isEmpty(categoryUrl)) {
                return;
            }

            NLog.e("测试 同品类书籍书籍详情书籍列表书名 入参=" + categoryUrl);
            //如果打开了switch且是新地址 那么按照新接口获取该分类下的书籍
            if (SystemConfig.getInstance().getConfig().isNewSwitch() && ApiUtils.INSTANCE.isUrlNew(bookDetail.getValue().getUrl())) {
                ApiUtils.INSTANCE.getNewExplore9999(categoryUrl, new MyObserver<List<TsExplore>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //请求失败 请求老接口
                        loadShopList(categoryUrl);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<TsExplore> tsExplores) {
                        //没请求到数据 请求老接口
                        if (StringUtils.isEmpty(tsExplores)) {
                            loadShopList(categoryUrl);
                        } else {
                            exploreList.setValue(tsExplores);
                        }
                    }
                });
            } else {
                loadShopList(categoryUrl);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Only onNext is overridden, so a failed request leaves exploreList unchanged; a successful
     * result is posted as returned, even when empty.
     */
    public void loadShopList(String categoryUrl) {
        ApiUtils.INSTANCE.requestShopList(categoryUrl, 9999, new MyObserver<List<TsExplore>>() {
            @Override
            public void onNext(List<TsExplore> tsExplores) {
                if (exploreList == null) {
                    return;
                }
                exploreList.setValue(tsExplores);
            }
        });
    }

    /**
     * Returns an empty string when the detail has no last chapter; otherwise the string resource
     * prefix from the top activity followed by the chapter name.
     */
    public String getLastUpdateChapterText(TsBookDetail tsBookDetail) {
        String lastUpdateChapterText = "";
        if (StringUtils.isNotEmpty(tsBookDetail.getLastUpdateChapter())) {
            lastUpdateChapterText = ActivityUtils.getTopActivity().getString(R.string.last_chapter_name) + tsBookDetail.getLastUpdateChapter();
        }
        return lastUpdateChapterText;
    }

    /**
     * Same pattern as above: empty string when no update time is set, otherwise prefix plus the
     * time.
     */
    public String getLastUpdateTimeText(TsBookDetail tsBookDetail) {
        String lastUpdateTimeText = "";
        if (StringUtils.isNotEmpty(tsBookDetail.getLastUpdateTime())) {
            lastUpdateTimeText = ActivityUtils.getTopActivity().getString(R.string.last_update_time) + tsBookDetail.getLastUpdateTime();
        }
        return lastUpdateTimeText;
    }

    /**
     * Every ReadActivity already on the stack is finished, matched by simple class name, so only
     * the newly opened reader remains. The book's last read position is reset to 0 and
     * nowReadIndex is set, whether it is stored or built from the detail. readStatus must hold a
     * value here, because equals is called on it; "read" becomes "finish".
     */
    public void openRead(int nowReadIndex) {
        if (bookDetail == null || bookDetail.getValue() == null) {
            return;
        }
        //如果堆栈中包含read页面 打开的时候清除
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            NLog.e("缓存" + activity.getClass().getSimpleName() + "判断" + ReadActivity.class.getSimpleName());
            if (activity.getClass().getSimpleName().equals(ReadActivity.class.getSimpleName())) {
                activity.finish();
            }
        }
        final String bookId = bookDetail.getValue().getBookId();
        Book book;
        if (BookUtils.isBookExit2BookId(bookId)) {
            book = BookRepository.getInstance().findBookByBookId(bookId);
            book.setLastReadPosition(0);
            book.setNowReadIndex(nowReadIndex);
            RouterManger.INSTANCE.goRead(book);
        } else {
            book = DataUtils.INSTANCE.getBook(bookDetail.getValue(), 0);
            book.setLastReadPosition(0);
            book.setNowReadIndex(nowReadIndex);
            RouterManger.INSTANCE.goRead(book);
        }
        if (readStatus.getValue().equals("read")) {
            readStatus.setValue("finish");
        }
    }

    public void initBookDetail() {
        bookDetail.setValue(DataUtils.INSTANCE.initBookData());
    }

    /**
     * Copies the chapter list so that reversing it for the sort button never reorders the list
     * held in chapters.
     */
    public final void setupCategoryList(ReadViewModel activityViewModel) {
        //设置recyclerview 初始章节滑动位置
        if (this.chapters == null || this.chapters.getValue() == null) {
            return;
        }
        descending = false;
        List<Chapter> chapters = new ArrayList<>();
        chapters.addAll(this.chapters.getValue());
        int nowReadIndex = 0;
        RecyclerView chapterRecycler = popupView.findViewById(R.id.chapter_recycler);
        ImageView reverseButton = popupView.findViewById(R.id.reverse_button);

        UIUtils.setRecyclerDes(ActivityUtils.getTopActivity(), chapterRecycler);
        // The starting index comes from the stored book if there is one, else 0, and is published
        // to the reader's chapterIndex so the adapter can mark it.
        Book book = BookRepository.getInstance().findBookByBookId(bookDetail.getValue().getBookId());
        if (book != null) {
            nowReadIndex = book.getNowReadIndex();
        }
        activityViewModel.chapterIndex.setValue(nowReadIndex);

        BookCategoryAdapter adapter = new BookCategoryAdapter(activityViewModel);
        chapterRecycler.setAdapter(adapter);
        adapter.submitList(chapters);

        // The guard admits an index equal to the size: with 50 items, an index of 50 still
        // scrolls.
        if (nowReadIndex <= adapter.getItems().size()) {
            chapterRecycler.scrollToPosition(nowReadIndex);
        }
        adapter.setOnItemClickListener((adapterView, view, position) -> {
            onCategoryItemClick(adapter, adapterView, view, position);
        });
        // The sort handler keeps this original index; every toggle recomputes the displayed
        // position from it rather than from the previous toggle.
        int finalNowReadIndex = nowReadIndex;
        reverseButton.setOnClickListener(v -> {
            onSortClick(chapters, finalNowReadIndex, adapter, activityViewModel, chapterRecycler, v);

        });
    }

    /**
     * Builds the popup at 80% of the screen width and full height. A transparent background plus
     * outside-touchable and focusable lets a tap outside dismiss it, and dismissing restores the
     * window alpha. popupView is assigned before showPopup runs, as setupCategoryList requires.
     */
    public void showCategoryPopup(Context context, ReadViewModel activityViewModel) {
        //目录排列
        popupView = (ViewGroup) LayoutInflater.from(context).inflate(2131493153, null);
        final RecyclerView chapterRecycler = popupView.findViewById(R.id.chapter_recycler);
        new FastScrollerBuilder(chapterRecycler)
                .setThumbDrawable(ResourceUtils.getDrawable(R.drawable.ic_common_scrollbar_thumb))
                .setTrackDrawable(ResourceUtils.getDrawable(R.drawable.ic_common_scrollbar_track))
                .build();

        // 创建 PopupWindow
        popupWindow = new PopupWindow(popupView, (int) (ScreenUtils.getScreenWidth() * 0.8), ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(2132017521);
        //弹出左侧window
        popupWindow.showAtLocation(ActivityUtils.getTopActivity().getWindow().getDecorView(), Gravity.START, 0, 0);
        //设置透明度
        setWindowAlpha(0.7f);
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        //展示目录里面的内容
        showPopup(activityViewModel);
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1f);
    }

    /**
     * Taps on an empty list are ignored. When descending, the row is mirrored back: with 100
     * chapters, row 0 opens chapter index 99. The popup is closed after the reader starts.
     */
    private void onCategoryItemClick(BookCategoryAdapter
                                             categoryAdapter, BaseQuickAdapter baseQuickAdapter, View view, int index) {
        if (categoryAdapter.getItems().size() > 0) {
            int i = index;
            if (descending) {
                i = categoryAdapter.getItems().size() - index - 1;
            }
            openRead(i);
            popupWindow.dismiss();
        }
    }

    /**
     * Reverses the shared copy in place and redraws the whole list. With 100 chapters and a saved
     * index of 5, switching to descending moves the marker and scroll to 94; switching back
     * returns to 5.
     */
    private void onSortClick(List<Chapter> chapters, int finalNowReadIndex, BookCategoryAdapter adapter, ReadViewModel activityViewModel, RecyclerView
                                     chapterRecycler, View v) {
        descending = !descending;
        int read = finalNowReadIndex;
        if (descending) {
            read = chapters.size() - finalNowReadIndex - 1;
        }
        Collections.reverse(chapters);
        adapter.notifyDataSetChanged();
        NLog.e("排序 倒序= " + descending + " pos=" + read);
        activityViewModel.chapterIndex.setValue(read);
        chapterRecycler.scrollToPosition(read);
    }

    public final void showPopup(ReadViewModel activityViewModel) {
        // The portrait bottom margin passed on below is the navigation bar height, and the
        // landscape side margin is the navigation bar width.
        int statusBarHeight = ImmersionBar.getNavigationBarHeight(ActivityUtils.getTopActivity());
        int navigationBarHeight = ImmersionBar.getNavigationBarWidth(ActivityUtils.getTopActivity());
        if (popupView != null) {
            setupCategoryList(activityViewModel);
            ImmersionBar.setTitleBar(ActivityUtils.getTopActivity(), popupView.findViewById(R.id.top_layout));
            final View view = popupView.findViewById(R.id.frameLay);
            // Posted so that the margins are applied after the popup view has been laid out.
            popupView.post(() -> adjustFrameMargin(view, statusBarHeight,
                    navigationBarHeight));
        }
    }

    /**
     * Clears the current recommendations and resets the detail to the placeholder before posting
     * the chosen book, so the next load for that book fetches fresh data. The position indexes
     * recommendAdapter's items.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View v, int position) {
        exploreList.setValue(null);
        final TsExplore tsExplore = (TsExplore) recommendAdapter.getItems().get(position);
        final TsSearchBook exploreToBook = DataUtils.INSTANCE.getExploreToBook(tsExplore);
        initBookDetail();
        searchBook.setValue(exploreToBook);
    }

    /**
     * The first call sets up a 3-column grid with a 15dp value converted to pixels and attaches
     * the adapter and its click listener; later calls only submit the new list.
     */
    public void showRecommend(RecyclerView recyclerV, List<TsExplore> tsExploreList) {
        if (recommendAdapter == null) {
            recommendAdapter = new BookRecommendListAdapter();
            UIUtils.setGridView(recyclerV.getContext(), recyclerV, 3, SizeUtils.dp2px(15), false);
            recyclerV.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemClickListener((adapter, v, position) -> onRecommendItemClick(adapter, v, position));
        }
        recommendAdapter.submitList(tsExploreList);
    }

    /**
     * Bolds the book name, the author and the three bottom buttons.
     */
    public void setBoldTitles(ActivityBookDetailBinding binding) {
        final List<TextView> textViewList = new ArrayList<>();
        textViewList.add(binding.contentBinding.bookName);
        textViewList.add(binding.contentBinding.author);
        textViewList.add(binding.bottomBinding.readButton);
        textViewList.add(binding.bottomBinding.addButton);
        textViewList.add(binding.bottomBinding.shelfButton);
        TextUtils.setBoldTextList(textViewList);
    }

    /**
     * Colours the whole title and scales it to 85% of the toolbar's title size; both spans cover 0
     * to the title length.
     */
    public void setTitleSpan(ActivityBookDetailBinding binding, String title) {
        NLog.e("书籍名称" + title);
        SpannableString spannableString = new SpannableString(title);
        // 设置字体颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(binding.collapsingToolbar.getContext(), 2131100914));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置字体大小
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.85f);
        spannableString.setSpan(relativeSizeSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.collapsingToolbar.setTitle(spannableString);
    }
}

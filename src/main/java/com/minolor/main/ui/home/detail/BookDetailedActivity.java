/*
 * Shows one book's detail page and handles the actions taken from it: reading, adding to or
 * removing from the bookshelf, opening the catalog, caching chapters and showing recommendations.
 * The book arrives as the "Book_Data" intent extra and is put into the viewmodel's searchBook,
 * whose observer asks the loader for the full detail. bindBookDetail then shows that detail and
 * looks the book up in the repository to set the bookshelf state. Each button asks the loader for
 * chapters, online or local, with an action tag, and each resulting chapter list has its own
 * observer. The field downloadStartIndex is shared between startCacheDownload, which sets it, and
 * onChapterListLoaded, which reads it.
 */
package com.minolor.main.ui.home.detail;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.event.FinishEvent;
import com.minolor.main.event.GoReadEvent;
import com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.NetworkUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.Utils;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.download.DownloadEngine;
import com.minolor.main.utils.download.DownloadTask;
import com.minolor.main.utils.router.RouterManger;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityBookDetailBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BookDetailedActivity extends BaseStatusBarActivity<ActivityBookDetailBinding, BookDetailViewModel> {
    /**
     * Chapter viewmodel scoped to this activity and added as a lifecycle observer. It stores
     * chapter lists through insertBookChapters and is passed to openCatalog.
     */
    public ReadViewModel readViewModel;

    /**
     * Written only by startCacheDownload and read only by onChapterListLoaded, so it stays null
     * until the first cache request.
     */
    public Integer downloadStartIndex;

    @Override
    public void initData() {
        super.initData();
        mViewModel.initState();
        // A join_type of "read" swaps the read button's text and hides the join button; other
        // non-empty values are only stored in joinType.
        if (getIntent() != null && StringUtils.isNotEmpty(getIntent().getStringExtra("join_type"))) {//设置加入书架状态
            mViewModel.joinType.setValue(getIntent().getStringExtra("join_type"));
            if (mViewModel.joinType.getValue().equals("read")) {
                mBinding.bottomBinding.readView.setText(getString(R.string.book_going_to_read));
                mBinding.bottomBinding.joinView.setVisibility(View.GONE);
            }
        }
        // LiveData hands its current value to an observer once that observer becomes active, so
        // onSearchBookChanged gets this book however the set and the observe calls are ordered.
        mViewModel.searchBook.setValue(DataUtils.INSTANCE.getData(getIntent(), "Book_Data", TsSearchBook.class));

        NLog.e("内容==" + (mViewModel.searchBook.getValue() != null) + "==" + GsonUtil.toJsonString(mViewModel.searchBook.getValue()));
    }

    @Override
    public void initView() {
        mViewModel.bindView(mBinding);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//左侧添加一个默认的返回图标
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mBinding.toolbar.setNavigationIcon(R.drawable.back_ic);
        mBinding.contentBinding.introLayout.setVisibility(View.VISIBLE);
        mBinding.contentBinding.recommendView.setVisibility(View.VISIBLE);
        mBinding.contentBinding.recommendTitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        readViewModel = getActivityScopeViewModel(ReadViewModel.class);//获取章节数据viewmodel
        // Lets readViewModel follow this activity's lifecycle; onDestroy removes it again.
        getLifecycle().addObserver(readViewModel);
        // Needed for onFinishMessageEvent to receive FinishEvent posts.
        registerEventBus();//注册事件
    }

    @Override
    public void initListener() {
        mBinding.contentBinding.catalogView.setOnClickListener(this::onCatalogClick);
        // The refresh control only reloads the recommendations; it does not reload the book
        // detail.
        mBinding.contentBinding.refreshView.setOnClickListener(this::onBottomActionClick);
    }

    @Override
    public void initObserver() {
        // Each action asks the loader for chapters, and the loaded chapter lists come back on
        // separate LiveData fields, so each list gets its own handler below.
        mViewModel.joinType.observe(this, this::onJoinTypeChanged);
        mViewModel.searchBook.observe(this, this::onSearchBookChanged);
        mViewModel.bookDetail.observe(this, this::bindBookDetail);
        mViewModel.inBookshelf.observe(this, this::updateJoinButton);
        mViewModel.chapterList.observe(this, BookDetailedActivity::onBookListLoaded);
        mViewModel.downChapterList.observe(this, this::downloadAllChapters);
        mViewModel.joinChapterList.observe(this, this::downloadBookChapters);
        mViewModel.catalogChapterList.observe(this, this::openReader);
        mViewModel.cacheChapterList.observe(this, this::onChapterListLoaded);
        mViewModel.recommendList.observe(this, this::showRecommendedBooks);
    }

    private void onJoinTypeChanged(String type) {
        // type and joinType.getValue() hold the same value here. The join button is GONE in read
        // mode and INVISIBLE otherwise, until bindBookDetail makes it VISIBLE.
        mBinding.bottomBinding.joinView.setVisibility(mViewModel.joinType.getValue().equals("read") ? View.GONE : View.INVISIBLE);
        if (type.equals("finish")) {//收到完成页消息了就销毁自己
            finish();
        }
    }


    private void onSearchBookChanged(TsSearchBook searchBook) {
        // The loading indicator stays visible until bindBookDetail receives a detail with a
        // non-empty book id.
        mBinding.bottomBinding.loadingView.setVisibility(View.VISIBLE);
        mViewModel.bookLoader.loadBookDetail(searchBook);
    }

    private void onChapterListLoaded(List<Chapter> chapters) {
        if (chapters == null || chapters.size() == 0) return;
        // downloadStartIndex must already be set by startCacheDownload, because unboxing a null
        // Integer throws. The start is clamped to the list size and the end, ten chapters on from
        // the start, to the list. For example, 15 chapters with a start index of 12 gives from 12
        // to 15.
        startChapterDownload(
                Math.min(downloadStartIndex, chapters.size()),
                Math.min(chapters.size(), downloadStartIndex + 10),
                chapters
        );
    }

    private void showRecommendedBooks(List<TsExplore> recommendList) {
        // Shows nothing until the book detail is loaded, because entries are filtered against the
        // current book's name.
        if (mViewModel == null || recommendList == null || recommendList.size() <= 0)
            return;
        if (mViewModel.bookDetail.getValue() == null) return;
        // Removes matches from the passed list itself. The index advances only when nothing was
        // removed, so two matching entries in a row are both caught.
        for (int i = 0; i < recommendList.size(); ) {//去掉与当前书籍同名的推荐
            if (recommendList.get(i).getName().equals(mViewModel.bookDetail.getValue().getBookName())) {
                recommendList.remove(i);
            } else i++;
        }
        // Takes a random arrangement of every remaining entry and shows at most the first six. For
        // example, 9 entries with one same-name entry leave 8, and 6 of them are shown.
        mViewModel.showRecommendList(
                mBinding.contentBinding.recommendView,
                Utils.getRandomElements(
                        recommendList,
                        recommendList.size()
                ).subList(0, recommendList.size() < 6 ? recommendList.size() : 6)
        );
    }


    private void bindBookDetail(TsBookDetail detail) {
        // The title and binding are set before the book id check, so a detail without an id still
        // shows its title but leaves the bottom buttons hidden and the loading view on.
        mViewModel.setBookTitle(mBinding, detail.getBookName());
        mBinding.setViewModel(mViewModel);

        Book book;
        if (StringUtils.isEmpty(detail.getBookId())) return;
        book = BookRepository.getInstance().findBookByBookId(detail.getBookId());
        // Saves browsing history each time this runs, which includes every onResume that re-posts
        // the detail.
        BookRepository.getInstance().saveBrowserHistoryId(detail);
        mViewModel.inBookshelf.setValue(book != null);
        mBinding.bottomBinding.cacheView.setVisibility(View.VISIBLE);
        mBinding.bottomBinding.joinView.setVisibility(View.VISIBLE);
        mBinding.bottomBinding.readView.setVisibility(View.VISIBLE);
        mBinding.bottomBinding.loadingView.setVisibility(View.GONE);
    }

    private void updateJoinButton(Boolean isInBook) {
        if (isInBook == null) return;
        // Toggles text, background and text colour together between the on-shelf and off-shelf
        // styles.
        mBinding.bottomBinding.joinView.setText(isInBook ? R.string.book_join_book : R.string.book_join);
        mBinding.bottomBinding.joinView.setBackgroundResource(isInBook ? R.drawable.bg_join : R.drawable.bg_join1);
        mBinding.bottomBinding.joinView.setTextColor(
                ContextCompat.getColor(this, isInBook ? R.color.joinTextColor1 : R.color.joinTextColor)
        );
    }

    public static void onBookListLoaded(List<?> booklist) {
        if (booklist != null) {
            booklist.size();
        }
    }

    /**
     * 缓存完成后刷新书籍信息，并开始下载章节内容
     */
    private void onChaptersReadyForDownload(List<Chapter> chapters) {
        // Runs after readViewModel has stored the chapters for the "down" flow. It marks the book
        // as on the shelf, then downloads the first ten chapters or fewer. For example, 4 chapters
        // give a range from 0 to 4.
        ToastUtils.showSuccess(R.string.book_cache_success);
        mViewModel.inBookshelf.setValue(true);
        if (chapters == null || chapters.isEmpty()) {
            ToastUtils.showError(R.string.book_cache_error_info);
            return;
        }
        startChapterDownload(
                0,
                Math.min(chapters.size(), 10),
                chapters);
    }

    /**
     * 保存章节数据后，开始下载书籍内容
     */
    private void downloadAllChapters(List<Chapter> chapters) {
        // Stores a Book built from the detail together with the chapters, then continues in
        // onChaptersReadyForDownload.
        if (chapters == null || chapters.size() == 0) return;
        Book book = DataUtils.INSTANCE.getBook(mViewModel.bookDetail.getValue(), 1);
        readViewModel.insertBookChapters(book, chapters, this::onChaptersReadyForDownload);
    }

    private void onDownloadFinished(List<Chapter> chapters) {
        // Callback for the join flow: it only updates the shelf state and shows a toast, and no
        // chapter download is started.
        ToastUtils.showSuccess(R.string.book_cache_success);
        mViewModel.inBookshelf.setValue(true);
    }

    private void downloadBookChapters(List<Chapter> chapters) {
        // Same storing step as downloadAllChapters, but ends in onDownloadFinished, so joining
        // saves the chapter list without fetching chapter content.
        if (chapters == null || chapters.size() == 0) return;
        Book book = DataUtils.INSTANCE.getBook(mViewModel.bookDetail.getValue(), 1);
        readViewModel.insertBookChapters(book, chapters, this::onDownloadFinished);
    }

    private void openReader(List<Chapter> chapters) {
        // Opens the catalog only when the requested chapter list is non-empty.
        if (chapters != null && chapters.size() != 0)
            mViewModel.openCatalog(this, readViewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public String getTitleName() {
        return " ";
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_detail;
    }

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public View getTopView() {
        return mBinding.coordinatorLayout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false before the binding exists keeps the menu from being shown.
        if (mBinding == null) return false;
        if (getIntent() != null && StringUtils.isNotEmpty(getIntent().getStringExtra("join_type"))) {
            // Hiding share in read mode matches onOptionsItemSelected, which posts nothing in that
            // mode.
            if (getIntent().getStringExtra("join_type").equals("read")
            ) {
                menu.findItem(R.id.action_share).setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_share:
                if (
                        getIntent() != null && StringUtils.isNotEmpty(getIntent().getStringExtra("join_type"))
                                &&
                                !getIntent().getStringExtra("join_type").equals("read")
                ) {
                    // This activity also subscribes to FinishEvent, so posting it closes this page
                    // too, along with any other subscriber, before GoReadEvent is posted.
                    EventBus.getDefault().post(new FinishEvent(getClass().getSimpleName()));
                    EventBus.getDefault().post(new GoReadEvent(getClass().getSimpleName()));
                }


                break;
        }
        // Every item, share included, also goes to the base handler, which covers the toolbar's up
        // button.
        return super.onOptionsItemSelected(item);
    }

    //*********************************跳转阅读
    public void goRead(View view) {
        if (mViewModel == null || mViewModel.bookDetail == null || mViewModel.bookDetail.getValue() == null)
            return;
        if (mViewModel.joinType.getValue().equals("read")) {//点击的为继续阅读，关闭详情页
            finish();
            return;
        } else if (mViewModel.joinType.getValue().equals("last_page")) {//点击的为继续阅读，关闭阅读页
            // The flag is for the finish of the open reader alone, and is cleared after it whether a
            // reader was open or not. Execution then falls through to open the reader again.
            ReadActivity.openType = 1;
            ActivityUtils.finishActivity(ReadActivity.class);
            ReadActivity.openType = 0;
        }
        String bookId = mViewModel.bookDetail.getValue().getBookId();
        Book book;
        // A book already on the shelf opens from its stored record. Otherwise a new Book is built
        // from the detail and opened.
        if (BookUtils.isBookExit2BookId(bookId)) {
            book = BookRepository.getInstance().findBookByBookId(bookId);
            RouterManger.INSTANCE.goRead(book);
        } else {
            book = DataUtils.INSTANCE.getBook(mViewModel.bookDetail.getValue(), 0);
            //根据前面得到的对象创建Book对象
            RouterManger.INSTANCE.goRead(book);
        }

    }

    //*********************************缓存书籍
    public void cacheBook(View view) {
        if (mViewModel == null || mViewModel.bookDetail == null || mViewModel.bookDetail.getValue() == null)
            return;
        String bookId = mViewModel.bookDetail.getValue().getBookId();
        // A book on the shelf resumes caching from its current read index without asking. Any
        // other book first needs the confirmation dialog.
        if (BookUtils.isBookExit2BookId(bookId)) {
            Integer startIndex = BookRepository.getInstance().findBookByBookId(bookId).getNowReadIndex();
            startCacheDownload(startIndex);
        } else showCacheConfirmDialog();
    }

    public final void showCacheConfirmDialog() {
        // Only the OK button starts loading, through onDownloadConfirmed; the cancel button just
        // dismisses the dialog.
        MessageDialog.show(
                getString(R.string.book_cache_hint),
                getString(R.string.book_cache_message),
                getString(R.string.book_cache_no)
        ).setOkButton(this::onDownloadConfirmed).setCancelButton(R.string.mAlertOkBtnText);
    }

    private boolean onDownloadConfirmed(MessageDialog dialog, View v) {
        // Loads chapters from storage when the book is already saved and from the network
        // otherwise, both under the "down" tag.
        if (BookRepository.getInstance().findBookByBookId(mViewModel.bookDetail.getValue().getBookId()) == null) {
            mViewModel.bookLoader.loadOnlineChapters("down");
        } else {
            mViewModel.bookLoader.loadLocalChapters("down");
        }
        // In DialogX, returning false from a button listener lets the dialog close after the
        // click.
        return false;
    }

    /**
     * 点击目录时，已有章节列表则直接打开目录，否则按书籍是否已在书架加载章节列表。
     */
    private void onCatalogClick(View v) {
        if (mViewModel == null
                || mViewModel.bookDetail == null
                || mViewModel.bookDetail.getValue() == null)
            return;
        // Reuses a chapter list that is already loaded. With no list and an empty book id, the
        // click does nothing.
        if (mViewModel.chapterList.getValue() == null || mViewModel.chapterList.getValue().size() == 0) {
            if (StringUtils.isNotEmpty(mViewModel.bookDetail.getValue().getBookId())) {
                Book book = BookRepository.getInstance().findBookByBookId(mViewModel.bookDetail.getValue().getBookId());
                if (book != null) {
                    mViewModel.bookLoader.loadLocalChapters("catalog");
                } else {
                    mViewModel.bookLoader.loadOnlineChapters("catalog");
                }
            }
        } else {
            mViewModel.openCatalog(this, readViewModel);
        }
    }

    private void onBottomActionClick(View view) {
        // Reloads the recommendations, which come back through showRecommendedBooks.
        mViewModel.refreshRecommend();
    }

    /**
     * 开始下载章节正文，先补全章节信息再交给下载引擎。
     */
    public final void startChapterDownload(
            int from,
            int to,
            List<Chapter> chapterslist
    ) {
        // Shows an error toast and submits nothing when the detail or the list is missing.
        if (mViewModel == null
                || mViewModel.bookDetail == null
                || mViewModel.bookDetail.getValue() == null
                || chapterslist == null) {
            NLog.e("测试章节3");
            ToastUtils.showError(R.string.book_cache_error_info);
            return;
        }
        DownloadTask downloadTask;
        // Stamps every chapter with the book id and renumbers them 0 to n-1, whatever their
        // earlier numbers were, so from and to index this same list. For example, with 30 chapters
        // and a range from 0 to 10, the task covers the first ten positions.
        for (int i = 0; i < chapterslist.size(); i++) {
            chapterslist.get(i).setBookId(mViewModel.bookDetail.getValue().getBookId());
            chapterslist.get(i).setSerialNumber(i);
            chapterslist.get(i).setOriSerialNumber(i);
        }
        Book book = DataUtils.INSTANCE.getBook(mViewModel.bookDetail.getValue(), 1);
        downloadTask = new DownloadTask();
        downloadTask.setBook(book);
        downloadTask.setChapterList(chapterslist);
        downloadTask.setStart(from);
        downloadTask.setEnd(to);
        // The download runs on the shared DownloadEngine instance, so this method returns without
        // waiting for it.
        DownloadEngine.getInstance().submitDownloadTask(downloadTask);

    }

    public final void startCacheDownload(Integer downloadStartIndex) {
        // Pings the network before anything else, so nothing loads while offline.
        if (!NetworkUtils.isAvailableByPing()) {
            ToastUtils.showWarring("无网络连接！");
            return;
        }
        try {
            // Stored before the load is requested so it is already set when onChapterListLoaded
            // runs.
            this.downloadStartIndex = downloadStartIndex;
            if (BookUtils.isBookExit2BookId(mViewModel.bookDetail.getValue().getBookId()))
                mViewModel.bookLoader.loadOnlineChapters("down_cache");
            else mViewModel.bookLoader.loadLocalChapters("down_cache");

        } catch (Exception e) {
            NLog.e("书籍缓存失败=" + Log.getStackTraceString(e));
            NLog.e("测试章节2");
            ToastUtils.showError(R.string.book_cache_error_info);
        }
    }

    //***********加入书架
    public void joinBook(View view) {
        if (mViewModel == null
                || mViewModel.bookDetail == null
                || mViewModel.bookDetail.getValue() == null)
            return;
        // Works as a toggle. A book missing from the repository has its chapters loaded online
        // under the "join" tag. A saved book is removed from the shelf using a Book built from the
        // current detail.
        Book book = BookRepository.getInstance().findBookByBookId(mViewModel.bookDetail.getValue().getBookId());
        if (book == null) mViewModel.bookLoader.loadOnlineChapters("join");
        else
            mViewModel.removeFromBookshelf(DataUtils.INSTANCE.getBook(mViewModel.bookDetail.getValue(), 0));
    }

    /**
     * MAIN thread mode makes finish run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMessageEvent(FinishEvent event) {
        NLog.e("从 " + event.getType() + " 收到消息,当前销毁页面: " + this.getClass().getSimpleName());
        finish();
    }

    @Override
    public void onDestroy() {
        // Pairs with the addObserver call in initViewModelAndVariable.
        if (readViewModel != null)
            getLifecycle().removeObserver(readViewModel);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel != null && mViewModel.bookDetail != null) {
            if (mViewModel.bookDetail.getValue() != null) {
                // Setting the same value again still notifies observers, so bindBookDetail runs
                // again and refreshes the bookshelf state after returning from another page.
                mViewModel.bookDetail.setValue(mViewModel.bookDetail.getValue());
            }
        }
    }
}

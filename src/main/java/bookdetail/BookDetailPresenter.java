/*
 * Loads a book's detail and chapter lists and pushes the results into a BookDetailViewModel for
 * the detail screen. loadBookDetail takes one of two sources, depending on a config switch and the
 * book URL. It fills blank fields from the search result and caches the chapter list under the
 * book URL. loadChapters reads stored chapters from BookRepository, while loadRemoteChapters
 * fetches them from BookEngineApi behind a wait dialog. Both chapter loaders read the book id or
 * detail from viewModel.bookDetail, so they do nothing until loadBookDetail has set it. A type
 * string picks the extra chapter holder that also receives the list.
 */
package bookdetail;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.R;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.home.detail.viewmodel.BookDetailViewModel;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.DialogUtils;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.MVUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;

import java.util.List;

import app.config.SystemConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BookDetailPresenter  {
    //用户关联的ViewModel
    public BookDetailViewModel viewModel;
    /**
     * Holds only the remote chapter subscription so the wait dialog can cancel it without touching
     * the view model's other subscriptions; it is created lazily by addDisposable2.
     */
    public CompositeDisposable disposables;

    public BookDetailPresenter(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void addDisposable2(Disposable disposable) {
        if (null == this.disposables) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }


    public void loadBookDetail(TsSearchBook book) {
        // The newer source is used only when the switch is on and ApiUtils accepts the URL; every
        // other case goes to the BookEngineApi path.
        if (!SystemConfig.getInstance().getConfig().isNewSwitch() || !ApiUtils.INSTANCE.isUrlNew(book.getUrl())) {
            NLog.e("书籍详情= 传入数据" + GsonUtil.toJsonString(book));
            BookEngineApi.getBookDetail(book, App.api)
                    .compose(com.minolor.main.utils.RxUtils::toSimpleSingle)
                    .subscribe(new MyObserver<TsBookDetail>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }


                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Registering with the view model ties the request to the view model's
                            // disposal.
                            viewModel.addDisposable(d);
                        }

                        @Override
                        public void onNext(TsBookDetail t) {
                            NLog.e("书籍详情=" + GsonUtil.toJsonString(t));
                            viewModel.bookDetail.setValue(t);
                            viewModel.onBookDetailLoaded();
                        }
                    });
        } else {
            ApiUtils.INSTANCE.getNewBookDetail(book, new MyObserver<TsBookDetail>() {

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    viewModel.addDisposable(d);
                }

                @Override
                public void onNext(TsBookDetail t) {
                    // Guards against the view model field being cleared before the response
                    // arrives.
                    if (viewModel == null) return;
                    if (TextUtils.isEmpty(t.getBookName())){
                        // Blank fields are filled from the search result the user tapped, or from
                        // a fixed placeholder or string resource when that is blank too.
                        t.setBookName(book.getBookName());
                    }
                    if (TextUtils.isEmpty(t.getAuthor())){
                        t.setAuthor(TextUtils.isEmpty(book.getAuthor())?"佚名":book.getAuthor());
                    }
                    if (TextUtils.isEmpty(t.getDesc())){
                        // The text comes from the top activity, so an activity must be in the
                        // foreground when the response arrives.
                        t.setDesc(ActivityUtils.getTopActivity().getString(R.string.book_detail_not_desc));
                    }
                    if (TextUtils.isEmpty(t.getCategory())){
                        t.setCategory(TextUtils.isEmpty(book.getCategory())? DataUtils.INSTANCE.EIGHEEN:book.getCategory());
                    }

                    // Set before onBookDetailLoaded so the callback sees the completed detail.
                    viewModel.bookDetail.setValue(t);
                    // The chapter list is cached as JSON keyed by the book URL, but only when the
                    // converted list is not empty.
                    if (StringUtils.isNotEmpty(DataUtils.INSTANCE.getEngine2Chapter(t.getChapterList()))) {
                        List<Chapter> chapters = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(t.getChapterList()));
                        MVUtils.encode(t.getUrl(), JsonHelper.listToJson(chapters));
                    }
                    // Called whether or not chapters were cached.
                    viewModel.onBookDetailLoaded();

                }
            });
        }
    }

    /**
     * loadChapters and loadRemoteChapters under the names the detail screen calls.
     */
    public void loadLocalChapters(String type) {
        loadChapters(type);
    }

    public void loadOnlineChapters(String type) {
        loadRemoteChapters(type);
    }

    public void loadChapters(final String type) {
        // Each guard returns silently, so calling this before loadBookDetail has delivered a
        // detail loads nothing and shows no error.
        if (viewModel == null) return;
        if (viewModel.bookDetail == null) return;
        if (viewModel.bookDetail.getValue() == null) return;
        String bookId = viewModel.bookDetail.getValue().getBookId();
        BookRepository.getInstance().findAllChapter(bookId, new IBaseModelListener<List<Chapter>>() {
            @Override
            public void onComplete(List<Chapter> data, PagingResult... pagingResults) {
                // Exceptions thrown while updating the holders or their observers are logged
                // rather than passed on.
                try {
                    viewModel.chapterList.setValue(data);
                    // chapterList is always updated; the type adds at most one more holder
                    // ("down", "join", "catalog" or "down_cache"). Any other value, null included,
                    // updates only chapterList, since equals is called on the literal.
                    if ("down".equals(type)) {
                        viewModel.downChapters.setValue(data);
                    }
                    if ("join".equals(type)) {
                        viewModel.joinChapters.setValue(data);
                    }
                    if ("catalog".equals(type)) {
                        viewModel.catalogChapters.setValue(data);
                    }
                    if ("down_cache".equals(type)) {
                        viewModel.downCacheChapters.setValue(data);
                    }
                }catch (Exception e){
                    NLog.e("获取本地书籍数据库错误"+android.util.Log.getStackTraceString(e));
                }
            }

            @Override
            public void onFail(String message, PagingResult... pagingResults) {
                // A repository failure only shows a toast and leaves the existing chapter lists
                // unchanged.
                ToastUtils.showError(R.string.no_chapter_try_again);

            }
        });
    }

    public void loadRemoteChapters(String cacheType) {
        if (viewModel == null) return;
        if (viewModel.bookDetail == null) {
            return;
        }
        if (viewModel.bookDetail.getValue() == null) return;
        // cancelling the wait dialog stops the pending chapter request
        DialogUtils.INSTANCE.showWaitDailog(ActivityUtils.getTopActivity(),ActivityUtils.getTopActivity().getString(R.string.loading), true, new OnBackPressedListener<WaitDialog>() {
            @Override
            public boolean onBackPressed(WaitDialog waitDialog) {
                // clear disposes the pending request but leaves the composite usable for later
                // calls.
                disposables.clear();
                return true;
            }
        });

        // Fetches chapters for whatever detail is current at call time.
        BookEngineApi.getChapters(viewModel.bookDetail.getValue(),App.api)
                .compose(com.minolor.main.utils.RxUtils::toSimpleSingle)
                .subscribe(new MyObserver<List<com.norbevik.data.entities.Chapter>>() {

                    @Override
                    public void onError(Throwable e) {
                        // The wait dialog must be dismissed on both the error and success paths,
                        // or it stays on screen.
                        ToastUtils.showError(R.string.no_chapter_try_again);
                        DialogUtils.INSTANCE.dismissWait();
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to both containers: the view model disposes it with the screen,
                        // and the presenter's set lets the back press cancel just this request.
                        viewModel.addDisposable(d);
                        //单独添加订阅，便于停止请求
                        addDisposable2(d);
                    }

                    @Override
                    public void onNext(List<com.norbevik.data.entities.Chapter> t) {
                        // Dismissed first so the dialog closes even if the conversion below
                        // throws.
                        DialogUtils.INSTANCE.dismissWait();
                        List<Chapter> result = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(t));
                        // Set first, as loadChapters does: the catalogue opened by catalogChapters
                        // lists chapterList.
                        viewModel.chapterList.setValue(result);
                        // Same routing as loadChapters, so the screen gets remote and stored lists
                        // through the same holders.
                        if ("down".equals(cacheType)) {
                            viewModel.downChapters.setValue(result);
                        }
                        if ("join".equals(cacheType)) {
                            viewModel.joinChapters.setValue(result);
                        }
                        if ("catalog".equals(cacheType)) {
                            viewModel.catalogChapters.setValue(result);
                        }
                        if ("down_cache".equals(cacheType)) {
                            viewModel.downCacheChapters.setValue(result);
                        }
                    }


                });
    }
}

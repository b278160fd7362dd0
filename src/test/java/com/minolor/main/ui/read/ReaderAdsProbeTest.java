package com.minolor.main.ui.read;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.read.view.PageLoader;
import com.minolor.main.ui.read.view.PageView;
import com.minolor.main.utils.BookUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.router.RouterManger;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsSearchBook;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ReaderAdsProbeTest {
    @BeforeClass
    public static void server() { AppHost.server(); }

    @Test
    public void probe() {
        com.minolor.main.application.App.isNlog = true; org.robolectric.shadows.ShadowLog.stream = System.out;
        TsSearchBook searchBook = new TsSearchBook();
        searchBook.setUrl("https://tw.iqingguo.com/book/1.html");
        TsBookDetail[] detail = new TsBookDetail[1];
        ApiUtils.INSTANCE.getNewBookDetail(searchBook, new MyObserver<TsBookDetail>() {
            @Override public void onNext(TsBookDetail value) { detail[0] = value; }
        });
        AppHost.waitFor("detail", 10000, () -> detail[0] != null);
        Book book = DataUtils.INSTANCE.getBook(detail[0], 1);
        BookRepository.getInstance().saveBook(book);
        List<Chapter> chapters = BookUtils.netChapterListToDb(DataUtils.INSTANCE.getEngine2Chapter(detail[0].getChapterList()));
        for (Chapter c : chapters) c.setBookId(book.getBookId());
        BookRepository.getInstance().insertAllChapter(chapters);
        book = BookRepository.getInstance().findBookByBookId(book.getBookId());
        RouterManger.INSTANCE.goRead(book);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        AppHost.waitFor("the first page", 10000, () -> activity.pageManager.getStatus() == 3);
        PageLoader loader = activity.pageManager;
        PageView pageView = activity.mBinding.pageView;
        System.out.println("PROBE START pages=" + loader.getPageCount() + " banner=" + activity.bannerAdView);
        for (int i = 0; i < 40; i++) {
            long now = SystemClock.uptimeMillis();
            float x = pageView.getWidth() * 0.9f, y = pageView.getHeight() * 0.5f;
            pageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            pageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            AppHost.waitFor("tap", 1000, () -> true);
            System.out.println("PROBE page chapter=" + loader.getCurrentChapterIndex() + " page=" + loader.getCurrentPageIndex() + " status=" + loader.getStatus());
        }
        System.out.println("PROBE END banner=" + activity.bannerAdView);
    }
}

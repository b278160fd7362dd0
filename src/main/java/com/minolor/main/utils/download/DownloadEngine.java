/*
 * Runs queued chapter-caching jobs one book at a time: submitDownloadTask queues a DownloadTask
 * and, if the engine is idle, starts a single-thread executor that calls runDownload. runDownload
 * takes the next task, fills needCacheChapterQueue with its uncached chapters and hands the first
 * one to downloadChapter. Each chapter's observer then calls changeDownloadChapter, which polls
 * the next chapter, so chapters are fetched one after another through callbacks rather than a
 * loop. When the chapter queue stays empty the chain returns to runDownload for the next task, and
 * when no task is left the executor is shut down. The static isRunning flag, the counters and
 * mBook are shared by these steps and read by sendNotification, which the Handler posts to update
 * a progress notification.
 */
package com.minolor.main.utils.download;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.norbevik.BookEngineApi;
import com.minolor.main.R;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.utils.DateUtils;
import com.minolor.main.utils.LogUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.nptification.NotificationUtil;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import app.config.BookSettings;

import io.reactivex.Observable;

public class DownloadEngine {

    /**
     * Volatile so the double-checked locking in getInstance cannot hand out a partly constructed
     * engine.
     */
    private volatile static DownloadEngine singleton;
    private Book mBook;
    /**
     * Pause in milliseconds before each chapter after the first; replaced by the BookSettings
     * value whenever that value is non-zero.
     */
    private int downloadInterval = 200;
    //需要缓存的章节数
    private int needCacheChapterNum;
    //当前缓存的章节数
    private int curCacheChapterNum = 0;
    //缓存失败的章节数
    private int cacheFailureNum = 0;
    private ExecutorService executorService;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * first calls getInstance, and sendNotification runs on that thread.
     */
    private final Handler mHandler = new Handler();
    private Runnable sendDownloadNotification;
    private String downloadingChapter;
    private long lastNotificationTime;
    /**
     * Minimum milliseconds between notification posts, set per task to max(2 × interval, 1000): an
     * interval of 200 gives 1000, and 800 gives 1600.
     */
    private int lastNotificationTimeGap;
    //需要缓存的章节队列
    private BlockingQueue<Chapter> needCacheChapterQueue;
    // 下载任务集合
    private final BlockingQueue<DownloadTask> downloadTaskQueue = new LinkedBlockingQueue<>();
    /**
     * Static and shared: closeEngine clears it, and both changeDownloadChapter and
     * sendNotification stop work when it is false.
     */
    private static boolean isRunning;
    private final int notificationId = 1001;

    private DownloadEngine() {
    }

    public static DownloadEngine getInstance() {
        if (singleton == null) {
            synchronized (DownloadEngine.class) {
                if (singleton == null) {
                    singleton = new DownloadEngine();
                }
            }
        }
        return singleton;
    }

    /**
     * 改变章节缓存
     */
    private void changeDownloadChapter(Book book) {
        try {
            if (!isRunning) {
                NotificationUtil.getInstance().cancel(notificationId);
                return;
            }
            // The first call after a task starts always posts, because runDownload resets
            // lastNotificationTime to 0; later calls post only once the gap has passed, and each
            // post runs one second later.
            if (DateUtils.getNowMills() - lastNotificationTime > lastNotificationTimeGap) {
                lastNotificationTime = DateUtils.getNowMills();
                mHandler.postDelayed(sendDownloadNotification, 1000);
            }
            // Waits up to 2 s; null means every chapter of this task has been handled, so the
            // finish toast is shown and runDownload takes the next task on the current thread.
            Chapter poll = needCacheChapterQueue.poll(2000, TimeUnit.MILLISECONDS);
            if (null != poll) {
                //下载
                Thread.sleep(downloadInterval);
                downloadChapter(book, poll);
            } else {
                // With 3 failed chapters the toast adds a second line naming 3; with no failures
                // it adds nothing.
                ToastUtils.showInfo("《" + book.getBookName() + "》" + App.getmContext().getString(R.string.book_download_finish) + (cacheFailureNum > 0 ? "\n其中失败" + cacheFailureNum + "章!" : ""));
                runDownload();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one chapter's content, stores it in place of any earlier cached copy and marks the
     * chapter cached. Work runs on the App fixed thread pool, and with no observeOn the observer
     * callbacks run there too; each callback advances curCacheChapterNum, so failed chapters still
     * count as progress, and then calls changeDownloadChapter for the next chapter.
     */
    private void downloadChapter(Book book, Chapter chapter) {
        LogUtils.d("下载章节:" + chapter.getName());
        downloadingChapter = chapter.getName();
        DataUtils utils = DataUtils.INSTANCE;
        BookEngineApi.getChapterContent(utils.getBookDetail(book), utils.dbChapterToNetChapter(chapter), App.api).flatMap(content -> Observable.create(emitter -> {
            if (content != null) {//保存到本地
                if (BookRepository.getInstance().isChapterCached(content.getChapterId())) {
                    BookRepository.getInstance().delChapterContent(content.getChapterId());
                }
                BookRepository.getInstance().saveChapterContent(DataUtils.INSTANCE.netChapterContentToDb(content));
                chapter.setCache(true);
                BookRepository.getInstance().updateChapter(chapter);
                LogUtils.d("缓存成功............................." + chapter.getName());
                emitter.onNext(chapter.getName());
            } else {
                // Null content still emits, so it goes through onNext and is not added to
                // cacheFailureNum.
                emitter.onNext("章节:" + chapter.getName() + " 失败,稍后再试!");
            }
            emitter.onComplete();
        })).subscribeOn(Schedulers.from(App.getApplication().getmFixedThreadPool())).subscribe(new MyObserver<Object>() {
            @Override
            public void onError(Throwable throwable) {
                curCacheChapterNum++;
                cacheFailureNum++;
                // The error message replaces the chapter name as the notification's second line
                // until the next chapter starts.
                downloadingChapter = throwable.getMessage();
                changeDownloadChapter(book);
            }

            @Override
            public void onNext(Object o) {
                curCacheChapterNum++;
                changeDownloadChapter(book);
            }
        });
    }

    /**
     * Called first from the executor and later from observer threads each time a task ends; a task
     * that yields no chapters recurses straight to the next one.
     */
    private void runDownload() throws InterruptedException {
        DownloadTask downloadTask = downloadTaskQueue.poll(2, TimeUnit.SECONDS);
        if (downloadTask == null) {
            // The second poll holds the same lock as submitDownloadTask, so a task submitted while
            // the engine decides to stop is either taken here or, because isRunning is already
            // false, starts a new run.
            synchronized (this) {
                downloadTask = downloadTaskQueue.poll();
                if (downloadTask == null) {
                    ToastUtils.showInfo(App.getmContext().getString(R.string.cache_task_finished));
                    LogUtils.d("download end.....");
                    isRunning = false;
                    mBook = null;
                    executorService.shutdown();
                    NotificationUtil.getInstance().cancel(notificationId);
                    return;
                }
            }
        }
        mBook = downloadTask.getBook();
        List<Chapter> chapterList = downloadTask.getChapterList();
        // A null or empty chapter list in the task means the whole book, read from the repository.
        if (chapterList == null || chapterList.size() == 0) {
            chapterList = BookRepository.getInstance().findAllChapterForBook(mBook.getBookId());
        }
        if (null == chapterList || chapterList.size() == 0) {
            runDownload();
            return;
        }
        if (BookSettings.getSettings().getDownloadInterval() != 0) {
            downloadInterval = BookSettings.getSettings().getDownloadInterval();
        }
        lastNotificationTime = 0L;
        lastNotificationTimeGap = Math.max(downloadInterval * 2, 1000);
        curCacheChapterNum = 0;
        cacheFailureNum = 0;
        sendDownloadNotification = this::sendNotification;
        // The range is clamped to the list: start 5 and end 500 on a 120-chapter book give
        // chapters 5 to 119 and a count of 115, which also sets the queue capacity.
        int start = Math.max(0, downloadTask.getStart());
        int end = Math.min(downloadTask.getEnd(), chapterList.size());
        int count = end - start;
        LogUtils.d("准备执行下载任务:" + mBook.getBookName() + " > " + start + "-" + end + "预计:" + count);
        needCacheChapterQueue = new LinkedBlockingQueue<>(count);
        List<Chapter> finalChapterList = chapterList;
        for (int i = start; i < end; i++) {
            Chapter chapter = finalChapterList.get(i);
            // Already cached chapters are skipped, so needCacheChapterNum can be below count.
            if (!chapter.isCache()) {
                needCacheChapterQueue.add(chapter);
            }
        }
        needCacheChapterNum = needCacheChapterQueue.size();
        if (needCacheChapterNum > 0) {
            ToastUtils.showInfo("正在后台缓存《" + mBook.getBookName() + "》，具体进度可查看通知栏！");
            mHandler.postDelayed(sendDownloadNotification, 1000);
            try {
                // Starts the callback chain with the first chapter; changeDownloadChapter takes
                // every later one.
                Chapter poll = needCacheChapterQueue.poll(1, TimeUnit.SECONDS);
                if (poll != null) {//开始下载内容
                    downloadChapter(mBook, poll);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showInfo("《" + mBook.getBookName() + "》" + App.getmContext().getString(R.string.book_download_finish));
            runDownload();
        }
    }

    private void sendNotification() {
        if (!isRunning || mBook == null)
            return;
        LogUtils.d("通知............");
        String title = "正在下载：" + mBook.getBookName() + "[" + curCacheChapterNum + "/" + needCacheChapterNum + "]";
        String content = downloadingChapter == null ? "  " : downloadingChapter;
        Notification notification = NotificationUtil.getInstance().createDownloadNotification(title, content);
        NotificationUtil.getInstance().notify(notificationId, notification);
    }

    /**
     * 提交下载任务到下载引擎
     */
    public synchronized void submitDownloadTask(DownloadTask downloadTask) {
        // Synchronized on the engine, pairing with the final check in runDownload.
        LogUtils.d("提交一个下载任务." + downloadTask.getBook().getBookName());
        downloadTaskQueue.add(downloadTask);
        ToastUtils.showInfo("《" + downloadTask.getBook().getBookName() + "》" + "成功添加到下载任务,等待缓存中.");
        if (isRunning) {
            LogUtils.d("下载引擎运行ing...");
        } else {
            NotificationUtil.getInstance().requestNotificationPermission(App.getmContext());

            // Each new run gets a fresh single-thread executor, because runDownload shuts the
            // previous one down when the task queue empties.
            isRunning = true;
            executorService = Executors.newFixedThreadPool(1);
            executorService.execute(() -> {
                try {
                    LogUtils.d("启动downloading....");
                    runDownload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public boolean checkIsDownloadTask(Book book) {
        if (book == null)
            return false;
        // True when the book is the one being downloaded, matched by id ignoring case, or when a
        // queued task equals a task built from it under DownloadTask.equals.
        if (mBook != null && mBook.getBookId().equalsIgnoreCase(book.getBookId())) {
            return true;
        }
        return downloadTaskQueue.contains(new DownloadTask(book));

    }

    //取消
    public void closeEngine() {
        try {
            // Clearing the flag stops the chapter chain at its next changeDownloadChapter call,
            // which also cancels the notification; a chapter already being fetched still
            // completes.
            isRunning = false;
            if (executorService != null) {
                executorService.shutdown();
            }
            needCacheChapterQueue.clear();
            downloadTaskQueue.clear();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ToastUtils.showSuccess("所有任务已取消!");
        }
    }

    public void deleteDownloadTask(Book book) {
        if (book == null)
            return;
        if (mBook != null && mBook.getBookId().equalsIgnoreCase(book.getBookId())) {
            // With other tasks waiting, emptying the current chapter queue makes the chain's next
            // poll time out and move to the next task; with none waiting the whole engine stops.
            if (downloadTaskQueue.size() > 0)
                needCacheChapterQueue.clear();
            else
                closeEngine();
        }
        downloadTaskQueue.remove(new DownloadTask(book));
    }


    public static class CancelDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("停止缓存DDD = action=" + intent.getAction());
            // Only the action "cancelAction" stops the engine; other broadcasts are logged and
            // ignored.
            if ("cancelAction".equals(intent.getAction())) {
                DownloadEngine.getInstance().closeEngine();
            }
        }
    }
}

/*
 * Lays out a book's chapter text into pages and draws them onto bitmaps for a reading view, while
 * tracking which chapter and page are shown. A chapter is paginated through buildChapterPages and
 * paginate and kept in three slots: previous, current and next. The two neighbours are built in
 * the background with RxJava Singles, and navigation moves currentPage between the slots before
 * asking the PageView to animate or refresh. Drawing runs drawPage, then drawBackground
 * (background plus header and footer), then drawContent (title, body, ad and buttons), which also
 * records per-character rectangles that getCharAt reads for touches. The numeric status field
 * gates both flipping and drawing, and init must run before prepareDisplay because paints, text
 * sizes and the chapter index come from it.
 */
package com.minolor.main.ui.read.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.data.enums.Font;
import com.minolor.main.data.enums.ReadPageAnimateMode;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.utils.BitmapUtil;
import com.minolor.main.utils.ChapterHelper;
import com.minolor.main.utils.LogUtils;
import com.minolor.main.utils.MeUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.RxUtils;
import com.minolor.main.utils.ScreenUtils;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.data.DataUtils;
import com.minolor.main.utils.service.audio.ReadAloudService;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import textlayout.ShowChar;
import textlayout.ShowLine;
import textlayout.ShowParagraph;
import textlayout.TextChapter;

import app.config.BookSettings;
import app.config.SystemConfig;

import ads.AdsInitializer;
import com.solvolix.main.R;

import settings.ReadSettings;

import storage.AppPaths;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

/**
 * Subclasses supply the chapter text (getChapterContent), decide whether a chapter can be laid out
 * at all (hasContent), and react to onLayoutChanged. Everything else here works on the shared
 * public fields.
 */
public abstract class PageLoader {
    public Context context;
    public PageView view;
    /**
     * Holds the text passed to setStatus, stored together with the new status code.
     */
    public String message = "";
    public final HashMap<Integer, Boolean> pageFlags = new HashMap<>();
    // 1 加载中, 2 未就绪, 3 已解析完成, 4 出错, 5 章节为空, 8 目录为空
    public int status = 1;
    /**
     * Becomes true once openChapter has restored the book's last-read page. prepareDisplay uses it
     * to choose between a first open and a re-layout of the current page, and clearChapterContent
     * resets it so the saved position is applied again.
     */
    public boolean lastReadApplied = false;
    /**
     * openChapter, canFlip and gotoPage all do nothing useful until this is true. destroy sets it
     * back to false.
     */
    public boolean isReady;
    public boolean destroyed;
    /**
     * Cleared by openPrevChapter, openNextChapter and jumpToChapter.
     */
    public boolean jumpPending;

    public int bottomMargin;
    public Book book;
    public List<Chapter> chapters;
    /**
     * Stays true until openChapter is first called. If openChapter runs before the view is
     * prepared, it still clears this flag, and the later prepareDisplay call then performs the
     * open.
     */
    public boolean pendingOpen = true;
    public int lastChapterIndex = 0;
    public int currentChapterIndex = 0;
    /**
     * The chapter index in effect before the last chapter move. pageCancel compares it with
     * currentChapterIndex to tell which way a cancelled flip crossed a chapter boundary.
     */
    public int savedChapterIndex = 0;
    /**
     * The paragraph index being read aloud, or -1 for none. drawContent colours the matching lines
     * while ReadAloudService is running.
     */
    public int readAloudIndex = -1;

    public int topMargin;
    public int viewWidth;
    public int viewHeight;
    /**
     * Line width in pixels used for breaking text: view width minus the left and right margins.
     */
    public int textWidth;
    /**
     * The vertical budget that paginate spends line by line. The reward and pay buttons also use
     * it as their bottom edge.
     */
    public int contentHeight;
    public int headerHeight;
    public int bgColor;
    public int textColor;
    public ShowParagraph currentPage;
    /**
     * The page shown before the last flip. pageCancel restores it when a flip inside one chapter
     * is cancelled.
     */
    public ShowParagraph prevPage;

    public ChapterHelper chapterHelper = new ChapterHelper();

    /**
     * Set by drawRewardAd and set to null by drawContent when no reward button is drawn, then
     * exposed through getRewardAdRect.
     */
    public RectF rewardAdRect;
    public RectF payButtonRect;
    /**
     * Subscriptions of the background next and previous chapter builds. They are disposed before a
     * new build starts, on jumpToChapter and on destroy.
     */
    public Disposable nextDisposable;
    public Disposable prevDisposable;
    /**
     * Only disposed and cleared in destroy.
     */
    public Disposable pendingDisposable = null;

    public TextPaint payTextPaint;
    public TextPaint labelPaint;
    public TextPaint contentTextPaint;
    public TextPaint titleTextPaint;
    public Paint batteryPaint;
    public Paint buttonPaint;
    public Paint buttonBgPaint;

    public ReadSettings settings;
    public Typeface typeface;
    public String paragraphIndent;
    /**
     * Why the last navigation happened: 0 for a page flip, 1 for the previous chapter, 2 for the
     * next chapter, 3 for a jump.
     */
    public int loadReason = 0;
    /**
     * Preloaded layouts of the neighbouring chapters, or null while they are not built.
     * prepareDisplay and refreshPage drop them because they were paginated with the old metrics.
     */
    public TextChapter nextChapter;
    public TextChapter currentChapter;
    public TextChapter prevChapter;
    /**
     * The type last passed to prepareDisplay. Within this code it is only logged by paginate.
     */
    public int pageSizeType = 0;
    /**
     * Maps a chapter index to [total page count after insertion, ad page indices...], or to
     * [total, -1] when no ad was inserted. countPagesBefore reads it to carry the ad spacing
     * across chapters.
     */
    public Map<Integer, List<Integer>> nativeAdPositions = new HashMap<>();
    /**
     * The decoded background image, sampled to screen size by loadBackground and stretched over
     * each page by drawBackground.
     */
    public Bitmap backgroundBitmap;

    /**
     * All sizes are in pixels. The title size is the body size plus 4sp, and the spacing values
     * are whole-pixel results worked out by initTextSizes.
     */
    public float titleTextSize;
    public float textSize;
    public float titleParagraphSpacing;
    public float paragraphSpacing;
    public float titleLineSpacing;
    public float lineSpacing;
    public int batteryLevel;
    /**
     * Passed as the last argument of every onPageSelected call and set true afterwards.
     * checkAutoPageTurn clears it before a read-aloud page turn.
     */
    public boolean pageChangeNotified;
    public PageChangeListener pageChangeListener;
    public ReadPageAnimateMode pageMode;

    /**
     * Only stores references and starts an empty chapter list. Paints, sizes and the chapter index
     * stay unset until init runs.
     */
    public PageLoader(PageView view, Book book, ReadSettings settings) {
        this.view = view;
        context = view.getContext();
        this.book = book;
        chapters = new ArrayList<>(1);
        this.settings = settings;
    }

    /**
     * Reports overall reading progress as completed chapters plus the fraction of the current
     * chapter. For chapter 2 of 10 at page 4 of 10: 2/10 + (1/10)*(5/10) = 0.25, shown as "25.0%".
     */
    public static String formatProgress(int chapterIndex, int chapterCount, int page, int pageCount) {
        final DecimalFormat format = new DecimalFormat("0.0%");
        // With no chapters, or no pages while still on the first chapter, the result is "0.0%",
        // which also avoids dividing by zero.
        if (chapterCount == 0 || (pageCount == 0 && chapterIndex == 0)) {
            return "0.0%";
        }
        // With no pages the current chapter counts as finished, so chapter index 2 of 10 gives
        // 3/10, shown as "30.0%".
        if (pageCount == 0) {
            return format.format(((float) chapterIndex + 1.0f) / chapterCount);
        }

        final float chapterFraction = 1.0f * chapterIndex / chapterCount;
        final float pageFraction = 1f / chapterCount * (page + 1) / pageCount;
        String progress = format.format(chapterFraction + pageFraction);
        // Rounding can reach 100% too early. Chapter 999 of 1000 at page 8 of 10 gives 0.999 +
        // 0.0009 = 0.9999, which formats as "100.0%", so it is shown as "99.9%" unless this really
        // is the last page of the last chapter.
        if (progress.equals("100.0%") && ((chapterIndex + 1) != chapterCount || (page + 1) != pageCount)) {
            progress = "99.9%";
        }
        return progress;
    }

    /**
     * Re-reads the saved settings and loads the font. It then swaps the typeface on the label,
     * body, title and pay paints and re-paginates through refreshPage, because a different font
     * changes how many characters fit on a line. The battery paint keeps its own number font.
     */
    public void changeFont(Font font) {
        settings = BookSettings.getSettings();
        loadFont(font);

        labelPaint.setTypeface(typeface);
        contentTextPaint.setTypeface(typeface);
        titleTextPaint.setTypeface(typeface);
        payTextPaint.setTypeface(typeface);
        refreshPage();
    }

    /**
     * The file name comes from the font stored in settings, and the argument only decides whether
     * the default font is wanted. If the file fails to load, an error toast is shown, the setting
     * is reset to 默认字体 and the previous typeface stays. If the file is missing, the typeface
     * becomes null and the setting is reset as well.
     */
    public void loadFont(Font font) {
        String fileName = settings.getFont().toString() + ".ttf";
        File ttfFile = new File(AppPaths.FONT_DIR + fileName);
        if (font != Font.默认字体 && ttfFile.exists()) {
            try {
                this.typeface = Typeface.createFromFile(ttfFile);
            } catch (Exception e) {
                ToastUtils.showError(e.getLocalizedMessage());
                settings.setFont(Font.默认字体);
                BookSettings.saveSettings(settings);
            }
        } else {
            this.typeface = null;
            if (!ttfFile.exists()) {
                settings.setFont(Font.默认字体);
                BookSettings.saveSettings(settings);
            }
        }
    }

    /**
     * Builds the current chapter synchronously, then starts the neighbour preloads. The preloads
     * must come after loadChapter because each compares its result against currentChapterIndex.
     * Returns whether the current chapter could be built.
     */
    public boolean parseCurrentChapter() {
        LogUtils.d("parseCurChapter=mCurChapterPos->" + this.currentChapterIndex);
        this.loadChapter(this.currentChapterIndex);
        this.preloadPrevChapter();
        this.preloadNextChapter();
        return this.currentChapter != null;
    }

    /**
     * Recomputes every layout metric from the view size and the padding settings. For example,
     * with zero padding and no full screen, both top and bottom margins are 28dp and the content
     * height is the view height minus 56dp. In full screen the top margin is 8dp smaller, but the
     * status bar height is also taken out of the content height.
     */
    public void prepareDisplay(int width, int height, int type) {
        viewWidth = width;
        viewHeight = height;
        pageSizeType = type;
        topMargin = settings.isFullScreen() ? ScreenUtils.dp2px(settings.getPaddingTop() + 28 - 8) : ScreenUtils.dp2px(settings.getPaddingTop() + 28);
        bottomMargin = ScreenUtils.dp2px(settings.getPaddingBottom() + 28);
        LeftMargin = ScreenUtils.dp2px(settings.getPaddingLeft());
        RightMargin = ScreenUtils.dp2px(settings.getPaddingRight());
        textWidth = viewWidth - (LeftMargin + RightMargin);
        headerHeight = settings.isFullScreen() ? (topMargin + bottomMargin + view.getStatusBarHeight()) : (topMargin + bottomMargin);
        contentHeight = viewHeight - headerHeight;
        LogUtils.d("PageLoader prepareDisplay changeWay=" + type);
        view.setPageMode(pageMode);
        // Neighbour layouts were built for the old size, so they are dropped here and rebuilt
        // later by the next chapter move or open.
        prevChapter = null;
        nextChapter = null;
        // Before the last-read page has been restored, a pending open request is carried out now
        // that the view has a size. Otherwise a laid-out chapter is re-paginated and the page
        // index is clamped, so page 12 becomes page 9 when the new layout has only 10 pages.
        if (!lastReadApplied) {
            view.postRefresh(17, false);
            if (!pendingOpen) {
                openChapter();
            }
        } else {
            if (status == 3) {
                loadChapter(currentChapterIndex);
                // currentPage must already be set here because its old page index is read before
                // the page is looked up.
                currentPage = getPageAt(Math.min(currentPage.page, getPageCount() - 1));
            }
            view.postRefresh(18, false);
        }
    }

    /**
     * The horizontal paddings in pixels, set by prepareDisplay and used for text placement,
     * justification and the header and footer.
     */
    public int RightMargin;

    public int LeftMargin;

    /**
     * Opens the current chapter after checking, in order, that the view is prepared, that the
     * loader is ready (otherwise status 2) and that the catalogue is not empty (otherwise status
     * 8). On the first open it restores the book's last-read page, clamped to the chapter: a saved
     * position of 15 in a 12-page chapter gives page 11. Later opens start at page 0.
     */
    public void openChapter() {
        LogUtils.d("PageLoader openChapter");
        // The flag is cleared before the prepared check, so a call made too early is still picked
        // up by prepareDisplay.
        pendingOpen = false;
        if (!view.isPrepared()) {
            return;
        }
        if (!isReady) {
            status = 2;
            view.postRefresh(12, false);
            return;
        }
        if (chapters.isEmpty()) {
            status = 8;
            view.postRefresh(13, false);
            return;
        }
        if (parseCurrentChapter()) {
            if (!lastReadApplied) {
                int position = book.getLastReadPosition() >= currentChapter.getPageSize() ? currentChapter.getPageSize() - 1 : book.getLastReadPosition();
                currentPage = getPageAt(position);
                prevPage = currentPage;
                lastReadApplied = true;
            } else {
                currentPage = getPageAt(0);
            }
        } else {
            // An empty page stands in when the chapter could not be built, so drawing and
            // navigation still find a non-null currentPage.
            currentPage = new ShowParagraph();
        }

        view.postRefresh(14, false);
    }

    /**
     * Same as openChapter but lands on the chapter's last page. It skips the readiness checks and
     * the last-read restore.
     */
    public void openChapterInLastPage() {
        LogUtils.d("PageLoader. openChapterInLastPage");
        if (parseCurrentChapter()) {
            currentPage = getPageAt(getPageCount() - 1);
        } else {
            currentPage = new ShowParagraph();
        }
        view.postRefresh(15, false);
    }

    /**
     * Returns false only when already at the first chapter. Otherwise it returns true even if the
     * chapter failed to build, in which case an empty page is shown, and it always lands on page 0
     * of the previous chapter.
     */
    public boolean openPrevChapter() {
        loadReason = 1;
        jumpPending = false;
        if (!hasPrevChapter()) return false;
        if (prevChapter()) {
            currentPage = getPageAt(0);
        } else {
            currentPage = new ShowParagraph();
        }
        view.postRefresh(3, false);
        return true;
    }

    /**
     * Mirror of openPrevChapter for the following chapter. It returns false only at the last
     * chapter and otherwise opens page 0 or an empty page.
     */
    public boolean openNextChapter() {
        loadReason = 2;
        jumpPending = false;
        if (!hasNextChapter()) {
            return false;
        }
        NLog.e("跳转到下一章");
        if (nextChapter()) {
            currentPage = getPageAt(0);
        } else {
            currentPage = new ShowParagraph();
        }

        view.postRefresh(4, false);
        return true;
    }

    /**
     * Tries a flip within the chapter first, which is possible only in status 3. At page 0 it
     * crosses into the previous chapter and shows its last page. Returns false when there is
     * nothing to move to or canFlip refuses.
     */
    public boolean movePrevPage() {
        loadReason = 0;
        if (!canFlip()) return false;
        if (status == 3) {
            ShowParagraph prev = getPrevPage();
            if (prev != null) {
                prevPage = currentPage;
                currentPage = prev;
                view.animatePage(1);
                return true;
            }
        }
        if (!hasPrevChapter()) {
            return false;
        }
        prevPage = currentPage;
        if (prevChapter()) {
            currentPage = getLastPage();
            // When the preloaded layout is reused, loadChapter is not called, so a status of 1
            // left from an earlier load is raised to 3 here to allow drawing.
            if (status == 1) {
                status = 3;
            }
        } else {
            currentPage = new ShowParagraph();
        }
        view.animatePage(2);
        return true;
    }

    /**
     * Mirror of movePrevPage. Past the last page it enters the next chapter at page 0, which it
     * reads straight from the chapter, so the page selection is reported only through
     * nextChapter's notifyPageChanged.
     */
    public boolean moveNextPage() {
        loadReason = 0;
        if (!canFlip()) {
            return false;
        }
        if (status == 3) {
            ShowParagraph next = getNextPage();
            if (next != null) {
                prevPage = currentPage;
                currentPage = next;
                view.animatePage(3);
                return true;
            }
        }
        if (!hasNextChapter()) {
            return false;
        }
        prevPage = currentPage;
        if (nextChapter()) {
            currentPage = currentChapter.getPage(0);
            if (status == 1) {
                status = 3;
            }
        } else {
            currentPage = new ShowParagraph();
        }
        view.animatePage(4);
        return true;
    }

    /**
     * Flipping is refused before the loader is ready and in states 6 and 7. As a side effect, an
     * error state 4 is turned back into 1 so the failed chapter is shown as loading during the
     * move.
     */
    public final boolean canFlip() {
        if (!isReady) {
            return false;
        }
        int status = this.status;
        if (status != 7 && status != 6) {
            if (status == 4) {
                this.status = 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps a running total of paragraph lengths, so each entry is the character offset where the
     * next paragraph starts. Lengths 10 and 25 give [10, 35], and a further 5 adds 40.
     */
    public final void appendCharCount(TextChapter chapter, int width) {
        if (chapter.getParagraphLengths().isEmpty()) {
            chapter.addParagraphLength(width);
        } else {
            chapter.addParagraphLength(chapter.getParagraphLengths().get(chapter.getParagraphLengths().size() - 1) + width);
        }
    }

    /**
     * Rebuilds sizes and paints from the current settings, then re-paginates, because the paints
     * carry the sizes that paginate measures with.
     */
    public void refreshLayout() {
        initTextSizes();
        initPaints();
        refreshPage();
    }

    /**
     * paragraphSpacing is half of textSize times the line-spacing setting, and paginate adds it
     * after every wrapped line. lineSpacing is textSize times the paragraph-spacing setting, and
     * it replaces that gap after a paragraph's last line. For a 48px text size, a setting of 1.0
     * gives 24, and 0.5 gives 24; the int casts drop fractions.
     */
    public final void initTextSizes() {
        this.titleTextSize = this.textSize = ScreenUtils.sp2px(this.settings.getTextSize());
        this.titleTextSize += ScreenUtils.sp2px(4.0f);
        this.paragraphSpacing = (int) (this.textSize * this.settings.getLineSpacing() / 2.0f);
        this.titleParagraphSpacing = (int) (this.titleTextSize * this.settings.getLineSpacing() / 2.0f);
        this.lineSpacing = (int) (this.textSize * this.settings.getParagraphSpacing());
        this.titleLineSpacing = (int) (this.titleTextSize * this.settings.getParagraphSpacing());
    }


    /**
     * Shows the given page of the current chapter without animation. position must be a valid page
     * index of that chapter.
     */
    public boolean gotoPage(int position) {
        if (!isReady) {
            return false;
        }

        currentPage = getPageAt(position);
        view.postRefresh(5, false);
        return true;
    }

    /**
     * If chapters are already available, the new listener receives them at once instead of waiting
     * for the next load.
     */
    public void setOnPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
        if (isReady) {
            pageChangeListener.onChaptersLoaded(chapters);
        }
    }

    /**
     * Disposes the preload subscriptions first so their callbacks no longer arrive, then drops
     * chapters, slots and the view. The chapter list is cleared in place, so any holder of the
     * list from getChapters sees it emptied. Methods that use view or chapters fail if they are
     * called after this.
     */
    public void destroy() {
        isReady = false;
        destroyed = true;
        if (nextDisposable != null) {
            nextDisposable.dispose();
        }
        if (prevDisposable != null) {
            prevDisposable.dispose();
        }

        clearList(chapters);
        chapters = null;
        prevChapter = null;
        currentChapter = null;
        nextChapter = null;
        view = null;
        currentPage = null;

        if (pendingDisposable != null) {
            pendingDisposable.dispose();
            pendingDisposable = null;
        }
    }

    /**
     * Clears the read-aloud highlight and reports the chapter, then page 0 as a requested
     * selection, then the page count. The count includes ad pages and the end page, and it is 0
     * when the chapter is null.
     */
    public final void notifyPageChanged() {
        if (pageChangeListener != null) {
            readAloudIndex = -1;
            pageChangeListener.onPageChanged(currentChapterIndex);
            pageChangeListener.onPageSelected(true, 0, pageChangeNotified);
            pageChangeNotified = true;
            TextChapter chapter = currentChapter;
            int size = chapter != null ? chapter.getPageSize() : 0;
            pageChangeListener.onPageCountChanged(size);
        }
    }


    /**
     * Re-applies every setting-derived value and re-runs prepareDisplay with the stored size and
     * type 3.
     */
    public void reloadData() {
        initData();
        this.initPaints();
        reprepareDisplay();
    }

    /**
     * Re-paginates the current chapter with the current paints and keeps the reader on the same
     * page index. The index is clamped first, so page 14 becomes 9 if only 10 pages remain.
     * Outside status 3 it only requests a redraw.
     */
    public void refreshPage() {
        prevChapter = null;
        nextChapter = null;
        if (isReady && status == 3) {
            loadChapter(currentChapterIndex);
            if (currentPage.page >= currentChapter.getPageSize()) {
                currentPage.page = currentChapter.getPageSize() - 1;
            }
            currentPage = currentChapter.getPage(currentPage.page);
        }
        view.postRefresh(11, false);
    }

    public void setPageAnimateMode(ReadPageAnimateMode pageAnimateMode) {
        LogUtils.d("PageLoader setPageMode");
        pageMode = pageAnimateMode;
        view.setPageMode(pageAnimateMode);
        view.postRefresh(10, false);
    }

    public void setJumpPending(boolean pending) {
        this.jumpPending = pending;
    }

    public abstract void onLayoutChanged();

    public abstract String getChapterContent(Chapter chapter) throws Exception;

    /**
     * True unless the current chapter is the first one.
     */
    public final boolean hasPrevChapter() {
        if (this.currentChapterIndex - 1 >= 0) {
            return true;
        }
        return false;
    }

    /**
     * chapters must not be null, which is the case after destroy.
     */
    public boolean hasNextChapter() {
        if (currentChapterIndex + 1 < chapters.size()) {
            return true;
        }
        return false;
    }

    /**
     * Lays out the following chapter in the background. The index is captured before any work
     * starts, chapters without content are skipped, and an older next-chapter build is disposed
     * first. A failure clears the slot.
     */
    public final void preloadNextChapter() {
        int nextChapterIndex = currentChapterIndex + 1;

        if (!hasNextChapter()) return;
        Chapter chapter = chapters.get(nextChapterIndex);
        if (!hasContent(chapter)) return;

        if (nextDisposable != null) {
            nextDisposable.dispose();
        }
        Single.<TextChapter>create(emitter -> PageLoader.this.loadNextChapter(nextChapterIndex, emitter)).compose(RxUtils::toSimpleSingle).subscribe(new SingleObserver<TextChapter>() {
            @Override
            public void onError(Throwable e) {
                nextChapter = null;
            }

            @Override
            public void onSubscribe(Disposable d) {
                nextDisposable = d;
            }

            @Override
            public void onSuccess(TextChapter textChapter) {
                // The reader may have moved on while the layout was running, so the result is kept
                // only if it still sits right after the current chapter.
                if (textChapter.getChapterIndex() == currentChapterIndex + 1) {
                    nextChapter = textChapter;
                }
            }
        });
    }

    /**
     * Direction 1 is passed through to paginate, which only logs it. A null layout is reported as
     * an error so the observer clears the slot.
     */
    private void loadNextChapter(int nextChapterIndex, SingleEmitter emitter) throws Exception {
        TextChapter chapter = buildChapterPages(nextChapterIndex, 1);
        if (chapter != null) {
            emitter.onSuccess(chapter);
        } else {
            emitter.onError(null);
        }
    }

    /**
     * Background layout of the preceding chapter, with the same skip, dispose and staleness rules
     * as preloadNextChapter.
     */
    public final void preloadPrevChapter() {
        int prevChapterIndex = currentChapterIndex - 1;

        if (!hasPrevChapter()) return;

        Chapter chapter = chapters.get(prevChapterIndex);
        if (hasContent(chapter)) {
            if (prevDisposable != null) {
                prevDisposable.dispose();
            }
            Single.<TextChapter>create(emitter -> PageLoader.this.loadPrevChapter(prevChapterIndex, emitter)).compose(RxUtils::toSimpleSingle).subscribe(new SingleObserver<TextChapter>() {
                @Override
                public void onError(Throwable e) {
                    prevChapter = null;
                }

                @Override
                public void onSubscribe(Disposable d) {
                    prevDisposable = d;
                }

                @Override
                public void onSuccess(TextChapter textChapter) {
                    if (textChapter.getChapterIndex() == currentChapterIndex - 1) {
                        prevChapter = textChapter;
                    }
                }
            });
        }
    }

    /**
     * Direction -1 marks a backward preload in paginate's log.
     */
    private void loadPrevChapter(int prevIndex, SingleEmitter emitter) throws Exception {
        TextChapter chapter = buildChapterPages(prevIndex, -1);
        emitter.onSuccess(chapter);
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public Book getBook() {
        return book;
    }

    public int getCurrentChapterIndex() {
        return currentChapterIndex;
    }

    /**
     * Starts at the book's saved chapter. savedChapterIndex is set to the same value so pageCancel
     * sees no chapter move yet.
     */
    public final void initChapterIndex() {
        currentChapterIndex = book.getNowReadIndex();
        savedChapterIndex = currentChapterIndex;
    }

    /**
     * Hit-tests the corner points that drawContent stored for each character, so before the first
     * draw nothing can match. Lines are scanned top to bottom. A line is passed over once the
     * touch lies below its bottom edge, and inside a line a character matches when x falls within
     * it. Left also accepts the line's first character when x is left of it or right of the last
     * character; Right also accepts the last character when x is right of it or left of the first.
     */
    public ShowChar getCharAt(float x, float y, TouchDirection direction) {
        if (currentPage == null) {
            return null;
        }
        List<ShowLine> lines = currentPage.lines;
        if (null == lines) {
            return null;
        }
        for (ShowLine line : lines) {
            List<ShowChar> chars = line.getChars();
            if (null == chars || chars.size() <= 0) {
                continue;
            }
            ShowChar firstC = chars.get(0);
            ShowChar lastC = chars.get(chars.size() - 1);

            for (int i = 0; i < chars.size(); i++) {
                ShowChar aChar = chars.get(i);
                Point left = aChar.getBottomLeft();
                Point right = aChar.getBottomRight();
                // A larger y means a lower point on screen, so the touch belongs to a later line.
                if (null != left && y > left.y) {
                    break;
                }
                if (left == null || right == null) {
                    continue;
                }
                boolean ok = x >= left.x && x <= right.x;
                switch (direction) {
                    case Left: {
                        if (ok || (i == 0 && (x < left.x || x > lastC.getBottomRight().x))) {
                            ok = true;
                        } else {
                            ok = false;
                        }
                        break;
                    }
                    case Right: {
                        if (ok || (i == chars.size() - 1 && (x > right.x || x < firstC.getBottomLeft().x))) {
                            ok = true;
                        } else {
                            ok = false;
                        }
                        break;
                    }
                    default:
                        break;
                }

                if (ok) {
                    return aChar;
                }
            }
        }
        return null;
    }

    public boolean isLastReadApplied() {
        return lastReadApplied;
    }

    public abstract boolean hasContent(Chapter chapter);

    /**
     * Matches text whose first two characters are ideographic spaces (U+3000) and that is longer
     * than 3 characters. drawContent and drawJustifiedLine treat such lines as the first line of
     * an indented paragraph.
     */
    public final boolean startsWithIndent(String text) {
        return text.length() > 3 && text.charAt(0) == '　' && text.charAt(1) == '　';
    }

    public int getStatus() {
        return status;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Shortcut for status 4 with a message.
     */
    public void showErrorMessage(String msg) {
        setStatus(4, msg);
    }

    /**
     * Stores the status and message and requests a redraw so drawContent shows the matching tip.
     */
    public void setStatus(int status, String msg) {
        this.status = status;
        message = msg;

        view.postRefresh(16, false);
    }

    /**
     * 加载背景.
     */
    public final void loadBackground() {
        // Nothing is loaded in colour mode or without a path. The image comes from assets or from
        // a file, sampled to the screen size. A null result or any exception shows a toast and
        // falls back to the bundled default background.
        if (settings.isBgColorMode()) {
            return;
        }
        String path = settings.getBgPath();
        if (path == null) {
            return;
        }
        DisplayMetrics metrics = App.getApplication().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        try {
            if (settings.isAssetBg()) {
                backgroundBitmap = MeUtils.getFitAssetsSampleBitmap(context.getAssets(), path, screenWidth, screenHeight);
            } else {
                backgroundBitmap = BitmapUtil.getFitSampleBitmap(path, screenWidth, screenHeight);
            }
            if (backgroundBitmap == null) {
                ToastUtils.showError("背景加载失败，已加载默认背景");
                backgroundBitmap = MeUtils.getFitAssetsSampleBitmap(context.getAssets(), "bg/p01.jpg", screenWidth, screenHeight);
            }
        } catch (Exception e) {
            ToastUtils.showError("背景加载失败，已加载默认背景");
            backgroundBitmap = MeUtils.getFitAssetsSampleBitmap(context.getAssets(), "bg/p01.jpg", screenWidth, screenHeight);
        }
    }

    /**
     * Loads the background again on every call before returning it.
     */
    public Bitmap getBackgroundBitmap() {
        loadBackground();
        return backgroundBitmap;
    }

    /**
     * initData must run before initPaints, because the paints take the typeface and text sizes
     * from it. initPaints ends with applyTheme, which sets bgColor, and initPageView then hands
     * that colour to the view. The chapter index is taken from the book last.
     */
    public void init() {
        initData();
        initPaints();
        initPageView();
        initChapterIndex();
    }

    /**
     * Reads the page mode, typeface, paragraph indent (the full-width form of a space repeated by
     * the indent count), background and text sizes from settings.
     */
    public final void initData() {
        LogUtils.d("PageLoader initData.");
        pageMode = settings.getPageMode();
        loadFont(settings.getFont());
        paragraphIndent = StringUtils.repeat(StringUtils.halfToFull(" "), settings.getIndentCount());
        loadBackground();
        initTextSizes();
    }

    public final void initPageView() {
        LogUtils.d("PageLoader initPageView");
        view.setPageMode(pageMode);
        view.setBgColor(bgColor);
    }

    /**
     * Creates fresh paint objects on every call, so references to the old paints stop tracking
     * changes. Colours set here are replaced by applyTheme at the end. Body text is bold or normal
     * by setting, titles are always bold, and the battery digits use their own asset font.
     */
    public final void initPaints() {
        payTextPaint = new TextPaint();
        payTextPaint.setColor(textColor);
        payTextPaint.setTextSize(ScreenUtils.sp2px(15.0f));
        payTextPaint.setLetterSpacing(settings.getLetterSpacing());
        payTextPaint.setTypeface(typeface);
        payTextPaint.setAntiAlias(true);
        payTextPaint.setFlags(payTextPaint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        labelPaint = new TextPaint();
        labelPaint.setColor(textColor);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setTextSize(ScreenUtils.sp2px(12.0f));
        labelPaint.setTypeface(typeface);
        labelPaint.setAntiAlias(true);
        labelPaint.setSubpixelText(true);

        contentTextPaint = new TextPaint();
        contentTextPaint.setColor(textColor);
        contentTextPaint.setTextSize(textSize);
        contentTextPaint.setLetterSpacing(settings.getLetterSpacing());
        contentTextPaint.setTypeface(typeface);
        contentTextPaint.setAntiAlias(true);
        if (settings.isTextBold()) {
            contentTextPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        } else {
            contentTextPaint.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
        }

        titleTextPaint = new TextPaint();
        titleTextPaint.setColor(textColor);
        titleTextPaint.setTextSize(titleTextSize);
        titleTextPaint.setLetterSpacing(settings.getLetterSpacing());
        titleTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        titleTextPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        titleTextPaint.setAntiAlias(true);

        buttonPaint = new Paint();
        buttonPaint.setColor(-1 - textColor - 16777216);
        buttonBgPaint = new Paint();
        buttonBgPaint.setColor(-1 - textColor - 16777216);

        batteryPaint = new TextPaint();
        batteryPaint.setAntiAlias(true);
        batteryPaint.setDither(true);
        batteryPaint.setTextSize(ScreenUtils.sp2px(9.0f));
        batteryPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf"));
        applyTheme();
    }

    /**
     * Copies the text and background colours from settings into the fields and paints. The battery
     * ends up with the text colour at alpha 180 of 255. bgColor is read by drawBackground and
     * drawContent on the next draw.
     */
    public void applyTheme() {
        int color = settings.getTextColor();
        int background = settings.getBgColor();
        textColor = color;
        bgColor = background;
        batteryPaint.setColor(-16777216);
        labelPaint.setColor(textColor);
        payTextPaint.setColor(textColor);
        titleTextPaint.setColor(textColor);
        contentTextPaint.setColor(textColor);
        buttonPaint.setColor(-1 - textColor - 16777216);
        buttonBgPaint.setColor(-1 - textColor - 16777216);
        batteryPaint.setColor(textColor);
        batteryPaint.setAlpha(180);
        view.postRefresh(9, false);
    }

    /**
     * Null-tolerant clear that empties the list in place.
     */
    public final void clearList(List<?> list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * True for a non-empty line that does not end in a newline, that is a wrapped line in the
     * middle of a paragraph. drawContent justifies only these, so a paragraph's last line stays
     * left-aligned.
     */
    public final boolean isPlainLine(String line) {
        if (line == null || line.length() == 0) {
            return false;
        }
        int lastChar = line.charAt(line.length() - 1);
        return lastChar != '\n';
    }

    /**
     * The background and header are always redrawn into the view's background bitmap. Page content
     * is redrawn into the given bitmap only when isUpdate is false, so status-only refreshes can
     * keep the old text.
     */
    public void drawPage(Bitmap blank, boolean isUpdate) {
        drawBackground(view.getBgBitmap());
        if (!isUpdate) {
            drawContent(blank);
        }
        view.invalidate();
    }

    /**
     * Undoes a backward chapter move during pageCancel by swapping the current and saved indices
     * and rotating the slots. Saved 4 and current 3 become current 4 and saved 3, showing the old
     * current chapter again from page 0.
     */
    public final void swapToNextChapter() {
        int tmp = savedChapterIndex;
        savedChapterIndex = currentChapterIndex;
        currentChapterIndex = tmp;
        prevChapter = currentChapter;
        currentChapter = nextChapter;
        nextChapter = null;
        notifyPageChanged();
        currentPage = getPageAt(0);
        prevPage = null;
    }

    /**
     * Undoes a forward chapter move: the indices swap, the slots rotate back, and the previous
     * chapter is shown from its last page.
     */
    public final void swapToPrevChapter() {
        int tmp = savedChapterIndex;
        savedChapterIndex = currentChapterIndex;
        currentChapterIndex = tmp;
        nextChapter = currentChapter;
        currentChapter = prevChapter;
        prevChapter = null;
        notifyPageChanged();
        currentPage = getLastPage();
        prevPage = null;
    }

    /**
     * Returns null at the end of the chapter, which makes the callers fall back to moving into the
     * next chapter.
     */
    public final ShowParagraph getNextPage() {
        int pos = currentPage.page + 1;
        if (pos >= currentChapter.getPageSize()) {
            return null;
        }
        ShowParagraph page = currentChapter.getPage(pos);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(false, pos, pageChangeNotified);
            pageChangeNotified = true;
        }
        return page;
    }

    /**
     * Returns null at page 0, which makes movePrevPage fall back to the previous chapter.
     */
    public final ShowParagraph getPrevPage() {
        int pos = currentPage.page - 1;
        if (pos < 0) {
            return null;
        }
        ShowParagraph page = currentChapter.getPage(pos);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(false, pos, pageChangeNotified);
            pageChangeNotified = true;
        }
        return page;
    }

    /**
     * The chapter must have at least one page. loadChapter adds an empty page to chapters with no
     * pages so that this holds.
     */
    public final ShowParagraph getLastPage() {
        int pos = currentChapter.getPageSize() - 1;
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(false, pos, pageChangeNotified);
            pageChangeNotified = true;
        }
        return currentChapter.getPage(pos);
    }

    /**
     * Every page lookup through here reports the selection to the listener before returning the
     * page.
     */
    public final ShowParagraph getPageAt(int pos) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(false, pos, pageChangeNotified);
            pageChangeNotified = true;
        }
        return currentChapter.getPage(pos);
    }

    /**
     * Advances the index and keeps the old current layout as the previous one, so going back costs
     * no new layout. A preloaded next chapter is reused and reported; otherwise the chapter is
     * built synchronously, and loadChapter reports it. The following chapter is then preloaded.
     */
    public boolean nextChapter() {
        int current = currentChapterIndex;
        int next = current + 1;
        savedChapterIndex = current;
        currentChapterIndex = next;
        prevChapter = currentChapter;
        if (nextChapter != null) {
            currentChapter = nextChapter;
            nextChapter = null;
            notifyPageChanged();
        } else {
            loadChapter(next);
        }
        preloadNextChapter();
        return currentChapter != null;
    }

    /**
     * Mirror of nextChapter: the old current becomes the next slot, a preloaded previous chapter
     * is reused or built, and the chapter before it is preloaded.
     */
    public boolean prevChapter() {
        int current = currentChapterIndex;
        int prev = current - 1;
        savedChapterIndex = current;
        currentChapterIndex = prev;
        nextChapter = currentChapter;
        if (prevChapter != null) {
            currentChapter = prevChapter;
            prevChapter = null;
            notifyPageChanged();
        } else {
            loadChapter(prev);
        }
        preloadPrevChapter();
        return currentChapter != null;
    }

    // 翻页取消时恢复到翻页前的页面或章节
    public void pageCancel() {
        int page = currentPage.page;
        // At page 0 with an index larger than before the flip, the cancelled flip had crossed
        // forward into a new chapter. The reader goes back to the last page of the previous
        // chapter, using the preloaded layout when available.
        if (page == 0 && currentChapterIndex > savedChapterIndex) {
            if (prevChapter != null) {
                swapToPrevChapter();
            } else if (prevChapter()) {
                currentPage = getLastPage();
            } else {
                currentPage = new ShowParagraph();
            }
        } else {
            TextChapter chapter = currentChapter;
            // Inside a chapter, or when the index did not go down, the page from before the flip
            // is restored. Only at the last page after a backward crossing is the flip undone by
            // moving forward again.
            if (chapter != null && (page != chapter.getPageSize() - 1 || currentChapterIndex >= savedChapterIndex)) {
                currentPage = prevPage;
            } else if (nextChapter != null) {
                swapToNextChapter();
            } else if (nextChapter()) {
                currentPage = currentChapter.getPage(0);
            } else {
                currentPage = new ShowParagraph();
            }
        }
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    /**
     * Drops the chapter's text in memory and in the repository, then reopens. Resetting
     * lastReadApplied makes openChapter restore the book's saved page again instead of page 0.
     */
    public void clearChapterContent(Chapter chapter) {
        chapter.setContent(null);
        BookRepository.getInstance().delChapterContent(chapter.getChapterId());
        lastReadApplied = false;
        openChapter();
    }


    /**
     * Returns the lines of the current page joined together, not the whole chapter. It returns
     * null when there is no chapter or the chapter has no pages.
     */
    public String getCurrentChapterContent() {
        if (currentChapter == null) {
            return null;
        }
        if (currentChapter.getPageSize() == 0) {
            return null;
        }
        ShowParagraph toltalPage = currentPage;
        StringBuilder builder = new StringBuilder();
        int size = toltalPage.words.size();
        for (int index = 0; index < size; index++) {
            builder.append(toltalPage.words.get(index));
        }
        return builder.toString();
    }

    /**
     * Builds the read-aloud text from the current page onward to the chapter end. It stores in
     * offsetInPage the chapter offset where the current page starts, which is 0 for the first page
     * and otherwise the page offset of the page before it.
     */
    public String getReadAloudContent() {
        if (currentPage == null) {
            return null;
        }
        TextChapter chapter = currentChapter;
        if (chapter != null && chapter.getPageSize() != 0) {
            StringBuilder builder = new StringBuilder();
            String pageContent = getCurrentChapterContent();
            if (pageContent != null) {
                builder.append(pageContent);
            }
            int pageIndex = getCurrentPageIndex();
            String restContent = getContentFrom(pageIndex + 1);
            if (restContent != null) {
                builder.append(restContent);
            }
            int offset;
            if (pageIndex > 0) {
                offset = currentChapter.getPageOffset(pageIndex - 1);
            } else {
                offset = 0;
            }
            offsetInPage = offset;
            return builder.toString();
        }
        return null;
    }

    public ShowParagraph getCurrentPage() {
        return currentPage;
    }

    /**
     * Same value as getCurrentPage.
     */
    public ShowParagraph getCurPage() {
        return currentPage;
    }

    public TextChapter getCurrentChapter() {
        return currentChapter;
    }

    /**
     * The preloaded next chapter, or null while it is not laid out (or there is none).
     */
    public TextChapter getNextChapter() {
        return nextChapter;
    }

    /**
     * Includes ad and end-of-chapter pages. The footer subtracts the ad pages itself.
     */
    public int getPageCount() {
        if (currentChapter == null) {
            return 0;
        }
        return currentChapter.getPageSize();
    }

    /**
     * Ignored while the page is moving or in full screen, where drawHeaderFooter draws no battery.
     */
    public void setBatteryLevel(int level) {
        if (view.isMoving() || settings.isFullScreen()) {
            return;
        }
        batteryLevel = level;
        view.postRefresh(7, pageMode == ReadPageAnimateMode.SCROLL);
    }

    public void resetReadAloudIndex() {
        readAloudIndex = -1;
    }

    /**
     * Adds the read-aloud progress to the current page's start offset and maps the sum to a
     * paragraph. A redraw is requested only when the paragraph changes, so steady progress within
     * one paragraph causes no redraws. Any error is logged and ignored.
     */
    public void updateReadAloudIndex(int nextOffsetInPage) {
        try {
            int nextPageOffset = offsetInPage + nextOffsetInPage;
            int newIndex = currentChapter.getParagraphIndex(nextPageOffset);
            if (readAloudIndex != newIndex) {
                readAloudIndex = newIndex;
                view.postRefresh(19, false);
            }
        } catch (Exception e) {
            NLog.e(e);
        }

    }

    /**
     * Joins the text of every page from fromIndex to the chapter end. An index past the end gives
     * an empty string, and no chapter or no pages gives null.
     */
    public String getContentFrom(int fromIndex) {
        if (currentChapter == null) {
            return null;
        }
        if (currentChapter.getPages().isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        if (currentChapter.getPageSize() > fromIndex) {
            for (int i = fromIndex; i < currentChapter.getPageSize(); i++) {
                builder.append(currentChapter.getPage(i).getTextContent());
            }
        }
        return builder.toString();
    }

    /**
     * The chapter character offset at which the read-aloud text starts, set by
     * getReadAloudContent.
     */
    public int offsetInPage;

    /**
     * Turns the page without animation once read-aloud progress reaches the current page's end
     * offset. For example, a start offset of 580 plus progress 270 reaches an end offset of 850.
     * Nothing happens outside status 3, while the page is moving, or when the offset is negative.
     */
    public void checkAutoPageTurn(int offsetInPage) {
        try {
            if (currentChapter == null) {
                return;
            }
            if (getStatus() != 3) {
                return;
            }
            if (currentChapter.getPageOffset(getCurrentPageIndex()) < 0) {
                return;
            }
            if (view.isMoving()) {
                return;
            }
            if (this.offsetInPage + offsetInPage >= currentChapter.getPageOffset(getCurrentPageIndex())) {
                this.pageChangeNotified = false;
                turnToNextPage();
                view.invalidate();
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Moves one page forward, or opens the next chapter at page 0 when on the last page.
     */
    public final void turnToNextPage() {
        LogUtils.d(">>>>>>>>>>>>>>>>>>noAnimationToNextPage");
        if (getCurrentPageIndex() < currentChapter.getPageSize() - 1) {
            gotoPage(getCurrentPageIndex() + 1);
        } else {
            openNextChapter();
        }
    }

    /**
     * Moves one page back. On page 0 it opens the previous chapter, which starts at page 0, and
     * then jumps to that chapter's last page.
     */
    public void turnToPrevPage() {
        if (getCurrentPageIndex() > 0) {
            gotoPage(getCurrentPageIndex() - 1);
        } else if (openPrevChapter()) {
            gotoPage(currentChapter.getPageSize() - 1);
        }
    }

    /**
     * Only requests a refresh when the view is not already moving and not in full screen.
     */
    public void onScrollStart() {
        if (view.isMoving() || settings.isFullScreen()) {
            return;
        }
        view.postRefresh(6, pageMode == ReadPageAnimateMode.SCROLL);
    }

    public int getCurrentPageIndex() {
        if (currentPage == null) {
            return 0;
        }
        return currentPage.page;
    }

    public boolean isViewReady() {
        return view.isReady();
    }

    /**
     * Reruns the layout setup with the stored size and type 3.
     */
    public void reprepareDisplay() {
        prepareDisplay(viewWidth, viewHeight, 3);
    }

    public boolean isAnimating() {
        return view.isAnimating();
    }

    /**
     * Cancels both preloads and empties both neighbour slots, so openChapter lays out the new
     * chapter and then preloads fresh neighbours around it. After the first open it lands on page
     * 0.
     */
    public void jumpToChapter(int chapterIndex) {
        loadReason = 3;
        setJumpPending(false);

        this.currentChapterIndex = chapterIndex;
        prevChapter = null;
        if (nextDisposable != null) {
            nextDisposable.dispose();
        }
        if (prevDisposable != null) {
            prevDisposable.dispose();
        }
        nextChapter = null;
        openChapter();

    }

    /**
     * Compares names only, so an earlier chapter with the same name as the last one also matches.
     * Any failure, such as an empty list, counts as false.
     */
    public boolean isLastChapter(String chapterName) {
        try {
            return chapters.get(chapters.size() - 1).getName().equals(chapterName);
        } catch (Exception e) {
            NLog.e("hasNextChapterNew===" + Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Builds the current chapter and sets the status: 3 with pages, 5 with no pages, 1 when no
     * layout could be made and 4 on an exception. An empty chapter gets one blank page so page
     * lookups still succeed. The listener is notified in every case.
     */
    public final void loadChapter(int chapterIndex) {
        NLog.e("获取dealLoadPageList 解析章节=" + chapterIndex);
        try {
            this.currentChapter = buildChapterPages(chapterIndex, 0);
            if (this.currentChapter != null) {
                if (this.currentChapter.getPages().isEmpty()) {
                    this.status = 5;
                    ShowParagraph errorPage = new ShowParagraph();
                    errorPage.words = new ArrayList<>(1);
                    this.currentChapter.addPage(errorPage);

                } else {
                    this.status = 3;
                }
            } else {
                LogUtils.d("mCurChapter == null , 一直loading..");
                this.status = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.currentChapter = null;
            this.status = 4;
        }
        notifyPageChanged();

    }

    /**
     * Synchronized on the loader, so a foreground load and a background preload never paginate at
     * the same time, and drawBackground waits for a running pagination. Returns null after destroy
     * or when the chapter has no content. Exceptions from getChapterContent propagate to the
     * caller.
     */
    public final synchronized TextChapter buildChapterPages(int chapterIndex, int direction) throws Exception {
        if (this.chapters == null) return null;
        Chapter chapter = chapters.get(chapterIndex);
        NLog.e("获取解析章节" + chapter.getName());
        if (!hasContent(chapter)) {
            LogUtils.d("章节没有内容...");
            return null;
        }
        return paginate(chapter, getChapterContent(chapter), direction);
    }

    /**
     * Despite the parameter name, paginate passes each page's text length, so this keeps the
     * running character offset of each page end. Pages of 300 and 280 characters give [300, 580].
     */
    public final void appendLineCount(TextChapter chapter, int lineCount) {
        if (chapter.getPageLengths().isEmpty()) {
            chapter.addPageLength(lineCount);
        } else {
            chapter.addPageLength(chapter.getPageLengths().get(chapter.getPageLengths().size() - 1) + lineCount);
        }
    }

    /**
     * Appends a recommendation page after the last text page when the config switch is on. It is
     * marked by lineCount -1 and sizeMode -1, and any failure is only logged.
     */
    public void addEndChapterPage(TextChapter curChapter) {
        if (!SystemConfig.getInstance().getConfig().isEndChapterSwitch()) return;
        try {
            ShowParagraph endChapterPage = new ShowParagraph();
            endChapterPage.page = curChapter.getPages().size();
            endChapterPage.column = curChapter.getPages().size() + 1;
            endChapterPage.text = "推荐书籍页";
            endChapterPage.words = new ArrayList<>();// 当前页的内容
            endChapterPage.lines = new ArrayList<>();
            endChapterPage.fontSize = 0;
            endChapterPage.charSpacing = 0;//剩余空间
            endChapterPage.lineCount = -1;// -1 表示推荐书籍页
            endChapterPage.sizeMode = -1;
            curChapter.addPage(endChapterPage);
            appendLineCount(curChapter, endChapterPage.getTextContent().length());
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Fills pages by spending the vertical budget top, which starts at contentHeight. Each line
     * costs the text size plus a spacing gap, and when the budget reaches zero the page is stored
     * and the same text is retried on a new page. The title goes first, then each paragraph with
     * indent and a trailing newline, and lines are cut by breakText or by StaticLayout's first
     * line.
     */
    public final TextChapter paginate(Chapter chapter, String content, int direction) {
        NLog.e("当前加载章节=" + chapter.getName() + " mark=" + direction);
        NLog.e("AAAAAAAAAAAAAAAAAAAAA=" + chapter.getName() + " " + (currentChapter == null) + "mChangePageSizeType=" + pageSizeType);
        TextChapter curChapter = new TextChapter(chapter.getSerialNumber());

        // The regex matches a literal backslash followed by n, so paragraphs are split on that
        // two-character sequence, not on real newline characters.
        String[] paragraphs = chapterHelper.convertCTS(content).split("\\\\n");
        List<String> contentList = new ArrayList<>(); //每一页的内容
        List<ShowLine> lines = new ArrayList<>();
        float top = contentHeight;//页面显示的高度
        String chapterName = chapter.getName();
        // The trailing newline makes the title's last line end in a newline, which the drawing
        // code treats as a paragraph end.
        String paragraphText = chapterHelper.convertCTS(chapterName).trim() + "\n";
        int paragraphIndex = 0;
        boolean isFirst = true;
        int titleLines = 0;
        boolean isTitle = true;

        while (isTitle || paragraphIndex < paragraphs.length) {
            if (isFirst && !isTitle) {
                paragraphText = paragraphText.replace(chapter.getName(), "");
                isFirst = false;
            }
            if (!isTitle) {
                paragraphText = paragraphs[paragraphIndex];
                // With keep-space on, tabs are removed and the ends are trimmed. Otherwise every
                // whitespace character is removed, including spaces inside the paragraph.
                if (settings.isKeepSpace()) {
                    paragraphText = StringUtils.trim(paragraphText.replace("\t", ""));
                } else {
                    paragraphText = paragraphText.replaceAll("\\s", "");
                }
                paragraphIndex++;
                // Blank paragraphs are skipped before they are counted, so they take no space and
                // add nothing to the paragraph offsets.
                if (paragraphText.equals("")) {
                    continue;
                }
                paragraphText = paragraphIndent + paragraphText + "\n";
            } else {
                // The title gets an extra gap of titleLineSpacing above it.
                top = top - titleLineSpacing;
            }

            // The recorded length includes the indent and the trailing newline.
            appendCharCount(curChapter, paragraphText.length());

            while (paragraphText.length() > 0) {
                if (isTitle) {
                    top -= (titleTextPaint.getTextSize());
                } else {
                    top -= (contentTextPaint.getTextSize());
                }
                // Ignoring paragraph gaps, with contentHeight 1000, text size 48 and line gap 24,
                // each line costs 72. After 14 lines the budget is -8, so the 15th line's -56
                // triggers a new page.
                if (top <= 0.0f) {
                    ShowParagraph mPage = new ShowParagraph();
                    mPage.page = curChapter.getPages().size();
                    mPage.column = curChapter.getPages().size() + 1;
                    mPage.text = chapter.getName();
                    mPage.words = new ArrayList<>(contentList);// 当前页的内容
                    mPage.lines = new ArrayList<>(lines);
                    // fontSize records how many leading lines of this page are title lines.
                    // drawContent draws that many lines as the title, and the count is reset after
                    // the first stored page.
                    mPage.fontSize = titleLines;
                    mPage.sizeMode = 0;
                    curChapter.addPage(mPage);
                    appendLineCount(curChapter, mPage.getTextContent().length());
                    contentList.clear();
                    lines.clear();
                    top = contentHeight;
                    titleLines = 0;
                    // The text is not consumed, so the line that did not fit becomes the first
                    // line of the fresh page.
                    continue;
                }

                int len = 0;
                String words = "";
                // breakText returns how many characters fit in textWidth. If only the newline is
                // left over, it is added to this line so the line still ends the paragraph.
                if (settings.isSimpleLayout()) {
                    if (isTitle) {
                        len = titleTextPaint.breakText(paragraphText, true, textWidth, null);
                        words = (paragraphText.substring(0, len));
                    } else {
                        len = contentTextPaint.breakText(paragraphText, true, textWidth, null);
                        words = (paragraphText.substring(0, len));
                    }

                    if (paragraphText.substring(len).equals("\n")) {
                        words = words + "\n";
                    }
                } else {
                    // StaticLayout breaks at word boundaries, and its first line end includes a
                    // trailing newline when one falls on that line.
                    if (isTitle) {
                        StaticLayout measureMeasure = new StaticLayout(paragraphText, titleTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                        len = measureMeasure.getLineEnd(0);
                    } else {
                        StaticLayout measureMeasure = new StaticLayout(paragraphText, contentTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                        len = measureMeasure.getLineEnd(0);
                    }
                    words = (paragraphText.substring(0, len));
                }

                // A piece that is only a newline is not stored as a line and adds no gap, although
                // its text height was already taken from the budget.
                if (!words.equals("\n")) {
                    contentList.add(words);
                    //方便绘制处理空格

                    //获取每个字的宽度
                    char[] chars = words.replace('　', ' ').trim().toCharArray();
                    ShowLine showLine = new ShowLine();
                    showLine.setChars(new ArrayList<>());
                    for (char ch : chars) {
                        float charWidth = contentTextPaint.measureText(String.valueOf(ch));
                        if (isTitle) {
                            charWidth = titleTextPaint.measureText(String.valueOf(ch));
                        }
                        ShowChar showChar = new ShowChar();
                        showChar.setCharacter(ch);
                        showChar.setCharWidth(charWidth);
                        // drawContent replaces this index with a running per-page counter when it
                        // draws the line.
                        showChar.setIndex(66);
                        showLine.getChars().add(showChar);
                    }
                    lines.add(showLine);

                    if (isTitle) {
                        titleLines++;
                        top -= (titleParagraphSpacing);
                    } else {
                        top -= paragraphSpacing;
                    }
                }
                paragraphText = paragraphText.substring(len);
            }

            // After a paragraph with stored lines, the last line's gap is swapped from
            // paragraphSpacing to lineSpacing.
            if (!isTitle && contentList.size() != 0) {
                top = top - lineSpacing + paragraphSpacing;
            }
            if (isTitle) {
                // The title's last gap is swapped for titleLineSpacing, and from here on the loop
                // reads body paragraphs.
                top = top - titleLineSpacing + titleParagraphSpacing;
                isTitle = false;
            }
        }

        //处理最后一页
        if (contentList.size() != 0) {
            ShowParagraph mPage = new ShowParagraph();
            mPage.page = curChapter.getPages().size();
            mPage.column = curChapter.getPages().size() + 1;
            mPage.text = chapter.getName();
            mPage.words = new ArrayList<>(contentList);// 当前页的内容
            mPage.lines = new ArrayList<>(lines);
            mPage.fontSize = titleLines;
            mPage.charSpacing = top;//剩余空间
            mPage.lineCount = 0;
            mPage.sizeMode = 0;
            curChapter.addPage(mPage);
            appendLineCount(curChapter, mPage.getTextContent().length());
            // The end page is added only after the chapter whose name matches the catalogue's last
            // chapter.
            if (isLastChapter(chapter.getName())) {
                addEndChapterPage(curChapter);
            }
            contentList.clear();
            lines.clear();
        }
        //插入原生广告页
        if (SystemConfig.getInstance().getConfig().isNativeAd()) {
            insertNativeAd(curChapter);
        }
        return curChapter;
    }

    /**
     * Inserts an ad page every ratio pages, taking into account how many ad-free pages the
     * previous chapters ended with. For 10 pages, ratio 5 and none carried over, one ad goes in at
     * index 5, and the next target of 10 lies beyond the original 10 pages. The stored list is
     * [11, 5] and the ad page count is 1. Chapters equal to ReadActivity.lastPageIndex are left
     * alone, and any failure is only logged.
     */
    public void insertNativeAd(TextChapter curChapter) {
        try {
            if (ReadActivity.lastPageIndex == curChapter.getChapterIndex()) {
                return;
            }
            int ratio = SystemConfig.getInstance().getNativePageRatio().intValue();
            List<ShowParagraph> mPageItemList = curChapter.getPages();
            int pageSize = mPageItemList.size();

            int num = countPagesBefore(curChapter.getChapterIndex(), ratio);
            // If at least ratio ad-free pages carried over, the ad comes right after the first
            // page. Otherwise it fills the gap: 2 carried over with a ratio of 5 puts it at index
            // 3.
            int index = num >= ratio ? 1 : ratio - num;
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < pageSize; i++) {
                if (i == index) {
                    NLog.e("native 插入广告页==" + i);
                    ShowParagraph webPageItem = new ShowParagraph();
                    webPageItem.page = i;  //当前章节位置
                    webPageItem.text = "广告页";
                    webPageItem.words = new ArrayList<>();// 当前页的内容
                    webPageItem.lines = new ArrayList<>();
                    webPageItem.fontSize = 0;
                    webPageItem.charSpacing = 0;//剩余空间
                    webPageItem.lineCount = 2;
                    webPageItem.sizeMode = 3;
                    mPageItemList.add(webPageItem.page, webPageItem);
                    list.add(i);
                    // Pages after the insertion point are renumbered so each page field matches
                    // its new list position.
                    for (int j = webPageItem.page + 1; j < pageSize + i; j++) {
                        if (j < mPageItemList.size()) {
                            mPageItemList.get(j).page = j;
                        }
                    }
                    index = ratio + index;
                }
            }

            int size = list.size();
            if (list.size() == 0) {
                list.add(-1);
            }
            // 首位记录本章总页数
            list.add(0, mPageItemList.size());
            nativeAdPositions.put(curChapter.getChapterIndex(), list);
            curChapter.setAdPageCount(size);
        } catch (Exception e) {
            NLog.e(e);
        }
    }


    /**
     * Counts the ad-free pages at the end of the earlier chapters. A chapter with ads contributes
     * the pages after its last ad and ends the walk; [11, 5] gives 6. A chapter without ads adds
     * its whole size, and the walk continues while the total is still below ratio. The walk also
     * stops at the first earlier chapter that has no entry in the map.
     */
    public Integer countPagesBefore(int currentChapterIndex, int ratio) {
        int total = 0;
        int i = currentChapterIndex - 1;
        while (i >= 0 && nativeAdPositions.containsKey(i)) {
            List<Integer> list = nativeAdPositions.get(i);
            // A list holding only the page count gives no ad data, so the walk stops there.
            if (list == null || list.size() <= 1) {
                break;
            }
            int size = list.get(0);
            int pageIndex = list.get(list.size() - 1);
            if (pageIndex == -1) {
                total += size;
                if (total < ratio) {
                    i--;
                    continue;
                }
                return total;
            }
            total += size - pageIndex;
            break;
        }

        return total;
    }

    /**
     * notifyPageChanged calls onPageChanged, onPageSelected(true, 0, ...) and onPageCountChanged
     * in that order. Each page lookup calls onPageSelected(false, page, ...).
     */
    public interface PageChangeListener {
        void onChaptersLoaded(List<Chapter> chapters);

        void onPageCountChanged(int count);

        void onPageChanged(int chapterIndex);

        void onPageSelected(boolean requested, int page, boolean changed);
    }

    /**
     * Controls how getCharAt treats touches outside a line's characters. allValues returns the
     * constants in declaration order.
     */
    public enum TouchDirection {
        None, Left, Right;

        public static TouchDirection[] allValues() {
            TouchDirection[] values = TouchDirection.values();
            return values;
        }
    }

    /**
     * Shares the loader's lock with buildChapterPages. The background image is reloaded if it is
     * missing or recycled and stretched to the bitmap, with bgColor as the fallback. The header
     * and footer are then drawn onto the same bitmap.
     */
    public final void drawBackground(Bitmap bitmap) {
        synchronized (this) {
            if (bitmap == null) return;
            Canvas canvas = new Canvas(bitmap);
            if (!settings.isBgColorMode()) {
                if (backgroundBitmap == null || backgroundBitmap.isRecycled()) {
                    loadBackground();
                }
                Rect targetRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                    canvas.drawBitmap(backgroundBitmap, null, targetRect, null);
                } else {
                    canvas.drawColor(bgColor);
                }
            } else {
                canvas.drawColor(bgColor);
            }
            drawHeaderFooter(canvas);
        }
    }

    /**
     * Outside full screen, the top line holds the chapter name (the book name on page 0) and the
     * progress, and the bottom line holds the page number, the time and the battery. In full
     * screen, page number, name and progress share the footer line. The page count leaves out ad
     * pages, so column 3 of 11 pages with 1 ad reads "3/10"; an ad page reads its own label
     * instead.
     */
    public final void drawHeaderFooter(Canvas c) {
        if (c == null) {
            return;
        }
        int offset = ScreenUtils.dp2px(3.0f); // 默认上下内边距
        // Progress is empty unless a chapter is laid out, so no percentage is drawn while loading
        // or after errors.
        final String progress = status != 3 ? "" : formatProgress(getCurrentChapterIndex(), getChapters().size(), getCurrentPageIndex(), getPageCount());
        if (!settings.isFullScreen()) {
            // Subtracting the negative font top puts the top of the glyphs offset pixels below the
            // edge.
            float y = offset - labelPaint.getFontMetrics().top;
            if (!chapters.isEmpty() && status == 3) {
                String chapterName = getCurrentPageIndex() == 0 ? book.getBookName() : currentPage.text;
                chapterName = chapterHelper.convertCTS(chapterName);
                TextPaint textPaint = labelPaint;
                // The name is cut with an ellipsis to the width left after the progress text.
                chapterName = TextUtils.ellipsize(chapterName, textPaint, viewWidth - LeftMargin - RightMargin - textPaint.measureText(progress), TextUtils.TruncateAt.END).toString();
                c.drawText(chapterName, (float) LeftMargin, y, labelPaint);
                float footerY = (float) viewHeight - labelPaint.getFontMetrics().bottom - (float) offset - (float) 0;
                float leftX = (float) LeftMargin;
                String page = currentPage.column + "/" + (currentChapter.getPageSize() - currentChapter.getAdPageCount());
                if (currentPage.isManual()) {
                    page = "广告";
                }
                c.drawText(page, leftX, footerY, labelPaint);
            } else {
                String bookName = book.getBookName();
                c.drawText(chapterHelper.convertCTS(bookName), LeftMargin, y, labelPaint);
            }
            c.drawText(progress, viewWidth - RightMargin - labelPaint.measureText(progress), y, labelPaint);
        } else {
            float footerY = (float) viewHeight - labelPaint.getFontMetrics().bottom - (float) offset;

            if (!chapters.isEmpty() && status == 3) {
                String pageNums = currentPage.column + "/" + (currentChapter.getPageSize() - currentChapter.getAdPageCount());
                String page = !currentPage.isManual() ? pageNums : "广告";
                // Page number and progress are placed together from the right, and the name is cut
                // to end 2 margins before them.
                float startX = viewWidth - RightMargin * 2 - labelPaint.measureText(page + progress);
                c.drawText(page, startX, footerY, labelPaint);
                String chapterName = getCurrentPageIndex() == 0 ? book.getBookName() : currentPage.text;
                c.drawText(TextUtils.ellipsize(chapterHelper.convertCTS(chapterName), labelPaint, startX - RightMargin * 2, TextUtils.TruncateAt.END).toString(), LeftMargin, footerY, labelPaint);
            } else {
                String bookName = book.getBookName();
                c.drawText(chapterHelper.convertCTS(bookName), LeftMargin, footerY, labelPaint);
            }
            c.drawText(progress, viewWidth - RightMargin - labelPaint.measureText(progress) - 0, footerY, labelPaint);
        }

        // The battery is an outline of the width of "xxx" with a small filled cap at the right
        // margin and the level number centred inside. The time is centred on the footer line.
        if (!settings.isFullScreen()) {
            int padding2 = RightMargin;
            int batteryRight = viewWidth - padding2;
            int batteryBottom = (viewHeight - offset) - 0;
            int batteryWidth = (int) labelPaint.measureText("xxx");
            int batteryHeight = (int) labelPaint.getTextSize();
            int outWidth = ScreenUtils.dp2px(6.0f);
            int batteryLeft = batteryRight - ScreenUtils.dp2px(2.0f);
            int batteryTop = batteryBottom - ((batteryHeight + outWidth) / 2);
            Rect batteryPlusRect = new Rect(batteryLeft, batteryTop, batteryRight, (batteryTop + outWidth) - ScreenUtils.dp2px(2.0f));
            batteryPaint.setStyle(Paint.Style.FILL);
            c.drawRect(batteryPlusRect, batteryPaint);
            Rect batteryOutRect = new Rect(batteryLeft - batteryWidth, batteryBottom - batteryHeight, batteryLeft, batteryBottom - ScreenUtils.dp2px(2.0f));
            batteryPaint.setStyle(Paint.Style.STROKE);
            batteryPaint.setStrokeWidth(1);
            c.drawRect(batteryOutRect, batteryPaint);
            batteryPaint.setStyle(Paint.Style.FILL);
            Paint.FontMetrics fontMetric = batteryPaint.getFontMetrics();
            String str = String.valueOf(batteryLevel);
            c.drawText(str, (((float) (batteryLeft - batteryWidth)) + ((((float) batteryWidth) - batteryPaint.measureText(str)) / 2.0f)) - (((float) ScreenUtils.dp2px(1.0f)) / 2.0f), (((float) batteryBottom) - (((float) batteryHeight) / 2.0f)) - (fontMetric.top / 2.0f) - (fontMetric.bottom / 2.0f) - ((float) ScreenUtils.dp2px(1.0f)), batteryPaint);
            float footerY = (float) viewHeight - labelPaint.getFontMetrics().bottom - (float) offset - (float) 0;
            String time = StringUtils.dateConvert(System.currentTimeMillis(), "HH:mm");
            c.drawText(time, (((float) viewWidth) - labelPaint.measureText(time)) / 2.0f, footerY, labelPaint);
        }
    }

    /**
     * Outside status 3 it draws only a centred tip and returns. Otherwise it draws the title
     * lines, then the body lines, storing each character's corner points for getCharAt, then the
     * ad content and buttons. Any exception is logged and leaves the bitmap partly drawn.
     */
    public final void drawContent(Bitmap bitmap) {
        String tip;
        try {
            Canvas canvas = new Canvas(bitmap);
            // In scroll mode the content bitmap is filled with bgColor first. Other modes draw on
            // the bitmap as passed in.
            if (pageMode == ReadPageAnimateMode.SCROLL) {
                canvas.drawColor(bgColor);
            }

            if (status != 3) {
                tip = "";
                switch (status) {
                    case 1: {
                        // While loading after the catalogue is ready, the tip starts with the
                        // chapter name.
                        tip = (isReady ? chapters.get(currentChapterIndex).getName() : "") + ActivityUtils.getTopActivity().getString(R.string.page_loading);
                        break;
                    }
                    case 2: {
                        tip = ActivityUtils.getTopActivity().getString(R.string.page_catalog_loading);
                        break;
                    }
                    case 4: {
                        tip = ActivityUtils.getTopActivity().getString(R.string.chapter_load_error);
                        break;
                    }
                    case 5: {
                        tip = ActivityUtils.getTopActivity().getString(R.string.chapter_load_error_null);
                        break;
                    }
                    case 6: {
                        tip = ActivityUtils.getTopActivity().getString(R.string.file_read_loading);
                        break;
                    }
                    case 7: {
                        tip = ActivityUtils.getTopActivity().getString(R.string.file_read_loading_error);
                        break;
                    }
                    case 8: {
                        tip = ActivityUtils.getTopActivity().getString(R.string.catalog_error_null);
                        break;
                    }
                    case 9: {
                        tip = ActivityUtils.getTopActivity().getString(R.string.catalog_error);
                        break;
                    }
                    default:
                        break;
                }

                // Most tips are drawn as one centred line. Errors 4, 7 and 9 and the loading tip
                // with a chapter name go through drawCenteredText, which wraps long text.
                // textHeight is negative here, so the baseline sits half a line below the centre.
                if (status != 4 && status != 9 && status != 7 && (!isReady || status != 1)) {
                    float textHeight = contentTextPaint.getFontMetrics().top - contentTextPaint.getFontMetrics().bottom;
                    float textWidth = contentTextPaint.measureText(tip);
                    canvas.drawText(tip, (((float) viewWidth) - textWidth) / 2.0f, (((float) viewHeight) - textHeight) / 2.0f, contentTextPaint);
                } else {
                    drawCenteredText(canvas, tip, 0);
                }
                return;
            }
            float top2;
            // top2 is the first baseline: the font top below the top margin, or below the status
            // bar as well in full screen. Scroll mode starts at the very top.
            if (pageMode == ReadPageAnimateMode.SCROLL) {
                top2 = -contentTextPaint.getFontMetrics().top;
            } else {
                top2 = ((float) topMargin) - contentTextPaint.getFontMetrics().top;
                if (settings.isFullScreen()) {
                    top2 += (float) view.getStatusBarHeight();
                }
            }

            //绘制标题
            Paint.FontMetrics fontMetrics = titleTextPaint.getFontMetrics();
            Paint.FontMetrics tp = contentTextPaint.getFontMetrics();
            // The per-line advances: a wrapped line moves down by text size plus paragraphSpacing,
            // and a paragraph end moves by text size plus lineSpacing, matching the gaps paginate
            // reserved.
            float paraSpacing = paragraphSpacing + contentTextPaint.getTextSize();
            float lineSpacing = this.lineSpacing + contentTextPaint.getTextSize();

            float titleParaSpacing = titleParagraphSpacing + titleTextPaint.getTextSize();
            float titleLineSpacing = this.titleLineSpacing + contentTextPaint.getTextSize();

            int length = 0;
            int titleCount = 0;
            int count;
            int lineCount = 0;
            // The first fontSize lines of the page are the title, centred horizontally.
            while (titleCount < this.currentPage.fontSize) {
                String str = this.currentPage.words.get(titleCount);
                count = str.length();
                length += count;
                // While reading aloud, the title takes a resource colour when paragraph 0 is
                // active.
                boolean betweenRead = ReadAloudService.running.booleanValue() && readAloudIndex == 0;
                int betweenTextColor = betweenRead ? context.getResources().getColor(2131100865) : textColor;
                titleTextPaint.setColor(betweenTextColor);
                if (titleCount == 0) {
                    top2 += this.titleLineSpacing;
                }
                int left4 = (int) (((float) viewWidth) - titleTextPaint.measureText(str)) / 2;
                float start = (float) left4;
                canvas.drawText(str, start, top2, titleTextPaint);
                float charTop = top2 + titleTextPaint.getFontMetrics().descent;
                float lineHeight = Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent);
                List<ShowLine> lines = this.currentPage.lines;
                if (null != lines) {
                    List<ShowChar> chars = lines.get(titleCount).getChars();
                    // Characters are laid left to right from the centred start using their
                    // measured widths. lineCount numbers them across the whole page.
                    for (ShowChar aChar : chars) {
                        float charWidth = aChar.getCharWidth();
                        charWidth = charWidth + start;
                        Point topLeft = new Point();
                        aChar.setTopLeft(topLeft);
                        topLeft.x = (int) start;
                        topLeft.y = (int) (charTop - lineHeight);
                        Point bottomLeft = new Point();
                        aChar.setBottomLeft(bottomLeft);
                        bottomLeft.x = topLeft.x;
                        bottomLeft.y = (int) charTop;
                        Point topRight = new Point();
                        aChar.setTopRight(topRight);
                        topRight.x = (int) charWidth;
                        topRight.y = topLeft.y;
                        Point bottomRight = new Point();
                        aChar.setBottomRight(bottomRight);
                        bottomRight.x = topRight.x;
                        bottomRight.y = bottomLeft.y;
                        lineCount++;
                        aChar.setIndex(lineCount);
                        start = charWidth;
                    }
                }

                if (titleCount == this.currentPage.fontSize - 1) {
                    top2 += titleLineSpacing;
                } else {
                    top2 += titleParaSpacing;
                }
                titleCount++;
            }


            // Body lines start right after the title lines.
            count = this.currentPage.fontSize;
            int contentLength = 0;
            //绘制内容
            while (count < this.currentPage.words.size()) {
                String str = this.currentPage.words.get(count);
                contentLength += str.length();

                // 当前行在本章中的字符偏移，用于定位朗读段落
                int rawIndex;
                // The chapter offset of the end of this line decides the highlight. On page 0 it
                // is the title length plus the body so far; on later pages it is the previous
                // page's end offset plus the body so far, for example 580 + 40 = 620.
                if (currentPage.page == 0) {
                    rawIndex = contentLength + length;
                } else {
                    rawIndex = currentChapter.getPageOffset(currentPage.page - 1) + contentLength;
                }
                boolean between2 = ReadAloudService.running.booleanValue() && readAloudIndex == currentChapter.getParagraphIndex(rawIndex);
                int between2TextColor = between2 ? context.getResources().getColor(2131100865) : textColor;
                contentTextPaint.setColor(between2TextColor);
                // Only StaticLayout mode justifies, and only lines that are not a paragraph's last
                // line.
                if (!settings.isSimpleLayout()) {
                    StaticLayout measureMeasure = new StaticLayout(str, contentTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                    float lineWidth = Layout.getDesiredWidth(str, measureMeasure.getLineStart(0), measureMeasure.getLineEnd(0), contentTextPaint);
                    if (isPlainLine(str)) {
                        // drawJustifiedLine replaces the ShowLine at index count, so the
                        // rectangles below use the widened widths.
                        drawJustifiedLine(canvas, str, lineWidth, contentTextPaint, top2, count, currentPage.lines);
                    } else {
                        canvas.drawText(str, LeftMargin, top2, contentTextPaint);
                    }
                } else {
                    canvas.drawText(str, LeftMargin, top2, contentTextPaint);
                }

                float charLeft = LeftMargin;
                // Indent characters have no entries in the ShowLine, so the first stored character
                // starts after the indent width.
                if (startsWithIndent(str)) {
                    charLeft += Layout.getDesiredWidth(paragraphIndent, contentTextPaint);
                }
                float charTop = top2 + contentTextPaint.getFontMetrics().descent;
                float lineHeight = Math.abs(tp.ascent) + Math.abs(tp.descent);
                List<ShowLine> mBatLineList = currentPage.lines;
                if (null != mBatLineList) {
                    List<ShowChar> chars = mBatLineList.get(count).getChars();
                    for (ShowChar aChar : chars) {
                        float charWidth = aChar.getCharWidth();
                        charWidth = charWidth + charLeft;
                        Point topLeft = new Point();
                        aChar.setTopLeft(topLeft);
                        topLeft.x = (int) charLeft;
                        topLeft.y = (int) (charTop - lineHeight);
                        Point bottomLeft = new Point();
                        aChar.setBottomLeft(bottomLeft);
                        bottomLeft.x = topLeft.x;
                        bottomLeft.y = (int) charTop;
                        Point topRight = new Point();
                        aChar.setTopRight(topRight);
                        topRight.x = (int) charWidth;
                        topRight.y = topLeft.y;
                        Point bottomRight = new Point();
                        aChar.setBottomRight(bottomRight);
                        bottomRight.x = topRight.x;
                        bottomRight.y = bottomLeft.y;
                        lineCount++;
                        aChar.setIndex(lineCount);
                        charLeft = charWidth;
                    }
                }
                // A line ending in a newline ends its paragraph and takes the larger paragraph
                // gap.
                if (str.endsWith("\n")) {
                    top2 = top2 + lineSpacing;
                } else {
                    top2 = top2 + paraSpacing;
                }
                count++;
            }

            LogUtils.d("drawContent content draw over. top=" + top2 + " height=" + contentHeight + " - " + this.currentPage.charSpacing + "/" + this.currentPage.lineSpacing);

            // On pages that report items, the ad image and both buttons are drawn when their
            // switches allow.
            if (SystemConfig.getInstance().getConfig().isNativeAd() && currentPage.hasItems()) {
                drawAdPage(canvas);
                if (SystemConfig.getInstance().getConfig().isPaySwitch() && !DataUtils.INSTANCE.getUserIsVip()) {
                    drawPayButton(canvas);
                }
                if (SystemConfig.getInstance().getConfig().isRewardAd()) {
                    drawRewardAd(canvas);
                }
            }

            // The reward button needs more than 50dp of free space. Otherwise its rectangle is
            // cleared, except on ad pages, where the block above may have just set it.
            if (SystemConfig.getInstance().getConfig().isRewardAd()) {
                if (currentPage.charSpacing > ScreenUtils.dp2px(50)) {
                    drawRewardAd(canvas);
                } else {
                    if (!currentPage.isManual()) {
                        rewardAdRect = null;
                    }
                }
            } else {
               rewardAdRect = null;
            }

            //绘制付费广告按钮
            if (currentPage.charSpacing > ScreenUtils.dp2px(50)) {
                if (SystemConfig.getInstance().getConfig().isPaySwitch() && !DataUtils.INSTANCE.getUserIsVip()) {
                    drawPayButton(canvas);
                }
            } else {
                if (!currentPage.isManual()) {
                    payButtonRect = null;
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * 绘制原生广告
     */
    public final void drawAdPage(Canvas canvas) {
        // Draws a placeholder drawable centred in the view height plus 50dp, then the current ad
        // bitmap scaled to the size AdsInitializer reports. The ad's top and left are stored in
        // the page's wordCount and charCount fields.
        Bitmap bitmap = ReadActivity.adBitmap;
        Bitmap logoBitmap = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.ic_native_bg));
        canvas.drawBitmap(logoBitmap, (int) ((ScreenUtils.getScreenWidth() - logoBitmap.getWidth()) * 0.5), (int) ((viewHeight + SizeUtils.dp2px(50) - logoBitmap.getHeight()) * 0.5), null);
        if (bitmap != null) {
            int adWidth = AdsInitializer.getInstance().getContentWidth(currentPage.getSizeName());
            int adHeight = AdsInitializer.getInstance().getAdWidth(currentPage.getSizeName());
            int left = (int) ((ScreenUtils.getScreenWidth() - adWidth) * 0.5);
            int top = (int) ((viewHeight + SizeUtils.dp2px(50) - adHeight) * 0.5);
            Bitmap newBitmap = scaleBitmap(bitmap, adWidth, adHeight);
            currentPage.wordCount = top;
            currentPage.charCount = left;
            canvas.drawBitmap(newBitmap, left, top, null);
        } else {
            NLog.e("drawAdPage bitmap为空了。。。=" + currentPage.getPage());
        }
    }

    /**
     * Scales by separate factors on each axis, so 300x250 drawn at 600x500 scales by 2 and 2. A
     * new bitmap is created on each call.
     */
    public Bitmap scaleBitmap(Bitmap originalBitmap, int newWidth, int newHeight) {
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;

            // 创建一个矩阵，用于缩放
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);

            // 创建新的缩放后的位图
            return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 绘制奖励广告按钮
     */
    public final void drawRewardAd(Canvas canvas) {
        String payText = ActivityUtils.getTopActivity().getString(R.string.look_reward_tip);
        Paint.FontMetrics fontMetrics = contentTextPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float textWidth = contentTextPaint.measureText(payText);
        float padding2 = 50.0f;
        float right = 100.0f + textWidth;
        LogUtils.d("drawContent content draw over. textHeight " + textHeight);
        float buttonHeight = textHeight + 40.0f;
        RectF rewardAdRect = new RectF(padding2, (float) contentHeight - buttonHeight, padding2 + right, (float) contentHeight);
        this.rewardAdRect = rewardAdRect;
        float cx = buttonHeight / 2.0f;
        canvas.drawRoundRect(rewardAdRect, cx, cx, this.buttonPaint);
        RectF rewardAdRect1 = this.rewardAdRect;
        float top = rewardAdRect1.top;
        // Centres the text both ways: horizontally within the pill, and vertically from the pill's
        // middle using the font height.
        canvas.drawText(payText, ((right - textWidth) / 2.0f) + padding2, (top + (rewardAdRect1.bottom - top) / 2.0f) + (textHeight / 2.0f) - fontMetrics.bottom, contentTextPaint);
    }

    /**
     * 绘制付费按钮
     */
    public final void drawPayButton(Canvas canvas) {
        boolean isReward = SystemConfig.getInstance().getConfig().isRewardAd();
        String payText = ActivityUtils.getTopActivity().getString(R.string.vip_tip);
        Paint.FontMetrics fontMetrics = payTextPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float textWidth = payTextPaint.measureText(payText);
        float right = 100.0f + textWidth;
        LogUtils.d("drawContent content draw over. textHeight " + textHeight);
        float left = isReward ? (float) viewWidth - right - 50.0f : ((((float) viewWidth) / 2.0f) - (right / 2.0f));
        RectF rewardAdRect = new RectF(left, (float) contentHeight - (textHeight + 40.0f), isReward ? (float) (viewWidth - 50) : ((((float) viewWidth) / 2.0f) + (right / 2.0f)), (float) contentHeight);
        this.payButtonRect = rewardAdRect;
        RectF rewardAdRect1 = this.payButtonRect;
        float top = rewardAdRect1.top;
        float startX = isReward ? ((float) viewWidth) - right : ((((float) viewWidth) - textWidth) / 2.0f);
        canvas.drawText(payText, startX, (top + (rewardAdRect1.bottom - top) / 2.0f) + (textHeight / 2.0f) - fontMetrics.bottom, payTextPaint);
    }

    public RectF getRewardAdRect() {
        return rewardAdRect;
    }

    public RectF getPayButtonRect() {
        return payButtonRect;
    }

    /**
     * Draws the indent as one piece and drops the first indent-count characters. The remaining
     * characters are spread so the line fills the text width. For example, 1000px available, 970px
     * measured and 31 characters give a 1px gap after each character. Every stored width is the
     * glyph width plus that gap, and the new ShowLine replaces the line at position.
     */
    public final void drawJustifiedLine(Canvas canvas, String line, float textWidth, TextPaint textPaint, float y, int position, List<ShowLine> mLines) {
        float start = LeftMargin;
        if (startsWithIndent(line)) {
            canvas.drawText(paragraphIndent, start, y, textPaint);
            start += Layout.getDesiredWidth(paragraphIndent, textPaint);
            line = line.substring(settings.getIndentCount());
        }
        int space = line.length() - 1;
        ShowLine showLine = new ShowLine();
        showLine.setChars(new ArrayList<>());
        // 把剩余宽度平均分配到每个字之间
        float extraWidth = (viewWidth - (LeftMargin + RightMargin) - textWidth) / space;
        for (int index = 0; index < line.length(); index++) {
            char ch = line.charAt(index);
            String letter = String.valueOf(ch);
            float charWidth = Layout.getDesiredWidth(letter, textPaint);
            canvas.drawText(letter, start, y, textPaint);
            ShowChar showChar = new ShowChar();
            showChar.setCharacter(ch);
            if (index == 0) {
                showChar.setCharWidth(charWidth + (extraWidth / 2.0f));
            }
            if (index == space) {
                showChar.setCharWidth(charWidth + (extraWidth / 2.0f));
            }
            showChar.setCharWidth(charWidth + extraWidth);
            showLine.getChars().add(showChar);
            start += (charWidth + extraWidth);
        }
        if (null != mLines) {
            mLines.set(position, showLine);
        }
    }

    /**
     * Wraps the message with StaticLayout at textWidth and centres each line horizontally. The
     * block is centred vertically using the body line height, and base shifts it upward. startTop
     * is the baseline of the first line.
     */
    public final void drawCenteredText(Canvas canvas, String message, float base) {
        float lineHeight = paragraphSpacing + contentTextPaint.getTextSize();
        StaticLayout measureMeasure = new StaticLayout(message, contentTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
        List<String> lines = new ArrayList<String>();
        for (int i = 0; i < measureMeasure.getLineCount(); i++) {
            lines.add(message.substring(measureMeasure.getLineStart(i), measureMeasure.getLineEnd(i)));
        }
        float totalHeight = lineHeight * lines.size();
        float startTop = ((((float) viewHeight) - totalHeight) / 2.0f) - base;
        for (String line : lines) {
            float measureWidth = contentTextPaint.measureText(line);
            canvas.drawText(line, (((float) viewWidth) - measureWidth) / 2.0f, startTop, contentTextPaint);
            startTop += lineHeight;
        }
    }

}

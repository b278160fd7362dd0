package com.minolor.main.ui.read.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolor.main.data.entities.Book;
import com.minolor.main.data.enums.ReadPageAnimateMode;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.read.viewmodel.ReadViewModel;

import settings.ReadSettings;

/**
 * The reader's page. PageLoader lays the pages out and draws them onto this view's bitmaps
 * (drawPage draws the background onto getBgBitmap and the text onto the bitmap it is given); the
 * view shows them and turns them by touch with the animation of the page mode.
 *
 * A turn keeps the page being left in prevBitmap and draws the new page into pageBitmap. The
 * animation then runs from the old page (progress 0) to the new one (progress 1). A turn the
 * finger takes back is undone in PageLoader at once (pageCancel) and played as the opposite
 * turn, so every animation ends on the page PageLoader holds.
 */
public class PageView extends View {

    /**
     * Events of the page for the reading screen.
     */
    public interface TouchListener {
        /** A tap on the page; false when the tap is used up (for instance it closed a menu). */
        boolean onTouch();

        /** A tap in the middle of the page. */
        void center();

        void prePage();

        void nextPage();

        /** The finger took a turn back. */
        void cancel();

        /** A turn by touch begins. */
        void onTurnStart();

        /** A turn ended; fromAuto when it was not started by touch. */
        void onTurnEnd(boolean fromAuto);

        void onAnimRunning(boolean isCancel, boolean isNext);

        void onAnimFinish(boolean isCancel, boolean isNext);

        /** A tap on the reward ad button PageLoader draws. */
        void onRewardClick();

        /** A tap on the pay button PageLoader draws. */
        void onVipClick();
    }

    public enum SelectMode {
        Normal
    }

    public static final int ANIM_DURATION = 300;

    public int viewWidth;
    public int viewHeight;
    public boolean prepared;
    public boolean sized;
    public Bitmap pageBitmap;
    public Bitmap prevBitmap;
    public Bitmap bgBitmap;
    public PageLoader pageLoader;
    public ReadPageAnimateMode pageMode = ReadPageAnimateMode.COVER;
    public int bgColor = 0xFFFFFFFF;
    public TouchListener touchListener;
    public SelectMode selectMode = SelectMode.Normal;
    public final PageAnimation pageAnim = new PageAnimation();

    public PageView(@NonNull Context context) {
        super(context);
    }

    public PageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the page loader for the book and lays it out once the view has its size.
     */
    public PageLoader initPageLoader(Book book, ReadSettings settings, ReadViewModel viewModel) {
        if (pageLoader != null) {
            return pageLoader;
        }
        pageLoader = new ChapterPreloader(this, book, settings, viewModel);
        pageLoader.init();
        if (prepared) {
            pageLoader.prepareDisplay(viewWidth, viewHeight, 0);
        }
        return pageLoader;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        pageAnim.finish();
        viewWidth = w;
        viewHeight = h;
        pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        prevBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bgBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        prepared = true;
        if (canDraw()) {
            pageLoader.prepareDisplay(w, h, sized ? 1 : 0);
        }
        sized = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        pageAnim.stop();
        super.onDetachedFromWindow();
    }

    public final boolean canDraw() {
        return prepared && pageLoader != null && !pageLoader.isDestroyed();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isReady() {
        return prepared && pageLoader != null && pageLoader.isReady;
    }

    /** A turn is under way, by finger or animation. */
    public boolean isMoving() {
        return pageAnim.isTurning();
    }

    public boolean isAnimating() {
        return pageAnim.isSettling();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public PageAnimation getPageAnim() {
        return pageAnim;
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    public void clearSelection() {
        selectMode = SelectMode.Normal;
        invalidate();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    /**
     * A running turn is ended before the mode changes.
     */
    public void setPageMode(ReadPageAnimateMode mode) {
        pageAnim.finish();
        pageMode = mode;
        invalidate();
    }

    /**
     * The bitmap PageLoader draws the background and header onto: in scroll mode a bitmap of its
     * own, under the scrolling text; otherwise the page itself.
     */
    public Bitmap getBgBitmap() {
        return pageMode == ReadPageAnimateMode.SCROLL ? bgBitmap : pageBitmap;
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Draws the current page again; isUpdate redraws only the background and header. Calls from
     * other threads are posted to the main thread.
     */
    public void postRefresh(int reason, boolean isUpdate) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> postRefresh(reason, isUpdate));
            return;
        }
        if (canDraw()) {
            pageLoader.drawPage(pageBitmap, isUpdate);
        }
    }

    /**
     * PageLoader has moved to another page: 1 and 2 back (2 into the previous chapter), 3 and 4
     * forward (4 into the next chapter). The move is animated.
     */
    public void animatePage(int reason) {
        if (canDraw()) {
            pageAnim.onPageMoved(reason >= 3);
        }
    }

    /**
     * Restarts the auto-page animation: the running one ends on its page.
     */
    public void resetAutoTurn() {
        if (pageAnim.isSettling() && pageAnim.fromAuto) {
            pageAnim.finish();
        }
    }

    /**
     * Keeps a copy of the page shown (or, with previous, of the page being left) in ReadActivity's
     * page snapshot 1 or 2.
     */
    public void saveBitmap(int slot, boolean previous) {
        Bitmap source = previous ? prevBitmap : pageBitmap;
        if (source == null) {
            return;
        }
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, false);
        if (slot == 1) {
            ReadActivity.cachedBitmapA = copy;
        } else {
            ReadActivity.cachedBitmapB = copy;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDraw()) {
            return true;
        }
        pageAnim.handleTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (!prepared) {
            return;
        }
        if (pageMode == ReadPageAnimateMode.SCROLL) {
            canvas.drawBitmap(bgBitmap, 0, 0, null);
            pageAnim.drawScroll(canvas);
        } else if (pageAnim.isTurning()) {
            pageAnim.draw(canvas);
        } else {
            canvas.drawBitmap(pageBitmap, 0, 0, null);
        }
    }

    /**
     * Turns the pages: follows the finger, tells taps apart, runs the animations and draws them.
     * Touch handling works on the event's position only, so an event handed in twice (the reading
     * screen passes drags on while its menus are open) does no harm.
     */
    public class PageAnimation {
        private static final int IDLE = 0;
        private static final int PRESSED = 1;
        private static final int DRAGGING = 2;
        private static final int SETTLING = 3;

        public int state = IDLE;
        public float downX;
        public float downY;
        public float lastX;
        public float lastY;
        public float lastDelta;
        public boolean moved;
        public boolean noTurn;
        public boolean touchTurnStarting;
        /** Direction the animation is drawn in. */
        public boolean turnNext;
        /** Direction of the turn as it was started. */
        public boolean originalNext;
        public boolean cancelled;
        public boolean fromAuto;
        public ReadPageAnimateMode drawMode = ReadPageAnimateMode.COVER;
        public float progress;
        public ValueAnimator animator;
        private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint tintPaint = new Paint();
        private final GradientDrawable shadowRight = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x66000000, 0x00000000});
        private final GradientDrawable shadowLeft = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{0x66000000, 0x00000000});
        private final GradientDrawable shadowDown = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x66000000, 0x00000000});

        public boolean isTurning() {
            return state == DRAGGING || state == SETTLING;
        }

        public boolean isSettling() {
            return state == SETTLING;
        }

        public boolean handleTouchEvent(MotionEvent event) {
            if (!canDraw()) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (state != PRESSED || x != downX || y != downY) {
                        finish();
                        downX = x;
                        downY = y;
                        lastX = x;
                        lastY = y;
                        lastDelta = 0;
                        moved = false;
                        noTurn = false;
                        state = PRESSED;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (state == PRESSED) {
                        if (!moved) {
                            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                            moved = Math.abs(x - downX) > slop || Math.abs(y - downY) > slop;
                        }
                        float distance = isVertical() ? y - downY : x - downX;
                        if (!moved || noTurn || distance == 0) {
                            return true;
                        }
                        startTurn(distance < 0, false);
                    }
                    if (state == DRAGGING) {
                        float delta = isVertical() ? y - lastY : x - lastX;
                        if (delta != 0) {
                            lastDelta = delta;
                        }
                        lastX = x;
                        lastY = y;
                        float distance = isVertical() ? y - downY : x - downX;
                        float size = isVertical() ? verticalSize() : viewWidth;
                        progress = Math.max(0f, Math.min(1f, (turnNext ? -distance : distance) / size));
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (state == DRAGGING) {
                        release();
                    } else if (state == PRESSED) {
                        state = IDLE;
                        if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                            tap(x, y);
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }

        private boolean isVertical() {
            return pageMode == ReadPageAnimateMode.VERTICAL_COVER || pageMode == ReadPageAnimateMode.SCROLL;
        }

        private float verticalSize() {
            return pageMode == ReadPageAnimateMode.SCROLL ? pageLoader.contentHeight : viewHeight;
        }

        /**
         * Left third and top middle go back, right third and bottom middle go forward, the middle
         * is for the menus. The buttons PageLoader draws come first.
         */
        private void tap(float x, float y) {
            if (touchListener != null && !touchListener.onTouch()) {
                return;
            }
            float pageY = pageMode == ReadPageAnimateMode.SCROLL ? y - contentTop() : y;
            RectF reward = pageLoader.getRewardAdRect();
            if (reward != null && reward.contains(x, pageY)) {
                if (touchListener != null) {
                    touchListener.onRewardClick();
                }
                return;
            }
            RectF pay = pageLoader.getPayButtonRect();
            if (pay != null && pay.contains(x, pageY)) {
                if (touchListener != null) {
                    touchListener.onVipClick();
                }
                return;
            }
            float third = viewWidth / 3f;
            float rowThird = viewHeight / 3f;
            if (x > third && x < 2 * third && y > rowThird && y < 2 * rowThird) {
                if (touchListener != null) {
                    touchListener.center();
                }
                return;
            }
            boolean back = x < third || (x < 2 * third && y < rowThird);
            startTurn(!back, true);
        }

        /**
         * Asks PageLoader for the next or previous page; its animatePage call starts the drag
         * (or, for a tap, the animation).
         */
        private void startTurn(boolean isNext, boolean byTap) {
            if (touchListener != null) {
                touchListener.onTurnStart();
                if (isNext) {
                    touchListener.nextPage();
                } else {
                    touchListener.prePage();
                }
            }
            touchTurnStarting = true;
            boolean turned;
            try {
                turned = isNext ? pageLoader.moveNextPage() : pageLoader.movePrevPage();
            } finally {
                touchTurnStarting = false;
            }
            if (!turned || state != DRAGGING) {
                noTurn = true;
                if (touchListener != null) {
                    touchListener.onTurnEnd(false);
                }
                return;
            }
            if (byTap) {
                settle();
            }
        }

        /**
         * Called through animatePage once PageLoader holds the new page.
         */
        public void onPageMoved(boolean isNext) {
            swapPages();
            if (!touchTurnStarting) {
                // The page was changed by the program (auto page, keys, read aloud): a turn still
                // running is ended first.
                finishTurn();
            }
            pageLoader.drawPage(pageBitmap, false);
            turnNext = isNext;
            originalNext = isNext;
            cancelled = false;
            fromAuto = !touchTurnStarting;
            progress = 0f;
            drawMode = pageMode;
            if (pageMode == ReadPageAnimateMode.AUTO && (!fromAuto || !isNext)) {
                drawMode = ReadPageAnimateMode.COVER;
            }
            state = DRAGGING;
            if (touchListener != null) {
                touchListener.onAnimRunning(false, isNext);
            }
            if (fromAuto) {
                settle();
            }
        }

        private void swapPages() {
            Bitmap page = pageBitmap;
            pageBitmap = prevBitmap;
            prevBitmap = page;
        }

        /**
         * The finger is lifted: the turn goes on, unless the last movement went back, which
         * undoes it.
         */
        private void release() {
            boolean takeBack = turnNext ? lastDelta > 0 : lastDelta < 0;
            if (takeBack) {
                pageLoader.pageCancel();
                swapPages();
                turnNext = !turnNext;
                progress = 1f - progress;
                cancelled = true;
                if (touchListener != null) {
                    touchListener.cancel();
                }
            }
            if (touchListener != null) {
                touchListener.onAnimRunning(cancelled, originalNext);
            }
            settle();
        }

        private void settle() {
            state = SETTLING;
            long duration;
            if (drawMode == ReadPageAnimateMode.NONE) {
                duration = 0;
            } else if (drawMode == ReadPageAnimateMode.AUTO) {
                duration = pageLoader.settings.getAutoPageInterval() * 1000L;
            } else {
                duration = (long) (ANIM_DURATION * (1f - progress));
            }
            if (duration <= 0) {
                onSettled();
                return;
            }
            ValueAnimator settleAnimator = ValueAnimator.ofFloat(progress, 1f);
            settleAnimator.setDuration(duration);
            settleAnimator.setInterpolator(drawMode == ReadPageAnimateMode.AUTO
                    ? new LinearInterpolator() : new DecelerateInterpolator());
            settleAnimator.addUpdateListener(animation -> {
                if (animator == animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            settleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animator == animation) {
                        onSettled();
                    }
                }
            });
            animator = settleAnimator;
            settleAnimator.start();
        }

        private void onSettled() {
            if (!isTurning()) {
                return;
            }
            state = IDLE;
            animator = null;
            progress = 1f;
            invalidate();
            if (touchListener != null && canDraw()) {
                touchListener.onAnimFinish(cancelled, originalNext);
                touchListener.onTurnEnd(fromAuto);
            }
        }

        /**
         * Ends a running turn on its page at once.
         */
        public void finish() {
            finishTurn();
            if (state == PRESSED) {
                state = IDLE;
            }
        }

        private void finishTurn() {
            if (state == SETTLING && animator != null) {
                animator.end();
            }
            if (isTurning()) {
                onSettled();
            }
        }

        /**
         * Drops a running turn without telling anyone (the page is going away).
         */
        public void stop() {
            state = IDLE;
            ValueAnimator running = animator;
            animator = null;
            if (running != null) {
                running.cancel();
            }
        }

        private float contentTop() {
            return pageLoader.viewHeight - pageLoader.getBottomMargin() - pageLoader.contentHeight;
        }

        /**
         * Scroll mode: the text moves up and down between the fixed header and footer.
         */
        public void drawScroll(Canvas canvas) {
            int height = pageLoader.contentHeight;
            if (height <= 0) {
                return;
            }
            float top = contentTop();
            Rect source = new Rect(0, 0, viewWidth, Math.min(height, viewHeight));
            canvas.save();
            canvas.clipRect(0, top, viewWidth, top + height);
            if (isTurning()) {
                float offset = progress * height;
                float sign = turnNext ? -1 : 1;
                canvas.drawBitmap(prevBitmap, source, new RectF(0, top + sign * offset, viewWidth,
                        top + sign * offset + height), null);
                float pageTop = top + sign * offset - sign * height;
                canvas.drawBitmap(pageBitmap, source, new RectF(0, pageTop, viewWidth, pageTop + height), null);
            } else {
                canvas.drawBitmap(pageBitmap, source, new RectF(0, top, viewWidth, top + height), null);
            }
            canvas.restore();
        }

        public void draw(Canvas canvas) {
            int width = viewWidth;
            int height = viewHeight;
            float p = progress;
            int shadow = Math.max(1, width / 30);
            switch (drawMode) {
                case NONE:
                    canvas.drawBitmap(state == DRAGGING ? prevBitmap : pageBitmap, 0, 0, null);
                    break;
                case SLIDE:
                    if (turnNext) {
                        canvas.drawBitmap(prevBitmap, -p * width, 0, null);
                        canvas.drawBitmap(pageBitmap, (1 - p) * width, 0, null);
                    } else {
                        canvas.drawBitmap(prevBitmap, p * width, 0, null);
                        canvas.drawBitmap(pageBitmap, -(1 - p) * width, 0, null);
                    }
                    break;
                case VERTICAL_COVER: {
                    Bitmap under = turnNext ? pageBitmap : prevBitmap;
                    Bitmap over = turnNext ? prevBitmap : pageBitmap;
                    float y = turnNext ? -p * height : -(1 - p) * height;
                    canvas.drawBitmap(under, 0, 0, null);
                    canvas.drawBitmap(over, 0, y, null);
                    shadowDown.setBounds(0, (int) (y + height), width, (int) (y + height) + shadow);
                    shadowDown.draw(canvas);
                    break;
                }
                case SIMULATION:
                    drawFold(canvas, p, shadow);
                    break;
                case AUTO: {
                    float line = p * height;
                    canvas.drawBitmap(prevBitmap, 0, 0, null);
                    canvas.save();
                    canvas.clipRect(0, 0, width, line);
                    canvas.drawBitmap(pageBitmap, 0, 0, null);
                    canvas.restore();
                    shadowDown.setBounds(0, (int) line, width, (int) line + shadow);
                    shadowDown.draw(canvas);
                    break;
                }
                case COVER:
                default: {
                    Bitmap under = turnNext ? pageBitmap : prevBitmap;
                    Bitmap over = turnNext ? prevBitmap : pageBitmap;
                    float x = turnNext ? -p * width : -(1 - p) * width;
                    canvas.drawBitmap(under, 0, 0, null);
                    canvas.drawBitmap(over, x, 0, null);
                    shadowRight.setBounds((int) (x + width), 0, (int) (x + width) + shadow, height);
                    shadowRight.draw(canvas);
                    break;
                }
            }
        }

        /**
         * Simulation: the turning page folds along a vertical line. Its edge lies at edge, the
         * fold halfway between the edge and the page's right side; the part past the fold lies
         * turned over (mirrored, paler) between the edge and the fold, and the page beneath
         * shows to the right of the fold.
         */
        private void drawFold(Canvas canvas, float p, int shadow) {
            int width = viewWidth;
            int height = viewHeight;
            Bitmap turning = turnNext ? prevBitmap : pageBitmap;
            Bitmap beneath = turnNext ? pageBitmap : prevBitmap;
            float edge = turnNext ? width - 2f * width * p : -width + 2f * width * p;
            float fold = (edge + width) / 2f;
            canvas.drawBitmap(beneath, 0, 0, null);
            shadowRight.setBounds((int) fold, 0, (int) fold + shadow, height);
            shadowRight.draw(canvas);

            canvas.save();
            canvas.clipRect(0, 0, fold, height);
            canvas.drawBitmap(turning, 0, 0, null);
            canvas.restore();

            canvas.save();
            canvas.clipRect(Math.max(edge, 0), 0, fold, height);
            canvas.save();
            canvas.scale(-1, 1, fold, 0);
            canvas.drawBitmap(turning, 0, 0, backPaint);
            canvas.restore();
            tintPaint.setColor((bgColor & 0x00FFFFFF) | 0xB0000000);
            canvas.drawRect(edge, 0, fold, height, tintPaint);
            canvas.restore();
            shadowLeft.setBounds((int) edge - shadow, 0, (int) edge, height);
            shadowLeft.draw(canvas);
        }
    }
}

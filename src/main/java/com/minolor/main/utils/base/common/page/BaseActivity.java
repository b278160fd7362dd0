/*
 * Base activity that sets up the status bar, portrait orientation and global activity tracking,
 * then hands page setup to the subclass through createInit. It registers the shared
 * NetworkStateManager as a lifecycle observer, counts started activities in ActivityManage, and
 * disposes any Rx subscriptions gathered through addDisposable when destroyed. It also hides the
 * soft keyboard on touches outside the focused EditText, scales resources against a fixed design
 * size, and offers helpers that render a view to a bitmap or measure a view's natural height.
 */
package com.minolor.main.utils.base.common.page;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.minolor.main.utils.AdaptScreenUtils;
import com.minolor.main.utils.BarUtils;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.ScreenUtils;
import com.minolor.main.utils.base.common.manager.ActivityManage;
import com.minolor.main.utils.base.common.manager.NetworkStateManager;
import com.minolor.main.utils.data.DataUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {
    public CompositeDisposable mDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //状态栏设置
        BarUtils.setStatusBarColor(this, 0);
        // Bar and orientation setup runs before super.onCreate, so the window is configured before
        // any content is set.
        BarUtils.setStatusBarLightMode(this, true);
        ScreenUtils.setPortrait(this);
        super.onCreate(savedInstanceState);
        ActivityManage.addActivity(this);//加入到全局
        // An exception from the subclass's createInit is logged and not rethrown, so the activity
        // still finishes creating.
        try {
            createInit();
        } catch (Exception e) {
            NLog.e(e);
        }
        // The observer is added after createInit; the lifecycle then delivers the later onResume
        // and onPause, which register and unregister the network receiver.
        getLifecycle().addObserver(NetworkStateManager.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManage.removeActivity(this);//从全局中移除
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Raised in onStart and lowered in onStop, so the count holds the number of started
        // activities, not resumed ones.
        ActivityManage.mResumeActivityCount++;
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityManage.mResumeActivityCount--;
    }

    /**
     * The CompositeDisposable is created only on first use; everything added to it is disposed
     * together in onDestroy.
     */
    public void addDisposable(Disposable disposable) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    // 页面初始化
    public abstract void createInit();

    /**
     * 点击空白区域隐藏键盘.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only a finger-down event is checked, so one tap triggers at most one hide request.
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // True when the focused view is an EditText and the touch falls outside its screen
            // rectangle. Example: an EditText at left 100, top 200, 300 wide and 50 high gives
            // right 400 and bottom 250; a touch at (50, 220) is outside, so the keyboard hides.
            // Edges count as outside because the comparisons are strict.
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup of the activity goes through here: 360 is passed to adaptWidth in
        // portrait, and 640 to adaptHeight otherwise.
        if (ScreenUtils.isPortrait()) {
            return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
        }
        return AdaptScreenUtils.adaptHeight(super.getResources(), 640);
    }

    public Boolean isLogin() {
        return DataUtils.INSTANCE.isLogin();
    }


    public Bitmap getBitmap(View v, int width, int height) {
        try {

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            Log.e("测试", "screenWidth: " + screenWidth + "   screenHeight: " + screenHeight);

            // AT_MOST specs let the view size itself up to the screen size without going past it.
            int displayWidth = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
            int displayHeight = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST);

            Log.e("测试", "widthSpec: " + displayWidth + "   heightSpec: " + displayHeight);

            v.measure(displayWidth, displayHeight);
            // 得到测量的宽高
            int measuredWidth = v.getMeasuredWidth();
            int measuredHeight = v.getMeasuredHeight();
            Log.e("测试", "getX: " + v.getX() + " getY:" + v.getY() + "measuredWidth: " + measuredWidth + "   measuredHeight: " + measuredHeight);
            v.layout(0, 0, measuredWidth, measuredHeight);// 相当于重新定位View的位置
            Log.e("测试", "width: " + width + "   height: " + height);
            // The view is laid out at its measured size but drawn into a width by height bitmap,
            // so content beyond those bounds is clipped and unused area stays transparent.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height);
        } catch (Exception e) {
        }
        // Any failure, including IllegalArgumentException from createBitmap when width or height
        // is zero or less, yields null.
        return null;
    }

    // 未显示的界面高度
    public int unDisplayViewHeight(View view) {
        // UNSPECIFIED lets the view report its full wanted height with no parent limit, so it
        // works for views not yet shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}

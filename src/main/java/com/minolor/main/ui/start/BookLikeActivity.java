/*
 * Shows a reading-preference choice and then hands off to MainActivity. Each button handler and
 * the back key go through saveChoiceAndEnter. It stores "like", "male" or "female" under
 * "book_like", starts MainActivity with a "first_open_app" extra, and finishes this screen.
 * initView writes "first_open_app" to preferences as soon as the view is set up, and
 * NewStartActivity checks that key to skip this screen on later launches.
 */
package com.minolor.main.ui.start;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.app.model.SplashViewModel;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityBookLikeBinding;

public class BookLikeActivity extends BaseStatusBarActivity<ActivityBookLikeBinding, SplashViewModel> {
    @Override
    public int getStatusBarColor() {
        return R.color.color_F5F5F7;
    }

    /**
     * The preference is written before MainActivity is started, so the choice is already stored
     * when that screen opens; finish() is skipped if the activity is already finishing.
     */
    public void saveChoiceAndEnter(String value) {
        SPUtils.getInstance().put("book_like", value);

        Bundle bundle = new Bundle();
        bundle.putString("first_open_app", "first");

        ActivityUtils.startActivity(bundle, MainActivity.class);

        if (!isFinishing()){
            finish();
        }
    }

    @Override
    public void initObserver() {
    }

    public void onBookLike(View view) {
        saveChoiceAndEnter("like");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press counts as the default "like" choice, and super.onKeyDown still runs
        // afterwards with the same key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveChoiceAndEnter("like");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        // Because this key is set when the screen is shown rather than when a choice is made,
        // leaving the screen any other way still routes later launches straight to MainActivity.
        SPUtils.getInstance().put("first_open_app", "like");
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_like;
    }

    public void onMaleBookLike(View view) {
        saveChoiceAndEnter("male");
    }

    public void onFeMaleBookLike(View view) {
        saveChoiceAndEnter("female");
    }
}

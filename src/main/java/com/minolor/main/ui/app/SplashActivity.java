/*
 * Splash screen with two test entry buttons: one opens the start screen, the other opens the
 * reading screen with the book of id "1" passed as JSON. During data setup it asks the view model
 * to insert a test book, and it logs the advertising ID on a background thread.
 */
package com.minolor.main.ui.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.minolor.main.application.App;
import com.minolor.main.data.repository.BookRepository;
import com.minolor.main.ui.app.model.SplashViewModel;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.start.NewStartActivity;
import com.minolor.main.utils.JsonHelper;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.solvolix.main.databinding.ActivitySplashBinding;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.solvolix.main.R;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseStatusBarActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public void initViewModelAndVariable() {
        super.initViewModelAndVariable();
        // Placed after the base setup call so the layout can bind to the view model.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The second button looks up book id "1", which this insert is expected to make available.
        mViewModel.insertTestBook();
    }

    @Override
    public void initListener() {
        mBinding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Splash", "点击调换");
                Intent intent = new Intent(v.getContext(), NewStartActivity.class);
                startActivity(intent);
            }
        });
        mBinding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Splash", "点击调换");
                Intent intent = new Intent(v.getContext(), ReadActivity.class);
                // The book found for id "1" is serialized to JSON and passed under the "book"
                // extra.
                intent.putExtra("book", JsonHelper.beanToJson(BookRepository.getInstance().findBookByBookId("1")));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initLogicProcess() {
    }

    @Override
    public void initObserver() {
        // The advertising ID call blocks and may not run on the main thread, so it is handed to
        // newThread.
        App.getApplication().newThread(this::showGoogleAdInfo);
    }

    private void showGoogleAdInfo() {
        // Any failure, including a missing Play services connection, is only logged and does not
        // affect the splash screen.
        new AdvertisingIdClient(this);
        try {
            NLog.e("google 广告信息: " + AdvertisingIdClient.getAdvertisingIdInfo(this).toString());
        } catch (Exception e) {
            NLog.e("错误日志"+ Log.getStackTraceString(e));
        }
    }
}

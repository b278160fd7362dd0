/*
 * Shows a policy page in a WebView under a toolbar titled with the user-agreement string. initView
 * installs a plain WebViewClient and loads the address returned by ServerAddress.route. The Back
 * key first steps through the WebView's history before leaving the page.
 */
package com.minolor.main.ui.mine.set;

import android.view.View;
import android.webkit.WebViewClient;

import com.minolor.main.ui.mine.MineViewModel;
import com.minolor.main.utils.base.common.page.BaseStatusBarActivity;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityWebBinding;

import app.config.ServerAddress;

/**
 * 用户协议
 */
public class WebActivity extends BaseStatusBarActivity<ActivityWebBinding, MineViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.set_user_permit);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // A default WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(ServerAddress.route("https://policy.example/privacypolice.html"));
    }

    @Override
    public void initObserver() {

    }

    @Override
    public int getStatusBarColor() {
        return com.minolor.main.R.color.qg_app_bg;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.qg_text_1;
    }

    @Override
    public View getTopView() {
        return mBinding.appBar;
    }

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    @Override
    public void onBackPressed() {
        // After following one link, the first Back returns to the policy page and the second
        // closes the activity.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

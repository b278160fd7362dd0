/*
 * Sells in-app VIP products through the Google Play Billing client and records each completed
 * purchase with the app's server. Tapping a row needs a login through the Firebase UI sign-in
 * contract. It then queries the product's details, launches the billing flow and receives the
 * outcome in purchasesUpdatedListener. Completed purchases are consumed and passed to saveOrder,
 * which signs the order fields with an MD5 token and posts them; the server reply triggers
 * refreshVipInfo to reload the list. selectedIndex, set on each tap, tells the later callbacks
 * which row was bought. queryPurchases reprocesses owned purchases whenever billing connects or
 * the activity resumes.
 */
package com.minolor.main.ui.pay.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.minolor.main.application.App;
import com.minolor.main.data.bean.DataInfo;
import com.minolor.main.data.bean.OrderInfo;
import com.minolor.main.data.bean.VipPaySettingBean;
import com.minolor.main.ui.adapter.VipPayListAdapter;
import com.minolor.main.ui.mine.MineViewModel;
import com.minolor.main.ui.mine.set.FeedBackActivity;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.LoginUtil;
import com.norbevik.utils.Md5;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityPayMainBinding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiRepository;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * List screen whose rows are VipPaySettingBean items held in mList and drawn by mAdapter from
 * BaseRVActivity; it is also the callback that receives the sign-in launcher's result in
 * onActivityResult.
 */
public class VipPayActivity extends BaseRVActivity<VipPaySettingBean, ActivityPayMainBinding, MineViewModel> implements ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {
    //请注意，要使用setup中的登录相关的API，您必须传入一个ActivityResultLauncher。
    public ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new FirebaseAuthUIActivityResultContract(), this);
    /**
     * Position in mList of the last tapped row; buySelectedProduct and purchasesUpdatedListener
     * read it later, so it must be set before a purchase starts and stays meaningful only while
     * mList keeps that row at that position.
     */
    public int selectedIndex;
    /**
     * Span that makes part of the tip text a link to FeedBackActivity; updateDrawState gives it
     * the accent color and an underline each time it is drawn.
     */
    public ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            // 处理点击事件的逻辑
            ActivityUtils.startActivity(FeedBackActivity.class);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 设置文本颜色
            ds.setColor(ContextCompat.getColor(VipPayActivity.this, R.color.color7C49F9));
            // 设置下划线
            ds.setUnderlineText(true);
        }
    };

    @Override
    public void initView() {
        super.initView();

        // 初始化BillingClient
        initBillingClient();

        // The same fixed range, characters 102 to 106, gets a color, an underline and the click
        // span, so the tip string resource must be at least 106 characters long or setSpan throws.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(getString(R.string.vip_pay_tip));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color7C49F9));
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the styled
        // part.
        spanStr.setSpan(colorSpan, 102, 106, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanStr.setSpan(underlineSpan, 102, 106, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan, 102, 106, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the TextView to clickableSpan.onClick; without it the
        // span is only drawn and does nothing when tapped.
        mBinding.signAdTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.signAdTip.setText(spanStr);


        // Rows come only from loadData and refreshVipList, so pull-to-refresh and load-more are
        // turned off.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * Maps a row id to its Play product id through DataUtils; the same mapping feeds both event
     * reports and the product query.
     */
    public String productIdFor(int id) {
        return DataUtils.INSTANCE.getProductId(id);
    }

    /**
     * Registered on the BillingClient, this receives the outcome of every launched billing flow.
     * The bought row is taken from mList at selectedIndex, not from the purchase itself.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

            int curId = mList.get(selectedIndex).getId();

            logPurchase("onPurchasesUpdated==>billingResult:" + GsonUtil.toJsonString(billingResult));
            logPurchase("onPurchasesUpdated==>purchases:" + GsonUtil.toJsonString(list));

            // A null purchase list is treated as a failure whatever the response code, reported
            // with event "4" and a failure toast.
            if (list == null) {
                reportPurchaseEvent("4", productIdFor(curId), billingResult);

                ToastUtils.show(getString(R.string.pay_fail));
                return;
            }

            // On OK each purchase is consumed first so the in-app product can be bought again.
            // saveOrder runs for the first purchase in PURCHASED state and the method returns
            // right after it, so later purchases in the same list are consumed but not saved here.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {//交易完成
                reportPurchaseEvent("3", productIdFor(curId), billingResult);

                for (Purchase purchase : list) {

                    consumePurchase(purchase);

                    logPurchase("onPurchasesUpdated==>getPurchaseToken:" + purchase.getPurchaseToken());
                    logPurchase("onPurchasesUpdated==>getSignature:" + purchase.getSignature());

                    // Only when row id 1 returns a purchase in UNSPECIFIED_STATE is a preference
                    // flag stored and the first adapter row removed.
                    if (curId == 1 && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        SPUtils.getInstance().put("user_is_first_pay", true);

                        mAdapter.removeAt(0);
                    }

                    logPurchase("onPurchasesUpdated==>purchase==isAcknowledged=====:" + !purchase.isAcknowledged());
                    // Both branches call saveOrder for any PURCHASED purchase; the acknowledged
                    // state only changes which log line is written.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {//支付完成并且没有确认
                        logPurchase("onPurchasesUpdated==>purchase====>:" + GsonUtil.toJsonString(purchase.getProducts()));

                        saveOrder(purchase);

                        return;

                    } else {
                        logPurchase("onPurchasesUpdated==>purchase=====:" + GsonUtil.toJsonString(purchase));
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            logPurchase("onPurchasesUpdated==>purchase====>>>:" + GsonUtil.toJsonString(purchase.getProducts()));

                            saveOrder(purchase);

                            return;
                        }
                    }

                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {//用户关闭支付
                // USER_CANCELED reports event "7" with a failure toast; every other non-OK code
                // reports "6" with no toast.
                reportPurchaseEvent("7", productIdFor(curId), billingResult);

                ToastUtils.show(getString(R.string.pay_fail));

            } else {//支付失败
                reportPurchaseEvent("6", productIdFor(curId), billingResult);
            }
        }
    };

    /**
     * All billing logging goes through NLog.e with a fixed prefix, so the messages can be filtered
     * together.
     */
    public final void logPurchase(String msg) {
        NLog.e("测试支付" + msg);
    }

    /**
     * Sends an acknowledge request only for a purchase not yet acknowledged; the asynchronous
     * result goes to handleBuyCodePurchase.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        logPurchase("handleBuyCodePurchase==>purchase=====:" + GsonUtil.toJsonString(purchase));
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> handleBuyCodePurchase(purchase, billingResult));
        }
    }


    /**
     * saveOrder is reached here only when the acknowledge request returned OK; any other result is
     * only logged.
     */
    private void handleBuyCodePurchase(Purchase purchase, BillingResult billingResult) {
        logPurchase("handleBuyCodePurchase==>purchase=====:" + GsonUtil.toJsonString(billingResult));
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            saveOrder(purchase);//确认成功后请求保存订单
        }
    }

    /**
     * Consumes the purchase by its token; the result is only logged. When billingClient is null,
     * as after onDestroy, the request is skipped.
     */
    public final void consumePurchase(@NonNull Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // 处理消费结果
                logPurchase("onConsumeResponse==>billingResult:" + GsonUtil.toJsonString(billingResult));
                logPurchase("onConsumeResponse==>purchaseToken:" + GsonUtil.toJsonString(purchaseToken));

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    logPurchase("onConsumeResponse==>getPurchaseToken:" + purchase.getPurchaseToken());
                    logPurchase("onConsumeResponse==>getSignature:" + purchase.getSignature());
                }
            }
        };

        if (billingClient != null) {

            billingClient.consumeAsync(consumeParams, consumeListener);
        }

    }

    /**
     * 处理商品详细信息查询结果，有商品时发起购买
     *
     * @param productId
     * @param billingResult
     * @param list
     */
    private void onProductDetailsResult(String productId, BillingResult billingResult, List<ProductDetails> list) {

        logPurchase("onProductDetailsResponse==>billingResult:" + GsonUtil.toJsonString(billingResult));
        logPurchase("onProductDetailsResponse==>商品详细信息==>:" + GsonUtil.toJsonString(list));

        // Only the first ProductDetails is used, since exactly one product id was queried. The
        // flow is launched on this activity and its outcome arrives in purchasesUpdatedListener,
        // not here. Event "1" is reported right after launch; an empty or null list reports "2"
        // with the billing result.
        if (list != null && list.size() > 0) {

            logPurchase("onProductDetailsResponse==>商品详细信息:" + GsonUtil.toJsonString(list));
            ProductDetails productDetails = list.get(0);

            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            billingClient.launchBillingFlow(this, billingFlowParams);

            reportPurchaseEvent("1", productId, null);

        } else {
            reportPurchaseEvent("2", productId, billingResult);

            ToastUtils.show("商品ID无效");
        }


    }

    /**
     * 查询商品详细信息
     */
    public final void launchBillingFlow(String productId) {

        // Purchases are blocked when the "user_vip_is_buy" preference is false; a missing key
        // reads as true, so buying is allowed by default.
        if (!SPUtils.getInstance().getBoolean("user_vip_is_buy", true)) {
            ToastUtils.show(getString(R.string.vip_pay_tip1));

            return;
        }

        // 设置查询商品类型
        String selectedProduct = BillingClient.ProductType.INAPP;

        // Builds a one-product query of type INAPP for the requested id.
        List<QueryProductDetailsParams.Product> queryProductDetailsParamsList = new ArrayList<>();
        queryProductDetailsParamsList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(selectedProduct)
                        .build()
        );

        // 查询商品信息请求参数
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(queryProductDetailsParamsList)
                        .build();


        // 查询商品信息
        if (billingClient != null) {

            // The details arrive asynchronously and onProductDetailsResult launches the flow; with
            // a null billingClient nothing is queried and the user gets no feedback.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {

                //处理产品详细信息
                onProductDetailsResult(productId, billingResult, productDetailsList);

            });
        }

    }

    /**
     * Only row ids 1 to 4 go to billing, each first reported as event "0"; any other id does
     * nothing.
     */
    public final void buySelectedProduct() {
        int curId = mList.get(selectedIndex).getId();


        if (curId == 1 || curId == 2 || curId == 3 || curId == 4) {

            reportPurchaseEvent("0", productIdFor(curId), null);

            launchBillingFlow(productIdFor(curId));
        }
    }

    /**
     * 查询已购买的商品
     */
    public final void queryPurchases() {

        if (billingClient != null) {

            billingClient.isReady();

            // Asks Play for INAPP purchases the user still owns. It runs after billing setup and
            // on every onResume, so a purchase whose processing was interrupted, for example by
            // the app closing, is handled again.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()// 设置商品类型
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(), new PurchasesResponseListener() {//普通商品
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    logPurchase("onQueryPurchasesResponse==>billingResult:" + "INAPP查询订单" + GsonUtil.toJsonString(billingResult));
                    logPurchase("onQueryPurchasesResponse==>purchases:" + "INAPP查询订单" + GsonUtil.toJsonString(list));

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (list != null && list.size() > 0) {

                            for (Purchase purchase : list) {

                                // Each owned purchase is consumed, and one that is PURCHASED but
                                // not acknowledged is also acknowledged, which leads to saveOrder
                                // when that succeeds. The consume and acknowledge requests are
                                // sent one after the other without waiting on each other.
                                consumePurchase(purchase);

                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {//支付完成并且没有确认

                                    acknowledgePurchase(purchase);
                                }
                            }
                        }
                    }

                }
            });
        }

    }

    /**
     * 初始化BillingClient
     */
    public final void initBillingClient() {
        //初始化 BillingClient。
        billingClient = BillingClient.newBuilder(this)
                // 商品购买结果监听器
                .setListener(purchasesUpdatedListener)
                // 启用待定购买
                .enablePendingPurchases()
                .build();

        // startConnection is asynchronous; only when setup returns OK do queryPurchases and
        // refreshVipInfo run. A disconnect is only logged.
        if (billingClient != null) {
            //连接状态监听器
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    logPurchase("onBillingSetupFinished==>billingResult:" + GsonUtil.toJsonString(billingResult));

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // 该 BillingClient 已准备就绪。

                        queryPurchases();

                        refreshVipInfo();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    logPurchase("onBillingServiceDisconnected==>billingResult:");
                }
            });
        }

    }


    /**
     * Set in initBillingClient and cleared in onDestroy; consumePurchase, launchBillingFlow and
     * queryPurchases check it for null before use.
     */
    public BillingClient billingClient;

    /**
     * On successful sign-in LoginUtil calls addSuccess. That refreshes VIP info, then after
     * updateVIPTime completes continues with buySelectedProduct for the row tapped before sign-in,
     * still held in selectedIndex. If updateVIPTime fails, the purchase does not continue.
     */
    @Override
    public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
        // 处理从登录流返回的结果，如成功或失败结果
        IdpResponse response = result.getIdpResponse();

        LoginUtil.handleSignInResponse(result.getResultCode(), response, new LoginUtil.LoginCallback() {
            @Override
            public void addSuccess(@Nullable IdpResponse value) {

                //再次请求后台更新用户的VIP时间信息
                refreshVipInfo();

                //登录后调用后台接口更新VIP时间，完成后继续购买
                DataUtils.INSTANCE.updateVIPTime(new IBaseModelListener<String>() {
                    @Override
                    public void onComplete(String data, PagingResult... pagingResult) {

                        buySelectedProduct();
                    }

                    @Override
                    public void onFail(String msg, PagingResult... pagingResult) {

                    }
                });
            }
        });
    }


    @Override
    public void initObserver() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Reloads the list at once from local data, then asks the server to update VIP time and
     * reloads again when that completes. A failed update leaves only the immediate reload.
     */
    public void refreshVipInfo() {
        //请求后台更新用户的VIP时间信息
        DataUtils.INSTANCE.updateVIPTime(new IBaseModelListener<String>() {
            @Override
            public void onComplete(String data, PagingResult... pagingResult) {

                refreshVipList();
            }

            @Override
            public void onFail(String msg, PagingResult... pagingResult) {

            }
        });

        refreshVipList();
    }

    /**
     * Callers include OkHttp and billing callbacks, so the update is posted to the UI thread. It
     * is skipped when the activity is finishing or destroyed or the adapter or view model is null;
     * submitList replaces all rows.
     */
    public void refreshVipList() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!VipPayActivity.this.isDestroyed() && !VipPayActivity.this.isFinishing()) {

                    if (mAdapter != null && mViewModel != null) {

                        mAdapter.submitList(DataUtils.INSTANCE.getVipPayActivityData());
                    }
                }

            }
        });
    }

    @Override
    public void loadData(int page) {
        // The page number is ignored; all rows come from DataUtils in a single load with no
        // further pages.
        onLoad(false, DataUtils.INSTANCE.getVipPayActivityData());
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new VipPayListAdapter();
    }

    @Override
    public View getTitleBar() {

        return mBinding.resultHeaderLayout.titleLayout;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.color191E36;
    }

    @Override
    public View getTopView() {
        return mBinding.resultHeaderLayout.titleToolbar;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.subscription_service);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_main;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);

        // The position is recorded before anything else so the purchase continued after sign-in
        // uses the same row.
        selectedIndex = position;

        // A user who is not logged in is sent to sign-in and nothing else happens on this tap;
        // onActivityResult continues the purchase.
        if (!isLogin()) {
            LoginUtil loginUtil = new LoginUtil(loginLauncher);
            loginUtil.signIn();

        } else {

            // Rows whose isShow is false ignore taps from logged-in users.
            if (!mList.get(position).isShow()) {
                return;
            }

            int curId = mList.get(selectedIndex).getId();

            // Debug builds post a signed test order straight to the server instead of going
            // through billing.
            if (AppUtils.isAppDebug()) {//测试订单
                saveTestOrder(productIdFor(curId));
            } else {
                buySelectedProduct();
            }


        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        logPurchase("onResume==>queryPurchasesAsync:查询订单");


        // Returning from the billing UI or any other screen resumes the activity, so owned
        // purchases are checked again each time.
        queryPurchases();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the fields, so calls guarded by a null check, such as consumePurchase, do nothing
        // after destruction.
        if (billingClient != null) {

            billingClient = null;
        }

        if (loginLauncher != null) {

            loginLauncher = null;
        }

        if (clickableSpan != null) {

            clickableSpan = null;
        }

        if (purchasesUpdatedListener != null) {

            purchasesUpdatedListener = null;
        }

    }

    /**
     * 上报支付事件
     *
     * @param t
     * @param productId
     */
    public void reportEvent(String t, String productId) {

        // Builds "t,uid,productId" and sends it under key "p"; without a user bean the uid is a
        // fixed text. For example t "0", uid "u1", product "p1" gives "0,u1,p1".
        String uid = (DataUtils.INSTANCE.getUserBean() == null ? "没有登录获取不到uid" : DataUtils.INSTANCE.getUserBean().getUid());
        String momo = t + "," + uid + "," + productId;

        App.getApplication().requestNoteEveryThing("p", momo);
    }

    /**
     * 上报支付事件，附带支付结果
     */
    public void reportPurchaseEvent(String t, String productId, BillingResult result) {
        // Without a billing result the short three-field form is sent. Otherwise the response code
        // and debug message are appended, so a cancel on "p1" sends "7,u1,p1," followed by the
        // code and message.
        if (result == null) {
            reportEvent(t, productId);

            return;
        }

        String uid = (DataUtils.INSTANCE.getUserBean() == null ? "没有登录获取不到uid" : DataUtils.INSTANCE.getUserBean().getUid());
        String momo = t + "," +
                uid + "," +
                productId + "," +
                result.getResponseCode() + "," +
                result.getDebugMessage();

        App.getApplication().requestNoteEveryThing("p", momo);
    }

    /**
     * 保存服务器订单
     */
    public void saveOrder(@NonNull Purchase purchase) {

        OrderInfo orderInfo = new OrderInfo();

        // The product id comes from the first entry of getProducts, so the purchase must list at
        // least one product.
        reportPurchaseEvent("5", purchase.getProducts().get(0), null);

        orderInfo.setProductId(purchase.getProducts().get(0));
        orderInfo.setPurchaseTime(purchase.getPurchaseTime());
        orderInfo.setPurchaseToken(purchase.getPurchaseToken());
        orderInfo.setMail(DataUtils.INSTANCE.getUserEmail());
        orderInfo.setOrderId(purchase.getOrderId());

        // The token is the MD5 of order id, product id, mail, purchase time and a fixed suffix
        // joined with no separators; the server has to rebuild the same string in the same order
        // to verify it.
        String temp = orderInfo.getOrderId() +
                orderInfo.getProductId() +
                orderInfo.getMail() +
                orderInfo.getPurchaseTime() +
                "YOUR_ORDER_TOKEN_SALT";

        String token = Md5.md5l(temp);

        orderInfo.setToken(token);


        String jsonString = GsonUtil.toJsonString(orderInfo);

        // The order is posted as JSON. The OkHttp callbacks run off the UI thread, which is why
        // refreshVipInfo reaches the adapter through refreshVipList. A network failure is only
        // logged.
        ApiRepository.getInstance().saveOrder(jsonString, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                NLog.e("requestUserOrderSave==onFailure" + e.toString());
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                NLog.e("requestUserOrderSave==onResponse==" + response.isSuccessful() + "===code==" + response.code() + "==messagee==" + response.message());


                // The body is decoded as UTF-8; an empty body skips both the refresh and the flag.
                String result = new String(response.body().bytes(), Charset.forName("utf-8"));

                NLog.e("网络请求 返回打印数据" + result);

                if (!TextUtils.isEmpty(result)) {

                    DataInfo bean = GsonUtil.strToJavaBean(result, DataInfo.class);

                    // Either server code leads to refreshVipInfo; only code 200 also stores
                    // "user_vip_is_tip_buy".
                    if (bean.getCode() != 200) {

                        NLog.e("网络请求 返回成功 非200 情况" + result);
                        refreshVipInfo();

                    } else if (bean.getCode() == 200) {

                        NLog.e("网络请求 返回成功" + result);
                        //重新获取vip list 信息
                        refreshVipInfo();
                        SPUtils.getInstance().put("user_vip_is_tip_buy", true);
                    }
                }
            }
        });
    }


    /**
     * Same signing, posting and reply handling as saveOrder, but with fixed order id, token and
     * purchase time and the given product id, so debug builds can exercise the server path without
     * a real purchase.
     */
    public void saveTestOrder(String productId) {

        OrderInfo orderInfo = new OrderInfo();


        orderInfo.setProductId(productId);
        orderInfo.setPurchaseTime(1700616612000L);// 订单生成时间
        orderInfo.setPurchaseToken("YOUR_TEST_PURCHASE_TOKEN");
        orderInfo.setMail(DataUtils.INSTANCE.getUserEmail());
        orderInfo.setOrderId("GPA.3330-4454-3579-52623");

        NLog.e("requestUserOrderSave==传入参数orderInfo" + GsonUtil.toJsonString(orderInfo));

        String temp = orderInfo.getOrderId() +
                orderInfo.getProductId() +
                orderInfo.getMail() +
                orderInfo.getPurchaseTime() +
                "YOUR_ORDER_TOKEN_SALT";

        String token = Md5.md5l(temp);

        orderInfo.setToken(token);

        String jsonString = GsonUtil.toJsonString(orderInfo);

        ApiRepository.getInstance().saveOrder(jsonString, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                NLog.e("requestUserOrderSave==onFailure" + e.toString());
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                NLog.e("requestUserOrderSave==onResponse test==" + response.isSuccessful() + "===code==" + response.code() + "==messagee==" + response.message());


                String result = new String(response.body().bytes(), Charset.forName("utf-8"));

                NLog.e("网络请求 返回打印数据" + result);

                if (!TextUtils.isEmpty(result)) {

                    DataInfo bean = GsonUtil.strToJavaBean(result, DataInfo.class);

                    if (bean.getCode() != 200) {

                        NLog.e("网络请求 返回成功 非200 情况" + result);
                        refreshVipInfo();

                    } else if (bean.getCode() == 200) {

                        NLog.e("网络请求 返回成功" + result);
                        //重新获取vip list 信息
                        refreshVipInfo();
                        SPUtils.getInstance().put("user_vip_is_tip_buy", true);
                    }
                }
            }
        });
    }


}

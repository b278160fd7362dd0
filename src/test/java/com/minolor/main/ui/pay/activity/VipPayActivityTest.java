/*
 * Drives the VIP page's sign-in and purchase paths under Robolectric, with ShadowPlayServices
 * installed and the shared test server deciding VIP status through setVip. Each test signs in
 * through signInFromVipPage, which opens VipPayActivity, signs a user into FirebaseAuth, taps the
 * first plan and waits until the user bean and a stored VIP time exist. Results are read back from
 * DataUtils, SPUtils, SystemConfig and the server's beacons and orders. Activities opened through
 * open are kept so close can tear them down, and preferences and the signed-in user are cleared
 * around the tests so one test's state does not reach the next.
 */
package com.minolor.main.ui.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minolor.main.data.bean.UserBean;
import com.minolor.main.ui.app.MainActivity;
import com.minolor.main.ui.dialog.PayTipDialog;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.SystemConfig;
import stubserver.StubServer;
import testsupport.AppHost;
import testsupport.FreshPreferences;
import testsupport.ShadowPlayServices;
import testsupport.Toasts;

/**
 * Sign-in and the VIP purchase from the VIP page: the sign-in flow's stand-in signs in the user a
 * test has signed in, the billing library answers unpaid (no Play Store here), and the backend's
 * order/query answers VIP only where the test has set it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class VipPayActivityTest {
    /**
     * Milliseconds in an hour; expiry times are the current time plus hours, e.g. 30 * 24 * HOUR
     * for thirty days.
     */
    private static final long HOUR = 3600_000L;
    /**
     * Controllers of the activities the running test opened, in opening order, for close to
     * destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void server() {
        AppHost.server();
        // Clearing preferences first matters: signInFromVipPage waits for "user_vip_time" to
        // differ from its "-" default, which a stored value from earlier would satisfy at once.
        FreshPreferences.forget();
    }

    @After
    public void close() {
        // pause, stop, destroy is the order the lifecycle needs; skipping it would leave earlier
        // activities alive while the next test runs.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        FirebaseAuth.getInstance().signOut();
        FreshPreferences.forget();
    }

    @Test
    public void signedInUserWithAFutureVipTimeHasNoAds() {
        // The server answers VIP for this mail, expiring thirty days out; before sign-in the
        // config must still have all ads on.
        AppHost.server().setVip("vip@example.com", System.currentTimeMillis() + 30 * 24 * HOUR);
        assertTrue(SystemConfig.getInstance().getConfig().isAdAll());

        signInFromVipPage("uid-vip", "vip@example.com");

        UserBean user = DataUtils.INSTANCE.getUserBean();
        assertEquals("uid-vip", user.getUid());
        // The user token is the provider passed to signInForTest as its last argument.
        assertEquals("google.com", user.getUserToken());
        assertFalse(SystemConfig.getInstance().getConfig().isAdAll());
        assertFalse(SystemConfig.getInstance().getConfig().isBannerAd());
        // The sign-in must also be reported to the server as this beacon, carrying the uid.
        assertTrue(AppHost.server().beacons().contains("lg=2,,uid-vip"));
    }

    @Test
    public void purchaseLeftUnpaidGrantsNoVip() {
        // The test checks it is not running a debug build before the purchase path is exercised.
        assertFalse(AppUtils.isAppDebug());
        VipPayActivity pay = signInFromVipPage("uid-unpaid", "unpaid@example.com");
        assertEquals(pay.getString(R.string.subscription_service), pay.mToolbar.getTitle().toString());

        // With the user signed in, tapping plan 0 asks billing for product 10001; its unpaid
        // answer shows up as a "p=2" beacon with the uid and that product.
        tapPlan(pay, 0);
        AppHost.waitFor("the billing answer", 10000,
                () -> AppHost.server().beacons().stream().anyMatch(b -> b.startsWith("p=2,uid-unpaid,10001")));

        assertTrue(Toasts.shown("商品ID无效"));
        assertFalse(DataUtils.INSTANCE.getUserIsVip());
        // No order may reach the server for this user, and ads stay on.
        assertTrue(AppHost.server().orders().stream().noneMatch(o -> o.contains("unpaid@example.com")));
        assertTrue(SystemConfig.getInstance().getConfig().isAdAll());
    }

    @Test
    public void completedPurchaseSavesTheOrderThenRefreshesVip() throws Exception {
        VipPayActivity pay = signInFromVipPage("uid-buyer", "buyer@example.com");
        assertFalse(DataUtils.INSTANCE.getUserIsVip());
        // What the backend answers once it has the order.
        AppHost.server().setVip("buyer@example.com", System.currentTimeMillis() + 30 * 24 * HOUR);

        // purchaseState 0 and productId 10001 describe the bought plan; the order fields asserted
        // below must match this JSON.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0001-0002\",\"packageName\":\"com.solvolix.main\","
                + "\"productId\":\"10001\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-0001\",\"acknowledged\":false}", "signature");
        // Calling the listener directly with an OK result and this purchase skips the billing
        // screen.
        pay.purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));

        // VIP comes only from the server's order query, so this wait passes after the order has
        // been sent and the answer read.
        AppHost.waitFor("the VIP refresh after the order", 10000, () -> DataUtils.INSTANCE.getUserIsVip());
        // The order is found by the buyer's mail and parsed as JSON; findFirst().get() fails the
        // test if none arrived.
        JsonObject order = AppHost.server().orders().stream().filter(o -> o.contains("buyer@example.com"))
                .map(o -> JsonParser.parseString(o).getAsJsonObject()).findFirst().get();
        assertEquals("10001", order.get("productId").getAsString());
        assertEquals("GPA.0001-0002", order.get("orderId").getAsString());
        assertEquals("token-0001", order.get("purchaseToken").getAsString());
        // The order also carries a token of exactly 32 characters.
        assertEquals(32, order.get("token").getAsString().length());
        assertTrue(SPUtils.getInstance().getBoolean("user_vip_is_tip_buy", false));
    }

    @Test
    public void vipMoreThan72HoursFromExpiryCannotBuyAgain() {
        // 96 hours until expiry is past the 72-hour window, so a new purchase must be refused.
        AppHost.server().setVip("renew-later@example.com", System.currentTimeMillis() + 96 * HOUR);

        // After signing in the page goes on to buy the chosen plan, which the window refuses.
        signInFromVipPage("uid-renew-later", "renew-later@example.com");
        AppHost.waitFor("the refusal", 10000, () -> Toasts.shown(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.vip_pay_tip1)));

        // "user_vip_is_buy" must be stored as false, and no "p=1" beacon for this uid may reach
        // the server.
        assertFalse(SPUtils.getInstance().getBoolean("user_vip_is_buy", true));
        assertTrue(AppHost.server().beacons().stream().noneMatch(b -> b.startsWith("p=1,uid-renew-later")));
    }

    @Test
    public void vipWithin72HoursOfExpiryIsOfferedRenewalOnTheNextStart() {
        // 48 hours until expiry falls inside the 72-hour window, so the stored "user_vip_is_buy"
        // flag must turn true.
        AppHost.server().setVip("renew-soon@example.com", System.currentTimeMillis() + 48 * HOUR);
        signInFromVipPage("uid-renew-soon", "renew-soon@example.com");
        assertTrue(SPUtils.getInstance().getBoolean("user_vip_is_buy", false));

        // On the next start MainActivity reads that flag and shows PayTipDialog under the tag
        // "payTipDialog".
        MainActivity main = open(MainActivity.class);
        Fragment tip = main.getSupportFragmentManager().findFragmentByTag("payTipDialog");
        assertTrue(tip instanceof PayTipDialog && ((PayTipDialog) tip).getDialog().isShowing());
        // The dialog shows its tip with the renewal and a close image.
        assertEquals(main.getString(R.string.vip_time_tip), ((PayTipDialog) tip).getTvGoPay().getText().toString());
        assertTrue(((PayTipDialog) tip).getIvClose().getDrawable() != null);

        ((PayTipDialog) tip).getTvGoPay().performClick();
        // Runs the click's posted work, so the VIP page's intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), next.getComponent().getClassName());
        // Going to pay from the tip clears "user_vip_is_tip_buy".
        assertFalse(SPUtils.getInstance().getBoolean("user_vip_is_tip_buy", true));
    }

    /** Opens the VIP page, taps its first plan with no one signed in, and lets the sign-in flow run. */
    private VipPayActivity signInFromVipPage(String uid, String mail) {
        // The page is opened before any user exists, so the tap below starts the sign-in flow
        // rather than billing.
        VipPayActivity pay = open(VipPayActivity.class);
        // The user is registered before the tap, so the sign-in flow the tap starts finds this
        // uid, mail and provider.
        FirebaseAuth.getInstance().signInForTest(uid, mail, "Reader", "google.com");
        tapPlan(pay, 0);
        // Both conditions are needed: the user bean shows sign-in finished, and a "user_vip_time"
        // other than "-" shows the order query has answered.
        AppHost.waitFor("the order query after signing in", 10000,
                () -> DataUtils.INSTANCE.getUserBean() != null && !SPUtils.getInstance().getString("user_vip_time", "-").equals("-"));
        return pay;
    }

    private <A extends android.app.Activity> A open(Class<A> type) {
        // setup() runs create through resume; the controller is recorded so close can destroy the
        // activity.
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        // Runs posted main-looper work so the activity has settled before the test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * position is a child index of the laid-out list, which matches the adapter position only for
     * rows visible from the top.
     */
    private static void tapPlan(VipPayActivity pay, int position) {
        RecyclerView list = pay.mRecyclerView;
        // Without this measure and layout the list has no child views, and getChildAt would give
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
        // Runs the click's posted work before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks that the config request, the client-IP request and two beacons all reach the server whose
 * address the ServerAddress.SETTING system property holds. It also checks that each answer comes
 * back: the config is applied, the IP call hands over the raw response body, and both beacon
 * payloads arrive in readable form.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.minolor.main.application.App;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;
import testsupport.FreshPreferences;

/** The app's backend calls reach the stand-in server that the novel.server setting names. */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
        FreshPreferences.forget();
    }

    @After
    public void reset() {
        // Clears the uc field so the update setting made here does not carry into other tests.
        AppHost.server().setConfig("uc", null);
        FreshPreferences.forget();
    }

    @Test
    public void configIpCheckAndBeaconsGoToTheServerTheSettingNames() {
        assertEquals(AppHost.server().url(), System.getProperty(ServerAddress.SETTING));
        // Waits for the config fetch the application made at start, so that fetch's answer comes
        // in before uc is set below.
        AppHost.startupConfigApplied();
        AppHost.server().setConfig("uc", "0,0,,9.9");
        boolean[] configured = new boolean[1];
        App.getApplication().requestSystemSetting(1, () -> configured[0] = true);
        String[] ip = new String[1];
        ApiRepository.getInstance().fetchClientIp(new IBaseModelListener<String>() {
            @Override
            public void onComplete(String data, PagingResult... result) {
                ip[0] = data;
            }

            @Override
            public void onFail(String msg, PagingResult... result) {
                // Recording a failure too lets the wait below end either way, and the final assert
                // then shows the failure message.
                ip[0] = "failed: " + msg;
            }
        });
        App.getApplication().requestNoteEveryThing("rc", "book-1,chapter-2,user-3");
        // Its Base64 holds a '+', which the query carries escaped.
        App.getApplication().requestNoteEveryThing("rc", "book-1,序章,user-3");

        AppHost.waitFor("the answers", 10000, () -> configured[0] && ip[0] != null
                && AppHost.server().beacons().contains("rc=book-1,chapter-2,user-3")
                && AppHost.server().beacons().contains("rc=book-1,序章,user-3"));
        assertEquals("9.9", SystemConfig.getInstance().getConfig().getNewVersionName());
        assertEquals("{\"code\":\"1\"}", ip[0]);
    }
}

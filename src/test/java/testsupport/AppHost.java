package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.application.App;
import com.minolor.main.utils.MVUtils;

import app.config.ServerAddress;
import app.config.SystemConfig;
import stubserver.StubServer;

/**
 * What the tests share: the stand-in server, started once on a free port of 127.0.0.1 with the
 * app's novel.server setting pointed at it, and a wait that runs the main looper while the app's
 * background work (RxJava threads, OkHttp) completes.
 */
public final class AppHost {
    private static StubServer server;
    /**
     * Waits allow three times what a test names: on a loaded machine the first use of a screen
     * (its classes instrumented as they load) takes several times as long as on an idle one.
     */
    private static final int SLOW_MACHINE = 3;

    private AppHost() {
    }

    /** Starts the server if it is not running; call before the application is created. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ServerAddress.SETTING, server.url());
        }
        return server;
    }

    /**
     * Empties what the app keeps between runs (preferences, MMKV, the Room database), so that a
     * test starts as on a device where the app was just installed. Robolectric makes a new
     * application for each test, but the app's singletons (SPUtils, MMKV, AppDataBase) outlive it
     * and keep the stores of the tests before; call this at the start of a test that needs a
     * first run.
     */
    public static void firstRun() {
        SPUtils.getInstance().clear(true);
        MVUtils.getInstance();
        MVUtils.clearAll();
        App.getDb().clearAllTables();
    }

    /**
     * Waits until the config fetch that App.onCreate starts is applied: applied after a test's own
     * fetch, its answer would overwrite the one the test asked for.
     */
    public static void startupConfigApplied() {
        Object startupConfig = SystemConfig.systemSettingLiveData.getValue();
        waitFor("the config fetched at start", 10000, () -> SystemConfig.systemSettingLiveData.getValue() != startupConfig);
    }

    /**
     * Like waitFor, but the main looper's clock goes on as a device's does, 16 ms a step, so that
     * frames (the layout of a list whose items changed), delayed posts and animations run too.
     */
    public static void waitForFrames(String what, long timeoutMillis, BooleanSupplier condition) {
        await(what, timeoutMillis, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)), 16, condition);
    }

    /** Runs the main looper until the condition holds; fails after timeoutMillis. */
    public static void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
        await(what, timeoutMillis, () -> shadowOf(Looper.getMainLooper()).idle(), 20, condition);
    }

    /** Runs a step of the main looper, then checks the condition, pausing between tries. */
    private static void await(String what, long timeoutMillis, Runnable step, long pauseMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + SLOW_MACHINE * timeoutMillis;
        while (true) {
            step.run();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(pauseMillis);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

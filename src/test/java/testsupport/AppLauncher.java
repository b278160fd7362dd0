package testsupport;


import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minolor.main.application.App;
import com.solvolix.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user starts it, with Robolectric as the host: the stand-in server, the
 * application class of the manifest, its launcher activity and the screens it goes on to. Each
 * screen's visible texts are printed and a PNG of it is saved under target/screens.
 *
 * Not a test (surefire runs *Test classes); README.md "Start the app" gives the command. With
 * -Dlaunch.choose=male|female|like it makes that first-run choice, then shows MainActivity and
 * switches through its four tabs.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private static final File SCREENS = new File("target/screens");
    private int shot;

    @BeforeClass
    public static void server() {
        System.out.println("Stand-in server on " + AppHost.server().url());
    }

    @Test
    public void start() throws IOException {
        SCREENS.mkdirs();
        App app = App.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        show(launcher);
        Activity firstRun = next(launcher);
        show(firstRun);

        String choice = System.getProperty("launch.choose", "");
        if (choice.isEmpty()) return;
        int view = choice.equals("male") ? R.id.firstLayout : choice.equals("female") ? R.id.secondLayout : R.id.likeButton;
        System.out.println("== choosing " + choice);
        firstRun.findViewById(view).performClick();
        Activity main = next(firstRun);
        settle(6000);
        show(main);
        int[] tabs = {R.id.tab_home, R.id.tab_new, R.id.tab_find, R.id.tab_mine};
        for (int tab : tabs) {
            System.out.println("== tab " + main.getResources().getResourceEntryName(tab));
            main.findViewById(tab).performClick();
            settle(3000);
            show(main);
        }
    }

    /** Waits for the activity to start the next one and starts it. */
    private Activity next(Activity from) {
        Intent next = Screens.nextStarted(from);
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for a while, so that the screen's requests are answered and shown. */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppHost.waitForFrames("the screen to settle", millis + 1000, () -> System.currentTimeMillis() >= end);
    }

    /** Prints the texts the screen shows and saves a PNG of it. */
    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A device draws every frame; here a first drawing lets scrolls that advance while drawn
        // (a pager turning to its page) reach their end before the texts are read.
        draw(root);
        settle(300);
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        Set<String> texts = new LinkedHashSet<>();
        collectTexts(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = draw(root);
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getPath());
    }

    private static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Texts of the shown text views whose area lies (at least partly) on the screen. */
    private static void collectTexts(View view, Set<String> texts) {
        if (!view.isShown()) return;
        Rect onScreen = new Rect();
        if (!view.getGlobalVisibleRect(onScreen)) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
            for (View child : children) collectTexts(child, texts);
        }
    }
}

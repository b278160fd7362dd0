package explore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.minolor.main.data.entities.Book;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.read.view.PageView;
import com.minolor.main.utils.router.RouterManger;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testsupport.AppHost;
import testsupport.ShelfBooks;

@RunWith(RobolectricTestRunner.class)
public class ReaderExploreTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    interface Step { void run() throws Exception; }

    static void step(String name, Step s) {
        try {
            s.run();
            AppHost.waitFor(name, 2000, () -> true);
            System.out.println("STEP " + name + " OK");
        } catch (Throwable t) {
            System.out.println("STEP " + name + " FAIL " + t);
            t.printStackTrace(System.out);
        }
    }

    static void tap(PageView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void dialogs() {
        for (BaseDialog d : BaseDialog.getRunningDialogList()) System.out.println("DIALOG " + d.getClass().getSimpleName() + " " + d);
    }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        com.minolor.main.application.App.isNlog = true;
        Book book = ShelfBooks.shelve(3);
        RouterManger.INSTANCE.goRead(book);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReadActivity a = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        AppHost.waitFor("first page", 20000, () -> a.pageManager.getStatus() == 3);
        PageView pv = a.mBinding.pageView;
        step("center tap", () -> { tap(pv, pv.getWidth() / 2f, pv.getHeight() / 2f); System.out.println("APPBAR " + a.mBinding.appBar.getVisibility()); });
        step("chapter popup", () -> { a.mBinding.textChapter.performClick(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); System.out.println("POPUP " + (a.chapterPopup != null && a.chapterPopup.isShowing())); });
        step("reverse", () -> { a.popupContainer.findViewById(com.solvolix.main.R.id.iv_icon).performClick(); System.out.println("REV " + a.reverseOrder); });
        step("chapter pick", () -> {
            androidx.recyclerview.widget.RecyclerView rv = a.popupContainer.findViewById(com.solvolix.main.R.id.rv_content);
            rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 600, 1000);
            System.out.println("RV children " + rv.getChildCount() + " items " + rv.getAdapter().getItemCount());
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppHost.waitFor("chapter", 10000, () -> a.pageManager.getStatus() == 3);
            System.out.println("CHAPTER now " + a.pageManager.getCurrentChapterIndex());
        });
        step("seek", () -> {
            SeekBar sb = a.mBinding.seekBarProgress;
            System.out.println("SEEK max " + sb.getMax() + " pages " + a.pageManager.getPageCount());
            sb.setProgress(1);
            shadowOf(sb).getOnSeekBarChangeListener().onStopTrackingTouch(sb);
            System.out.println("PAGE now " + a.pageManager.getCurrentPageIndex());
        });
        step("prev chapter", () -> { a.mBinding.textPrevChapter.performClick(); AppHost.waitFor("c", 10000, () -> a.pageManager.getStatus() == 3); System.out.println("CH " + a.pageManager.getCurrentChapterIndex()); });
        step("next chapter", () -> { a.mBinding.textNextChapter.performClick(); AppHost.waitFor("c", 10000, () -> a.pageManager.getStatus() == 3); System.out.println("CH " + a.pageManager.getCurrentChapterIndex()); });
        step("settings", () -> a.mBinding.textSetting.performClick());
        step("smaller", () -> a.mBinding.readSettingMenu.binding.textNine.performClick());
        step("bold", () -> a.mBinding.readSettingMenu.binding.textFour.performClick());
        step("language", () -> { a.mBinding.readSettingMenu.binding.textTen.performClick(); System.out.println("LANG " + a.settings.getLanguage() + " " + a.pageManager.getCurrentPage().words); });
        step("indent", () -> { a.mBinding.readSettingMenu.binding.textSix.performClick(); dialogs(); });
        step("scheme1", () -> { a.mBinding.readSettingMenu.binding.circleImageFour.performClick(); System.out.println("BG " + Integer.toHexString(a.settings.getBgColor())); });
        step("spacing loose", () -> a.mBinding.readSettingMenu.binding.arrowImageOne.performClick());
        step("spacing tight", () -> a.mBinding.readSettingMenu.binding.checkBoxThree.performClick());
        step("page mode radio", () -> { a.mBinding.readSettingMenu.binding.radioGroup.check(com.solvolix.main.R.id.rb_mode_2); System.out.println("MODE " + a.settings.getPageMode() + " " + pv.pageMode); });
        step("page mode menu", () -> { a.mBinding.readSettingMenu.binding.textThree.performClick(); dialogs(); });
        step("com menu", () -> { a.mBinding.readSettingMenu.binding.textSeven.performClick(); System.out.println("COM " + a.mBinding.customizeComMenu.getVisibility()); });
        step("custom scheme", () -> { a.mBinding.readSettingMenu.binding.iconImage.performClick(); System.out.println("LAYOUT " + a.mBinding.customizeLayoutMenu.getVisibility()); });
        step("bg list", () -> {
            com.minolor.main.ui.popmenu.CustomizeLayoutMenu m = a.mBinding.customizeLayoutMenu;
            System.out.println("BGS " + m.adapter.fileNames);
            for (int i = 0; i < m.adapter.getCount(); i++) {
                if (!m.adapter.getDisplayNameAt(i).contains("vip")) { m.selectBackground(i); System.out.println("BG chosen " + a.settings.getBgPath()); break; }
            }
            for (int i = 0; i < m.adapter.getCount(); i++) {
                if (m.adapter.getDisplayNameAt(i).contains("vip")) { m.selectBackground(i); System.out.println("VIP BG " + a.settings.getBgPath() + " next " + shadowOf(a).getNextStartedActivity()); break; }
            }
        });
        step("save slot", () -> { a.mBinding.customizeLayoutMenu.binding.saveButton.performClick(); dialogs(); });
        step("export", () -> { a.mBinding.customizeLayoutMenu.binding.exportButton.performClick(); dialogs(); });
        step("import", () -> { a.mBinding.customizeLayoutMenu.binding.importButton.performClick(); dialogs(); System.out.println("NEXT " + shadowOf(a).getNextStartedActivityForResult()); });
        step("reset", () -> { a.mBinding.customizeLayoutMenu.binding.resetButton.performClick(); dialogs(); });
        step("color picker", () -> { a.mBinding.customizeLayoutMenu.binding.layoutPreview.performClick(); System.out.println("FRAGS " + a.getSupportFragmentManager().getFragments()); a.onColorSelected(301, 0xFF112233); System.out.println("BG " + Integer.toHexString(a.settings.getBgColor())); });
        step("hide menus", () -> a.hideMenusIfShown());
        step("brightness", () -> { a.mBinding.textBrightness.performClick(); a.mBinding.brightnessEyeMenu.eyeProtectBox.performClick(); System.out.println("EYE " + a.settings.isProtectEye()); });
        step("night", () -> { a.mBinding.fabMenu.performClick(); System.out.println("DAY " + a.settings.isDayMode()); a.mBinding.fabMenu.performClick(); System.out.println("DAY " + a.settings.isDayMode()); });
        step("auto page", () -> { a.mBinding.textAutoPage.performClick(); System.out.println("AUTO " + a.autoPageEnabled); int p = a.pageManager.getCurrentPageIndex(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(25)); System.out.println("AUTO page " + p + " -> " + a.pageManager.getCurrentPageIndex() + " ch " + a.pageManager.getCurrentChapterIndex()); a.exitAutoPage(); });
        step("listen", () -> {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
            a.mBinding.textListen.performClick(); dialogs();
            System.out.println("LISTEN menu " + a.listenMenu + " svc " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
        });
        step("menu download", () -> { shadowOf(a).clickMenuItem(com.solvolix.main.R.id.menu_download); dialogs(); });
        step("menu reget", () -> { shadowOf(a).clickMenuItem(com.solvolix.main.R.id.menu_re_get); AppHost.waitFor("c", 10000, () -> a.pageManager.getStatus() == 3); });
        step("menu change book", () -> { shadowOf(a).clickMenuItem(com.solvolix.main.R.id.menu_change_book); System.out.println("NEXT " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); });
        step("source link", () -> { a.mBinding.textSourceLink.performClick(); System.out.println("NEXT " + shadowOf(a).getNextStartedActivity()); });
        step("font", () -> { a.mBinding.readSettingMenu.binding.textNineteen.performClick(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); System.out.println("NEXT " + shadowOf(a).getNextStartedActivityForResult()); });
        step("last chapter", () -> { a.pageManager.jumpToChapter(a.chapters.size() - 1); AppHost.waitFor("c", 10000, () -> a.pageManager.getStatus() == 3); for (int i = 0; i < 10; i++) a.pageManager.moveNextPage(); System.out.println("END frame " + a.mBinding.endRecommendFrame.getChildCount() + " page " + a.pageManager.getCurrentPage().text); });
        step("back", () -> { a.onBackPressed(); a.onBackPressed(); System.out.println("FINISHING " + a.isFinishing()); dialogs(); });
    }
}

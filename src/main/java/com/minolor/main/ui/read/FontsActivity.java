/*
 * Lists every Font constant, marks the one in use, and lets the reader download a missing font and
 * then switch to it. A tap on a row or on its button goes to onFontClicked, which uses a font
 * whose file exists and otherwise starts an OkHttp download. The downloads map marks fonts in
 * flight, blocks repeated taps and drives each row's percentage and button label; it changes only
 * on the main thread. The download thread posts progress, completion and failure back through
 * runOnUiThread, and completion goes on to choose the font.
 */
package com.minolor.main.ui.read;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.minolor.main.data.enums.Font;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.base.common.page.BaseRVActivity;
import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;
import com.solvolix.main.R;
import com.solvolix.main.databinding.ActivityFontsBinding;
import com.solvolix.main.databinding.ListviewFontItemBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.config.BookSettings;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.config.ServerAddress;
import settings.ReadSettings;
import storage.AppPaths;

/**
 * The reader's fonts. A font not yet on the device is downloaded into the font folder as
 * "name.ttf" (the name PageLoader loads it by) and then chosen; choosing saves it in the settings
 * and returns it to the reader as the "font" extra.
 */
public class FontsActivity extends BaseRVActivity<Font, ActivityFontsBinding, BaseViewModel> {

    /** Per cent downloaded of each font being downloaded. */
    public final Map<Font, Integer> downloads = new HashMap<>();
    /**
     * A single client serves every download started from this screen.
     */
    public final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fonts;
    }

    @Override
    public String getTitleName() {
        return "字体";
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public void loadData(int page) {
        // The page number is ignored: the whole enum is the list, loaded once because refresh is
        // off.
        onLoad(false, Arrays.asList(Font.values()));
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new FontAdapter();
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onClick(adapter, view, position);
        // The row tap and the row button both end in onFontClicked, so both pass the same
        // in-flight check.
        onFontClicked(mList.get(position));
    }

    @Override
    public View getTopView() {
        return mBinding.appBar;
    }

    @Override
    public View getTitleBar() {
        return mBinding.toolbar;
    }

    public static File fontFile(Font font) {
        // FONT_DIR is joined to the name without a separator, so it must end with one for the file
        // to land inside the folder.
        return new File(AppPaths.FONT_DIR + font.toString() + ".ttf");
    }

    /** The default font is built in; the others once their file is there. */
    public static boolean isDownloaded(Font font) {
        return font == Font.默认字体 || fontFile(font).exists();
    }

    public final void onFontClicked(Font font) {
        // A font that is already downloading ignores further taps until its download finishes or
        // fails.
        if (downloads.containsKey(font)) {
            return;
        }
        if (isDownloaded(font)) {
            chooseFont(font);
        } else {
            download(font);
        }
    }

    /**
     * The settings are read fresh, changed and saved. The extra carries the Font constant itself,
     * which can be passed because every enum is Serializable.
     */
    public final void chooseFont(Font font) {
        ReadSettings settings = BookSettings.getSettings();
        settings.setFont(font);
        BookSettings.saveSettings(settings);
        Intent data = new Intent();
        data.putExtra("font", font);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Writes to a temporary file first, so a broken download never looks like a font.
     */
    public final void download(Font font) {
        // The entry starts at 0% so that the row shows progress, and its button is disabled,
        // before any bytes arrive.
        downloads.put(font, 0);
        mAdapter.notifyDataSetChanged();
        Request request = new Request.Builder().url(ServerAddress.route(font.downloadPath)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network errors take the same failure path as bad responses, back on the main
                // thread.
                NLog.e(e);
                runOnUiThread(() -> onDownloadFailed(font));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body, and with it the connection, on every path.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so the catch
                    // below reports it as a failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File target = fontFile(font);
                    File dir = target.getParentFile();
                    // A failing mkdirs counts only while the folder still does not exist.
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    File temp = new File(target.getPath() + ".tmp");
                    // contentLength is -1 when the server sends no length; then percent stays 0
                    // and no progress is posted.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int shown = 0;
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                            done += count;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Progress is posted only in steps of at least 5 points. With
                            // 1,000,000 bytes, the first post comes once 50,000 bytes are written
                            // and shows 5%, and the next once 100,000 are.
                            if (percent >= shown + 5) {
                                shown = percent;
                                runOnUiThread(() -> onDownloadProgress(font, percent));
                            }
                        }
                    }
                    // The file takes its real name only at the rename, and that is when
                    // isDownloaded starts to return true.
                    if (!temp.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    runOnUiThread(() -> onDownloaded(font));
                } catch (Exception e) {
                    NLog.e(e);
                    runOnUiThread(() -> onDownloadFailed(font));
                }
            }
        });
    }

    public final void onDownloadProgress(Font font, int percent) {
        // A font no longer tracked is not added back.
        if (downloads.containsKey(font)) {
            downloads.put(font, percent);
            mAdapter.notifyDataSetChanged();
        }
    }

    public final void onDownloaded(Font font) {
        // The font is removed before the lifecycle check, so the map never keeps a finished font.
        downloads.remove(font);
        // A closing screen gets no toast and no choice, so setResult and finish are not called on
        // it.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ToastUtils.showSuccess("字体下载完成");
        chooseFont(font);
    }

    public final void onDownloadFailed(Font font) {
        downloads.remove(font);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ToastUtils.showError("字体下载失败");
        // Redrawing drops the row's percentage and enables its button again with the download
        // label.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One row a font: its name, a tick on the font in use, and a button that downloads or uses it.
     */
    public class FontAdapter extends BaseQuickAdapter<Font, DataBindingHolder<ListviewFontItemBinding>> {

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder<ListviewFontItemBinding> holder, int position, @Nullable Font item) {
            if (item == null) {
                return;
            }
            ListviewFontItemBinding binding = holder.getBinding();
            // The font in use is read from the saved settings on every bind.
            boolean inUse = BookSettings.getSettings().getFont() == item;
            Integer percent = downloads.get(item);
            String title = Font.getTitleString(item.name());
            // A font in flight shows its percentage after the name, separated by two spaces, such
            // as 35%.
            binding.titleText.setText(percent != null ? title + "  " + percent + "%" : title);
            // INVISIBLE keeps the tick's space in the row even when it is hidden.
            binding.rightIcon.setVisibility(inUse ? View.VISIBLE : View.INVISIBLE);
            String label;
            // The label is picked in this order: downloading, then not yet downloaded, then in use
            // or ready to use.
            if (percent != null) {
                label = "下载中";
            } else if (!isDownloaded(item)) {
                label = "下载";
            } else {
                label = inUse ? "使用中" : "使用";
            }
            View button = binding.progressButton;
            // The text is set only when the layout's button is a TextView.
            if (button instanceof TextView) {
                ((TextView) button).setText(label);
            }
            // The button is disabled while its font downloads, and onFontClicked also ignores such
            // fonts.
            button.setEnabled(percent == null);
            button.setOnClickListener(v -> onFontClicked(item));
            binding.executePendingBindings();
        }

        @NonNull
        @Override
        public DataBindingHolder<ListviewFontItemBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<ListviewFontItemBinding>(R.layout.listview_font_item, parent);
        }
    }
}

/*
 * Provides an Android panel for editing the reader's layout: a layout preview, a text-colour
 * swatch, a header switch, an adapter-backed list of bundled background images, and buttons to
 * save, import, export and reset layouts. Construction only inflates the views. init must then
 * supply the activity, the change listener and a launcher before setupViews fills the widgets and
 * bindListeners wires the clicks. Every edit goes to one static ReadSettings object, is persisted
 * through BookSettings.saveSettings, and is reported to the host through LayoutChangeListener.
 */
package com.minolor.main.ui.popmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.minolor.main.ui.pay.activity.VipPayActivity;
import com.minolor.main.utils.LoginUtil;
import com.minolor.main.utils.MeUtils;
import com.minolor.main.utils.StoragePermissionUtils;
import com.minolor.main.utils.TextUtils;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.data.DataUtils;
import com.solvolix.main.R;
import com.solvolix.main.databinding.MenuCumtomizeLayoutBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.BookSettings;
import app.config.SystemConfig;
import storage.AppPaths;
import dialog.DialogUtils;
import settings.ReadSettings;

public class CustomizeLayoutMenu extends FrameLayout {
    public FragmentActivity activity;
    public MenuCumtomizeLayoutBinding binding;
    /**
     * Loaded once when the class initialises and shared by every instance and by BackgroundAdapter
     * through getLayoutConfig, so a change made here is seen everywhere without reloading.
     */
    public static ReadSettings layoutConfig = BookSettings.getSettings();
    public String currentBackground;
    public BackgroundAdapter adapter;
    public LayoutChangeListener listener;
    /**
     * Handed to LoginUtil when a signed-out user taps a VIP background.
     */
    public ActivityResultLauncher<Intent> importLauncher;

    /**
     * Callbacks the host receives after settings are saved: onBackgroundChanged for background
     * changes and resets, and onLayoutChanged for slot saves and resets.
     */
    public interface LayoutChangeListener {
        void onBackgroundChanged();

        void onLayoutChanged();
    }

    public CustomizeLayoutMenu(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public CustomizeLayoutMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public CustomizeLayoutMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    /**
     * Must run once after construction and before any click, because setupViews needs activity to
     * build the preview and the adapter, and the click handlers call listener without checking it.
     */
    public void init(FragmentActivity activity, LayoutChangeListener listener, ActivityResultLauncher<Intent> importLauncher) {
        this.activity = activity;
        this.listener = listener;
        this.importLauncher = importLauncher;
        setupViews();
        bindListeners();
    }

    /**
     * Redraws the preview and the text-colour swatch from the shared settings. In night mode the
     * preview shows slot 6, the slot used for night-mode saves, and each call shows an info toast
     * saying night mode is being edited.
     */
    public void refreshUi() {
        int layoutIndex = layoutConfig.getLayoutIndex();
        if (!layoutConfig.isDayMode()) {
            ToastUtils.showInfo("当前正在编辑夜间模式");
            layoutIndex = 6;
        }

        binding.textColorView.setImageDrawable(new ColorDrawable(layoutConfig.getTextColor()));
        binding.layoutPreview.setImageDrawable(layoutConfig.getLayoutPreview(layoutIndex, activity, 200, 120));
    }

    /**
     * This runs from every constructor, so binding exists before init. The layout is
     * inflated straight into this view.
     */
    public final void inflateBinding(Context context) {
        binding = MenuCumtomizeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Fills the widgets from the shared settings using the current layout index, with no
     * night-mode override unlike refreshUi. It then builds the background adapter and loads its
     * file list before attaching it.
     */
    public final void setupViews() {
        binding.layoutPreview.setImageDrawable(layoutConfig.getLayoutPreview(layoutConfig.getLayoutIndex(), activity, 200, 120));
        binding.textColorView.setImageDrawable(new ColorDrawable(layoutConfig.getTextColor()));
        binding.layoutSwitch.setChecked(layoutConfig.isSwitchOn());

        adapter = new BackgroundAdapter(activity);
        adapter.loadBackgroundFiles();
        binding.backgroundList.setAdapter(adapter);
    }

    /**
     * The preview opens the picker seeded with the background colour (dialog id 301), and the
     * swatch opens the one seeded with the text colour (dialog id 201). The host activity tells
     * the two dialogs apart by that id.
     */
    public final void bindListeners() {
        binding.layoutPreview.setOnClickListener(this::openTextColorPicker);
        binding.textColorView.setOnClickListener(this::openBackgroundColorPicker);
        binding.layoutSwitch.setOnClickListener(this::onToggleClicked);
        binding.backgroundList.setOnItemClickListener(this::onBackgroundItemClick);
        binding.saveButton.setOnClickListener(this::showSaveSlotMenu);
        binding.importButton.setOnClickListener(this::onImportClicked);
        binding.exportButton.setOnClickListener(this::onExportClicked);
        binding.resetButton.setOnClickListener(this::showResetDialog);
    }

    /**
     * Shows the colour picker without an alpha slider, starting from the current text colour.
     * Nothing in this class applies the picked colour.
     */
    private void openBackgroundColorPicker(View view) {
        ColorPickerDialog.newBuilder()
                .setColor(layoutConfig.getTextColor())
                .setShowAlphaSlider(false)
                .setDialogType(1)
                .setDialogId(201).show(activity);
    }

    private void openTextColorPicker(View view) {
        ColorPickerDialog.newBuilder()
                .setColor(layoutConfig.getBackgroundColor())
                .setShowAlphaSlider(false)
                .setDialogType(1)
                .setDialogId(301).show(activity);
    }

    /**
     * The click has already flipped the switch. Turning it on therefore puts the switch back to
     * off and waits for the confirm dialog, and only onToggleConfirmed sets the flag and checks
     * the switch. Turning it off needs no confirmation: the flag is cleared, applied and saved at
     * once.
     */
    private void onToggleClicked(View view) {
        if (!layoutConfig.isSwitchOn()) {
            DialogUtils.showConfirmDialog(activity,
                    "提示",
                    activity.getString(R.string.menu_layout_hide_header_tip),
                    true,
                    this::onToggleConfirmed,
                    null);
            binding.layoutSwitch.setChecked(false);
        } else {
            layoutConfig.setSwitchOn(false);
            layoutConfig.applyChanges();
            BookSettings.saveSettings(layoutConfig);
            binding.layoutSwitch.setChecked(false);
        }

    }

    /**
     * Runs from the confirm button: it enables the flag, applies it, saves, and shows the switch
     * as on. Cancelling leaves both the setting and the switch off.
     */
    private void onToggleConfirmed(DialogInterface dialog, int which) {
        layoutConfig.setSwitchOn(true);
        layoutConfig.applyChanges();
        BookSettings.saveSettings(layoutConfig);
        binding.layoutSwitch.setChecked(true);
    }

    private void onBackgroundItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectBackground(position);
    }

    /**
     * Gates VIP entries before applying one. A name containing "vip" is ignored outright when the
     * pay switch is off. Otherwise a non-VIP user is sent to sign-in if signed out, or to
     * VipPayActivity if signed in, and the background stays unchanged. Any other entry is applied
     * through setAssetsBg, and the list is redrawn so its highlight moves.
     */
    public void selectBackground(int position) {
        if (adapter.getDisplayNameAt(position).contains("vip")) {
            if (!SystemConfig.getInstance().getConfig().isPaySwitch())return;
        }
        if (!DataUtils.INSTANCE.getUserIsVip()) {
            if (adapter.getDisplayNameAt(position).contains("vip")) {
                if (!DataUtils.INSTANCE.isLogin()){
                    LoginUtil loginUtil = new LoginUtil(importLauncher);
                    loginUtil.signIn();
                }else {
                    if (!DataUtils.INSTANCE.getUserIsVip()&&DataUtils.INSTANCE.isLogin()){
                        ActivityUtils.startActivity(VipPayActivity.class);
                    }
                }
            return;
            }
        }
        currentBackground = adapter.getAssetPath(position);
        setAssetsBg(currentBackground);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds six labels: "布局1" to "布局5" for indexes 0 to 4, then the night-mode label at index 5,
     * where the loop stops.
     */
    private void showSaveSlotMenu(View view) {
        CharSequence[] options = new CharSequence[6];
        for (int i = 0; i < options.length; i++) {
            if(i==5){
                options[i] = "夜间模式";
                break;
            }
            options[i] = "布局" + (i + 1);
        }
        BottomMenu.show("选择布局保存的位置", options)
                .setOnMenuItemClickListener(this::onSlotSelected);
    }

    /**
     * Copies the current layout into the chosen slot, saves, and tells the host. For example, the
     * first entry (index 0) saves to slot 0, and the night-mode entry (index 5) saves to slot 6.
     */
    private boolean onSlotSelected(BottomMenu bottomMenu, CharSequence text, int index) {
        // the night-mode entry is stored in slot 6
        int saveIndex = index == 5 ? 6 : index;
        layoutConfig.saveLayoutToSlot(saveIndex);
        BookSettings.saveSettings(layoutConfig);
        listener.onLayoutChanged();
        ToastUtils.showSuccess("布局保存成功");
        return false;
    }

    private void onExportClicked(View view) {
        requestExportPermission();
    }

    /**
     * Offers only the five day slots for export, so menu index 0 to 4 goes straight to
     * exportLayout. The menu appears from the permission callback, whose arguments are not used.
     */
    public final void requestExportPermission() {
        CharSequence[] options = new CharSequence[5];
        for (int i = 0; i < options.length; i++) {
            options[i] = "布局" + (i + 1);
        }

        StoragePermissionUtils.request(activity, (permissions, all) -> showExportMenu(options, permissions, all));
    }

    private void onImportClicked(View view) {
        requestImportPermission();
    }

    /**
     * Once the storage permission request returns, opens a system picker limited to zip files. The
     * result is delivered to the activity with request code 1006.
     */
    public final void requestImportPermission() {
        StoragePermissionUtils.request(activity, (permissions, all) -> startImportPicker(permissions, all));
    }

    private void showResetDialog(View view) {
        DialogUtils.showConfirmDialog(activity,
                "重置布局",
                "重置布局将会恢复所有布局为默认状态，确定要重置吗？",
                true,
                this::onResetConfirmed,
                null);
    }

    /**
     * Restores every layout to its default and saves. It then fires both listener callbacks, since
     * both the background and the layout may have changed, and redraws the preview.
     */
    private void onResetConfirmed(DialogInterface dialog, int which) {
        layoutConfig.resetLayouts();
        BookSettings.saveSettings(layoutConfig);
        listener.onBackgroundChanged();
        listener.onLayoutChanged();
        refreshUi();
        ToastUtils.showSuccess("布局重置成功");
    }

    public static ReadSettings getLayoutConfig() {
        return layoutConfig;
    }

    /**
     * Shows the export path only when exportLayout reports success; on failure nothing is shown.
     */
    private boolean onExportSlotSelected(BottomMenu bottomMenu, CharSequence text, int index) {
        if (layoutConfig.exportLayout(index)) {
            DialogUtils.showMessageDialog(activity,
                    "布局配置导出成功，导出位置：" + AppPaths.EXPORT_DIR + "readConfig.zip");
        }
        return false;
    }

    private void showExportMenu(CharSequence[] options, List<String> dataTmp, boolean dataTmmp2) {
        BottomMenu.show("选择需要导出的布局", options)
                .setOnMenuItemClickListener(this::onExportSlotSelected);
    }

    private void startImportPicker(List<String> dataTmp, boolean dataTmp2) {
        ToastUtils.showInfo("请选择布局配置压缩文件");
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/zip");
        activity.startActivityForResult(intent, 1006);
    }

    /**
     * Picks a readable text colour for known backgrounds before applying one. Names such as
     * "vip月夜" force white and "vip故城" force black. "宁静夜色" and the seven light scenes only swap an
     * opposite colour, so a custom colour is kept. For example, a path containing "宁静夜色" turns
     * black text white but leaves red text red. The path is then marked as an asset background,
     * saved, the preview redrawn and the host told.
     */
    public void setAssetsBg(String path) {
        if (path.contains("vip月夜") || path.contains("vip极光") || path.contains("vip波诡")) {
            layoutConfig.setTextColor(Color.WHITE);
        }
        if (path.contains("vip故城") || path.contains("vip汀兰") || path.contains("vip远峰")) {
            layoutConfig.setTextColor(Color.BLACK);
        }
        if (path.contains("宁静夜色")) {
            if (layoutConfig.getTextColor() == Color.BLACK) {
                layoutConfig.setTextColor(Color.WHITE);
            }
        }
        if (path.contains("午后沙滩") || path.contains("山水墨影") || path.contains("山水画") || path.contains("明媚倾城") || path.contains("深宫魅影") || path.contains("清新时光") || path.contains("边彩画布")) {
            if (layoutConfig.getTextColor() == Color.WHITE) {
                layoutConfig.setTextColor(Color.BLACK);
            }
        }
        layoutConfig.setColorBackground(false);
        layoutConfig.setAssetBackground(true);
        layoutConfig.setBackgroundPath(path);

        BookSettings.saveSettings(layoutConfig);
        refreshUi();
        listener.onBackgroundChanged();
    }

    /**
     * Like setAssetsBg, but for a path outside the assets: both background flags are cleared and
     * the text colour is not adjusted.
     */
    public void setCustomBg(String path) {
        layoutConfig.setColorBackground(false);
        layoutConfig.setAssetBackground(false);
        layoutConfig.setBackgroundPath(path);
        BookSettings.saveSettings(layoutConfig);
        refreshUi();
        listener.onBackgroundChanged();
    }

    /**
     * Changes the height in the existing layout params in place. No requestLayout is issued here,
     * so the new height shows on the next layout pass.
     */
    public void setNavigationBarHeight(int height) {
        binding.navigationBar.getLayoutParams().height = height;
    }

    /**
     * Lists the files in the "bg" asset folder. Each row shows a thumbnail, the name without
     * extension, and a VIP badge for names containing "vip". The row whose path matches the saved
     * background path gets a green container.
     */
    public static class BackgroundAdapter extends BaseAdapter {
        public Context context;
        public LayoutInflater inflater;
        public List<String> fileNames;
        public final BitmapFactory.Options options = new BitmapFactory.Options();

        public BackgroundAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 4;
        }

        /**
         * Returns the text between the last "/" and the last ".". For example, "bg/vip月夜.jpg"
         * gives start 2 and yields "vip月夜". With no dot the rest of the string is kept, and with
         * no slash start is -1, so the name begins at index 0.
         */
        @NonNull
        public String extractName(String path) {
            int start = path.lastIndexOf("/");
            int end = path.lastIndexOf(".");
            if (end < 0) {
                end = path.length();
            }
            return path.substring(start + 1, end);
        }

        /**
         * Turns a list index into the asset path stored in the settings; for example, "a.jpg"
         * becomes "bg/a.jpg".
         */
        public String getAssetPath(int index) {
            String fileName = fileNames.get(index);
            String path = "bg/" + fileName;
            return path;
        }


        public String getDisplayNameAt(int index) {
            return extractName(getAssetPath(index));
        }

        /**
         * Reads the "bg" asset folder into fileNames, keeping every file when the pay switch is on
         * and dropping names containing "vip" otherwise. If listing fails, the error is printed
         * and fileNames keeps its earlier value.
         */
        public void loadBackgroundFiles() {
            AssetManager assetManager = context.getAssets();
            String[] assetFiles;
            try {
                assetFiles = assetManager.list("bg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            fileNames = new ArrayList<>();
            if (SystemConfig.getInstance().getConfig().isPaySwitch()) {
                Collections.addAll(fileNames, assetFiles);
            } else {
                for (String assetFile : assetFiles) {
                    if (!assetFile.contains("vip"))
                        fileNames.add(assetFile);
                }
            }
        }

        @Override
        public int getCount() {
            return fileNames.size();
        }

        /**
         * Returns the position itself, not the file name; getAssetPath gives the path.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row view and its ViewHolder when one is supplied, so each shown field is set
         * again for the new position.
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_background_menu, null);
                ViewHolder.setThumbnail(holder, convertView.findViewById(R.id.thumbnail));
                ViewHolder.setTitle(holder, convertView.findViewById(R.id.title));
                ViewHolder.setVipBadge(holder, (AppCompatImageView) convertView.findViewById(R.id.vip_iv));
                ViewHolder.setContainer(holder, convertView.findViewById(R.id.container));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String fileName = fileNames.get(position);
            ViewHolder.getVipBadge(holder).setVisibility(extractName(fileName).contains("vip") ? View.VISIBLE : View.INVISIBLE);
            ViewHolder.getTitle(holder).setText(extractName(fileName));
            ViewHolder.getTitle(holder).setTextColor(Color.parseColor("#909090"));
            // The highlight is updated only when a background path is saved. With no path, the
            // container keeps whatever background it had.
            if (CustomizeLayoutMenu.getLayoutConfig() != null && !TextUtils.isEmpty(CustomizeLayoutMenu.getLayoutConfig().getBackgroundPath())) {
                ViewHolder.getContainer(holder).setBackgroundResource(CustomizeLayoutMenu.getLayoutConfig().getBackgroundPath().equals("bg/" + fileName) ? R.color.bg_item_green : R.color.white);
            }
            // Loads a thumbnail sampled to about 256 by 256. On any failure the image is cleared,
            // so a recycled row does not show the previous file's picture.
            try {
                Bitmap bitmap = MeUtils.getFitAssetsSampleBitmap(context.getAssets(), getAssetPath(position), 256, 256);
                ViewHolder.getThumbnail(holder).setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                ViewHolder.getThumbnail(holder).setImageBitmap(null);
            }
            return convertView;
        }

        /**
         * Holds a row's views so findViewById runs once per inflated row. Each static setter
         * stores the view and returns it unchanged.
         */
        public static class ViewHolder {
            public TextView title;
            public ImageView thumbnail;
            public AppCompatImageView vipBadge;
            public ConstraintLayout container;

            public static ImageView getThumbnail(ViewHolder holder) {
                return holder.thumbnail;
            }

            public static ImageView setThumbnail(ViewHolder holder, ImageView imageView) {
                holder.thumbnail = imageView;
                return imageView;
            }

            public static TextView getTitle(ViewHolder holder) {
                return holder.title;
            }

            public static TextView setTitle(ViewHolder holder, TextView textView) {
                holder.title = textView;
                return textView;
            }

            public static AppCompatImageView getVipBadge(ViewHolder holder) {
                return holder.vipBadge;
            }

            public static AppCompatImageView setVipBadge(ViewHolder holder, AppCompatImageView imageView) {
                holder.vipBadge = imageView;
                return imageView;
            }

            public static ConstraintLayout getContainer(ViewHolder holder) {
                return holder.container;
            }

            public static ConstraintLayout setContainer(ViewHolder holder, ConstraintLayout imageView) {
                holder.container = imageView;
                return imageView;
            }
        }
    }
}

/*
 * Wraps Glide calls that load URLs or resource ids into ImageViews with full disk caching and a
 * cross-fade, in plain, center-cropped, sized, circular and rounded-corner forms, plus helpers
 * that save a Bitmap to shared storage and register it with the media store. Shorter load
 * overloads fill in a 4 dp radius and the default book drawable and delegate to the fuller ones,
 * so changing a fuller overload changes every caller of the shorter ones. The MediaStore
 * insert-and-copy paths run only on Android Q and later, while saveOldBitmap writes to a fixed
 * external path and asks the scanner to index it. url2Bitmap and toUri turn a URL or a path into a
 * Bitmap or a shareable Uri.
 */
package com.minolor.main.utils.img;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.minolor.main.R;
import com.minolor.main.utils.NLog;

import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtils {
    /**
     * The class has no instance fields, so sharing one object carries no state between calls.
     */
    public static GlideUtils utils;

    public static GlideUtils getInstance() {
        if (utils == null) {
            synchronized (GlideUtils.class) {
                if (utils == null) {
                    utils = new GlideUtils();
                }

            }
        }
        return utils;
    }

    /**
     * 加载无默认图片,指定宽高
     */
    public <T> void imageLoadData(T data, ImageView imageView, int w, int h) {
        // override makes Glide decode at exactly w × h pixels before center-cropping into the
        // view.
        Glide.with(imageView.getContext())
                .load(data)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(new RequestOptions().override(w, h))
                .into(imageView);
    }

    /**
     * 加载图片,使用默认图
     */
    public void imageRoundData(String data, ImageView imageView) {
        // Uses the default book drawable as both placeholder and error image; the three-argument
        // overload crops the result to a circle.
        imageRoundData(data, imageView, R.drawable.ic_book_default);
    }

    /**
     * 加载圆角图片,使用默认图
     */
    public void imageRoundLoadData(String data, ImageView imageView) {
        // The 4 sits in the third position as the corner radius in dp; the (int, String,
        // ImageView) overload takes dp first instead.
        imageRoundLoadData(data, imageView, 4, R.drawable.ic_book_default);
    }

    /**
     * 保存图片
     */
    public void saveNewBitmap(Context context, Bitmap bmp) throws IOException {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + context.getPackageName());
        // Creates Pictures/<package name> in public external storage when absent; if the folder
        // cannot be made, the FileOutputStream below throws and the IOException leaves this
        // method.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file name comes from the current time in milliseconds, as photo_<millis>.jpg.
        File file = new File(appDir, "photo_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fout = new FileOutputStream(file);
        try {
            // JPEG at quality 90; the stream is closed in finally even if compress throws.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, fout)) {
                fout.flush();
            }
        } finally {
            fout.close();
        }
        // A second timestamp names the gallery copy, so its name can differ from the file written
        // above.
        String prefName = System.currentTimeMillis() + "";
        String fileName = prefName + ".jpg";
        // Only on Android Q and later is the image copied into the media store; on older versions
        // the method ends after writing the file and shows no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            // The gallery entry goes under Pictures/QRCode/, not the package folder used for the
            // file.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+"/QRCode/");
            Uri insertUri =  resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            OutputStream os = null;
             BufferedInputStream bis =null;
            try {
                bis = new BufferedInputStream(new FileInputStream(file.getAbsolutePath()));
                // If insert returned null, os stays null and the else branch reports failure.
                if (insertUri != null) {
                    os = resolver.openOutputStream(insertUri);
                }
                if (os != null) {
                    // 1024 << 2 gives a 4096-byte copy buffer; read returns -1 at end of file,
                    // which ends the loop.
                    byte[] buffer = new byte[1024 << 2];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                    ToastUtils.showLong("Saved to album");
                } else {
                    ToastUtils.showLong("Picture save failed");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showLong("Picture save failed");
            } finally {
                // Each stream is closed in its own try, so a failure closing one does not skip the
                // other.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 保存图片
     */
    public void saveOldBitmap(Context context, Bitmap bitmap) {
        // Writes a quality-100 JPEG named <millis>.JPEG into a fixed directory under /sdcard, then
        // registers it with the media store and broadcasts a scan request for the file.
        String fileName = System.currentTimeMillis() + ".JPEG";
        File f = new File("/sdcard/FOREX/Image");
        if (!f.exists()) {
            f.mkdirs();
        }
        try {
            File file = new File("/sdcard/FOREX/Image", fileName);
            FileOutputStream out = new FileOutputStream(file);
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // insertImage makes its own gallery entry from the file path, and the broadcast below
            // asks the scanner to index the original file as well.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The toast reflects only the result of compress; any exception from the file, the
            // insert or the broadcast shows the failure toast instead.
            if (isSuccess) {
                ToastUtils.showLong("Saved to album");
            } else {
                ToastUtils.showLong("Picture save failed");
            }
        } catch (Exception e) {
            ToastUtils.showLong("Picture save failed");
            NLog.e("保存失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 保存图片后刷新相册
     */
    public void updatePhotoAlbum(Context context, File file) {
        //通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below Android Q this method does nothing; on Q and later it creates a DCIM entry
            // named after the file, with the MIME type guessed from its extension, and copies the
            // file's bytes into it.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file));
            Uri external = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri means the insert failed, so neither the copy nor the scan broadcast is
            // attempted.
            if (external == null) {
                return;
            }
            // try-with-resources closes the stream; an IOException is only printed, and the scan
            // broadcast below still goes out.
            try (OutputStream os = context.getContentResolver().openOutputStream(external)) {
                if (os != null) {
                    Files.copy(file.toPath(), os);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(external));
        }
    }

    /**
     * Blocks the calling thread until Glide delivers the decoded bitmap, so it must not run on the
     * main thread, where Glide's future rejects get(). Returns null when the load fails or the
     * wait is interrupted.
     */
    public Bitmap url2Bitmap(Context context,String imgUrl){
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public Uri toUri(Context context, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return androidx.core.content.FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", new File(path));
        } else {
            return Uri.fromFile(new File(path));
        }
    }

    /**
     * 获取文件的格式类型
     */
    public String getMimeType(File file) {
        // Looks the type up by file-name extension only: photo.jpg gives image/jpeg, and an
        // unknown extension gives null.
        String fileNameMap = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        return fileNameMap;
    }

    /**
     * 加载图片
     *
     * @param defaultId 默认图
     */
    public void imageRoundData(String data, ImageView imageView, int defaultId) {
        // circleCropTransform crops the image to a circle, and defaultId serves as both the
        // placeholder and the error image.
        Glide.with(imageView.getContext())
                .load(data)
                .placeholder(defaultId)
                .error(defaultId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * 加载圆角图片,圆角 4dp
     */
    public void imageRoundLoadData(String data, ImageView imageView, int defaultId) {
        imageRoundLoadData(data, imageView, 4, defaultId);
    }

    /**
     * 加载圆角图片,指定圆角大小
     *
     * @param dp 圆角大小(dp)
     */
    public void imageRoundLoadData(int dp, String data, ImageView imageView) {
        imageRoundLoadData(data, imageView, dp, R.drawable.ic_book_default);
    }

    /**
     * 加载圆角图片
     *
     * @param dp        圆角大小(dp)
     * @param defaultId 默认图
     */
    public void imageRoundLoadData(String data, ImageView imageView, int dp, int defaultId) {
        // dp is converted to pixels for the corner radius, so 4 dp on a screen of density 3.0
        // becomes 12 px.
        Glide.with(imageView.getContext()).load(data).placeholder(defaultId).dontAnimate().error(defaultId).transform(new RoundedCorners(SizeUtils.dp2px(dp))).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param data String---URL, Resource===ID
     */
    public <T> void imageLoadData(T data, ImageView imageView, boolean havaCache) {
        // false uses this chain without the centerCrop() call; true delegates to the two-argument overload.
        if (!havaCache) {
            // With no transform set, Glide chooses one from the ImageView's scale type.
            Glide.with(imageView.getContext())
                    .load(data)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imageView);
        } else {
            imageLoadData(data, imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param data Resource===ID
     */
    public <T> void imageLoadData(T data, ImageView imageView) {
        // Accepts any model Glide can load; an int from setSrc arrives boxed as an Integer and
        // loads as a resource id.
        Glide.with(imageView.getContext())
                .load(data)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param defaultId 默认图
     */
    public <T> void imageLoadData(T data, ImageView imageView, int defaultId) {
        // Center-crops and shows defaultId while loading and on error; an int third argument
        // selects this overload, while a boolean one selects the havaCache overload.
        Glide.with(imageView.getContext())
                .load(data)
                .placeholder(defaultId)
                .centerCrop()
                .error(defaultId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }
}

package com.minolor.main.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

public class BitmapUtil {

    /**
     * Decodes an image file scaled down by a power of two to about maxWidth by maxHeight. Null when
     * the file is missing or not an image.
     */
    public static Bitmap getFitSampleBitmap(String path, int maxWidth, int maxHeight) {
        return ImageUtils.getBitmap(path, maxWidth, maxHeight);
    }
}

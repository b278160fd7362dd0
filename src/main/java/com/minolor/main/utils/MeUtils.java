package com.minolor.main.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.IOException;
import java.io.InputStream;

public class MeUtils {

    /**
     * Decodes an asset image scaled down by a power of two to about maxWidth by maxHeight, so a
     * large background does not take full-size memory. Null when the asset cannot be read.
     */
    public static Bitmap getFitAssetsSampleBitmap(AssetManager assets, String path, int maxWidth, int maxHeight) {
        try (InputStream in = assets.open(path)) {
            return ImageUtils.getBitmap(in, maxWidth, maxHeight);
        } catch (IOException e) {
            NLog.e(e);
            return null;
        }
    }
}

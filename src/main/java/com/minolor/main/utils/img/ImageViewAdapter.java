/*
 * Data-binding adapters that map the layout attributes image, isCenter and imageRound onto
 * GlideUtils loads, showing the error drawable stretched to the view whenever ApiUtils.isUrlNew
 * accepts the URL.
 */
package com.minolor.main.utils.img;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.minolor.main.R;
import com.minolor.main.utils.data.ApiUtils;

public class ImageViewAdapter {

    @BindingAdapter(value = {"image", "isCenter"}, requireAll = true)
    public static void image(ImageView view, String url, boolean havaCache) {
        // isCenter arrives as havaCache: true loads center-cropped, while false leaves the fit to
        // the view's scale type.
        if (url != null && ApiUtils.INSTANCE.isUrlNew(url)) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(R.drawable.ic_error);
            return;
        }
        GlideUtils.getInstance().imageLoadData(url, view, havaCache);
    }

    @BindingAdapter("imageRound")
    public static void setRound(ImageView view, String url) {
        if (ApiUtils.INSTANCE.isUrlNew(url)) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(R.drawable.ic_error);
            return;
        }
        GlideUtils.getInstance().imageRoundLoadData(url, view);
    }

    /**
     * Binding picks this String adapter or the int one below by the type of the expression bound
     * to image.
     */
    @BindingAdapter(value = {"image"})
    public static void setSrc(ImageView view, String url) {
        if (url != null && ApiUtils.INSTANCE.isUrlNew(url)) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(R.drawable.ic_error);
            return;
        }
        GlideUtils.getInstance().imageLoadData(url, view);
    }

    @BindingAdapter(value = {"image"})
    public static void setSrc(ImageView view, int src) {
        GlideUtils.getInstance().imageLoadData(src, view);
    }

}

/*
 * Data-binding adapter that loads an image URL into an ImageView through Glide when a layout sets
 * the imageUrl attribute.
 */
package com.minolor.main.utils.base.common.bindingadapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.minolor.main.R;
import com.minolor.main.utils.StringUtils;

/**
 * databing适配器,针对imageview
 */
public class CommonBindingAdapters {

    @BindingAdapter(value = { "imageUrl" })
    public static void loadImage(ImageView imageView, String imgUrl) {
        // An empty URL leaves the view untouched, so it keeps whatever drawable it already shows.
        // Otherwise the same drawable serves as placeholder and error image, and the result
        // cross-fades in.
        if (!StringUtils.isEmpty(imgUrl)) {
            //请求图片
            try {
                Glide.with(imageView.getContext()).load(imgUrl)
                        .placeholder(R.drawable.ic_zhihu).error(R.drawable.ic_zhihu)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            } catch (Exception e) {

            }
        }

    }

}

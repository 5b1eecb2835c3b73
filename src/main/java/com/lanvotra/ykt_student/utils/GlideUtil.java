/*
 * Wraps common Glide loads for network and resource images behind one lazily created shared
 * instance. Each call starts a fresh request tied to the given context. The variants differ only
 * in adding a placeholder and error drawable, a circular crop, or both.
 */
package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class GlideUtil {

    private static GlideUtil instance;

    public static GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    public void loadNetImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * resId is shown while loading and when the load fails.
     */
    public void loadNetImage(Context context, String url, int resId, ImageView imageView) {
        Glide.with(context).load(url).placeholder(resId).error(resId).into(imageView);
    }

    public void loadNetCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public void loadNetCircleImage(Context context, String url, int resId, ImageView imageView) {
        // circleCrop applies to the loaded image; Glide shows the placeholder and error drawable
        // as they are.
        Glide.with(context).load(url).placeholder(resId).error(resId).circleCrop().into(imageView);
    }

    public void loadResImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}

/*
 * Adapts Glide to PictureSelector's image-loading interface, so the picker's previews, folder
 * covers and grid thumbnails all load through Glide. createGlideEngine lazily creates one shared
 * instance. The long-image variant of loadImage ignores the scaling view and the callback and
 * loads into the plain ImageView instead.
 */
package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector image engine backed by Glide.
 */
public class Glide4Engine implements ImageEngine {

    private static Glide4Engine instance;

    public static Glide4Engine createGlideEngine() {
        if (instance == null) {
            instance = new Glide4Engine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers and grid cells are center-cropped so that pictures of any aspect ratio
        // fill the fixed cell.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}

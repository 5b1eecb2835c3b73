package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * HTML text whose images are fetched after the text is shown.
 */
public class RichTextUtils {

    /**
     * Shows html in textView; each {@code <img>} fills in once Glide has loaded it.
     */
    public static void showRichHtmlWithImageUrl(Context context, TextView textView, String html) {
        textView.setText(Html.fromHtml(html, source -> {
            LevelListDrawable holder = new LevelListDrawable();
            Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                    holder.setLevel(1);
                    // Setting the same text again makes the view measure the loaded image.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        }, null));
    }
}

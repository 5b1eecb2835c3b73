/*
 * Builds the player view in code rather than from a layout file. It is a black FrameLayout whose
 * first child is a full-size VideoView with a framework MediaController, and whose second child is
 * a translucent bar pinned to the top. Children added later draw above earlier ones, so the bar
 * lies over the video. PlayerManager takes the VideoView through getVideoView and sets its
 * callbacks there. Callers reach the back button through getBackView and change the bar with
 * setTitle and setTitleVisiable.
 */
package com.lanvotra.davidplayer.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * The player's view: the video with the framework's play/pause/seek controls, under a title bar
 * holding a back button and the title. The bar is shown until setTitleVisiable(false).
 */
public class MyExoPlayerView extends FrameLayout {

    private final VideoView videoView;
    private final LinearLayout titleBar;
    private final TextView backView;
    private final TextView titleView;

    public MyExoPlayerView(Context context) {
        // Passes null attrs, so creating the view in code and inflating it from XML share one
        // setup path.
        this(context, null);
    }

    public MyExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        // The VideoView hands its MediaController the play, pause and seek calls, so no other
        // control code is needed here.
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        // The colour is ARGB: alpha 0x66 (102 of 255, about 40%) over black, so the video shows
        // through the bar.
        titleBar.setBackgroundColor(0x66000000);
        backView = barText(context, "返回");
        titleView = barText(context, "");
        titleBar.addView(backView);
        titleBar.addView(titleView);
        // The bar is added after the video so it draws on top of it, and WRAP_CONTENT keeps it
        // only as tall as its padded text.
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private static TextView barText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        // Converts 10dp to pixels and drops the fraction. At density 2.0 this is 20px and at 1.5
        // it is 15px, set on all four sides.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleVisiable(boolean visiable) {
        titleBar.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    public View getBackView() {
        return backView;
    }

    /**
     * The surface PlayerManager plays into.
     */
    public VideoView getVideoView() {
        return videoView;
    }
}

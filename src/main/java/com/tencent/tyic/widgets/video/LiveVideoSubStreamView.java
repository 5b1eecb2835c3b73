package com.tencent.tyic.widgets.video;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.tyic.R;

/**
 * Overlay showing one tile (a screen share or the teacher) large, with a full-screen button
 * (R.id.iv_fullscreen) in its top-right corner. The tile is taken from its current parent.
 */
public class LiveVideoSubStreamView extends FrameLayout {
    private static final int BUTTON_SIZE_DP = 32;
    private final SubVideoView videoView;

    public LiveVideoSubStreamView(Context context, SubVideoView videoView) {
        super(context);
        this.videoView = videoView;
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView ivFullscreen = new ImageView(context);
        ivFullscreen.setId(R.id.iv_fullscreen);
        ivFullscreen.setImageResource(R.drawable.zoom_out);
        int size = (int) (BUTTON_SIZE_DP * getResources().getDisplayMetrics().density);
        addView(ivFullscreen, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public SubVideoView getVideoView() {
        return videoView;
    }
}

/*
 * Serves as a base fragment for class pages: initView finds the root and video container views,
 * logs the user id whenever the container reports a video view switch, and hands the container to
 * the LiveVideoManager singleton as its main render view. It also sets AutoSize scaling to a 667
 * dp width, returns false by default from exit and back handling, and tracks call times for a
 * five-tap check.
 */
package com.tencent.tyic.pages;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.tyic.R;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.trtc.LiveVideoManager;
import com.tencent.tyic.core.trtc.LivingVideoView;

import me.jessyan.autosize.internal.CustomAdapt;

public class BaseClassFragment extends Fragment implements CustomAdapt {

    public final String tag      = this.getClass().getSimpleName();
    protected Context   context;

    public static final int DEFAULT_DELAY_TIME = 1000;

    protected ViewGroup rootContainer;

    protected LivingVideoView videoContainer;

    /**
     * The view must contain both ids; if living_video_container is missing, findViewById returns
     * null and the listener call throws NullPointerException.
     */
    protected void initView(View view) {
        rootContainer = view.findViewById(R.id.fl_in_class_root_view);
        videoContainer = view.findViewById(R.id.living_video_container);
        videoContainer.setLiveVideoViewSwitchListener((videoView, videoRenderView) -> {
            if (videoView != null) {
                Logger.i(tag, "onVideoViewSwitch: ", videoView.getUserId());
            }
        });

        // 设置摄像头主渲染View
        LiveVideoManager.getInstance().setMainRenderView(videoContainer);
    }

    public boolean onExit() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public boolean onBackPressed() { return false; }

    private long[] mHits = null;

    /**
     * mHits holds the uptimes of the last five calls; when the oldest is at most 1000 ms old, five
     * calls came within a second and the array is dropped so counting restarts, e.g. calls at 0,
     * 200, 400, 600 and 800 ms give 800 ≤ 1000.
     */
    private void dumpComponentLog(View view) {
        if (mHits == null) {
            mHits = new long[5];
        }

        // 将数组向左移位，最后一位是最新一次点击的时间
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();

        if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
            mHits = null;
        }
    }
}

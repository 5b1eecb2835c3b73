package com.tencent.tyic.core.trtc;

import com.tencent.tyic.widgets.video.SubVideoView;

/**
 * Asked to swap a tile into the main area; the listener hands the tile back through the callback
 * for the container to place again.
 */
public interface LiveVideoViewSwitchListener {
    void onVideoViewSwitch(SubVideoView videoView, SwitchCallback callback);

    interface SwitchCallback {
        void onSwitched(SubVideoView userInfo, SubVideoView subView);
    }
}

package com.tencent.tyic.core.trtc;

import com.tencent.tyic.widgets.video.SubVideoView;

import java.util.Map;

/**
 * Container of the video tiles, fed by LiveVideoManager.
 */
public interface LivingVideoView {
    void addSubView(SubVideoView subVideoView);

    void addSubView(SubVideoView subVideoView, int index);

    void removeSubView(SubVideoView subVideoView);

    /**
     * The teacher's tile, or null when this container does not keep one.
     */
    SubVideoView getTeacherVideoView();

    /**
     * Volumes by userId; -1 means the user's mic is off.
     */
    void onUserVoiceVolume(Map<String, Integer> volumeMap, int totalVolume);

    void setLiveVideoViewSwitchListener(LiveVideoViewSwitchListener listener);
}

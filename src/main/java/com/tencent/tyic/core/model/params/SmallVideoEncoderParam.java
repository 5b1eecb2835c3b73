/*
 * Holds the settings for the small video stream: whether it is sent, which stream type to prefer
 * when receiving, and its encoder resolution, resolution mode, frame rate, bitrate and
 * resolution-adjust flag, each exposed by a getter and all printed by toString.
 */
package com.tencent.tyic.core.model.params;

/**
 * Small-stream encoding: whether to send it, which stream to prefer when receiving (type), and its
 * encoder settings.
 */
public class SmallVideoEncoderParam {
    /**
     * No setter or value-taking constructor assigns these fields here, so any field not filled
     * some other way reads as false or 0.
     */
    private boolean enable;
    private int type;
    private int videoResolution;
    private int resMode;
    private int videoFps;
    private int videoBitrate;
    private boolean enableAdjustRes;

    public boolean isEnable() {
        return enable;
    }

    public int getType() {
        return type;
    }

    public int getVideoResolution() {
        return videoResolution;
    }

    public int getResMode() {
        return resMode;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public boolean isEnableAdjustRes() {
        return enableAdjustRes;
    }

    @Override
    public String toString() {
        // Prints the seven fields in declaration order, as name=value pairs.
        return "SmallVideoEncoderParam{" + "enable=" + enable + ", type=" + type + ", videoResolution="
                + videoResolution + ", resMode=" + resMode + ", videoFps=" + videoFps + ", videoBitrate="
                + videoBitrate + ", enableAdjustRes=" + enableAdjustRes + '}';
    }
}

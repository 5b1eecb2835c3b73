package com.tencent.tyic.core.model.params;

/**
 * Fill mode and rotation of one remote user's video.
 */
public class RemotePreviewParams {
    private String userId;
    private int mode;
    private int rotation;

    public String getUserId() {
        return userId;
    }

    public int getMode() {
        return mode;
    }

    public int getRotation() {
        return rotation;
    }
}

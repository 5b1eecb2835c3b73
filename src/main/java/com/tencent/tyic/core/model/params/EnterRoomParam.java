package com.tencent.tyic.core.model.params;

/**
 * Room to enter, as the page sends it. callbackMethod is not sent: it is the request's nativecb,
 * set natively. Receiving audio and video automatically stays on unless the page turns it off.
 */
public class EnterRoomParam {
    private int sdkAppId;
    private int roomId;
    private String userId;
    private String userSig;
    // 20 anchor, 21 audience
    private int role;
    private int appScene;
    private boolean autoRecvAudio = true;
    private boolean autoRecvVideo = true;
    private String callbackMethod;

    public void setCallbackMethod(String callbackMethod) {
        this.callbackMethod = callbackMethod;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public int getRole() {
        return role;
    }

    public int getAppScene() {
        return appScene;
    }

    public boolean isAutoRecvAudio() {
        return autoRecvAudio;
    }

    public boolean isAutoRecvVideo() {
        return autoRecvVideo;
    }
}

/*
 * Holds the settings for entering a video room: app and room ids, user credentials, role, capture
 * and receive switches, encoding values, a scene code and two listeners. Instances come from the
 * public six-argument constructor, which fills only ids, credentials and the event listener, or
 * from Builder, which copies every field through the private constructor. After construction most
 * setters return this for chaining, but setSubStreamListener returns void. Nothing here validates
 * values.
 */
package com.tencent.tyic.core.trtc;

public class LiveVideoParam {

    /**
     * These fields are package-private, unlike the private encoding fields below, so other classes
     * in this package can read them without getters.
     */
    int        sdkAppId;
    int        roomId;
    String     userId;
    String     userSig;
    String     privateMapKey;
    int        role;
    /**
     * With the six-argument constructor, camera and mic stay off and vertical stays true; the
     * Builder path overwrites them with its own values, whose unset defaults are the same.
     */
    boolean    autoCamera  = false;
    boolean    autoMic     = false;
    boolean    vertical    = true;
    /**
     * These initial values apply to the six-argument constructor. The Builder path overwrites
     * resolution, fps, bitrate and vertical.
     */
    private int resolution = 108;
    private int fps        = 15;
    private int bitrate    = 850;
    /**
     * Zero unless set; Builder.appScene also starts at zero, so both paths agree.
     */
    private int appScene;

    /**
     * Receiving audio and video is on by default on both construction paths, since the Builder
     * fields start at true as well.
     */
    private boolean autoRecvAudio         = true;

    private boolean autoRecvVideo         = true;

    /**
     * Stays null with the six-argument constructor; only the Builder or the setter fills it.
     */
    LiveVideoManager.OnSubStreamListener subStreamListener;

    /**
     * Set by either constructor; this class has no setter for it.
     */
    LiveVideoEventListener liveVideoEventListener;

    /**
     * Copies values from the builder. Builder fields left unset keep the builder's defaults. A built
     * object whose resolution, fps, bitrate and vertical were never set therefore gets 108, 15, 850
     * and true.
     */
    private LiveVideoParam(Builder builder) {
        // Ids, credentials and the event listener are assigned directly; the rest go through the
        // setters, whose returned this is ignored, so any check added to a setter also applies to
        // built objects.
        sdkAppId = builder.sdkAppId;
        roomId = builder.roomId;
        userId = builder.userId;
        userSig = builder.userSig;
        privateMapKey = builder.privateMapKey;
        setRole(builder.role);
        setAutoCamera(builder.autoCamera);
        setAutoMic(builder.autoMic);
        setResolution(builder.resolution);
        setFps(builder.fps);
        setBitrate(builder.bitrate);
        liveVideoEventListener = builder.liveVideoEventListener;
        setSubStreamListener(builder.subStreamListener);
        setVertical(builder.vertical);
        setAppScene(builder.appScene);
        setAutoRecvAudio(builder.autoRecvAudio);
        setAutoRecvVideo(builder.autoRecvVideo);
    }

    /**
     * Role and appScene stay zero, the sub-stream listener stays null, and the switches and
     * encoding values keep their field initializers; chain setters afterwards to change them, e.g.
     * new LiveVideoParam(...).setFps(20).setBitrate(1200).
     */
    public LiveVideoParam(int sdkAppId, int roomId, String userId, String userSig, String privateMapKey,
            LiveVideoEventListener videoEventListener) {
        this.sdkAppId = sdkAppId;
        this.roomId = roomId;
        this.userId = userId;
        this.userSig = userSig;
        this.privateMapKey = privateMapKey;
        liveVideoEventListener = videoEventListener;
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

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public LiveVideoEventListener getLiveVideoEventListener() {
        return liveVideoEventListener;
    }

    public boolean isVertical() {
        return vertical;
    }

    public LiveVideoParam setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public int getRole() {
        return role;
    }

    public LiveVideoParam setRole(int role) {
        this.role = role;
        return this;
    }

    public boolean isAutoCamera() {
        return autoCamera;
    }

    public LiveVideoParam setAutoCamera(boolean autoCamera) {
        this.autoCamera = autoCamera;
        return this;
    }

    public boolean isAutoMic() {
        return autoMic;
    }

    public LiveVideoParam setAutoMic(boolean autoMic) {
        this.autoMic = autoMic;
        return this;
    }

    /**
     * The matching getter is getTrtcResolution, not getResolution.
     */
    public LiveVideoParam setResolution(int resolution) {
        this.resolution = resolution;
        return this;
    }

    public int getTrtcResolution() {
        return resolution;
    }

    public int getFps() {
        return fps;
    }

    public LiveVideoParam setFps(int fps) {
        this.fps = fps;
        return this;
    }

    public int getBitrate() {
        return bitrate;
    }

    public LiveVideoParam setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public int getAppScene() {
        return appScene;
    }

    public LiveVideoParam setAppScene(int appScene) {
        this.appScene = appScene;
        return this;
    }

    public LiveVideoManager.OnSubStreamListener getSubStreamListener() {
        return subStreamListener;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a chain.
     */
    public void setSubStreamListener(LiveVideoManager.OnSubStreamListener subStreamListener) {
        this.subStreamListener = subStreamListener;
    }

    public boolean isAutoRecvAudio() {
        return autoRecvAudio;
    }

    public LiveVideoParam setAutoRecvAudio(boolean autoRecvAudio) {
        this.autoRecvAudio = autoRecvAudio;
        return this;
    }

    public boolean isAutoRecvVideo() {
        return autoRecvVideo;
    }

    public LiveVideoParam setAutoRecvVideo(boolean autoRecvVideo) {
        this.autoRecvVideo = autoRecvVideo;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field except the two listeners.
        return "LiveVideoParam{" + "sdkAppId=" + sdkAppId + ", roomId=" + roomId + ", userId='" + userId + '\''
                + ", userSig='" + userSig + '\'' + ", privateMapKey='" + privateMapKey + '\'' + ", role=" + role
                + ", autoCamera=" + autoCamera + ", autoMic=" + autoMic + ", vertical=" + vertical + ", resolution="
                + resolution + ", fps=" + fps + ", bitrate=" + bitrate + ", appScene=" + appScene + ", autoRecvAudio="
                + autoRecvAudio + ", autoRecvVideo=" + autoRecvVideo + '}';
    }

    /**
     * Fields mirror the outer class; each setter stores its argument unchecked and returns this,
     * so calls chain, and build can be called after any subset of them.
     */
    public static final class Builder {

        private int sdkAppId;
        private int roomId;
        private String userId;
        private String userSig;
        private String privateMapKey;
        private int role;
        private boolean autoCamera;
        private boolean autoMic;
        /**
         * Keep these three defaults and vertical equal to the outer initializers, or built objects
         * and those from the six-argument constructor will start from different encoding values.
         */
        private int resolution = 108;
        private int fps = 15;
        private int bitrate = 850;
        private int appScene;
        private LiveVideoManager.OnSubStreamListener subStreamListener;
        private LiveVideoEventListener liveVideoEventListener;
        private boolean vertical = true;
        private boolean autoRecvAudio = true;
        private boolean autoRecvVideo = true;

        public Builder() {
        }

        public Builder sdkAppId(int val) {
            sdkAppId = val;
            return this;
        }

        public Builder roomId(int val) {
            roomId = val;
            return this;
        }

        public Builder userId(String val) {
            userId = val;
            return this;
        }

        public Builder userSig(String val) {
            userSig = val;
            return this;
        }

        public Builder privateMapKey(String val) {
            privateMapKey = val;
            return this;
        }

        public Builder role(int val) {
            role = val;
            return this;
        }

        public Builder autoCamera(boolean val) {
            autoCamera = val;
            return this;
        }

        public Builder autoMic(boolean val) {
            autoMic = val;
            return this;
        }

        public Builder resolution(int val) {
            resolution = val;
            return this;
        }

        public Builder fps(int val) {
            fps = val;
            return this;
        }

        public Builder bitrate(int val) {
            bitrate = val;
            return this;
        }

        public Builder liveVideoEventListener(LiveVideoEventListener val) {
            liveVideoEventListener = val;
            return this;
        }

        public Builder subStreamListener(LiveVideoManager.OnSubStreamListener val) {
            subStreamListener = val;
            return this;
        }

        public Builder vertical(boolean val) {
            vertical = val;
            return this;
        }

        public Builder appScene(int val) {
            appScene = val;
            return this;
        }

        public Builder autoRecvAudio(boolean val) {
            autoRecvAudio = val;
            return this;
        }

        public Builder autoRecvVideo(boolean val) {
            autoRecvVideo = val;
            return this;
        }

        /**
         * Each call builds a new instance from the current builder values; later builder changes
         * do not affect objects already built, though listener objects are shared by reference.
         */
        public LiveVideoParam build() {
            return new LiveVideoParam(this);
        }
    }
}

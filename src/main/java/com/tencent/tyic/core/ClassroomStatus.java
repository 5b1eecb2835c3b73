/*
 * Holds the local user's classroom media and interaction state as one lazily created, process-wide
 * singleton: camera, mic, camera facing, beauty, mirror, mute, banned, drawable and an interactive
 * type. Callers read and write the flags through plain getters and setters. uninit returns most
 * flags to their start values, and isAudioOnly derives a combined state from camera and mic.
 */
package com.tencent.tyic.core;

import android.util.Log;

public class ClassroomStatus {

    public static final int INTERACTIVE_TYPE_INVALID = -1;
    public static final int INTERACTIVE_TYPE_CAMERA_MIC = 0;
    public static final int INTERACTIVE_TYPE_MIC = 1;

    /**
     * Lock object used only by getInstance; a one-byte array serves as a cheap monitor.
     */
    private static final byte[] SYNC = new byte[1];
    /**
     * volatile so the double-checked lazy creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ClassroomStatus INSTANCE = null;
    private final String tag = "ClassSetting";

    private boolean camera;
    private boolean mic;
    private boolean front;
    private boolean beauty;
    private boolean mirror;
    private boolean mute;
    private boolean banned;
    private boolean drawable;
    private int interactiveType = INTERACTIVE_TYPE_INVALID;

    /**
     * front starts true; camera, mic and drawable are left at false, and interactiveType starts at
     * INTERACTIVE_TYPE_INVALID from its initializer.
     */
    private ClassroomStatus() {
        front = true;
        beauty = false;
        mirror = false;
        mute = false;
        banned = false;
    }

    /**
     * Double-checked: the unlocked null test skips locking once the instance exists, and the
     * second test inside the lock stops two racing threads from each creating one.
     */
    public static ClassroomStatus getInstance() {
        if (INSTANCE == null) {
            synchronized (SYNC) {
                if (INSTANCE == null) {
                    INSTANCE = new ClassroomStatus();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        // setCamera is the only setter that writes to the Android log.
        Log.i(tag, "setCamera: " + camera);
        this.camera = camera;
    }

    public boolean isMic() {
        return mic;
    }

    public void setMic(boolean mic) {
        this.mic = mic;
    }

    public boolean isBeauty() {
        return beauty;
    }

    public void setBeauty(boolean beauty) {
        this.beauty = beauty;
    }

    public boolean isFront() {
        return front;
    }

    public void setFront(boolean front) {
        this.front = front;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public boolean isDrawable() {
        return drawable;
    }

    public void setDrawable(boolean drawable) {
        this.drawable = drawable;
    }

    /**
     * Restores the constructor defaults and also clears camera and mic; drawable and
     * interactiveType are not touched and keep their last values.
     */
    public void uninit() {
        this.front = true;
        this.camera = false;
        this.mic = false;
        this.beauty = false;
        this.mirror = false;
        this.mute = false;
        this.banned = false;
    }

    public int getInteractiveType() {
        return interactiveType;
    }

    public void setInteractiveType(int interactiveType) {
        this.interactiveType = interactiveType;
    }

    /**
     * True only when the mic is on and the camera is off, e.g. mic=true, camera=false gives true;
     * mic=true, camera=true gives false.
     */
    public boolean isAudioOnly() {
        return mic && !camera;
    }


    @Override
    public String toString() {
        return "ClassroomStatus{" +
                "front=" + front +
                ", camera=" + camera +
                ", mic=" + mic +
                ", beauty=" + beauty +
                ", mirror=" + mirror +
                ", mute=" + mute +
                ", banned=" + banned +
                ", drawable=" + drawable +
                ", interactiveType=" + interactiveType +
                '}';
    }
}

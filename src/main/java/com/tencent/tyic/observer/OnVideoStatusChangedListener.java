package com.tencent.tyic.observer;

/**
 * Told when the local camera or mic is turned on or off.
 */
public interface OnVideoStatusChangedListener {
    void onCameraEnable(boolean enable);

    void onMicEnable(boolean enable);
}

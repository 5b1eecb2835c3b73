/*
 * Holds one mute flag, false unless set, and prints it in toString.
 */
package com.tencent.tyic.core.model.params;

public class MuteParams {
    private boolean mute;

    public boolean isMute() {
        return mute;
    }

    @Override
    public String toString() {
        return "MuteParams{" + "mute=" + mute + '}';
    }
}

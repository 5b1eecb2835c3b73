/*
 * Holds the preview settings, with defaults set in the field initializers that remain when nothing
 * writes over them.
 */
package com.tencent.tyic.core.model.params;

/**
 * Local preview settings. A value the page leaves out stays -1, which means "leave unchanged";
 * encoderMirror has no such value.
 */
public class LocalPreviewParams {
    private int mode = -1;
    private int rotation = -1;
    private int encoderRotation = -1;
    private int mirror = -1;
    /**
     * Defaults to false, so a missing value reads as off rather than unchanged.
     */
    private boolean encoderMirror;
    private int sensorMode = -1;

    public int getMode() {
        return mode;
    }

    public int getRotation() {
        return rotation;
    }

    public int getEncoderRotation() {
        return encoderRotation;
    }

    public int getMirror() {
        return mirror;
    }

    public boolean isEncoderMirror() {
        return encoderMirror;
    }

    public int getSensorMode() {
        return sensorMode;
    }

    @Override
    public String toString() {
        // Prints every field, so a log line shows which values are still -1.
        return "LocalPreviewParams{" + "mode=" + mode + ", rotation=" + rotation + ", encoderRotation="
                + encoderRotation + ", mirror=" + mirror + ", encoderMirror=" + encoderMirror + ", sensorMode="
                + sensorMode + '}';
    }
}

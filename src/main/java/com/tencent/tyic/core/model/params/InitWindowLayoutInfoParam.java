/*
 * Holds two ratios that Gson fills from the JSON keys statusLHRatio and trtcAreaLWRatio, given
 * through @SerializedName because those keys differ in case from the Java field names. Plain
 * getters and setters expose the ratios, and toString prints both.
 */
package com.tencent.tyic.core.model.params;

import com.google.gson.annotations.SerializedName;

public class InitWindowLayoutInfoParam extends Params {

    // 状态栏长宽比例
    @SerializedName("statusLHRatio")
    private double statusLhRatio;

    // 相机区域长宽比例
    @SerializedName("trtcAreaLWRatio")
    private double trtcAreaLwRatio;

    public double getStatusLhRatio() {
        return statusLhRatio;
    }

    public void setStatusLhRatio(double statusLhRatio) {
        this.statusLhRatio = statusLhRatio;
    }

    public double getTrtcAreaLwRatio() {
        return trtcAreaLwRatio;
    }

    public void setTrtcAreaLwRatio(double trtcAreaLwRatio) {
        this.trtcAreaLwRatio = trtcAreaLwRatio;
    }

    @Override
    public String toString() {
        // Prints the Java field names, not the JSON keys.
        return "InitWindowLayoutInfoParam{" + "statusLhRatio=" + statusLhRatio + ", trtcAreaLwRatio=" + trtcAreaLwRatio
                + '}';
    }
}

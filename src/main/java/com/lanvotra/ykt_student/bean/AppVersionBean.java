package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes an app release: its name, version code, forced-update code, notes, download address
 * and version name. Because it is Parcelable, an instance can be passed between Android
 * components. writeToParcel and the Parcel constructor must read and write the fields in the same
 * order. The two version codes are boxed Integers, so they can be null.
 */
public class AppVersionBean implements Parcelable {

    private String appName;
    /**
     * Boxed so that a missing value stays null instead of becoming 0. writeValue and readValue
     * keep that null across a parcel.
     */
    private Integer versionCode;
    private Integer forceVersionCode;
    private String remark;
    private String downloadUrl;
    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getForceVersionCode() {
        return forceVersionCode;
    }

    public void setForceVersionCode(Integer forceVersionCode) {
        this.forceVersionCode = forceVersionCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public AppVersionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeValue(this.versionCode);
        dest.writeValue(this.forceVersionCode);
        dest.writeString(this.remark);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.versionName);
    }

    /**
     * Reads back in the order writeToParcel wrote. The Integer class loader lets readValue rebuild
     * the boxed values or null.
     */
    protected AppVersionBean(Parcel in) {
        this.appName = in.readString();
        this.versionCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.forceVersionCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.downloadUrl = in.readString();
        this.versionName = in.readString();
    }

    /**
     * Android finds this CREATOR field by reflection to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AppVersionBean> CREATOR = new Parcelable.Creator<AppVersionBean>() {
        @Override
        public AppVersionBean createFromParcel(Parcel source) {
            return new AppVersionBean(source);
        }

        @Override
        public AppVersionBean[] newArray(int size) {
            return new AppVersionBean[size];
        }
    };
}

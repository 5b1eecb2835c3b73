/*
 * Holds one recommended teacher's display data so it can travel between Android components through
 * a Parcel. writeToParcel flattens the six fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must stay aligned
 * field by field.
 */
package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendTeacherBean implements Parcelable {

    private String teacherName;
    private String teacherUserId;
    private String icon;
    private String replyNum;
    private int isOnline;
    private int isDefault;

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherUserId() {
        return teacherUserId;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public RecommendTeacherBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: the four strings first, then the two ints. A field added
        // only here, or only in the Parcel constructor, shifts every later read.
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherUserId);
        dest.writeString(this.icon);
        dest.writeString(this.replyNum);
        dest.writeInt(this.isOnline);
        dest.writeInt(this.isDefault);
    }

    /**
     * Read order mirrors writeToParcel exactly, and a string that was written as null comes back
     * as null.
     */
    protected RecommendTeacherBean(Parcel in) {
        this.teacherName = in.readString();
        this.teacherUserId = in.readString();
        this.icon = in.readString();
        this.replyNum = in.readString();
        this.isOnline = in.readInt();
        this.isDefault = in.readInt();
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up to rebuild instances. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<RecommendTeacherBean> CREATOR = new Creator<RecommendTeacherBean>() {
        @Override
        public RecommendTeacherBean createFromParcel(Parcel source) {
            return new RecommendTeacherBean(source);
        }

        @Override
        public RecommendTeacherBean[] newArray(int size) {
            return new RecommendTeacherBean[size];
        }
    };
}

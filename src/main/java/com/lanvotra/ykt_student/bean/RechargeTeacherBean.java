package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher the student can buy class hours for. Parcelable because the QR code dialog receives
 * the chosen one in its arguments.
 */
public class RechargeTeacherBean implements Parcelable {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public RechargeTeacherBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name, and the Parcel constructor reads them in that order.
        dest.writeString(this.userId);
        dest.writeString(this.userName);
    }

    protected RechargeTeacherBean(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
    }

    public static final Creator<RechargeTeacherBean> CREATOR = new Creator<RechargeTeacherBean>() {
        @Override
        public RechargeTeacherBean createFromParcel(Parcel source) {
            return new RechargeTeacherBean(source);
        }

        @Override
        public RechargeTeacherBean[] newArray(int size) {
            return new RechargeTeacherBean[size];
        }
    };
}

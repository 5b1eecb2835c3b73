/*
 * Carries a text description and two int values, type and min, and flattens them into a Parcel for
 * passing between Android components. There is no no-arg constructor, so callers must supply all
 * three values. CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RemindTimeBean implements Parcelable {

    private String des;
    private int type;
    private int min;

    public RemindTimeBean(String des, int type, int min) {
        this.des = des;
        this.type = type;
        this.min = min;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of string, int, int must match the reads in the Parcel constructor one
        // for one.
        dest.writeString(this.des);
        dest.writeInt(this.type);
        dest.writeInt(this.min);
    }

    protected RemindTimeBean(Parcel in) {
        this.des = in.readString();
        this.type = in.readInt();
        this.min = in.readInt();
    }

    public static final Creator<RemindTimeBean> CREATOR = new Creator<RemindTimeBean>() {
        @Override
        public RemindTimeBean createFromParcel(Parcel source) {
            return new RemindTimeBean(source);
        }

        @Override
        public RemindTimeBean[] newArray(int size) {
            return new RemindTimeBean[size];
        }
    };
}

/*
 * Pairs a subject id with its name, both strings, and makes the pair Parcelable. writeToParcel and
 * the Parcel constructor handle the two strings in the same order, id then name. Swapping either
 * side would silently exchange the values on the receiving end.
 */
package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectBean implements Parcelable {

    private String subjectId;
    private String subjectName;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public SubjectBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
    }

    protected SubjectBean(Parcel in) {
        this.subjectId = in.readString();
        this.subjectName = in.readString();
    }

    public static final Creator<SubjectBean> CREATOR = new Creator<SubjectBean>() {
        @Override
        public SubjectBean createFromParcel(Parcel source) {
            return new SubjectBean(source);
        }

        @Override
        public SubjectBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the Parcel framework to fill.
            return new SubjectBean[size];
        }
    };
}

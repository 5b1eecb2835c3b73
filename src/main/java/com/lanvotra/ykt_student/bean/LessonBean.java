package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one live lesson: ids, times, names, links, price and state flags. UserLessonAdapter
 * reads these to draw a row and changes them through setLiveStatus and setHasPay. It is
 * Parcelable, so writeToParcel and the Parcel constructor must list the fields in the same order.
 */
public class LessonBean implements Parcelable {
    private String liveId;
    private String courseId;
    /**
     * Strings in the form "yyyy-MM-dd HH:mm:ss", as the adapter parses them with that pattern.
     */
    private String startTime;
    private String stopTime;
    private String liveName;
    private String teacherName;
    private String intro;
    private int studyCurrency;
    /**
     * Compared with the LessonState constants to choose which action view a row shows.
     */
    private int liveStatus;
    private String liveUrl;
    private String replayUrl;
    /**
     * The adapter treats only the value 1 as purchased, and paid() sets it to 1.
     */
    private int hasPay;
    /**
     * With hasPay not equal to 1, 0 shows as free and any other value shows as a count of class
     * hours.
     */
    private int classHour;
    /**
     * 0 hides the homework icon in the adapter, and any other value shows it.
     */
    private int hasHomework;
    private int hasDone;
    private int isExpire;
    private String userId;
    private String shortName;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public int getHasHomework() {
        return hasHomework;
    }

    public void setHasHomework(int hasHomework) {
        this.hasHomework = hasHomework;
    }

    public int getHasDone() {
        return hasDone;
    }

    public void setHasDone(int hasDone) {
        this.hasDone = hasDone;
    }

    public int getHasPay() {
        return hasPay;
    }

    public void setHasPay(int hasPay) {
        this.hasPay = hasPay;
    }

    public int getClassHour() {
        return classHour;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getStudyCurrency() {
        return studyCurrency;
    }

    public void setStudyCurrency(int studyCurrency) {
        this.studyCurrency = studyCurrency;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public LessonBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveId);
        dest.writeString(this.courseId);
        dest.writeString(this.startTime);
        dest.writeString(this.stopTime);
        dest.writeString(this.liveName);
        dest.writeString(this.teacherName);
        dest.writeString(this.intro);
        dest.writeInt(this.studyCurrency);
        dest.writeInt(this.liveStatus);
        dest.writeString(this.liveUrl);
        dest.writeString(this.replayUrl);
        dest.writeInt(this.hasPay);
        dest.writeInt(this.classHour);
        dest.writeInt(this.hasHomework);
        dest.writeInt(this.hasDone);
        dest.writeInt(this.isExpire);
        dest.writeString(this.userId);
        dest.writeString(this.shortName);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. A new field must be added at
     * the same place in both methods.
     */
    protected LessonBean(Parcel in) {
        this.liveId = in.readString();
        this.courseId = in.readString();
        this.startTime = in.readString();
        this.stopTime = in.readString();
        this.liveName = in.readString();
        this.teacherName = in.readString();
        this.intro = in.readString();
        this.studyCurrency = in.readInt();
        this.liveStatus = in.readInt();
        this.liveUrl = in.readString();
        this.replayUrl = in.readString();
        this.hasPay = in.readInt();
        this.classHour = in.readInt();
        this.hasHomework = in.readInt();
        this.hasDone = in.readInt();
        this.isExpire = in.readInt();
        this.userId = in.readString();
        this.shortName = in.readString();
    }

    /**
     * Android finds this CREATOR field by reflection to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<LessonBean> CREATOR = new Parcelable.Creator<LessonBean>() {
        @Override
        public LessonBean createFromParcel(Parcel source) {
            return new LessonBean(source);
        }

        @Override
        public LessonBean[] newArray(int size) {
            return new LessonBean[size];
        }
    };
}

/*
 * Holds a user's profile, session and study figures as plain fields, and lets the whole object
 * travel between Android components as a Parcel. writeToParcel flattens the fields in one fixed
 * order, and the protected Parcel constructor, called through CREATOR, reads them back in that
 * same order. Because a Parcel carries no field names, the two sequences must stay aligned field
 * for field and type for type. The no-argument constructor instead starts every field at its Java
 * default.
 */
package com.lanvotra.ykt.common.base.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    /**
     * Required by the Parcelable contract: the framework looks up this static field to rebuild
     * single User objects and arrays of them from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the values in write order.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new User[size];
        }
    };

    /**
     * The first six fields are Strings and are written before any int; each may be null, which
     * writeString and readString carry through unchanged.
     */
    private String userId;
    private String appToken;
    private String gradeId;
    private String gradeName;
    private String userName;
    private String icon;
    /**
     * The numeric fields are raw ints with no range checks; every setter accepts any value,
     * including negatives.
     */
    private int gender;
    private int studyCurrency;
    private int readingMessageNum;
    private String new_enter_id;
    private String schoolId;
    private int userType;
    private int questionNum;
    private int courseNum;
    private int studyMinuteTotal;
    private int studyMinuteToday;
    private int studyDayTotal;
    private String medal;
    private String schoolName;
    private String phone;
    private int remainClassHour;
    private int attentionNum;

    private int liveSubscribeNum;   // 订阅直播数
    private int liveWithHomeworkNum;    // 带作业直播数量
    private int liveIngNum; // 正在直播的直播数量
    private int liveDoneNum;    // 历史直播数量

    /**
     * The three homework counters follow the live counts in both the write and the read sequence.
     */
    private int doHomeworkTotal;
    private int doHomeworkToday;
    private int doHomeworkScore;

    /**
     * The two booleans cross the Parcel as single bytes, not as ints like their neighbours.
     */
    private boolean isFirstLogin;
    private boolean parentStudentStatus;
    private int loginType;


    /**
     * Like every accessor pair in this class, this only reads or writes the field, with no
     * validation, copying or side effects.
     */
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public boolean isParentStudentStatus() {
        return parentStudentStatus;
    }

    public void setParentStudentStatus(boolean parentStudentStatus) {
        this.parentStudentStatus = parentStudentStatus;
    }

    /**
     * The getter shares the field's name isFirstLogin, while the setter drops the prefix and is
     * named setFirstLogin.
     */
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public int getLiveSubscribeNum() {
        return liveSubscribeNum;
    }

    public void setLiveSubscribeNum(int liveSubscribeNum) {
        this.liveSubscribeNum = liveSubscribeNum;
    }

    public int getLiveWithHomeworkNum() {
        return liveWithHomeworkNum;
    }

    public void setLiveWithHomeworkNum(int liveWithHomeworkNum) {
        this.liveWithHomeworkNum = liveWithHomeworkNum;
    }

    public int getLiveIngNum() {
        return liveIngNum;
    }

    public void setLiveIngNum(int liveIngNum) {
        this.liveIngNum = liveIngNum;
    }

    public int getLiveDoneNum() {
        return liveDoneNum;
    }

    public void setLiveDoneNum(int liveDoneNum) {
        this.liveDoneNum = liveDoneNum;
    }

    public int getDoHomeworkTotal() {
        return doHomeworkTotal;
    }

    public void setDoHomeworkTotal(int doHomeworkTotal) {
        this.doHomeworkTotal = doHomeworkTotal;
    }

    public int getDoHomeworkToday() {
        return doHomeworkToday;
    }

    public void setDoHomeworkToday(int doHomeworkToday) {
        this.doHomeworkToday = doHomeworkToday;
    }

    public int getDoHomeworkScore() {
        return doHomeworkScore;
    }

    public void setDoHomeworkScore(int doHomeworkScore) {
        this.doHomeworkScore = doHomeworkScore;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getRemainClassHour() {
        return remainClassHour;
    }

    public void setRemainClassHour(int remainClassHour) {
        this.remainClassHour = remainClassHour;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getStudyMinuteTotal() {
        return studyMinuteTotal;
    }

    public void setStudyMinuteTotal(int studyMinuteTotal) {
        this.studyMinuteTotal = studyMinuteTotal;
    }

    public int getStudyMinuteToday() {
        return studyMinuteToday;
    }

    public void setStudyMinuteToday(int studyMinuteToday) {
        this.studyMinuteToday = studyMinuteToday;
    }

    public int getStudyDayTotal() {
        return studyDayTotal;
    }

    public void setStudyDayTotal(int studyDayTotal) {
        this.studyDayTotal = studyDayTotal;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getStudyCurrency() {
        return studyCurrency;
    }

    public void setStudyCurrency(int studyCurrency) {
        this.studyCurrency = studyCurrency;
    }

    public int getReadingMessageNum() {
        return readingMessageNum;
    }

    public void setReadingMessageNum(int readingMessageNum) {
        this.readingMessageNum = readingMessageNum;
    }

    /**
     * Accessor names keep the field's underscores as they stand.
     */
    public String getNew_enter_id() {
        return new_enter_id;
    }

    public void setNew_enter_id(String new_enter_id) {
        this.new_enter_id = new_enter_id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Leaves Strings null, ints 0 and booleans false until setters fill them.
     */
    public User() {

    }

    @Override
    public int describeContents() {
        // Zero says the flattened form holds no file descriptors, which fits because only strings,
        // ints and bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the constructor below must read the same types in the
        // same sequence. A field inserted here without a matching read at the same spot shifts
        // every later read; for example, an extra String after icon would leave gender reading
        // that string's bytes.
        dest.writeString(this.userId);
        dest.writeString(this.appToken);
        dest.writeString(this.gradeId);
        dest.writeString(this.gradeName);
        dest.writeString(this.userName);
        dest.writeString(this.icon);
        dest.writeInt(this.gender);
        dest.writeInt(this.studyCurrency);
        dest.writeInt(this.readingMessageNum);
        dest.writeString(this.new_enter_id);
        dest.writeString(this.schoolId);
        dest.writeInt(this.userType);
        dest.writeInt(this.questionNum);
        dest.writeInt(this.courseNum);
        dest.writeInt(this.studyMinuteTotal);
        dest.writeInt(this.studyMinuteToday);
        dest.writeInt(this.studyDayTotal);
        // Three Strings sit between the study counters and the remaining ints, and their place
        // must match the reads of medal, schoolName and phone.
        dest.writeString(this.medal);
        dest.writeString(this.schoolName);
        dest.writeString(this.phone);
        dest.writeInt(this.remainClassHour);
        dest.writeInt(this.attentionNum);
        dest.writeInt(this.liveSubscribeNum);
        dest.writeInt(this.liveWithHomeworkNum);
        dest.writeInt(this.liveIngNum);
        dest.writeInt(this.liveDoneNum);
        dest.writeInt(this.doHomeworkTotal);
        dest.writeInt(this.doHomeworkToday);
        dest.writeInt(this.doHomeworkScore);
        // Each boolean becomes one byte, true as 1 and false as 0, matching the non-zero test on
        // read.
        dest.writeByte(this.isFirstLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.parentStudentStatus ? (byte) 1 : (byte) 0);
        // loginType is written last, so it must also be the last value read.
        dest.writeInt(this.loginType);
    }


    /**
     * Called through CREATOR; each read consumes the next value in the order writeToParcel wrote
     * it.
     */
    protected User(Parcel in) {
        this.userId = in.readString();
        this.appToken = in.readString();
        this.gradeId = in.readString();
        this.gradeName = in.readString();
        this.userName = in.readString();
        this.icon = in.readString();
        this.gender = in.readInt();
        this.studyCurrency = in.readInt();
        this.readingMessageNum = in.readInt();
        this.new_enter_id = in.readString();
        this.schoolId = in.readString();
        this.userType = in.readInt();
        this.questionNum = in.readInt();
        this.courseNum = in.readInt();
        this.studyMinuteTotal = in.readInt();
        this.studyMinuteToday = in.readInt();
        this.studyDayTotal = in.readInt();
        this.medal = in.readString();
        this.schoolName = in.readString();
        this.phone = in.readString();
        this.remainClassHour = in.readInt();
        this.attentionNum = in.readInt();
        // The four live counters come back in the order subscribe, with-homework, in-progress,
        // done, exactly as written.
        this.liveSubscribeNum = in.readInt();
        this.liveWithHomeworkNum = in.readInt();
        this.liveIngNum = in.readInt();
        this.liveDoneNum = in.readInt();
        this.doHomeworkTotal = in.readInt();
        this.doHomeworkToday = in.readInt();
        this.doHomeworkScore = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true maps back to true and 0 maps
        // back to false.
        this.isFirstLogin = in.readByte() != 0;
        this.parentStudentStatus = in.readByte() != 0;
        // Final read; any write added after loginType needs a matching read added here.
        this.loginType = in.readInt();
    }


}

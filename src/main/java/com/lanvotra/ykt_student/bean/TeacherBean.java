/*
 * Bundles a teacher's profile and flattens it into a Parcel so it can be passed between Android
 * components. Its fourteen fields, twelve strings and two ints, are written by writeToParcel and
 * restored in one shared order by the protected Parcel constructor that CREATOR calls. fansNum,
 * teachingAge and age are String fields, so any arithmetic on them needs parsing by the caller. A
 * caller may also get null where a setter was never called.
 */
package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherBean implements Parcelable {

    /**
     * gradeName : 老师年级名称
     * gender : 教师性别
     * teacherName : 老师名字
     * teacherUserId : 老师用户id
     * icon : 老师头像
     * fansNum : 老师粉丝数量
     * schoolName : 所在学校
     * teachingAge : 教龄
     * age : 老师年龄
     * teacherIntro : 老师简介
     * subjectName : 老师科目
     * hasAttention : 【是否关注】
     * personalProfile : 【个人简介】
     * shortName : 【老师姓氏】
     */

    private String gradeName;
    /**
     * gender and hasAttention are the only int fields. Until set, the strings stay null and these
     * two stay 0.
     */
    private int gender;
    private String teacherName;
    private String teacherUserId;
    private String icon;
    private String fansNum;
    private String schoolName;
    private String teachingAge;
    private String age;
    private String teacherIntro;
    private String subjectName;
    private int hasAttention;
    private String personalProfile;
    private String shortName;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    /**
     * hasAttention is an int rather than a boolean, so callers must compare the value themselves.
     */
    public int getHasAttention() {
        return hasAttention;
    }

    public void setHasAttention(int hasAttention) {
        this.hasAttention = hasAttention;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTeachingAge() {
        return teachingAge;
    }

    public void setTeachingAge(String teachingAge) {
        this.teachingAge = teachingAge;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Leaves every string null and both ints 0, which is what writeToParcel emits unless setters
     * have run.
     */
    public TeacherBean() {
    }

    /**
     * Returns 0 because none of the values written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the wire format: slot 1 is gradeName, slot 2 is gender as an int, then nine
        // strings, then slot 12 is hasAttention as an int, then personalProfile and shortName. For
        // example, inserting a field after icon here but not in the constructor shifts every later
        // read by one slot.
        dest.writeString(this.gradeName);
        dest.writeInt(this.gender);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherUserId);
        dest.writeString(this.icon);
        dest.writeString(this.fansNum);
        dest.writeString(this.schoolName);
        dest.writeString(this.teachingAge);
        dest.writeString(this.age);
        dest.writeString(this.teacherIntro);
        dest.writeString(this.subjectName);
        dest.writeInt(this.hasAttention);
        dest.writeString(this.personalProfile);
        dest.writeString(this.shortName);
    }

    /**
     * Mirrors writeToParcel slot for slot and must consume exactly the fourteen values written,
     * with the same types, or later fields come back misaligned.
     */
    protected TeacherBean(Parcel in) {
        this.gradeName = in.readString();
        this.gender = in.readInt();
        this.teacherName = in.readString();
        this.teacherUserId = in.readString();
        this.icon = in.readString();
        this.fansNum = in.readString();
        this.schoolName = in.readString();
        this.teachingAge = in.readString();
        this.age = in.readString();
        this.teacherIntro = in.readString();
        this.subjectName = in.readString();
        this.hasAttention = in.readInt();
        this.personalProfile = in.readString();
        this.shortName = in.readString();
    }

    /**
     * Entry point the framework uses for unparcelling. createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<TeacherBean> CREATOR = new Parcelable.Creator<TeacherBean>() {
        @Override
        public TeacherBean createFromParcel(Parcel source) {
            return new TeacherBean(source);
        }

        @Override
        public TeacherBean[] newArray(int size) {
            return new TeacherBean[size];
        }
    };
}

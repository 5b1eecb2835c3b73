package com.lanvotra.ykt_student.bean;

import com.lanvotra.ykt.common.base.data.bean.User;

/**
 * Result of a province or wake-app sign-on.
 */
public class ProvinceUserBean {
    /**
     * True on the first login: the profile must be filled in before going on.
     */
    private boolean status;
    /**
     * The logged-in user, used when status is false.
     */
    private User userLoginDTO;
    /**
     * 1 province platform, 2 YH.
     */
    private int accountType;
    private String informalUserId;
    private String userName;
    /**
     * 0 male, 1 female, anything else unknown.
     */
    private int gender;
    private String birthDate;
    private String phone;
    private String icon;
    private String schoolId;
    private String schoolName;
    private String studentCode;

    public boolean isStatus() {
        return status;
    }

    public User getUserLoginDTO() {
        return userLoginDTO;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getInformalUserId() {
        return informalUserId;
    }

    public String getUserName() {
        return userName;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getIcon() {
        return icon;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getStudentCode() {
        return studentCode;
    }
}

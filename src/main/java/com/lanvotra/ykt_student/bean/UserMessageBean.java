/*
 * All fields are read-only, with getters and no setters in both the outer class and UserDTOBean.
 * The school name appears twice, once at the top level and once in userDTO, as two separate
 * fields.
 */
package com.lanvotra.ykt_student.bean;

/**
 * The student's profile as the server holds it: school, grade and student code here, personal
 * details in userDTO.
 */
public class UserMessageBean {

    private String gradeId;
    private String gradeName;
    private String schoolId;
    private String schoolName;
    private String studentCode;
    private UserDTOBean userDTO;

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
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

    public UserDTOBean getUserDTO() {
        return userDTO;
    }

    /**
     * Being static, it can be built without an outer UserMessageBean instance.
     */
    public static class UserDTOBean {

        private String icon;
        private String userName;
        private String birthDate;
        /**
         * A string here: "0" male, "1" female, anything else unknown.
         */
        private String gender;
        private String phone;
        private String schoolName;

        public String getIcon() {
            return icon;
        }

        public String getUserName() {
            return userName;
        }

        public String getBirthDate() {
            return birthDate;
        }

        /**
         * Compare the value as text, for example "1".equals(getGender()), not with ==, because it
         * is a String.
         */
        public String getGender() {
            return gender;
        }

        public String getPhone() {
            return phone;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}

/*
 * Carries the values that ClassroomContainer needs to build its page URL and route page events;
 * instances are created through Builder. The fields are package-private so ClassroomContainer
 * reads them directly. The builder's int deviceType becomes the string for the URL's last segment
 * during construction.
 */
package com.tencent.tyic.widgets;

import com.tencent.tyic.Constants;
import com.tencent.tyic.core.ContainerEvent;

public class ContainerParams {
    ContainerEvent containerEvent;
    int schoolId;
    long classId;
    String userId;
    String userSig;
    String token;
    String deviceType;

    @Override
    public String toString() {
        return "ContainerParams{" +
                "schoolId=" + schoolId +
                ", classId=" + classId +
                ", userId='" + userId + '\'' +
                ", userSig='" + userSig + '\'' +
                ", token='" + token + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }

    private ContainerParams(Builder builder) {
        this.containerEvent = builder.containerEvent;
        this.schoolId = builder.schoolId;
        this.classId = builder.classId;
        this.userId = builder.userId;
        this.userSig = builder.userSig;
        this.token = builder.token;
        // Only Constants.DEVICE_TV maps to "tv". Any other value, including the unset default of
        // 0, becomes the empty string, which makes ClassroomContainer leave out the device
        // segment.
        this.deviceType = builder.deviceType == Constants.DEVICE_TV ? "tv" : "";
    }

    /**
     * Each setter returns the builder for chaining. Unset fields keep Java defaults (0 or null)
     * and build does no checks, so a missing userId would be concatenated into the URL as the text
     * "null".
     */
    public static final class Builder {
        private ContainerEvent containerEvent;
        private int schoolId;
        private long classId;
        private String userId;
        private String userSig;
        private String token;
        private int deviceType;

        public Builder() {
        }

        public Builder container(ContainerEvent val) {
            containerEvent = val;
            return this;
        }

        public Builder schoolId(int val) {
            schoolId = val;
            return this;
        }

        public Builder classId(long val) {
            classId = val;
            return this;
        }

        public Builder userId(String val) {
            userId = val;
            return this;
        }

        public Builder userSig(String val) {
            userSig = val;
            return this;
        }

        public Builder token(String val) {
            token = val;
            return this;
        }

        public Builder deviceType(int val) {
            deviceType = val;
            return this;
        }

        public ContainerParams build() {
            return new ContainerParams(this);
        }
    }
}

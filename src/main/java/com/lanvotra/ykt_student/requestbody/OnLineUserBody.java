package com.lanvotra.ykt_student.requestbody;

/**
 * Online-presence report, the same shape as the common module's body of that name.
 */
public class OnLineUserBody {
    private int deviceType;
    private int groupId;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}

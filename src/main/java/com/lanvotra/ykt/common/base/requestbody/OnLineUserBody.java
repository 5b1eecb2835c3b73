package com.lanvotra.ykt.common.base.requestbody;

/**
 * Body of the online-presence ping: which kind of device and which user group is online.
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

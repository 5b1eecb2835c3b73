package com.lanvotra.ykt_student.requestbody;

/**
 * Load timing of the province sign-on page, reported to the statistics service.
 */
public class LoginProvinceTimeBody {
    private String deviceId;
    /**
     * Epoch milliseconds at which the province login page started and finished loading.
     */
    private Long startTime;
    private Long endTime;
    /**
     * "SUCCESS" or "ERROR".
     */
    private String status;
    private String type;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}

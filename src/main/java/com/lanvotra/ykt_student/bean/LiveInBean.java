package com.lanvotra.ykt_student.bean;

/**
 * What the server hands out for entering a live lesson: whether to show the pre-live page first,
 * and the values the classroom is configured with (named like its Config and Constants keys).
 */
public class LiveInBean {

    /**
     * True: open the pre-live page before the classroom.
     */
    private boolean playAnimation;
    private int sdkAppId;
    private String userId;
    private String userSig;
    private String token;
    private long classId;
    /**
     * The classroom uses it as the school id.
     */
    private int newEnterId;

    public boolean isPlayAnimation() {
        return playAnimation;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getToken() {
        return token;
    }

    public long getClassId() {
        return classId;
    }

    public int getNewEnterId() {
        return newEnterId;
    }
}

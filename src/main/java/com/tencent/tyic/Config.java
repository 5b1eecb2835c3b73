/*
 * Holds the settings for one classroom session: the app id, user id, signature and token, the
 * class and entry ids, a role change, the device type, a splash resource, a user agent and a
 * page-finished flag. Almost every setter returns the same instance, so a caller can fill it in
 * with one chain of calls. Nothing is checked or converted on the way in, and every getter returns
 * what was last stored. toString prints most of the fields on one line for logging.
 */
package com.tencent.tyic;

import android.util.Log;

import com.tencent.tyic.core.model.actions.InteractiveAction;
import com.tencent.tyic.core.model.params.RegisterCallbackParams;

public class Config {

    /**
     * Taken from the runtime class's simple name, so a subclass would log under its own name; only
     * setGlobalRandom uses it.
     */
    private final String tag = this.getClass().getSimpleName();
    /**
     * Default app id, kept until setSdkAppId replaces it.
     */
    private int sdkAppId = 1400313729;
    /**
     * userId, userSig and token start as empty strings, so their getters return non-null until a
     * caller stores null.
     */
    private String userId = "";
    private String userSig = "";
    private String token = "";

    /**
     * classId has no initializer, so it reads 0 until setClassId is called.
     */
    private long classId;
    private int newEnterId = 0;
    private long globalRandom = 0;
    /**
     * nickName has no initializer, so getNickName returns null and toString prints "null" until it
     * is set.
     */
    private String nickName;
    /**
     * Has no getter; its value can only be seen through toString.
     */
    private boolean background = false;
    private InteractiveAction reportAction;
    private RegisterCallbackParams registerCallbackParams;

    /**
     * fromRole and toRole are both written only by role(), and both read 0 until then.
     */
    private int fromRole;
    private int toRole;

    /**
     * Starts as DEVICE_PHONE (0); Constants also defines DEVICE_TABLET (1) and DEVICE_TV (2).
     */
    private int deviceType = Constants.DEVICE_PHONE;

    /**
     * -1 means no splash resource has been given.
     */
    private int splashResID = -1;

    //UA设置
    private String userAgent = "";

    /**
     * Stays false until a caller reports the page load with setOnPageFinished(true).
     */
    private boolean onPageFinished = false;

    public String getUserId() {
        return userId;
    }

    public Config setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public Config setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
        return this;
    }

    public String getUserSig() {
        return userSig;
    }

    public Config setUserSig(String userSig) {
        this.userSig = userSig;
        return this;
    }

    public String getToken() {
        return token;
    }

    public Config setToken(String token) {
        this.token = token;
        return this;
    }

    public long getClassId() {
        return classId;
    }

    public Config setClassId(long classId) {
        this.classId = classId;
        return this;
    }

    public int getNewEnterId() {
        return newEnterId;
    }

    public Config setNewEnterId(int newEnterId) {
        this.newEnterId = newEnterId;
        return this;
    }

    public long getGlobalRandom() {
        return globalRandom;
    }

    public Config setGlobalRandom(long globalRandom) {
        this.globalRandom = globalRandom;
        // Each assignment is logged at info level under the class tag, even when the value is
        // unchanged.
        Log.i(tag, "setGlobalRandom: " + globalRandom);
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public Config setNickName(String nickname) {
        this.nickName = nickname;
        return this;
    }

    public Config setBackground(boolean background) {
        this.background = background;
        return this;
    }

    public InteractiveAction getReportAction() {
        return reportAction;
    }

    public Config setReportAction(InteractiveAction action) {
        this.reportAction = action;
        return this;
    }


    public RegisterCallbackParams getRegisterCallbackParams() {
        return registerCallbackParams;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain.
     */
    public void setRegisterCallbackParams(RegisterCallbackParams callbackParams) {
        this.registerCallbackParams = callbackParams;
    }

    public int getFromRole() {
        return fromRole;
    }

    public int getToRole() {
        return toRole;
    }

    /**
     * 设置角色转换
     *
     * @param fromRole from role
     * @param toRole   to role
     */
    public Config role(int fromRole, int toRole) {
        // Both roles are stored in one call, so they are always set as a pair.
        this.fromRole = fromRole;
        this.toRole = toRole;
        return this;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public Config setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public int getSplashResID() {
        return splashResID;
    }

    public Config setSplashResID(int splashResID) {
        this.splashResID = splashResID;
        return this;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Config setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public boolean isOnPageFinished() {
        return onPageFinished;
    }

    public Config setOnPageFinished(boolean onPageFinished) {
        this.onPageFinished = onPageFinished;
        return this;
    }

    @Override
    public String toString() {
        // Prints 15 fields; tag, reportAction and registerCallbackParams are left out.
        return "Config{" +
                "sdkAppId=" + sdkAppId +
                ", userId='" + userId + '\'' +
                ", userSig='" + userSig + '\'' +
                ", token='" + token + '\'' +
                ", classId=" + classId +
                ", newEnterId=" + newEnterId +
                ", globalRandom=" + globalRandom +
                ", nickName='" + nickName + '\'' +
                ", background=" + background +
                ", fromRole=" + fromRole +
                ", toRole=" + toRole +
                ", deviceType=" + deviceType +
                ", splashResID=" + splashResID +
                ", userAgent='" + userAgent + '\'' +
                ", onPageFinished=" + onPageFinished +
                '}';
    }
}

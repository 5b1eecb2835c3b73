/*
 * Holds one user's camera and mic permission values and compares two snapshots of the same user.
 * Equality and hashing use only the user id, so the change checks first confirm both objects are
 * for the same user. buildJsonObject serialises the three values for sending.
 */
package com.tencent.tyic.core;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionInfo {
    int camera;
    int mic;
    String userId;

    public PermissionInfo(int camera, int mic, String userId) {
        this.camera = camera;
        this.mic = mic;
        this.userId = userId;
    }

    public int getCamera() {
        return camera;
    }

    public int getMic() {
        return mic;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reports a change only between two records for the same user: same id with camera 0 versus 1
     * gives true, while different ids give false whatever their camera values.
     */
    public boolean isCameraChanged(PermissionInfo compare) {
        if (!this.equals(compare)) {
            return false;
        }
        return camera != compare.getCamera();
    }

    public boolean isMicChanged(PermissionInfo compare) {
        if (!this.equals(compare)) {
            return false;
        }
        return mic != compare.getMic();
    }

    /**
     * Hashes only userId so that it agrees with equals, which also ignores camera and mic.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    @Override
    public boolean equals(Object compare) {
        if (this == compare) {
            return true;
        }
        if (!(compare instanceof PermissionInfo)) {
            return false;
        }
        PermissionInfo pb = (PermissionInfo) compare;
        // Two records with the same user id are equal even when their camera or mic values differ.
        return userId.equals(pb.userId);
    }

    /**
     * Uses the key "user_id", which differs from the field name, together with "camera" and "mic".
     */
    public JSONObject buildJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("camera", camera);
        jsonObject.put("mic", mic);
        jsonObject.put("user_id", userId);
        return jsonObject;
    }

    @Override
    public String toString() {
        return "PermissionInfo{" +
                "userId='" + userId + '\'' +
                ", camera=" + camera +
                ", mic=" + mic +
                '}';
    }
}

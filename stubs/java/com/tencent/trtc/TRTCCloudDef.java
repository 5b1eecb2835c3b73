// Stand-in for com.tencent.trtc.TRTCCloudDef (the real-time audio/video SDK is native and not on
// Maven Central): the constants and parameter classes the classroom uses. Constant values are the
// SDK's published ones, since the classroom page sends some of them as plain numbers.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 1;

    public static final int TRTC_VIDEO_MIRROR_TYPE_ENABLE = 1;
    public static final int TRTC_VIDEO_MIRROR_TYPE_DISABLE = 2;

    public static final int TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = 0;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;

    public static final int TRTC_VIDEO_RENDER_MODE_FIT = 1;

    /** Room entry parameters. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String privateMapKey;
        public String businessInfo;
        public int role;

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }
    }

    /** Video encoder settings; also read by Gson from the page's JSON (keys = field names). */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
        public boolean enableAdjustRes;
    }

    /** Network QoS settings; also read by Gson from the page's JSON (keys = field names). */
    public static class TRTCNetworkQosParam {
        public int preference;
        public int controlMode;
    }

    /** One user's speaking volume. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** One user's network quality. */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    /** Result of a network speed test; only logged. */
    public static class TRTCSpeedTestResult {
    }
}

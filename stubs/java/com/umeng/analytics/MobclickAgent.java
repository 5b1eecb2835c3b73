// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common). The real jar is served, but its
// classes carry no stack map frames and fail the JVM's verifier under Robolectric, so this plain
// stand-in takes the sign-in/sign-off events the app reports and only logs them.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {

    public static void onProfileSignIn(String provider, String userId) {
        Log.i("MobclickAgent", "sign in " + provider + " " + userId);
    }

    public static void onProfileSignOff() {
        Log.i("MobclickAgent", "sign off");
    }
}

/*
 * Applies shared WebView settings. generalSetting enables JavaScript and DOM storage and fits
 * pages to the view's width, and homeWorkSetting adds pinch zoom on top of that.
 */
package com.lanvotra.ykt_student.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Common WebView settings.
 */
public class WebViewSettingUtil {

    public static void generalSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The wide viewport honours the page's viewport tag, and overview mode zooms out so the
        // whole page width fits the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * The homework page also zooms by pinch, without the on-screen zoom buttons.
     */
    public static void homeWorkSetting(WebView webView) {
        generalSetting(webView);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }
}

package com.tencent.tyic.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.tyic.TYICManager;

/**
 * WebView set up for the classroom page: JavaScript and DOM storage on. Its user agent is kept in
 * the config, where the logger reads it.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        TYICManager.getInstance().getConfig().setUserAgent(getSettings().getUserAgentString());
    }
}

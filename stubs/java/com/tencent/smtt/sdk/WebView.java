// Stand-in for com.tencent.smtt.sdk.WebView, the X5 browser-engine WebView (not on Maven Central,
// its engine is native). It is the system WebView: the classroom module already forces the system
// engine on current Android versions.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

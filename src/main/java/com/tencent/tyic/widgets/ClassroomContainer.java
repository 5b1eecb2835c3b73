/*
 * Hosts a classroom web page in a web view and connects it to native code. initContainer builds
 * the page URL from a ContainerParams, registers a JavaScript object named "container", loads the
 * page and then creates a JsHandler that gets the params' event target and evaluateJs. Messages
 * from the page arrive through ContainerJsCallback.sendChannel and go to that handler. Scripts
 * going back to the page pass through evaluateJs. jsHandler is only set by initContainer, so that
 * call must come before the page can use the bridge, and destroy calls quit on the handler before
 * tearing the view down.
 */
package com.tencent.tyic.widgets;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.tyic.Constants;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.JsHandler;

public class ClassroomContainer extends BaseWebView {
    private static final String TAG = "ClassroomContainer";
    ContainerParams containerParams;
    JsHandler jsHandler;
    private String initUrl = "";

    public ClassroomContainer(Context context) {
        this(context, null);
    }

    public ClassroomContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassroomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initContainer(ContainerParams containerParams) {
        this.containerParams = containerParams;
        // Segments are joined in a fixed order: school, class, user, userSig, token. A final
        // device segment is added only when deviceType is non-empty, for example
        // ".../1/2/u/<sig>/<token>/tv" for a TV build and no trailing segment otherwise.
        initUrl = Constants.CONTAINER_URL +
                containerParams.schoolId +
                "/" + containerParams.classId +
                "/" + containerParams.userId +
                "/" + containerParams.userSig + "/" +
                containerParams.token + (TextUtils.isEmpty(this.containerParams.deviceType) ? "" : "/" + this.containerParams.deviceType);
        addJavascriptInterface(new ContainerJsCallback(), "container");
        // the full url carries userSig and token, so only the non-secret part is logged
        Logger.i(TAG, "initContainer", Constants.CONTAINER_URL + containerParams.schoolId + "/" + containerParams.classId, "");
        // resumeTimers resumes JavaScript timers for every web view in the process, so the page's
        // timers run even if another view paused them.
        this.resumeTimers();
        loadUrl(initUrl);
        // The handler receives evaluateJs as its way to push script back into this page.
        jsHandler = new JsHandler(containerParams.containerEvent, this::evaluateJs);
    }

    @Override
    public void destroy() {
        if (jsHandler != null) {
            jsHandler.quit();
        }
        super.destroy();
    }

    public String getInitUrl() {
        return initUrl;
    }

    public void evaluateJs(String script) {
        // post queues the work on the view's UI thread, so callers on any thread, such as the
        // JavaScript bridge thread, may use this. The "javascript:" prefix is added in both
        // branches. evaluateJavascript exists from KitKat; older devices fall back to loadUrl.
        post(() -> {
            String url = "javascript:" + script;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.evaluateJavascript(url, null);
            } else {
                this.loadUrl(url);
            }
        });
    }

    public class ContainerJsCallback {
        @JavascriptInterface
        public void sendChannel(String jsMsg) {
            jsHandler.handleJsMethodCall(jsMsg);
        }
    }
}

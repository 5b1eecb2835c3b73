/*
 * Shows a pre-live web page in a WebView and moves the user into the live room when the page asks
 * for it. The page is addressed by the live id from the intent plus the current user id. The page
 * calls enterLive on the "androidClilent" JavaScript bridge. That call reaches the handler on the
 * activity's own thread, which runs the activity's enterLive and its server request. On success,
 * initX5WebView opens the live activity right away if the Tencent X5 core is installed. Otherwise
 * it starts the core install and keeps the result in pendingLiveIn until the install listener
 * fires. Each path that opens the live activity also finishes this one.
 */
package com.lanvotra.ykt_student.ui.advertising;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.databinding.ActivityAdverteBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.utils.WebViewSettingUtil;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.tbs.listener.TbsInstallListener;

public class AdverteActivity extends BaseActivity<ActivityAdverteBinding> {
    String liveid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry a Bundle extra named "bundle" holding "liveid". Without
        // it, this line throws.
        liveid=getIntent().getBundleExtra("bundle").getString("liveid");
        String userId= UserConfig.getUser().getUserId();
        // For example, liveid "12" and userId "34" give id "12_34", so the page loads baseUrl +
        // "pre_live.html?id=12_34".
        String id = liveid + "_" + userId;
        String url = AndroidHttpConfig.getBaseUrl() + "pre_live.html?id=" + id;
        LogUtil.d(url);
        initWebView();
        binding.webVideo.loadUrl(url);
        binding.backButton.setOnClickListener(v->finish());
    }
    private void initWebView() {
        WebViewSettingUtil.generalSetting(binding.webVideo);
        binding.webVideo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webVideo.loadUrl(url);
                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                LogUtil.d("onScaleChanged==oldScale==" + oldScale + "===newScale===" + newScale);
            }
        });
        binding.webVideo.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webVideo.getSettings().setJavaScriptEnabled(true);
        // A click on the WebView steps back through its history first, and finishes the activity
        // only when there is no page to go back to.
        binding.webVideo.setOnClickListener(v -> {
                        if (binding.webVideo.canGoBack()) {
                            binding.webVideo.goBack();
                        } else {
                            finish();
                        }
                    });
        // Page scripts reach MyJavascriptInterface under the name "androidClilent". This bridge
        // needs JavaScript, which is enabled above.
        binding.webVideo.addJavascriptInterface(new MyJavascriptInterface(this), "androidClilent");
        // Lets the page start audio or video without a user tap.
        binding.webVideo.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
    /**
     * The Handler takes the looper of the thread that builds the activity, so enterLive runs on
     * that thread. The message code and contents are ignored.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            enterLive();
        }
    };
    public class MyJavascriptInterface{
        private Context context;
        public MyJavascriptInterface(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void enterLive(){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //发送消息进入直播页面
                            handler.sendEmptyMessage(1);
                        }
                    }).start();
        }
    }
    /**
     * Sends an enter-live request for liveid. On error it shows the server message and calls the
     * page's enterFaile() function, so the page can react. On success it passes the result to
     * initX5WebView.
     */
    public void enterLive() {
        LiveInBody body = new LiveInBody();
        body.setLiveId(liveid);
        HttpHelper.getInstance().enterLive(new LiveInputCallBack<LiveInBean>() {
            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(AdverteActivity.this, msg);
                binding.webVideo.loadUrl("javascript:enterFaile()");
            }

            @Override
            public void success(LiveInBean result) {
                initX5WebView(result);
            }
        }, body);
        LogUtil.e("websocker");
    }
    private TbsInstallListener x5Listener;
    private LiveInBean pendingLiveIn;

    /**
     * Opens the live activity now if the X5 core is installed. Otherwise it starts the core
     * initialisation and waits for the install listener.
     */
    public void initX5WebView(LiveInBean liveInBean) {
        TYICManager tyicManager = TYICManager.getInstance();
        if (tyicManager.isX5InstallSuccess()) {
            //跳转直播页面
            JumpActivityUtil.jumpLiveActivity(AdverteActivity.this, liveInBean);
            finish();
            return;
        }
        //没有下载腾讯包，需要异步初始化
        tyicManager.initX5Core();
        // Only the latest enter-live result is kept. A second success during the install replaces
        // the first.
        pendingLiveIn = liveInBean;
        // Once x5Listener is set, later calls only update pendingLiveIn, so the listener is added
        // to TYICManager a single time per activity.
        if (x5Listener != null)
            return;
        //设置腾讯包下载监听
        tyicManager.addX5Listener(x5Listener = new TbsInstallListener() {
            @Override
            public void onDownloadFinish() {

            }

            @Override
            public void onInstallFinish() {
                // pendingLiveIn is cleared after the jump, so a repeated install callback does not
                // open the live activity a second time.
                if (pendingLiveIn == null)
                    return;
                JumpActivityUtil.jumpLiveActivity(AdverteActivity.this, pendingLiveIn);
                pendingLiveIn = null;
                finish();
            }

            @Override
            public void onProgress(int progress, int status) {

            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e(s);
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        binding.webVideo.onPause();
    }
    public void onResume() {
        super.onResume();
        binding.webVideo.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.webVideo.destroy();
        super.onDestroy();
    }
}

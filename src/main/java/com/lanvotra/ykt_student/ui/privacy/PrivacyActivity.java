/*
 * Shows a web page inside a WebView, taking its address from the "replayurl" intent extra, with a
 * back button and a progress bar. onCreate calls loadUrl first and initData second. initData
 * applies the shared WebView settings, keeps link navigation inside this WebView, enables
 * JavaScript and ties load progress to the bar.
 */
package com.lanvotra.ykt_student.ui.privacy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.databinding.ActivityPrivacyBinding;
import com.lanvotra.ykt_student.utils.WebViewSettingUtil;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("replayurl");
        LogUtil.d("PrivacyActivity==url==" + url);
        // The title is set to an empty string, so the bar shows only the back button.
        binding.title.tvTitle.setText("");
        binding.title.btnBack.setOnClickListener(v -> finish());

        binding.webview.loadUrl(url);
        initData();
    }

    private void initData() {
        WebView webview = binding.webview;

        WebViewSettingUtil.generalSetting(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the target in this same WebView and returns true, which stops the system
                // from handing the link to another app.
                webview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });
        webview.setWebChromeClient(new WebChromeClient() {

            // 加载进度回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again and sets its level, so
                // it reappears whenever a new page starts loading.
                if (newProgress == 100) {
                    binding.pb.setVisibility(View.GONE);

                } else {
                    binding.pb.setVisibility(View.VISIBLE);
                    binding.pb.setProgress(newProgress);
                }

            }

        });
        webview.getSettings().setDefaultTextEncodingName("UTF-8");// 设置默认为utf-8
        webview.getSettings().setJavaScriptEnabled(true);

        // A click on the WebView steps back through its history and finishes the activity once no
        // history is left.
        webview.setOnClickListener(v -> {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }

        });

    }

}

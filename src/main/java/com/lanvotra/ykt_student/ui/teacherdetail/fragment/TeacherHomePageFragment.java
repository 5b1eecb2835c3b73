/*
 * Shows a teacher's introduction as HTML inside a WebView. The HTML arrives through the fragment
 * arguments set by newInstance, is read in onCreate, and in onViewCreated is wrapped in a page
 * shell with viewport and image/video CSS before loading; a null or empty value is replaced by the
 * fallback text. The WebView's pause, resume and destroy calls follow the fragment's own lifecycle
 * callbacks.
 */
package com.lanvotra.ykt_student.ui.teacherdetail.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvotra.ykt.common.base.BaseFragment;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.databinding.FragmentTeacherHomePageBinding;
import com.lanvotra.ykt_student.utils.WebViewSettingUtil;

/**
 * 老师主页Fragment
 *
 * A simple {@link Fragment} subclass.
 * Use the {@link TeacherHomePageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class TeacherHomePageFragment extends BaseFragment<FragmentTeacherHomePageBinding> {

    /**
     * Bundle key under which newInstance stores the introduction HTML and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Raw HTML body fragment for the introduction; stays null when the fragment was created
     * without arguments.
     */
    private String mParam1;

    /**
     * Passing the value through setArguments lets it survive fragment recreation, which
     * constructor parameters would not.
     */
    public static TeacherHomePageFragment newInstance(String param1) {
        TeacherHomePageFragment fragment = new TeacherHomePageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public TeacherHomePageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListenner();
    }

    private void initListenner() {

    }

    /**
     * Relies on binding already being inflated, which is why it runs from onViewCreated after
     * super.
     */
    private void initData() {
        WebViewSettingUtil.generalSetting(binding.webPersonal);
        // Pins text zoom at 100% so the system font-size setting does not rescale the page text.
        binding.webPersonal.getSettings().setTextZoom(100);

        // Fallback shown when the argument is null or empty; both branches end up wrapped by
        // getHtmlData, so the fallback gets the same page shell.
        String htmlStr = "暂无简介";
        if (!TextUtils.isEmpty(mParam1)){
            htmlStr = mParam1;
            htmlStr = getHtmlData(htmlStr);
        }else {
            htmlStr = getHtmlData(htmlStr);
        }
        binding.webPersonal.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
        binding.webPersonal.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Clicked links are loaded inside this same WebView rather than handed off
                // elsewhere.
                binding.webPersonal.loadUrl(url);
                return false;
            }



            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.webPersonal.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // When the WebView supplies no default video poster, a bundled bitmap is used so
                // video elements have a background before playback starts.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.icon_webview_video_bg);
                }
                return super.getDefaultVideoPoster();
            }
        });
        binding.webPersonal.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置是否允许执行JavaScript脚本
        binding.webPersonal.getSettings().setJavaScriptEnabled(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.webPersonal.onPause();
        // pauseTimers affects JavaScript timers for every WebView in the process, not just this
        // one; onResume reverses it.
        binding.webPersonal.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webPersonal.resumeTimers();
        binding.webPersonal.onResume();
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy while binding is still reachable.
        binding.webPersonal.destroy();
        super.onDestroy();
    }

    /**
     * Concatenates without escaping, so the body must already be HTML; for example "<p>Hi</p>"
     * becomes the head string, then "<p>Hi</p>", then "</div></body></html>". The CSS caps images
     * at 100% width and makes videos full-width and 320px tall.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html>" +
                "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=2.0,minimum-scale=0.5, user-scalable=yes\"> " +
                "<style>html,body{padding:0;margin:0}img{width: auto; height:auto;max-width:100%}html{width:100%}video{width:100%;height:320px}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='width:100%'>";

        String end = "</div></body></html>";
        return head + bodyHTML + end;
    }
}

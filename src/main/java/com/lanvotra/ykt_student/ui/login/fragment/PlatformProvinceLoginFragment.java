/*
 * Full-screen dialog that shows a web login page in a WebView and reports the outcome through
 * onDismissListener. show stores the page address and adds the fragment, and initData later loads
 * that address, keeps every link inside the WebView and registers a JavaScript bridge. The
 * bridge's login call passes the page's result string to loginSuccess. The back button steps back
 * through the WebView history before it closes the dialog, and closing hides the keyboard and
 * notifies both the host activity and the listener.
 */
package com.lanvotra.ykt_student.ui.login.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvotra.ykt_student.databinding.FragmentPlatformProvinceLoginBinding;
import com.lanvotra.ykt_student.utils.SoftKeyBoardUtil;
import com.lanvotra.ykt_student.utils.WebViewSettingUtil;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

public class PlatformProvinceLoginFragment extends BaseDialogFragment<FragmentPlatformProvinceLoginBinding> {
    onDismissListener listener;
    /**
     * Set only by show, so the dialog must be opened through show(manager, tag, url) for initData
     * to have a page to load.
     */
    String url;

    public static PlatformProvinceLoginFragment newInstance() {
        Bundle args = new Bundle();
        PlatformProvinceLoginFragment fragment = new PlatformProvinceLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();


        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.title.btnBack.setOnClickListener(v -> {
            // Back first walks the WebView history, and closes the dialog only when there is no
            // page to return to.
            if (binding.webLogin.canGoBack()) {
                binding.webLogin.goBack();
            } else {
                dismiss();
            }
        });
        WebViewSettingUtil.generalSetting(binding.webLogin);

        binding.webLogin.loadUrl(url);
        binding.webLogin.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every requested link in this same WebView and returns true so no outside
                // browser handles it.
                binding.webLogin.loadUrl(url);
                return true;
            }
        });
        // Page scripts reach the bridge under the name androidClilent.
        binding.webLogin.addJavascriptInterface(new MyJavascriptInterface(getActivity()), "androidClilent");
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        SoftKeyBoardUtil.closeKeyboard(getContext());
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Passes the dismissal on to the host activity when it listens for dialog dismissals.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
        if (listener != null)
            listener.dismiss();
    }


    public class MyJavascriptInterface {
        private Activity activity;

        public MyJavascriptInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void login(String result) {
            // Bridge methods are called off the main thread, so the listener is invoked on the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.loginSuccess(result);
                }
            });
        }
    }

    public void setDismissListener(onDismissListener listener) {
        this.listener = listener;
    }

    public interface onDismissListener {
        void dismiss();

        void loginSuccess(String code);
    }

    public void show(FragmentManager manager, String tag, String url) {
        this.url = url;
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}

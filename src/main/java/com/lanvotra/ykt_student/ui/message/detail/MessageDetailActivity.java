/*
 * Shows one message passed in by the caller: it reads a MessageBean stored under "MessageBean"
 * inside the "bundle" Intent extra, puts its title in a TextView and renders its content as HTML
 * in a WebView.
 */
package com.lanvotra.ykt_student.ui.message.detail;

import android.content.Intent;
import android.os.Bundle;

import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.databinding.ActivityMessageDetailBinding;
import com.lanvotra.ykt_student.utils.WebViewSettingUtil;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The caller must wrap the bean in a nested Bundle under the key "bundle" rather than
        // putting it straight onto the Intent.
        Bundle bundle = intent.getBundleExtra("bundle");
        MessageBean message = bundle.getParcelable("MessageBean");
        binding.title.tvTitle.setText(getString(R.string.message_title));
        if (message != null) {
            binding.msgTitle.setText(message.getTitle());
            // WebView settings are applied before the load so they already hold for this content.
            WebViewSettingUtil.generalSetting(binding.webContent);
            // The content string is rendered directly as UTF-8 HTML, with no base URL for relative
            // links.
            binding.webContent.loadDataWithBaseURL(null, message.getMessageContent(), "text/html", "utf-8", null);
        }
        binding.title.btnBack.setOnClickListener(view -> finish());
    }

}

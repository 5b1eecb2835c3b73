package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.os.Bundle;

import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.ui.message.detail.MessageDetailActivity;

/**
 * Opens the live classroom and the message detail screen.
 */
public class JumpActivityUtil {

    public static void jumpLiveActivity(Context context, LiveInBean liveInBean) {
        // opened by the classroom issue
    }

    /**
     * MessageDetailActivity reads the message from Bundle "bundle" under "MessageBean".
     */
    public static void jumpMessageDetailctivity(Context context, MessageBean messageBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MessageBean", messageBean);
        ActivityUtil.startActivity(context, MessageDetailActivity.class, bundle);
    }
}

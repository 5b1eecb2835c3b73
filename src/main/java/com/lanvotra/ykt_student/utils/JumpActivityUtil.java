package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.ui.message.detail.MessageDetailActivity;
import com.tencent.tyic.Constants;
import com.tencent.tyic.pages.ClassroomActivity;

/**
 * Opens the live classroom and the message detail screen.
 */
public class JumpActivityUtil {

    /**
     * The classroom reads the lesson's entry data from the extras named by Constants.KEY_CLASS_*.
     */
    public static void jumpLiveActivity(Context context, LiveInBean liveInBean) {
        Intent intent = new Intent(context, ClassroomActivity.class);
        intent.putExtra(Constants.KEY_CLASS_SDKAPPID, liveInBean.getSdkAppId());
        intent.putExtra(Constants.KEY_CLASS_USER_ID, liveInBean.getUserId());
        intent.putExtra(Constants.KEY_CLASS_USER_SIG, liveInBean.getUserSig());
        intent.putExtra(Constants.KEY_CLASS_TOKEN, liveInBean.getToken());
        intent.putExtra(Constants.KEY_CLASS_NEW_ENTER_ID, liveInBean.getNewEnterId());
        intent.putExtra(Constants.KEY_CLASS_CLASS_ID, liveInBean.getClassId());
        context.startActivity(intent);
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

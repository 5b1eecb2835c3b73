/*
 * Builds a LiveFeedBack from an intent's JSON evaluation and live id and posts it through
 * HttpHelper, ignoring the outcome either way. The static sendFeedBack is shared with
 * EvaluateService, so both start paths run the same upload code.
 */
package com.lanvotra.ykt_student.services;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.lanvotra.ykt_student.bean.LiveEvaluationBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.LiveFeedBack;

/**
 * 课后评价上报：EvaluateReceiver 从 Android O 起把课堂的评价（extra "evaluateInfo"）和 "liveId" 交给这里，
 * 提交到 v1/live/feedback。
 */
public class EvaluateJobIntentService extends JobIntentService {

    /**
     * Runs on the JobIntentService worker thread, not the main thread.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        sendFeedBack(intent);
    }

    static void sendFeedBack(Intent intent) {
        // The extra is a JSON string shaped like LiveEvaluationBean; Gson maps it back to that
        // bean.
        LiveEvaluationBean evaluation = new Gson().fromJson(intent.getStringExtra("evaluateInfo"), LiveEvaluationBean.class);
        LiveFeedBack body = new LiveFeedBack();
        body.setLiveId(intent.getStringExtra("liveId"));
        body.setEvaluateRank(evaluation.getEvaluateRank());
        // Descriptions are optional; when present they are joined with commas, so a list of "a"
        // and "b" becomes "a,b", and when absent the field is left unset.
        if (evaluation.getEvaluateDescriptions() != null) {
            body.setEvaluateDescriptions(TextUtils.join(",", evaluation.getEvaluateDescriptions()));
        }
        // Both callbacks are empty, so a failed upload is neither retried nor reported.
        HttpHelper.getInstance().sendLiveFeedBack(new LiveCallBack<Object>() {
            @Override
            public void success(Object data) {
            }

            @Override
            public void error(int code, String msg) {
            }
        }, body);
    }
}

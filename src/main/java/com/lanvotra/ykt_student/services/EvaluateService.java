/*
 * Runs each queued intent on the IntentService worker thread and hands it unchanged to
 * EvaluateJobIntentService.sendFeedBack, so both services share one upload path.
 */
package com.lanvotra.ykt_student.services;

import android.app.IntentService;
import android.content.Intent;

/**
 * 课后评价上报（Android O 以前）：同 EvaluateJobIntentService，由 EvaluateReceiver 用 startService 启动。
 */
public class EvaluateService extends IntentService {

    public EvaluateService() {
        super("EvaluateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        EvaluateJobIntentService.sendFeedBack(intent);
    }
}

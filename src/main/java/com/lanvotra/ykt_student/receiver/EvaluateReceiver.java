/*
 * Turns a broadcast that carries a "live_evaluation" extra into background work. It reads and logs
 * the string, then forwards it together with the stored liveId to a service. On API 26 and above
 * the work is queued to EvaluateJobIntentService; below that, EvaluateService is started directly.
 */
package com.lanvotra.ykt_student.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.services.EvaluateJobIntentService;
import com.lanvotra.ykt_student.services.EvaluateService;

public class EvaluateReceiver extends BroadcastReceiver {

    /**
     * Not read from the broadcast; setLiveId must be called before one arrives, or null is
     * forwarded.
     */
    private String liveId;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast must carry extras, since getExtras is dereferenced straight away.
        String evaluateInfo = intent.getExtras().getString("live_evaluation");
        LogUtil.d("EvaluateReceiver==evaluateInfo=="+evaluateInfo);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            Intent intent1 =new Intent();
            intent1.putExtra("liveId",liveId);
            intent1.putExtra("evaluateInfo",evaluateInfo);
            // Queues the work with job ID 8, which every enqueue for this service class shares.
            EvaluateJobIntentService.enqueueWork(context, EvaluateJobIntentService.class,8,intent1);
        }else {
            Intent intent1 = new Intent(context, EvaluateService.class);
            intent1.putExtra("liveId",liveId);
            intent1.putExtra("evaluateInfo",evaluateInfo);
            context.startService(intent1);
        }
    }

    public void setLiveId(String liveId){
        this.liveId=liveId;
    }
}

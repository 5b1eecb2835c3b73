/*
 * Presenter for the course-study screen that owns a local broadcast receiver for
 * "action_live_evaluation" and passes it the current live id. The activity calls registerReceiver
 * during setup, setLiveId as ids arrive, and unRegisterReceiver on destroy.
 */
package com.lanvotra.ykt_student.ui.study;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.receiver.EvaluateReceiver;

public class CouseStudyPersenter extends BasePresenter<CouseStudyModel, ICouseStudyView> {
    EvaluateReceiver evaluateReceiver;
    LocalBroadcastManager localBroadcastManager;

    @Override
    protected CouseStudyModel createModule() {
        return new CouseStudyModel();
    }

    public void registerReceiver() {
        // A new receiver is made on every call, replacing the reference to any earlier one.
        evaluateReceiver = new EvaluateReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("action_live_evaluation");
        localBroadcastManager.registerReceiver(evaluateReceiver, mIntentFilter);
    }

    public void unRegisterReceiver(){
        if (localBroadcastManager!=null&&evaluateReceiver!=null){
            localBroadcastManager.unregisterReceiver(evaluateReceiver);
        }
    }

    public void setLiveId(String liveId){
        // Ids that arrive before registerReceiver are dropped.
        if (evaluateReceiver!=null){
            evaluateReceiver.setLiveId(liveId);
        }
    }

    @Override
    public void start() {

    }
}

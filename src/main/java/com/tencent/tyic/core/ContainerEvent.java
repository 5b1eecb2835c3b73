package com.tencent.tyic.core;

import com.tencent.tyic.core.model.actions.InteractiveAction;
import com.tencent.tyic.core.model.params.InitWindowLayoutInfoParam;
import com.tencent.tyic.core.model.params.LiveEvaluationParam;
import com.tencent.tyic.core.model.params.UpdateTRTCLayoutParam;

/**
 * UI side of the page's bridge: JsHandler calls these, on its worker thread, for the actions that
 * concern the classroom screen.
 */
public interface ContainerEvent {
    /**
     * The action's params are an EnterRoomParam; the reply goes to the action's nativecb.
     */
    void enterClassroom(InteractiveAction action);

    void exitClassroom(InteractiveAction action);

    void initWindowLayoutInfo(InitWindowLayoutInfoParam param);

    void updateTrtcLayout(UpdateTRTCLayoutParam param);

    void onLoadPageError(int errCode, String errMsg);

    void onPageFinished();

    void closeWebView();

    void closeSplashView();

    void hiddenVideoLayout(boolean hide);

    void submitLiveEvaluationInfo(LiveEvaluationParam param);

    void showSubStreamLayout(boolean show);

    /**
     * true puts the teacher's video in the main area, false the board.
     */
    void showVideoOrBoardToMain(boolean video);
}

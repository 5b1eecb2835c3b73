/*
 * Hosts the classroom web page inside a ClassroomContainer and connects it to the live video
 * manager in both directions. onCreateView inflates the layout, shows an optional splash for at
 * most 15 seconds, builds container parameters from the shared Config and installs a web client;
 * that client starts a 20-second load timeout when the initial URL begins loading, and shows an
 * error dialog for failures on that URL. Calls from the page arrive through the ContainerEvent
 * methods and drive room entry, exit, layout and overlay changes. Video events from
 * LiveVideoEventListener are turned into JSON and sent back to the page, either as a reply to a
 * stored action or through a JavaScript function registered per event name. initWindowLayoutInfo
 * must run before any video overlay is built, because the overlay sizes are read from the
 * layoutInfoParam it stores.
 */
package com.tencent.tyic.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tiw.cache.TIWWebViewClient;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.tyic.Config;
import com.tencent.tyic.R;
import com.tencent.tyic.TYICInitProvider;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.ContainerEvent;
import com.tencent.tyic.core.model.TrtcCbHead;
import com.tencent.tyic.core.model.actions.InteractiveAction;
import com.tencent.tyic.core.model.jscallback.JsCallback;
import com.tencent.tyic.core.model.jscallback.ReportJsCallback;
import com.tencent.tyic.core.model.jscallback.TrtcCallback;
import com.tencent.tyic.core.model.params.EnterRoomParam;
import com.tencent.tyic.core.model.params.InitWindowLayoutInfoParam;
import com.tencent.tyic.core.model.params.LiveEvaluationParam;
import com.tencent.tyic.core.model.params.RegisterCallbackParams;
import com.tencent.tyic.core.model.params.ReportFunc;
import com.tencent.tyic.core.model.params.ReportParams;
import com.tencent.tyic.core.model.params.UpdateTRTCLayoutParam;
import com.tencent.tyic.core.trtc.LiveVideoEventListener;
import com.tencent.tyic.core.trtc.LiveVideoManager;
import com.tencent.tyic.core.trtc.LiveVideoParam;
import com.tencent.tyic.util.Utils;
import com.tencent.tyic.widgets.ClassroomContainer;
import com.tencent.tyic.widgets.ContainerParams;
import com.tencent.tyic.widgets.InformDialog;
import com.tencent.tyic.widgets.video.LiveVideoSubStreamView;
import com.tencent.tyic.widgets.video.SubVideoView;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are touched by web client callbacks, video callbacks and delayed runnables;
 * view changes are posted to the main thread or to a view's queue rather than made in place.
 */
public class VerticalSmallClassFragment extends BaseClassFragment implements ContainerEvent, LiveVideoEventListener, LiveVideoManager.OnSubStreamListener {
    private static final String TAG = "VerticalSmallClassFragment";

    /**
     * Delay in milliseconds before the load timeout dialog appears; onPageStarted arms it for the
     * initial URL, and handlePageFinished and onDestroyView cancel it.
     */
    private static final int H5_LOAD_TIMEOUT = 20000;
    /**
     * Delay in milliseconds after which the splash is hidden even if the page has not reported
     * that it finished.
     */
    private static final int SPLASH_MAX_TIME = 15000;
    private ClassroomContainer container;
    /**
     * Kept so onEnterRoom can reply to the page action that started room entry; postCallback drops
     * the reply while this is null.
     */
    private InteractiveAction enterRoomAction;
    /**
     * Kept so onExitRoom can reply to the page action that asked to leave the room.
     */
    private InteractiveAction exitRoomAction;
    /**
     * One instance for the fragment's lifetime, so removeCallbacks can cancel the pending post by
     * identity.
     */
    private LoadH5TimeoutDetectorRunnable detectorRunnable;
    /**
     * At most one error dialog exists at a time; the field is cleared when its button is pressed,
     * so the next error builds a new dialog.
     */
    private InformDialog errInformDialog;

    private AppCompatImageView splashView;
    private ProgressBar progressBar;
    /**
     * Last availability reported by onSubStreamAvailable; while true, showVideoOrBoardToMain only
     * toggles the overlay's visibility instead of moving the teacher's video.
     */
    private boolean subStreamAvailable = false;
    /**
     * Overlay added to rootContainer that wraps either the sub-stream view or the teacher's video;
     * null when no overlay is shown.
     */
    private LiveVideoSubStreamView subStreamView;
    protected ImageView ivFullscreen;
    /**
     * True while the overlay is stretched to fill its parent; handleFullScreenSwitch flips it and
     * onSubStreamAvailable resets it for a new overlay.
     */
    private boolean fullScreen = false;

    /**
     * Horizontal divider placed at statusLhRatio of the height; the video column and the overlays
     * are anchored below it.
     */
    private Guideline guideLine;

    /**
     * Null until initWindowLayoutInfo runs; the overlay code reads both of its ratios without a
     * null check.
     */
    private InitWindowLayoutInfoParam layoutInfoParam;
    private SplashViewRunnable splashViewRunnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both runnables are created here, not in onCreateView, so the instances survive view
        // recreation and the removeCallbacks calls always target what was posted.
        detectorRunnable = new LoadH5TimeoutDetectorRunnable();
        splashViewRunnable = new SplashViewRunnable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stores the fragment's context in the inherited field that later supplies colors and
        // builds overlay views.
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_in_class_layout,
                container, false);
        initView(view);

        // 初始化viewes
        splashView = view.findViewById(R.id.aciv_splash_view);
        this.container = view.findViewById(R.id.classroom_container);
        this.container.setBackgroundColor(ContextCompat.getColor(TYICInitProvider.context, R.color.darker_background_color));
        progressBar = view.findViewById(R.id.progressBar);
        guideLine = view.findViewById(R.id.guideline);

        // 拿出config
        Config config = TYICManager.getInstance().getConfig();

        // 显示splashView
        if (checkResExistence(context, config.getSplashResID())) {
            splashView.setVisibility(View.VISIBLE);
            splashView.setImageResource(config.getSplashResID());
            // Fallback hide in case the page never reports that it finished; handlePageFinished
            // cancels this post.
            runOnMainThread(splashViewRunnable, SPLASH_MAX_TIME);
        }

        // 拼装containerParams
        ContainerParams containerParams = new ContainerParams.Builder().schoolId(config.getNewEnterId())
                .classId(config.getClassId())
                .userId(config.getUserId()).userSig(config.getUserSig()).token(config.getToken())
                .deviceType(config.getDeviceType()).container(this).build();

        // 设置container
        Logger.logStart("LoadClassPage");
        // Starts the timer that the web client's onPageFinished ends each time a page finishes.
        Logger.logStart("WebLoadUrl");
        // Each error handler compares the failing URL with getInitUrl, so failed sub-resources and
        // later navigations do not raise the error dialog.
        this.container.setWebViewClient(new TIWWebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling refuses the certificate, so the load stops; for the initial URL the
                // error is only logged, with no dialog.
                sslErrorHandler.cancel();
                if (VerticalSmallClassFragment.this.container != null && VerticalSmallClassFragment.this.container.getInitUrl().equals(sslError.getUrl())) {
                    Logger.e(TAG, "onReceivedSslError", sslError.getUrl(), sslError.getPrimaryError(), "url " + sslError.getUrl() + ", PrimaryError: " + sslError.getPrimaryError());
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                Logger.i(TAG, "onPageStarted", VerticalSmallClassFragment.this.container.getInitUrl());
                if (VerticalSmallClassFragment.this.container != null && VerticalSmallClassFragment.this.container.getInitUrl().equals(url)) {
                    Logger.i(TAG, "onPageStarted", url, "");
                    // The timeout is armed only when the initial URL starts; if nothing later
                    // cancels it, the dialog appears 20 seconds on.
                    postLoadH5TimeoutDialog();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "shouldOverrideUrlLoading: " + url);
                // Every navigation is loaded in the same web view, and returning true keeps the
                // default handling out.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
                // Only an HTTP error on the initial URL hides the progress bar and shows the
                // dialog, with the status code and reason phrase.
                if (VerticalSmallClassFragment.this.container != null && VerticalSmallClassFragment.this.container.getInitUrl().equals(webResourceRequest.getUrl().toString())) {
                    handleError("onReceivedHttpError", errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), webResourceRequest.getUrl().toString());
                }

            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Ends the load timer on every finished page, not just the initial URL.
                Logger.logEnd("WebLoadUrl", 2, TAG, "WebLoadUrl", VerticalSmallClassFragment.this.container.getInitUrl(), null, 0, null, null);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);

                // The two-argument-style overload is used only below API 23; the request-based
                // overload below handles 23 and up. Together the version checks keep a failure
                // from being handled twice.
                if (Build.VERSION.SDK_INT < 23 && VerticalSmallClassFragment.this.container != null && failingUrl.equals(VerticalSmallClassFragment.this.container.getInitUrl())) {
                    handleError("onReceivedError", errorCode, description, failingUrl);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

                // The null check on the request URL guards the toString calls that follow.
                if (Build.VERSION.SDK_INT >= 23 && VerticalSmallClassFragment.this.container != null && webResourceRequest.getUrl() != null && VerticalSmallClassFragment.this.container.getInitUrl().equals(webResourceRequest.getUrl().toString())) {
                    handleError("onReceivedError", webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
                }

            }
        });
        // The client is installed before initContainer, so any load that initContainer starts
        // passes through it.
        this.container.initContainer(containerParams);
        // Resets the shared flag that handlePageFinished later sets to true.
        TYICManager.getInstance().getConfig().setOnPageFinished(false);
        return view;
    }

    /**
     * Logs the failure with a fresh short id, hides the progress bar and shows the dialog, with
     * the description formatted into the loading-error string.
     */
    private void handleError(String method, int errorCode, String description, String errorUrl) {
        long errID = getExceptionID();
        Logger.e(TAG, method,
                errorUrl, errorCode,
                method + ": errorCode: " + errorCode + ", description: " + description + ", errorUrl: " + errorUrl
                        + ", errId: " + errID);
        progressBar.setVisibility(View.GONE);
        showErrorDialog(getString(R.string.error_loading_error, description), errID);
    }

    // 序列号最长为5位数
    private long getExceptionID() {
        // Keeps at most five digits for a non-negative sequence: for example 1234567 % 100000
        // gives 34567.
        return Utils.generateSequence() % 100000;
    }

    private void postLoadH5TimeoutDialog() {
        // Delays the timeout runnable by H5_LOAD_TIMEOUT through the manager's main-thread queue.
        runOnMainThread(detectorRunnable, H5_LOAD_TIMEOUT);
    }

    private void showErrorDialog(String title, long exceptionID) {
        // Without an activity the dialog cannot be built, so the error is only logged. Once a
        // dialog exists it keeps the title and id of the first error until it is dismissed.
        Logger.i(TAG, TAG, "showErrorDialog", title + ": " + exceptionID);
        Activity activity = getActivity();
        if (activity == null) {
            Logger.i(TAG, "showErrorDialog", "load h5 timeout but getActivity() is null");
        } else {
            if (errInformDialog == null) {
                errInformDialog = new InformDialog(activity);
                // The option text embeds the given title and the exception id so the user sees
                // both.
                errInformDialog.setMessageAndOption(getString(R.string.error_loading_h5_title), getString(R.string.error_loading_h5_option, title, exceptionID), getString(R.string.ok));
                // Pressing the button dismisses the dialog, clears the field and closes the web
                // view, which finishes the hosting activity.
                errInformDialog.setOnInformListener(() -> {
                    errInformDialog.dismiss();
                    errInformDialog = null;
                    closeWebView();
                });
            }
            // Avoids calling show again when a second error arrives while the dialog is already
            // visible.
            if (!errInformDialog.isShowing()) {
                errInformDialog.show();
            }
        }
    }

    private boolean checkResExistence(Context context, int resID) {
        // -1 is treated as "no splash configured".
        if (resID == -1) {
            return false;
        }
        try {
            // getResourceName throws NotFoundException for an id that no resource has, which lands
            // in the catch and gives false.
            return context.getResources().getResourceName(resID) != null;
        } catch (Resources.NotFoundException e) {
            Logger.e(TAG, "checkResExistence", e.getMessage(), -1, "");
        }
        return false;
    }

    private void releaseContainer() {
        // Skips teardown when there is no container or it has no context.
        if (container != null && container.getContext() != null) {
            // Detaching from the parent first removes the web view from the screen before it is
            // emptied and destroyed.
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            // Replaces the classroom content with an empty page before history is cleared and
            // loading stopped.
            container.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            container.clearHistory();
            container.stopLoading();
            container.setWebChromeClient(null);
            container.setWebViewClient(null);
            container.clearCache(true);
            // destroy comes last because every call above needs a live web view.
            container.destroy();
            Logger.i(TAG, "releaseContainer", "", "");
        }
    }

    @Override
    public void onDestroyView() {
        Logger.i(TAG, "onDestroyView", "");
        // Cancels both delayed posts so neither touches the views after they are torn down.
        removeCallbacks(detectorRunnable);
        removeCallbacks(splashViewRunnable);
        super.onDestroyView();
    }

    @Override
    public void enterClassroom(InteractiveAction interactiveAction) {
        // Stored so onEnterRoom can answer this exact action.
        enterRoomAction = interactiveAction;
        // The cast assumes the action carries EnterRoomParam; any other type throws
        // ClassCastException here.
        EnterRoomParam enterRoomParam = (EnterRoomParam) interactiveAction.getParams();
        // Copies the room identity into the shared Config, which later callbacks read for userId.
        TYICManager.getInstance().getConfig()
                .setSdkAppId(enterRoomParam.getSdkAppId())
                .setClassId(enterRoomParam.getRoomId())
                .setUserId(enterRoomParam.getUserId())
                .setUserSig(enterRoomParam.getUserSig())
        ;
        // This fragment is registered as both the event listener and the sub-stream listener. The
        // privateMapKey is empty and vertical is false, and the remaining fields come from the
        // page's parameters.
        LiveVideoParam liveVideoParam = new LiveVideoParam.Builder().sdkAppId(enterRoomParam.getSdkAppId())
                .roomId(enterRoomParam.getRoomId()).userId(enterRoomParam.getUserId()).userSig(enterRoomParam.getUserSig()).privateMapKey("")
                .liveVideoEventListener(this)
                .vertical(false)
                .role(enterRoomParam.getRole())
                .subStreamListener(this)
                .appScene(enterRoomParam.getAppScene())
                .autoRecvAudio(enterRoomParam.isAutoRecvAudio())
                .autoRecvVideo(enterRoomParam.isAutoRecvVideo())
                .build();
        Logger.i(TAG, "enterClassroom", liveVideoParam.toString());
        LiveVideoManager.getInstance().enterRoom(liveVideoParam);
    }

    @Override
    public void onSubStreamAvailable(SubVideoView subView, boolean available) {
        Logger.i(TAG, "onSubStreamAvailable", "available: " + available);
        // The flag is set at once, but the view work is posted; the posted code re-reads the flag,
        // so a later change made before it runs wins.
        subStreamAvailable = available;
        rootContainer.post(() -> {
            if (subStreamAvailable) {
                // 设置子频渲染VideoView背景色
                subView.getTxCloudVideoView().setBackgroundColor(ContextCompat.getColor(context, R.color.background_color));
                subView.disableStatusBar();
                LayoutParams params = new LayoutParams(0, 0);
                params.leftToLeft = ConstraintProperties.PARENT_ID;
                params.topToBottom = guideLine.getId();
                // The overlay fills what the video column leaves below the guideline: with
                // trtcAreaLwRatio 0.25 and statusLhRatio 0.3 it is 75% of the width and 70% of the
                // height, with its left edge on the parent.
                params.matchConstraintPercentWidth = 1.0F - (float) layoutInfoParam.getTrtcAreaLwRatio();
                params.matchConstraintPercentHeight = 1.0F - (float) layoutInfoParam.getStatusLhRatio();
                subView.disableStatusBar();

                // Any existing overlay, such as a teacher video moved there by
                // showVideoOrBoardToMain, is removed and its video returned to videoContainer
                // before the new one is built.
                if (subStreamView != null) {
                    rootContainer.removeView(subStreamView);
                    videoContainer.addSubView(subStreamView.getVideoView());
                    subStreamView = null;
                }
                subStreamView = new LiveVideoSubStreamView(context, subView);
                // A new overlay always starts in window mode, matching the zoom icon's first
                // state.
                fullScreen = false;
                ivFullscreen = (ImageView) subStreamView.findViewById(R.id.iv_fullscreen);
                // The overlay's own fullscreen button drives handleFullScreenSwitch.
                ivFullscreen.setOnClickListener(this::handleFullScreenSwitch);

                rootContainer.addView(subStreamView, params);
            } else {
                // Removes the overlay and drops both references, so later fullscreen presses
                // return early.
                rootContainer.removeView(subStreamView);
                ivFullscreen = null;
                subStreamView = null;
            }
        });
    }

    @Override
    public void showVideoOrBoardToMain(boolean video) {
        Logger.i(TAG, "showVideoOrBoardToMain", "video: " + video);

        // With a sub-stream shown, "video to main" hides the overlay and "board to main" shows it;
        // the teacher's video is not moved.
        if (subStreamAvailable) {
            if (subStreamView == null) {
                return;
            }

            // Posted to the overlay's own queue so the change runs on the UI thread.
            subStreamView.post(() -> subStreamView.setVisibility(video ? View.GONE : View.VISIBLE));

            return;
        }
        // Without a sub-stream, video=true moves the teacher's video into a new overlay and
        // video=false returns it to videoContainer.
        rootContainer.post(() -> {
            if (video) {
                SubVideoView videoView = videoContainer.getTeacherVideoView();
                // No teacher video yet, so nothing is moved.
                if (videoView == null) {
                    return;
                }
                // Same geometry as the sub-stream overlay: left-aligned below the guideline,
                // filling the space beside the video column.
                LayoutParams params = new LayoutParams(0, 0);
                params.leftToLeft = ConstraintProperties.PARENT_ID;
                params.topToBottom = guideLine.getId();
                params.matchConstraintPercentWidth = 1.0F - (float) layoutInfoParam.getTrtcAreaLwRatio();
                params.matchConstraintPercentHeight = 1.0F - (float) layoutInfoParam.getStatusLhRatio();

                // The teacher's video view becomes the content of the overlay.
                subStreamView = new LiveVideoSubStreamView(context, videoView);

                ivFullscreen = (ImageView) subStreamView.findViewById(R.id.iv_fullscreen);
                ivFullscreen.setOnClickListener(v -> handleFullScreenSwitch(v));

                rootContainer.addView(subStreamView, params);
            } else {
                // Nothing to restore if no overlay exists.
                if (subStreamView == null) {
                    return;
                }
                rootContainer.removeView(subStreamView);
                // Hands the wrapped video view back to the video column before the references are
                // cleared.
                videoContainer.addSubView(subStreamView.getVideoView());
                ivFullscreen = null;
                subStreamView = null;
            }

        });
    }

    private void handleFullScreenSwitch(View v) {
        Logger.i(TAG, "handleFullScreenSwitch", "");

        // A press can arrive after the overlay was removed, so a null overlay is ignored.
        if (subStreamView == null) {
            Logger.i(TAG, "handleFullScreenSwitch", "subStreamView == null");
            return;
        }
        // 全屏变窗口
        if (fullScreen) {
            // Going back to a window puts the guideline at the statusLhRatio applied in
            // initWindowLayoutInfo.
            guideLine.setGuidelinePercent((float) layoutInfoParam.getStatusLhRatio());
            // Reuses the overlay's current LayoutParams; rightToRight stays on the parent from
            // full-screen mode, and horizontalBias 0 pins the narrower view to the left edge.
            LayoutParams params = (LayoutParams) subStreamView.getLayoutParams();
            params.topToTop = ConstraintProperties.UNSET;
            params.bottomToBottom = ConstraintProperties.UNSET;
            params.leftToLeft = ConstraintProperties.PARENT_ID;
            params.horizontalBias = 0.0f;
            params.topToBottom = guideLine.getId();
            // Restores the window size; for example, ratios 0.25 and 0.3 give 75% by 70% again.
            params.matchConstraintPercentWidth = 1.0F - (float) layoutInfoParam.getTrtcAreaLwRatio();
            params.matchConstraintPercentHeight = 1.0F - (float) layoutInfoParam.getStatusLhRatio();
            subStreamView.setLayoutParams(params);

            fullScreen = false;
            // The zoom_out icon marks window mode; zoom_in marks full screen.
            ivFullscreen.setImageResource(R.drawable.zoom_out);
        } else { // 窗口变全屏
            // Constraining all four sides to the parent at 100% makes the overlay cover the whole
            // root, guideline included.
            LayoutParams params = (LayoutParams) subStreamView.getLayoutParams();
            params.leftToLeft = ConstraintProperties.PARENT_ID;
            params.topToTop = ConstraintProperties.PARENT_ID;
            params.rightToRight = ConstraintProperties.PARENT_ID;
            params.bottomToBottom = ConstraintProperties.PARENT_ID;
            params.matchConstraintPercentWidth = 1;
            params.matchConstraintPercentHeight = 1;

            subStreamView.setLayoutParams(params);

            fullScreen = true;
            ivFullscreen.setImageResource(R.drawable.zoom_in);
        }
    }

    @Override
    public void exitClassroom(InteractiveAction interactiveAction) {
        // Stored so onExitRoom can reply to this action once the manager reports the exit.
        exitRoomAction = interactiveAction;
        Logger.i(TAG, "exitClassroom", interactiveAction.toString(), "");
        // The exit runs on the main thread; the result arrives later through onExitRoom.
        TYICManager.getInstance().runOnMainThread(() -> LiveVideoManager.getInstance().exitRoom());
    }

    @Override
    public void closeWebView() {
        Logger.i(TAG, TAG, "closeWebView", "");
        // Posted so the teardown in finish runs on the main thread whatever thread asked for it.
        TYICManager.getInstance().runOnMainThread(this::finish);
    }

    @Override
    public void updateTrtcLayout(UpdateTRTCLayoutParam param) {
        Logger.i(TAG, "updateTRTCLayout", param.toString());
        runOnMainThread(() -> {
            // Copying into a HashSet collapses duplicate layout items before the manager receives
            // them.
            HashSet set = new HashSet<>(param.getLayoutItems());
            LiveVideoManager.getInstance().setLayoutItemInfoHashSet(set);
        });
    }

    private void finish() {
        // Destroys the web view before the activity finishes; without an attached activity only
        // the container is released.
        releaseContainer();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void runOnMainThread(Runnable runnable) {
        // All delayed work goes through the manager's queue, so removeCallbacks below can cancel
        // it.
        TYICManager.getInstance().runOnMainThread(runnable);
    }

    private void runOnMainThread(Runnable runnable, long delay) {
        TYICManager.getInstance().runOnMainThread(runnable, delay);
    }

    private void removeCallbacks(Runnable runnable) {
        // Cancels only posts of this same Runnable instance made through the manager.
        TYICManager.getInstance().removeCallbacks(runnable);
    }

    @Override
    public void initWindowLayoutInfo(InitWindowLayoutInfoParam initParam) {
        Logger.i(TAG, "initWindowLayoutInfo", "param:" + initParam.toString());

        // Stored before the post so overlay code that runs next can already read the ratios.
        layoutInfoParam = initParam;
        runOnMainThread(() -> {
            LayoutParams guidelineLayoutParams = (LayoutParams) guideLine.getLayoutParams();
            // For example, statusLhRatio 0.3 puts the guideline at 30% of the height; the video
            // column below it is trtcAreaLwRatio wide and 70% tall.
            guidelineLayoutParams.guidePercent = (float) initParam.getStatusLhRatio();
            guideLine.setLayoutParams(guidelineLayoutParams);

            LayoutParams containerParams = (LayoutParams) ((ViewGroup) videoContainer).getLayoutParams();

            containerParams.matchConstraintPercentWidth = (float) layoutInfoParam.getTrtcAreaLwRatio();
            containerParams.matchConstraintPercentHeight = 1.0F - (float) layoutInfoParam.getStatusLhRatio();

            ((ViewGroup) videoContainer).setLayoutParams(containerParams);
        });
    }

    @Override
    public void hiddenVideoLayout(boolean hide) {
        Logger.i(TAG, "hiddenVideoLayout", "hide:" + hide);
        // INVISIBLE, not GONE, keeps the column's space, so constraints that depend on it do not
        // shift.
        runOnMainThread(() -> ((View) videoContainer).setVisibility(hide ? View.INVISIBLE : View.VISIBLE));
    }

    @Override
    public void submitLiveEvaluationInfo(LiveEvaluationParam liveEvaluationParam) {
        Logger.d(TAG, "submitLiveEvaluationInfo：" + liveEvaluationParam, "");

        // The parameter is serialized with Gson and sent as a local broadcast with action
        // "action_live_evaluation" and the JSON under the extra "live_evaluation"; only receivers
        // in this app process get it.
        runOnMainThread(() -> {
            Intent intent = new Intent();
            intent.setAction("action_live_evaluation");
            Bundle bundle = new Bundle();
            bundle.putString("live_evaluation", new Gson().toJson(liveEvaluationParam));
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(TYICInitProvider.context).sendBroadcast(intent);
        });
    }

    @Override
    public void showSubStreamLayout(boolean showSubStreamLayout) {
        Logger.i(TAG, "showSubStreamLayout", "show: " + showSubStreamLayout);
        // Checked before posting and again inside the post, because the overlay can be removed
        // between the two.
        if (subStreamView == null) {
            return;
        }

        subStreamView.post(() -> {
            if (subStreamView != null) {
                subStreamView.setVisibility(showSubStreamLayout ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void closeSplashView() {
        // The hide is posted to the splash's own queue, so the call is safe from any thread.
        if (splashView != null) {
            Logger.i(TAG, TAG, "closeSplashView", "");
            splashView.post(() -> splashView.setVisibility(View.GONE));
        }
    }

    @Override
    public void onPageFinished() {
        // Cancels the timeouts and hides the loading views, then closes the page timer with code
        // 0; the timeout runnable closes the same timer with code -20 instead.
        handlePageFinished();
        Logger.logEnd("LoadClassPage", 2, TAG, "LoadClassPage", container == null ? "" : container.getInitUrl(), "", 0, null, null);
    }

    @Override
    public void onLoadPageError(int errCode, String errMsg) {
        // Page-level load errors are only logged; no dialog is shown here.
        Logger.e(TAG, "onLoadPageError", "code: " + errCode + ", desc: " + errMsg, errCode, errMsg);
    }

    /**
     * 处理页面加载成功
     */
    private void handlePageFinished() {
        // Runs on the main thread because it changes views. Removing detectorRunnable here is what
        // stops the timeout dialog after a successful load.
        runOnMainThread(() -> {
            TYICManager.getInstance().getConfig().setOnPageFinished(true);
            // 加载完成后取消超时检测
            removeCallbacks(detectorRunnable);
            removeCallbacks(splashViewRunnable);
            // 隐藏進度条
            progressBar.setVisibility(View.GONE);
            // 隐藏splashView
            splashView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        // Video module errors are logged, then forwarded to the page's registered "onError"
        // function, if one exists.
        Logger.e(TAG, "onError", "moudle: " + module + " errorCode:" + errCode + " errorMsg:" + errMsg, errCode, errMsg);
        try {
            JSONObject params = new JSONObject();
            params.put("errCode", errCode);
            params.put("errMsg", errMsg);
            postTRTCCallback("onError", params);
        } catch (JSONException e) {
            Logger.e(TAG, "onError ", e.getMessage(), -1, "");

        }

    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {
        // Forwarded to the page's registered "onWarning" function with the code and message.
        Logger.w(TAG, "onWarning", "warningCode:" + warningCode + " warningMsg:" + warningMsg, warningCode, warningMsg);
        try {
            JSONObject params = new JSONObject();
            params.put("warningCode", warningCode);
            params.put("warningMsg", warningMsg);
            postTRTCCallback("onWarning", params);
        } catch (JSONException e) {
            Logger.e(TAG, "onEnterRoom: ", e.getMessage(), -1, "");
        }

    }

    @Override
    public void onExitRoom(int reason) {

        // The reply goes to exitRoomAction through postCallback, which drops it if no exit action
        // was stored.
        Logger.i(TAG, "onExitRoom", "" + reason);

        try {
            JSONObject data = new JSONObject();
            data.put("userId", TYICManager.getInstance().getConfig().getUserId());
            data.put("reason", 0);
            postCallback(exitRoomAction, 0, "", data);
        } catch (JSONException e) {
            Logger.e(TAG, "onEnterRoom: ", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onEnterRoom(long result) {

        // The result is forwarded as "elapse", together with the local user id, as the reply to
        // the stored enter action.
        Logger.i(TAG, "onEnterRoom", "" + result);
        try {
            JSONObject data = new JSONObject();
            data.put("userId", TYICManager.getInstance().getConfig().getUserId());
            data.put("elapse", result);
            postCallback(enterRoomAction, 0, "", data);
        } catch (JSONException e) {
            Logger.e(TAG, "onEnterRoom: ", e.getMessage(), -1, "");
        }

    }

    @Override
    public boolean onBackPressed() {
        Logger.i(TAG, TAG, "onBackPressed", "onBackPressed");
        // The page is told first; the base class then decides whether the press is consumed.
        postTRTCCallback("onBackPressed", new JSONObject());
        return super.onBackPressed();
    }

    @Override
    public boolean onExit() {
        Logger.i(TAG, "onExit", "", "");
        // Notifies the page with an empty payload before the base class handles the exit.
        postTRTCCallback("onExit", new JSONObject());
        return super.onExit();
    }

    /**
     * 向h5传递消息和数据
     */
    private void postCallback(InteractiveAction interactiveAction, int errCode, String message, JSONObject data) {

        // Replies are dropped when there is no container or no action. Otherwise the script calls
        // the action's native callback with the JSON as its single argument: for a callback named
        // cb, the script is cb({...}).
        if (container == null || interactiveAction == null) {
            Logger.i(TAG, "postCallback", "classroomContainer is null", "");
            return;
        }

        JsCallback callback = new JsCallback(interactiveAction, errCode, message, data);

        try {
            String json = callback.toJson().toString();

            Logger.i(TAG, "postCallback", interactiveAction.getHead().getAction(), json);
            String method = interactiveAction.getNativecb();
            final String jsCallback = method + "(" + json + ")";
            if (container != null) {
                container.evaluateJs(jsCallback);
            }
        } catch (Exception e) {
            Logger.e(TAG, "postCallback: ", interactiveAction.toString(), -2,
                    "Exception happened when postCallback.",
                    e);
        }

    }

    /**
     * Sends an event to the JavaScript function the page registered under the event's name. The
     * event is dropped without error when there is no container, no registration, or no entry for
     * that name.
     */
    private void postTRTCCallback(String method, JSONObject data) {


        if (container == null) {
            Log.i(TAG, "postTRTCCallback: classroomContainer is null");
            return;
        }

        RegisterCallbackParams registerCallbackParams = TYICManager.getInstance()
                .getConfig()
                .getRegisterCallbackParams();

        if (registerCallbackParams == null) {
            Log.i(TAG, "postTRTCCallback: registerCallbackParams == null");
            return;
        }

        TrtcCbHead head = new TrtcCbHead(method);
        TrtcCallback trtcCallback = new TrtcCallback(head, data);

        try {
            String json = trtcCallback.toJson().toString();
            if (registerCallbackParams.getCallbacks() == null || !registerCallbackParams.getCallbacks().containsKey(method)) {
                Log.e(TAG, "postTRTCCallback: not found js callback method: " + method);
            } else {
                // For a registration mapping "onWarning" to handleWarn, the script is
                // handleWarn({...}) with the head and data serialized together.
                final String script = registerCallbackParams.getCallbacks().get(method) + "(" + json + ")";
                Logger.i(TAG, "postTRTCCallback", script);
                if (container != null) {
                    container.evaluateJs(script);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "postTrtcCallback", method, -2,
                    "JSONException happened when postCallback.",
                    e);
        }


    }


    @Override
    public void onSwitchRole(int code, String msg) {
        Logger.i(TAG, "onSwitchRole", "errorCode: " + code + "errMsg: " + msg);
        try {
            JSONObject params = new JSONObject();
            Config config = TYICManager.getInstance().getConfig();
            params.put("userId", config.getUserId());
            // appScene comes from the stored enter action; if none was stored, the resulting
            // exception is caught and logged below.
            params.put("appScene", ((EnterRoomParam) enterRoomAction.getParams()).getAppScene());
            params.put("fromRole", config.getFromRole());
            params.put("toRole", config.getToRole());
            params.put("errCode", code);
            params.put("errMsg", msg);
            postTRTCCallback("onSwitchRole", params);
        } catch (Exception e) {
            Logger.e(TAG, "onSwitchRole: ", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {

        // Each presence and availability event below sends the local user id together with the
        // remote user the event concerns.
        Logger.i(TAG, "onRemoteUserEnterRoom", "userId: " + userId);
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            params.put("remoteUserId", userId);
            postTRTCCallback("onRemoteUserEnterRoom", params);
        } catch (Exception e) {
            Logger.e(TAG, "onRemoteUserEnterRoom", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        Logger.i(TAG, "onRemoteUserLeaveRoom", "userId: " + userId + " reason:" + reason);
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            params.put("remoteUserId", userId);
            params.put("reason", reason);
            postTRTCCallback("onRemoteUserLeaveRoom", params);
        } catch (Exception e) {
            Logger.e(TAG, "onRemoteUserLeaveRoom", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        Logger.i(TAG, "onUserAudioAvailable", "userId: " + userId + " available:" + available);
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            // The audio and video availability events share one payload shape: local userId,
            // availableUserId and available.
            params.put("availableUserId", userId);
            params.put("available", available);
            postTRTCCallback("onUserAudioAvailable", params);
        } catch (Exception e) {
            Logger.e(TAG, "onUserAudioAvailable", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        Logger.i(TAG, "onUserVideoAvailable", "userId: " + userId + " available:" + available);
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            params.put("availableUserId", userId);
            params.put("available", available);
            postTRTCCallback("onUserVideoAvailable", params);
        } catch (Exception e) {
            Logger.e(TAG, "onUserVideoAvailable", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        Logger.i(TAG, "onUserSubStreamAvailable", "userId: " + userId + " available: " + available);
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            params.put("availableUserId", userId);
            params.put("available", available);
            // Uses the same payload shape as the two availability events above.
            postTRTCCallback("onUserSubStreamAvailable", params);
        } catch (Exception e) {
            Logger.e(TAG, "onUserSubStreamAvailable", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            // Local quality is a single object; remote quality becomes an array in the same userId
            // and quality form.
            params.put("localQuality", trtcQualitytoJSON(localQuality));
            JSONArray jsonArray = new JSONArray();

            for (TRTCCloudDef.TRTCQuality trtcQuality : remoteQuality) {
                jsonArray.put(trtcQualitytoJSON(trtcQuality));
            }

            params.put("remoteQuality", jsonArray);
            postTRTCCallback("onNetworkQuality", params);

        } catch (Exception e) {
            Logger.e(TAG, "onNetworkQuality", e.getMessage(), -1, "");
        }
    }

    private JSONObject trtcQualitytoJSON(TRTCCloudDef.TRTCQuality trtcQuality) throws JSONException{
        // Converts one quality entry to {userId, quality}; the two fields are copied as they are.
        JSONObject trtcJson = new JSONObject();
        trtcJson.put("userId", trtcQuality.userId);
        trtcJson.put("quality", trtcQuality.quality);
        return trtcJson;
    }

    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            params.put("statistics", getTRTCInfoObject(trtcStatistics));
            postTRTCCallback("onStatistics", params);
        } catch (Exception e) {
            // Failures here are logged at info level, unlike the other forwarders.
            Logger.i(TAG, TAG, "onStatistics", ("onStatistics: " + e.toString()));
        }
    }

    /**
     * Copies the overall counters, then one array of local stream entries and one of remote
     * entries, each with bitrates, sample rate, frame rate, stream type and size.
     */
    private JSONObject getTRTCInfoObject(TRTCStatistics trtcStatistics) throws JSONException {
        JSONObject infoJson = new JSONObject();
        infoJson.put("appCpu", trtcStatistics.appCpu);
        infoJson.put("systemCpu", trtcStatistics.systemCpu);
        infoJson.put("rtt", trtcStatistics.rtt);
        infoJson.put("upLoss", trtcStatistics.upLoss);
        infoJson.put("downLoss", trtcStatistics.downLoss);
        infoJson.put("sendBytes", trtcStatistics.sendBytes);
        infoJson.put("receiveBytes", trtcStatistics.receiveBytes);

        JSONArray localArray = new JSONArray();

        for (TRTCStatistics.TRTCLocalStatistics localStatistics : trtcStatistics.localArray) {
            JSONObject localJson = new JSONObject();
            // A local entry with both width and height 0 is skipped; an entry with only one zero
            // dimension is still sent.
            if (localStatistics.width == 0 && localStatistics.height == 0)
                continue;
            localJson.put("videoBitrate", localStatistics.videoBitrate);
            localJson.put("audioBitrate", localStatistics.audioBitrate);
            localJson.put("audioSampleRate", localStatistics.audioSampleRate);
            localJson.put("frameRate", localStatistics.frameRate);
            localJson.put("streamType", localStatistics.streamType);
            localJson.put("height", localStatistics.height);
            localJson.put("width", localStatistics.width);
            localArray.put(localJson);
        }
        infoJson.put("localStatistics", localArray);

        JSONArray remoteArray = new JSONArray();

        // Every remote entry is kept, and also carries the remote userId and finalLoss.
        for (TRTCStatistics.TRTCRemoteStatistics remoteStatistics : trtcStatistics.remoteArray) {
            JSONObject remoteJson = new JSONObject();
            remoteJson.put("videoBitrate", remoteStatistics.videoBitrate);
            remoteJson.put("audioBitrate", remoteStatistics.audioBitrate);
            remoteJson.put("audioSampleRate", remoteStatistics.audioSampleRate);
            remoteJson.put("frameRate", remoteStatistics.frameRate);
            remoteJson.put("userId", remoteStatistics.userId);
            remoteJson.put("streamType", remoteStatistics.streamType);
            remoteJson.put("height", remoteStatistics.height);
            remoteJson.put("width", remoteStatistics.width);
            remoteJson.put("finalLoss", remoteStatistics.finalLoss);
            remoteArray.put(remoteJson);
        }
        infoJson.put("remoteStatistics", remoteArray);

        return infoJson;
    }

    @Override
    public void onConnectionLost() {
        Logger.i(TAG, "onConnectionLost", "");
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            // Each connection-state event sends only the local user id, under the event's own
            // name.
            postTRTCCallback("onConnectionLost", params);
        } catch (JSONException e) {
            Logger.e(TAG, "onConnectionLost", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onTryToReconnect() {
        Logger.i(TAG, "onTryToReconnect", "");
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            postTRTCCallback("onTryToReconnect", params);
        } catch (JSONException e) {
            Logger.e(TAG, "onTryToReconnect", e.getMessage(), -1, "");
        }
    }

    @Override
    public void onConnectionRecovery() {
        Logger.i(TAG, "onConnectionRecovery", "");
        try {
            JSONObject params = new JSONObject();
            params.put("userId", TYICManager.getInstance().getConfig().getUserId());
            postTRTCCallback("onConnectionRecovery", params);
        } catch (JSONException e) {
            Logger.e(TAG, "onConnectionRecovery", e.getMessage(), -1, "");
        }
    }

    @Override
    public void report(String json) {
        Config config = TYICManager.getInstance().getConfig();
        // Nothing is reported until a report action has been stored in Config.
        InteractiveAction interactiveAction = config.getReportAction();
        if (interactiveAction == null) {
            return;
        }

        ReportFunc reportFuncParams = (ReportFunc) interactiveAction.getParams();
        // The report is serialized once into a JSON string, embedded in the callback object and
        // serialized again, so the page receives it as a string field.
        String reportParams = new Gson().toJson(new ReportParams(config.getUserId(), String.valueOf(config.getClassId()), json));

        ReportJsCallback callback = new ReportJsCallback(interactiveAction, reportParams);
        try {
            String jsCallback = callback.toJson().toString();
            Log.i(TAG, "report: " + jsCallback);
            // The target function name comes from the action's ReportFunc params; the call fails
            // with ClassCastException if the params are another type.
            String method = reportFuncParams.getReportfunc();
            final String script = method + "(" + jsCallback + ")";
            if (container != null)
                container.evaluateJs(script);
        } catch (JSONException e) {
            Logger.e(TAG, "postCallback: ", json, -2, "JSONException happened when postCallback.", e);
        }
    }


    /**
     * Fires after H5_LOAD_TIMEOUT unless cancelled. It closes the page timer with code -20, logs
     * the class and user with a fresh id, and shows the timeout dialog.
     */
    private class LoadH5TimeoutDetectorRunnable implements Runnable {
        @Override
        public void run() {
            Config config = TYICManager.getInstance().getConfig();
            long exceptionID = getExceptionID();

            Logger.logEnd("LoadClassPage", 2, TAG, "LoadClassPage", container == null ? "" : container.getInitUrl(), "", -20, "load h5 timeout, , classId: " + config.getClassId() + "userId: " + config.getUserId() + ", errId: " + exceptionID, null);
            Logger.i(TAG, "LoadH5Timeout", "load h5 timeout, , classId: " + config.getClassId() + "userId: " + config.getUserId() + ", errId: " + exceptionID, "");
            // Uses the provider's context for the string, so the text can be built after the
            // fragment detaches; showErrorDialog still needs an activity to show it.
            showErrorDialog(TYICInitProvider.context.getString(R.string.error_loading_timeout), exceptionID);
        }


        @Override
        public String toString() {
            // A fixed name makes the runnable readable when the manager logs or prints it.
            return "LoadH5TimeoutDetectorRunnable";
        }
    }

    /**
     * Hides the splash when SPLASH_MAX_TIME passes first; handlePageFinished and onDestroyView
     * cancel it.
     */
    private class SplashViewRunnable implements Runnable {
        @Override
        public void run() {
            Logger.i(TAG, TAG, "SplashViewRunnable", "");
            splashView.setVisibility(View.GONE);
        }

        @Override
        public String toString() {
            return "SplashViewRunnable";
        }
    }

}

/*
 * Shows one user's live video tile, with a status bar and a pop-up operation menu holding camera
 * and mic buttons. A tap on the video surface opens the menu only when the tile's userId equals
 * the user id in TYICManager's config, so only that user's own tile offers the controls. The
 * buttons flip the current ClassroomStatus flag through LiveVideoManager and repaint their icons
 * at once. OnVideoStatusChangedListener callbacks repaint the same icons on the UI thread. Every
 * check compares against userId inherited from SubVideoView, so setUserId must run before taps or
 * callbacks arrive.
 */
package com.tencent.tyic.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.tyic.R;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.ClassroomStatus;
import com.tencent.tyic.core.model.params.LayoutItem;
import com.tencent.tyic.core.trtc.LiveVideoManager;
import com.tencent.tyic.observer.OnVideoStatusChangedListener;

import java.util.Locale;

public class LiveVideoSubView extends SubVideoView implements View.OnTouchListener, OnVideoStatusChangedListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    GestureDetector gestureDetector;
    View operationMenu;
    private final ImageView ivCamera;
    private final ImageView ivMic;
    /**
     * Holds its own listener reference, separate from the package-level field of the same name in
     * SubVideoView.
     */
    protected DoubleClickListener doubleClickListener;

    public LiveVideoSubView(Context context) {
        this(context, null);
    }

    public LiveVideoSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sub_video_layout, this);

        txCloudVideoView = findViewById(R.id.tx_video_view);
        // Every touch on the video surface goes to the gesture detector first; the plain click
        // listener stays attached as well.
        txCloudVideoView.setOnTouchListener(this);
        txCloudVideoView.setOnClickListener(this::handleVideoViewClick);

        userStatusBar = findViewById(R.id.usb_user_status_bar);

        operationMenu = findViewById(R.id.ll_operation);
        operationMenu.setOnClickListener(this::handleMenuClick);

        ivCamera = findViewById(R.id.iv_operation_camera);
        ivCamera.setOnClickListener(this::handleCameraClick);

        ivMic = findViewById(R.id.iv_operation_mic);
        ivMic.setOnClickListener(this::handleMicClick);

        // The view itself is both the gesture and the double-tap listener, so taps come back to
        // onSingleTapConfirmed and onDoubleTap below.
        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setOnDoubleTapListener(this);
    }

    /**
     * The view argument is ignored, which is what lets onSingleTapConfirmed call this with null.
     */
    private void handleVideoViewClick(View view) {
        String currentUserId = TYICManager.getInstance().getConfig().getUserId();
        if (currentUserId.equals(userId)) {
            operationMenu.setVisibility(VISIBLE);
            updateMenu();
        }
    }

    /**
     * Icons are repainted only when the camera or mic flag is on; with both off, each button keeps
     * the image it last showed.
     */
    private void updateMenu() {
        // Both buttons become visible only once a LayoutItem has been accepted by
        // setLayoutItemInfo.
        if (layoutItem != null) {
            ivCamera.setVisibility(VISIBLE);
            ivMic.setVisibility(VISIBLE);
        }
        boolean camera = ClassroomStatus.getInstance().isCamera();
        boolean mic = ClassroomStatus.getInstance().isMic();
        if (camera || mic) {
            ivCamera.setImageResource(camera ? R.mipmap.camera_on : R.mipmap.camera_off);
            ivMic.setImageResource(mic ? R.mipmap.mic_on : R.mipmap.mic_off);
        }
    }

    private void handleCameraClick(View view) {
        String currentUserId = TYICManager.getInstance().getConfig().getUserId();
        if (currentUserId.equals(userId)) {
            Logger.i(tag, "handleCameraClick", this.userId + "," + currentUserId, 0, "click by self");
            // The new state is the negation of ClassroomStatus, not of the icon. For example, if
            // the camera flag is true, enableCamera(false) is called and the camera_off image is
            // set.
            boolean enableCamera = !ClassroomStatus.getInstance().isCamera();
            LiveVideoManager.getInstance().enableCamera(enableCamera);
            ivCamera.setImageResource(enableCamera ? R.mipmap.camera_on : R.mipmap.camera_off);
        } else {
            Logger.i(tag, "handleCameraClick", this.userId + "," + currentUserId, 0, "click by teacher");
        }
    }

    private void handleMicClick(View view) {
        String currentUserId = TYICManager.getInstance().getConfig().getUserId();
        if (currentUserId.equals(userId)) {
            // Same toggle as the camera button, but a press on another user's tile is not logged.
            boolean enableMic = !ClassroomStatus.getInstance().isMic();
            LiveVideoManager.getInstance().enableMic(enableMic);
            ivMic.setImageResource(enableMic ? R.mipmap.mic_on : R.mipmap.mic_off);
        }
    }

    @Override
    public void setLayoutItemInfo(LayoutItem layoutItem) {
        super.setLayoutItemInfo(layoutItem);
    }

    private void handleMenuClick(View view) {
        operationMenu.setVisibility(INVISIBLE);
    }

    public void hideOperationContainer() {
        operationMenu.setVisibility(INVISIBLE);
    }

    @Override
    public TXCloudVideoView getTxCloudVideoView() {
        return txCloudVideoView;
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Hides the menu so it is not still open when the tile is attached to a window again.
     */
    @Override
    protected void onDetachedFromWindow() {
        operationMenu.setVisibility(INVISIBLE);
        super.onDetachedFromWindow();
    }

    @Override
    public void onCameraEnable(boolean enable) {
        // Callbacks about other users are ignored; only this tile's own user updates the icons.
        if (userId.equals(TYICManager.getInstance().getConfig().getUserId())) {
            Logger.i(tag, "onCameraEnable", String.format(Locale.getDefault(), "%b, %s", enable, userId));
            // post queues the image change on the view's UI thread, so the callback may arrive
            // from any thread.
            ivCamera.post(() -> ivCamera.setImageResource(enable ? R.mipmap.camera_on : R.mipmap.camera_off));
        }
    }

    @Override
    public void onMicEnable(boolean enable) {
        if (userId.equals(TYICManager.getInstance().getConfig().getUserId())) {
            Logger.i(tag, "onMicEnable", String.format(Locale.getDefault(), "%b, %s", enable, userId));
            // Sends 0 to the volume widget when the mic is enabled and -1 when it is disabled; the
            // container also sends -1 for a null volume entry.
            userStatusBar.post(() -> {
                ivMic.setImageResource(enable ? R.mipmap.mic_on : R.mipmap.mic_off);
                userStatusBar.updateVolumeInfo(enable ? 0 : -1);
            });
        }
    }

    // region listener
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Returns whatever the detector reports as handled for this event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Fires only after the detector has ruled out a double tap, then opens the menu through the
     * same user check as a click.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        handleVideoViewClick(null);
        return true;
    }

    /**
     * Marks the double tap as handled; nothing else happens here.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public void setDoubleClickListener(DoubleClickListener listener) {
        doubleClickListener = listener;
    }
    // endregion
}

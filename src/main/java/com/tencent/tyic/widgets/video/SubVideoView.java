/*
 * Holds the state shared by video tiles: the user they show, the LayoutItem accepted for that
 * user, the video surface, the status bar and a double-click listener. Subclasses must assign
 * txCloudVideoView and userStatusBar, because setLayoutItemInfo, setVolumeInfo and
 * disableStatusBar use them without null checks. Identity is the userId, so containers and
 * collections treat two tiles for the same user as equal.
 */
package com.tencent.tyic.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.model.params.LayoutItem;

public abstract class SubVideoView extends FrameLayout {
    protected final String tag = this.getClass().getSimpleName();
    /**
     * Starts out empty, so no LayoutItem is accepted until setUserId has assigned the tile's user.
     */
    protected String userId = "";
    LayoutItem layoutItem;
    TXCloudVideoView txCloudVideoView;
    UserStatusBar userStatusBar;
    DoubleClickListener doubleClickListener;

    public SubVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes the rendered video from the video view.
     */
    public void onVideoUnavailable() {
        if (txCloudVideoView != null)
            txCloudVideoView.removeVideoView();
    }

    /**
     * Accepts only an item whose user id equals the current userId; items for any other user are
     * dropped without logging. The item's nick is then shown in the status bar.
     */
    public void setLayoutItemInfo(LayoutItem layoutItem) {
        if (!userId.equals(layoutItem.getUserId())) {
            return;
        }
        this.layoutItem = layoutItem;
        userId = layoutItem.getUserId();
        txCloudVideoView.setUserId(layoutItem.getUserId());
        userStatusBar.setUserInfo(this.layoutItem.getUserNick());
        Logger.i(tag, "setLayoutItemInfo", layoutItem.toString());
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Unlike setLayoutItemInfo, this tolerates a subclass that has not yet assigned
     * txCloudVideoView.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        if (txCloudVideoView != null) {
            txCloudVideoView.setUserId(userId);
        }
        Logger.i(tag, "setUserId", userId);
    }

    public void setVolumeInfo(int volume) {
        userStatusBar.updateVolumeInfo(volume);
    }

    /**
     * False until a LayoutItem has been accepted, then true only when its getIsTeacher() returns
     * 1.
     */
    public boolean isTeacher() {
        return layoutItem != null && layoutItem.getIsTeacher() == 1;
    }

    public TXCloudVideoView getTxCloudVideoView() {
        return txCloudVideoView;
    }

    public UserStatusBar getUserStatusBar() {
        return userStatusBar;
    }

    public void disableStatusBar() {
        userStatusBar.setVisibility(GONE);
    }

    public boolean isMySelf() {
        return false;
    }

    /**
     * Equality and hashCode both follow the mutable userId. A tile inside a hash-based collection
     * must not get a new userId, or the collection will no longer find it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubVideoView)) return false;
        SubVideoView that = (SubVideoView) o;
        return userId.equals(that.userId);
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }

    @Override
    public String toString() {
        return "BaseSubVideoView{" +
                "userId='" + userId + '\'' +
                '}';
    }

    public void setDoubleClickListener(DoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public interface DoubleClickListener {
        void onDoubleClick(SubVideoView subVideoView);
    }
}

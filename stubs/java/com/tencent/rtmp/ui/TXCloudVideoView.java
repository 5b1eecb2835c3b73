// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView, the video surface of the real-time
// audio/video SDK (native, not on Maven Central). A plain FrameLayout: no video is drawn here, the
// tile shows only its background.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String userId;

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The user whose video this surface shows. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Drops the rendered video; there is none to drop here. */
    public void removeVideoView() {
    }
}

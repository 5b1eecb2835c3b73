/*
 * Status bar overlaid on a video tile. It inflates its own layout and shows the user nick in a
 * text view beside a VolumeWidget. Callers push nick and volume into it.
 */
package com.tencent.tyic.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tyic.R;

public class UserStatusBar extends RelativeLayout {
    private final VolumeWidget volumeWidget;
    private final TextView tvUserInfo;

    public UserStatusBar(Context context) {
        this(context, null);
    }

    public UserStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sub_video_user_status_layout, this);
        volumeWidget = findViewById(R.id.volume_widget);
        tvUserInfo = findViewById(R.id.tv_user_id);
    }

    public void setUserInfo(String user) {
        tvUserInfo.setText(user);
    }

    /**
     * Passes the value straight to VolumeWidget. Callers in this package send real volumes, 0 when
     * the mic is enabled, and -1 when it is disabled or a volume is missing.
     */
    public void updateVolumeInfo(int volume) {

        volumeWidget.setVolume(volume);
    }
}

package com.tencent.tyic.widgets.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume bar: filled from the bottom in proportion to the volume (0-100). -1 means the mic is off
 * and draws nothing.
 */
public class VolumeWidget extends View {
    private final Paint paint = new Paint();
    private int volume = -1;

    public VolumeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
    }

    /**
     * May be called off the UI thread.
     */
    public void setVolume(int volume) {
        this.volume = volume;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (volume <= 0) {
            return;
        }
        canvas.drawRect(0, getHeight() * (1 - volume / 100f), getWidth(), getHeight(), paint);
    }
}

/*
 * Progress ring driven by an animator. setValue starts a one-second animation, and each update
 * stores the value in current, writes it as a percentage into the caller's TextView and calls
 * invalidate. onDraw then paints the track and an arc sized from current. A new setValue cancels
 * the previous animator, so only the latest animation updates current.
 */
package com.lanvotra.ykt_student.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;

/**
 * Ring showing a score out of 100: a grey track with a green arc from 12 o'clock. setValue animates
 * the arc and the number in the given TextView from 0 up to the value.
 */
public class SuperCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int strokeWidth;
    private int current;
    private ValueAnimator animator;

    public SuperCircleView(Context context) {
        this(context, null);
    }

    public SuperCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = DisplayUtils.dp2px(context, 8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setValue(int value, TextView textView) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            current = (int) animation.getAnimatedValue();
            textView.setText(current + "%");
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the thick line stays inside a centered square.
        // Example: a 200x300 view with a 24 px stroke gets a 200 px square starting 50 px down,
        // and an oval from (12, 62) to (188, 238).
        float half = strokeWidth / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#37AD00"));
        // The sweep is current as a share of a full turn, so 75 gives 270 degrees, drawn
        // clockwise. A value of 100 or more draws the whole ring.
        canvas.drawArc(oval, -90, 360f * current / 100, false, paint);
    }
}

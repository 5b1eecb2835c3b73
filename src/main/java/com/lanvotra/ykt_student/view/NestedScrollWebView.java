package com.lanvotra.ykt_student.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that takes part in nested scrolling, so that dragging the page first collapses (or, at
 * the top of the page, expands) an AppBarLayout in the enclosing CoordinatorLayout.
 */
public class NestedScrollWebView extends WebView {
    private final int[] consumed = new int[2];
    private float downY;
    private float downRawY;
    private float lastRawY;
    // Distance the parents have taken so far in this gesture; the page does not scroll by it.
    private int parentConsumedY;

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downRawY = lastRawY = ev.getRawY();
            parentConsumedY = 0;
            startNestedScroll(SCROLL_AXIS_VERTICAL);
            return super.onTouchEvent(ev);
        }
        int dy = (int) (lastRawY - ev.getRawY());
        lastRawY = ev.getRawY();
        consumed[1] = 0;
        if (action == MotionEvent.ACTION_MOVE && dispatchNestedPreScroll(0, dy, consumed, null)) {
            parentConsumedY += consumed[1];
        }
        // Feed the page the finger movement less what the parents took. Raw coordinates are used
        // because the view itself moves while the app bar collapses.
        MotionEvent event = MotionEvent.obtain(ev);
        event.offsetLocation(0, downY + (ev.getRawY() - downRawY) + parentConsumedY - ev.getY());
        int oldScrollY = getScrollY();
        boolean result = super.onTouchEvent(event);
        event.recycle();
        if (action == MotionEvent.ACTION_MOVE) {
            int scrolled = getScrollY() - oldScrollY;
            dispatchNestedScroll(0, scrolled, 0, dy - consumed[1] - scrolled, null);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopNestedScroll();
        }
        return result;
    }
}

/*
 * A two-button confirmation dialog built from dialog_option_layout that reports confirm and cancel
 * clicks to an optional OnOptionListener. Callers set the texts with setMessageAndOption and set
 * the listener, then call show, which sizes the window to 60% of the display width and places it a
 * little below the top. Touches outside the window reach what lies behind it and also dismiss the
 * dialog.
 */
package com.tencent.tyic.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.tyic.R;

public class ConfirmDialog extends Dialog {
    protected final String tag = this.getClass().getSimpleName();

    private OnOptionListener onOptionListener;

    private TextView tvTitle;
    private TextView tvMessage;

    private Button btnOk;
    private Button btnCancel;
    protected final int xOffset;
    protected final int yOffset;

    public ConfirmDialog(Context context) {
        super(context, R.style.BaseMenuDialog);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
        // FLAG_WATCH_OUTSIDE_TOUCH still reports them here as ACTION_OUTSIDE, so onTouchEvent can
        // dismiss the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_option_layout);

        tvTitle = findViewById(R.id.tv_confirm_dialog_title);
        tvMessage = findViewById(R.id.tv_confirm_dialog_message);

        btnOk = findViewById(R.id.btn_ok);
        // A click does not dismiss the dialog itself; closing is left to the listener, and with no
        // listener set the click does nothing.
        btnOk.setOnClickListener(view -> {
            if (onOptionListener != null) {
                onOptionListener.onConfirmClick();
            }
        });

        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(view -> {
            if (onOptionListener != null) {
                onOptionListener.onCancelClick();
            }
        });

        // Both offsets are final and zero here, so show positions the window from the display size
        // alone.
        xOffset = 0;
        yOffset = 0;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Multiplying before dividing keeps integer math from truncating the fraction. For
        // example, a 1920x1080 display gives a width of 1152 and y = 118 (11880 / 100).
        int width = size.x * 6 / 10;
        layoutParams.width = width;
        layoutParams.x = xOffset;
        layoutParams.y = size.y * 11 / 100 + yOffset;
        getWindow().setAttributes(layoutParams);
        super.show();
    }

    public void setMessageAndOption(String title, String msg, String ok, String cancel) {
        tvTitle.setText(title);
        tvMessage.setText(msg);

        btnOk.setText(ok);
        btnCancel.setText(cancel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false after dismissing, so the event is never reported as consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dismiss();
        }
        return false;
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    public interface OnOptionListener {
        void onConfirmClick();
        void onCancelClick();
    }
}

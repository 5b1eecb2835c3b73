/*
 * A single-button notice dialog built from dialog_inform_layout that reports its button click to
 * an optional OnInformListener. The back key and the default outside-touch cancel are both turned
 * off. show sizes the window to 40% of the display width and leaves its vertical position as the
 * window already had it. Set the texts through setMessageAndOption before calling show.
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

public class InformDialog extends Dialog {
    protected final String tag = this.getClass().getSimpleName();

    private OnInformListener onInformListener;

    private TextView tvTitle;
    private TextView tvMessage;

    private Button btnOk;

    protected final int xOffset;
    protected final int yOffset;

    public InformDialog(Context context) {
        super(context, R.style.BaseMenuDialog);
        // Passing the same flag as value and mask sets only FLAG_WATCH_OUTSIDE_TOUCH. Unlike
        // ConfirmDialog, FLAG_NOT_TOUCH_MODAL is not added here.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_inform_layout);

        // dialog_inform_layout must define these ids. Otherwise findViewById returns null and
        // setMessageAndOption throws.
        tvTitle = findViewById(R.id.tv_confirm_dialog_title);
        tvMessage = findViewById(R.id.tv_confirm_dialog_message);

        btnOk = findViewById(R.id.btn_ok);
        // The click does not dismiss the dialog; the listener decides, and with no listener the
        // button does nothing.
        btnOk.setOnClickListener(view -> {
            if (onInformListener != null) {
                onInformListener.onConfirmClick();
            }
        });

        xOffset = 0;
        yOffset = 0;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // For example, a 1920-pixel-wide display gives a width of 768.
        int width = size.x * 4 / 10;
        layoutParams.width = width;
        layoutParams.x = xOffset;
        getWindow().setAttributes(layoutParams);
        super.show();
    }

    public void setMessageAndOption(String title, String msg, String ok) {
        tvTitle.setText(title);
        tvMessage.setText(msg);

        btnOk.setText(ok);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false after dismissing, so the event is not reported as consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dismiss();
        }
        return false;
    }

    public void setOnInformListener(OnInformListener onInformListener) {
        this.onInformListener = onInformListener;
    }

    public interface OnInformListener {
        void onConfirmClick();
    }
}

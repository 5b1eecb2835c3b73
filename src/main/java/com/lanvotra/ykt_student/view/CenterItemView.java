/*
 * Compound row view that inflates a layout holding a left and a right text into itself. It styles
 * both texts from custom XML attributes: each text reads its own color (default black), size
 * (default 10 px) and string. Both the visibility attribute and setRightTextVisiable decide
 * whether the right text is shown.
 */
package com.lanvotra.ykt_student.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvotra.ykt_student.R;

public class CenterItemView extends RelativeLayout {

    TextView tv_left_text;
    TextView tv_right_text;

    public CenterItemView(Context context) {
        this(context, null);
    }

    public CenterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated children are added to this RelativeLayout and the
        // findViewById calls below find them directly.
        LayoutInflater.from(context).inflate(R.layout.layout_center_item_view, this, true);
        tv_left_text = (TextView) findViewById(R.id.tv_left_text);
        tv_right_text = (TextView) findViewById(R.id.tv_right_text);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.bigbay_center_item);
        int leftTextColor = typedArray.getColor(R.styleable.bigbay_center_item_left_text_color, Color.BLACK);
        tv_left_text.setTextColor(leftTextColor);
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX. The fallback
        // of 10 is also taken as pixels, not sp.
        float leftTextSize = typedArray.getDimension(R.styleable.bigbay_center_item_left_text_size, 10);
        tv_left_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        // getString returns null when the attribute is absent, which leaves the text empty.
        String tv_left = typedArray.getString(R.styleable.bigbay_center_item_left_text);
        tv_left_text.setText(tv_left);

        String tv_right = typedArray.getString(R.styleable.bigbay_center_item_right_text);
        tv_right_text.setText(tv_right);
        int rightTextColor = typedArray.getColor(R.styleable.bigbay_center_item_right_text_color, Color.BLACK);
        tv_right_text.setTextColor(rightTextColor);
        float rightTextSize = typedArray.getDimension(R.styleable.bigbay_center_item_right_text_size, 10);
        tv_right_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        // A true value hides the right text
        boolean visibleRight = typedArray.getBoolean(R.styleable.bigbay_center_item_right_text_visiable, true);
        // When the attribute is absent, the default true applies, so the right text starts hidden.
        if (visibleRight) {
            tv_right_text.setVisibility(GONE);
        } else {
            tv_right_text.setVisibility(VISIBLE);

        }
        // recycle hands the TypedArray back for reuse, so no attribute may be read from it
        // afterwards.
        typedArray.recycle();
    }

    /**
     * Uses the same mapping as the XML attribute: true sets GONE and false sets VISIBLE.
     */
    public void setRightTextVisiable(boolean visible) {
        if (visible) {
            tv_right_text.setVisibility(GONE);
        } else {
            tv_right_text.setVisibility(VISIBLE);

        }
    }
}

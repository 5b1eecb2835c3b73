// Stand-in for com.donkingliang.labels.LabelsView (the library is not on Maven Central).
// A working replacement in a small way: clickable TextView labels laid out in wrapping rows, with
// single selection.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * At most one label is selected. Clicking a label selects it (deselecting the previous one);
 * clicking the selected label deselects it. Every change is reported to the listener.
 */
public class LabelsView extends ViewGroup {
    private final int gap;
    private int selectedPosition = -1;
    private OnLabelSelectChangeListener listener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is fixed at 8dp and paint uses fixed colours, whereas the library's LabelsView
        // takes its word and line margins and its label colours from layout attributes, which this
        // stub ignores.
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        selectedPosition = -1;
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(gap * 2, gap / 2, gap * 2, gap / 2);
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            final int position = i;
            label.setOnClickListener(v -> setSelected(position, position != selectedPosition));
            addView(label);
            paint(label, false);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    public void clearAllSelect() {
        if (selectedPosition >= 0) {
            setSelected(selectedPosition, false);
        }
    }

    /**
     * Selects the given positions in turn; with single selection the last one stays selected.
     */
    public void setSelects(int... positions) {
        for (int position : positions) {
            setSelected(position, true);
        }
    }

    private void setSelected(int position, boolean select) {
        if (select && selectedPosition >= 0) {
            setSelected(selectedPosition, false);
        }
        TextView label = (TextView) getChildAt(position);
        selectedPosition = select ? position : -1;
        paint(label, select);
        if (listener != null) {
            listener.onLabelSelectChange(label, label.getTag(), select, position);
        }
    }

    private void paint(TextView label, boolean select) {
        label.setSelected(select);
        label.setTextColor(select ? Color.WHITE : Color.DKGRAY);
        label.setBackgroundColor(select ? 0xFF3F8CFF : 0xFFEEEEEE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}

/*
 * GridView that reports its full content height rather than a height limited by its parent, by
 * replacing the height measure spec before delegating to GridView's own measuring.
 */
package com.lanvotra.ykt_student.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

        public MyGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyGridView(Context context) {
            super(context);
        }

        public MyGridView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        // Measure with an unbounded height so every row is shown (e.g. inside a scroll view)
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Shifting right by 2 gives the largest size that fits in a MeasureSpec's size bits,
            // because the top two bits hold the mode. AT_MOST with this size lets GridView measure
            // every row.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
}

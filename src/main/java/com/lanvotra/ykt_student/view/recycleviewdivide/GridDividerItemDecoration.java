/*
 * Reserves and paints gaps around the cells of a GridLayoutManager grid. getItemOffsets splits
 * dividerWidth between neighbouring cells so the columns keep equal widths, and onDraw fills the
 * space those offsets reserve.
 */
package com.lanvotra.ykt_student.view.recycleviewdivide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of dividerWidth in dividerColor (0 = transparent, plain spacing) between the cells of a
 * GridLayoutManager grid. includeSide adds them on the left and right edges, includeTopBottom above
 * the first and below the last row.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final boolean includeSide;
    private final boolean includeTopBottom;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    public GridDividerItemDecoration(Context context, int dividerWidth, int dividerColor,
                                     boolean includeSide, boolean includeTopBottom) {
        this.dividerWidth = dividerWidth;
        this.includeSide = includeSide;
        this.includeTopBottom = includeTopBottom;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout manager must be a GridLayoutManager, or this cast throws; the column assumes
        // each item takes one span.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Rows are rounded up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        int row = position / spanCount;
        if (includeSide) {
            // With width 30 and 3 columns, the lefts are 30, 20, 10 and the rights 10, 20, 30, so
            // each gap is 30 and every cell loses 40.
            outRect.left = dividerWidth - column * dividerWidth / spanCount;
            outRect.right = (column + 1) * dividerWidth / spanCount;
        } else {
            // The same case without sides gives lefts 0, 10, 20 and rights 20, 10, 0, so the inner
            // gaps stay 30 and the outer edges are 0.
            outRect.left = column * dividerWidth / spanCount;
            outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        }
        // Every row after the first takes the full gap above it; the first row gets one only with
        // includeTopBottom.
        if (row > 0 || includeTopBottom) {
            outRect.top = dividerWidth;
        }
        if (row == rows - 1 && includeTopBottom) {
            outRect.bottom = dividerWidth;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Fill the space each cell's offsets add around it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include margins and offsets, so the four rectangles below cover the whole
            // reserved frame.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            c.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, top, left, bottom, paint);
            c.drawRect(right, top, bounds.right, bottom, paint);
        }
    }
}

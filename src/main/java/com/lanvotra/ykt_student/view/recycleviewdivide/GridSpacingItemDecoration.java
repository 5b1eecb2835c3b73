package com.lanvotra.ykt_student.view.recycleviewdivide;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid with spanCount columns: spacingH between columns and spacingV
 * between rows. Every cell gives up the same width. includeEdge also puts the gaps around the
 * outside of the grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacingH;
    private final int spacingV;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacingH, int spacingV, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingH = spacingH;
        this.spacingV = spacingV;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacingH - column * spacingH / spanCount;
            outRect.right = (column + 1) * spacingH / spanCount;
            if (position < spanCount) {
                outRect.top = spacingV;
            }
            outRect.bottom = spacingV;
        } else {
            outRect.left = column * spacingH / spanCount;
            outRect.right = spacingH - (column + 1) * spacingH / spanCount;
            if (position >= spanCount) {
                outRect.top = spacingV;
            }
        }
    }
}

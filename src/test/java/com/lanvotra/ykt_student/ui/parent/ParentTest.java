/*
 * Opens ParentActivity from the user centre with fromCentre and waits for the line view to become
 * visible before reading the list. student1 has two linked parents, listed in order, and student3
 * has none.
 */
package com.lanvotra.ykt_student.ui.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.usercenter.CentreTestCase;

import org.junit.Test;

public class ParentTest extends CentreTestCase {

    @Test
    public void linkedParentsAreListed() {
        // student1's two parents must appear in this order.
        ParentActivity parents = fromCentre("student1", R.id.cit_my_parent, ParentActivity.class);
        RecyclerView list = parents.findViewById(R.id.rlv_parent);
        waitUntil(() -> parents.findViewById(R.id.line).getVisibility() == View.VISIBLE);
        assertEquals("林建国", ((TextView) list.getChildAt(0).findViewById(R.id.tv_parent_name)).getText().toString());
        assertEquals("陈丽", ((TextView) list.getChildAt(1).findViewById(R.id.tv_parent_name)).getText().toString());
    }

    @Test
    public void noParentShowsThePlaceholderRow() {
        ParentActivity parents = fromCentre("student3", R.id.cit_my_parent, ParentActivity.class);
        RecyclerView list = parents.findViewById(R.id.rlv_parent);
        waitUntil(() -> parents.findViewById(R.id.line).getVisibility() == View.VISIBLE);
        // With no parents the list still has one child. Because it has no tv_parent_name, it is
        // the placeholder row, not a parent entry.
        assertEquals(1, list.getChildCount());
        assertNull(list.getChildAt(0).findViewById(R.id.tv_parent_name));
    }
}

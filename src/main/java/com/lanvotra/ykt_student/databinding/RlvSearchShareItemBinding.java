/*
 * Gives typed access to the rlv_search_share_item layout, a LinearLayout root holding one TextView
 * found by the id tv_condition. Both inflate methods build the view tree and then hand it to bind,
 * and callers may also pass an already inflated view to bind. bind looks up the child and throws a
 * NullPointerException that names the missing id when the lookup fails.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvSearchShareItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCondition;

    private RlvSearchShareItemBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView tvCondition) {
        this.rootView = rootView;
        this.tvCondition = tvCondition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvSearchShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvSearchShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing the parent with attachToRoot false still lets the inflater build layout params
        // for the root, and attaching is then done by hand; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_search_share_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvSearchShareItemBinding bind(@NonNull View rootView) {

        // id keeps the last id looked up, so after the break the error names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.tv_condition;
            TextView tvCondition = rootView.findViewById(id);
            if (tvCondition == null) {
                break missingId;
            }

            return new RlvSearchShareItemBinding((LinearLayout) rootView, tvCondition);
        }
        // For example, a layout without tv_condition gives a message ending in its full resource
        // name, of the form package:id/tv_condition.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

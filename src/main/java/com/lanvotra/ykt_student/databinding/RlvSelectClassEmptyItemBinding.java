/*
 * Wraps the rlv_select_class_empty_item layout, a LinearLayout root with one TextView found by the
 * id tv_empty, and exposes both as typed fields. The inflate methods create the tree and pass it
 * to bind, which can also take a view inflated elsewhere. If tv_empty is not found, bind throws a
 * NullPointerException carrying that id's resource name.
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

public final class RlvSelectClassEmptyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmpty;

    private RlvSelectClassEmptyItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvSelectClassEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so no layout params come from a parent and the result is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvSelectClassEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params; the view is added by
        // hand afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_select_class_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvSelectClassEmptyItemBinding bind(@NonNull View rootView) {

        // Set before each lookup so the code after the labeled block knows which id failed.
        int id;
        missingId:
        {
            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new RlvSelectClassEmptyItemBinding((LinearLayout) rootView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

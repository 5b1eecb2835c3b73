/*
 * Wraps the rlv_select_class_item layout, whose root is itself a TextView, so the binding holds
 * that one view under two names. The inflate methods create the view and pass it to bind, which
 * only checks for null and casts.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvSelectClassItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvClass;

    private RlvSelectClassItemBinding(@NonNull TextView rootView,
                                      @NonNull TextView tvClass) {
        this.rootView = rootView;
        this.tvClass = tvClass;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvSelectClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvSelectClassItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since the view is added to it by
        // hand.
        View root = inflater.inflate(R.layout.rlv_select_class_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvSelectClassItemBinding bind(@NonNull View rootView) {
        // There is no child lookup here, so the only checked failure is a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvClass is the root view itself, not a child; a root of another type throws
        // ClassCastException here.
        TextView tvClass = (TextView) rootView;

        return new RlvSelectClassItemBinding((TextView) rootView, tvClass);
    }
}

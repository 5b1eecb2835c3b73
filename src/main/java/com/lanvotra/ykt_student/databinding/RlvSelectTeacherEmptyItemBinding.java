/*
 * Wraps the rlv_select_teacher_empty_item layout, whose ConstraintLayout root also carries the id
 * root, so the binding holds that one view twice: as rootView for getRoot and as the public field
 * root. The inflate methods create the view and pass it to bind, which checks it for null and
 * casts it without any child lookup.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvSelectTeacherEmptyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, made public under the layout's own id name.
     */
    @NonNull
    public final ConstraintLayout root;

    private RlvSelectTeacherEmptyItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvSelectTeacherEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvSelectTeacherEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The view is attached by hand after inflation, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_select_teacher_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvSelectTeacherEmptyItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Since the id root belongs to the root element, the root is used directly instead of
        // being searched for; a root of another type throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;

        return new RlvSelectTeacherEmptyItemBinding((ConstraintLayout) rootView, root);
    }
}

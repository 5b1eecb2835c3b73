/*
 * Wraps the rlv_select_school_empty layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. The inflate methods create that view and pass it to bind, which
 * checks it for null and casts it.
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

public final class RlvSelectSchoolEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RlvSelectSchoolEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvSelectSchoolEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvSelectSchoolEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout params only; attaching happens by hand and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_select_school_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvSelectSchoolEmptyBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only case checked before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view's root is not a ConstraintLayout.
        return new RlvSelectSchoolEmptyBinding((ConstraintLayout) rootView);
    }
}

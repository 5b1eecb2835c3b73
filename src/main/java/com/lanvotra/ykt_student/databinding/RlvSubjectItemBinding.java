/*
 * Wraps the rlv_subject_item layout, a ConstraintLayout root holding one TextView found by the id
 * tv_subject_name, and exposes both as typed fields. The inflate methods create the tree and call
 * bind, which also accepts a view inflated elsewhere. When tv_subject_name is not found, bind
 * throws a NullPointerException that names that id.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvSubjectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSubjectName;

    private RlvSubjectItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView tvSubjectName) {
        this.rootView = rootView;
        this.tvSubjectName = tvSubjectName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only so layout params can be derived; the manual addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvSubjectItemBinding bind(@NonNull View rootView) {

        // Holds the id being looked up so the failure path can name it.
        int id;
        missingId:
        {
            id = R.id.tv_subject_name;
            TextView tvSubjectName = rootView.findViewById(id);
            if (tvSubjectName == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is not a ConstraintLayout.
            return new RlvSubjectItemBinding((ConstraintLayout) rootView, tvSubjectName);
        }
        // For example, a missing tv_subject_name gives a message ending in a resource name of the
        // form package:id/tv_subject_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

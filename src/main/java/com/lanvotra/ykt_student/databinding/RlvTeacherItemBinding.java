/*
 * Wraps the rlv_teacher_item layout, a ConstraintLayout root with an image, a plain View and four
 * TextViews, and exposes each as a typed field. The inflate methods create the tree and call bind,
 * which finds the children in a fixed order and throws a NullPointerException naming the first id
 * that is missing. The root element itself carries the id root, so it appears both as rootView and
 * as the public field root.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvTeacherItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgHead;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View lineSelected;

    /**
     * The same object as rootView, because the id root belongs to the layout's root element.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvFens;

    @NonNull
    public final TextView tvTeacherAge;

    @NonNull
    public final TextView tvTeacherName;

    /**
     * Private so that a binding can only come from bind, with every view already found.
     */
    private RlvTeacherItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView imgHead,
                                  @NonNull View lineSelected,
                                  @NonNull ConstraintLayout root,
                                  @NonNull TextView tvAttention,
                                  @NonNull TextView tvFens,
                                  @NonNull TextView tvTeacherAge,
                                  @NonNull TextView tvTeacherName) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.lineSelected = lineSelected;
        this.root = root;
        this.tvAttention = tvAttention;
        this.tvFens = tvFens;
        this.tvTeacherAge = tvTeacherAge;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only shapes layout params; the
        // manual addView requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvTeacherItemBinding bind(@NonNull View rootView) {

        // After a break, id still holds the id of the view that was not found.
        int id;
        missingId:
        {
            id = R.id.img_head;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.line_selected;
            View lineSelected = rootView.findViewById(id);
            if (lineSelected == null) {
                break missingId;
            }

            // No lookup is done for root: the cast reuses the root view, and it throws
            // ClassCastException if that view is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_attention;
            TextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }

            // For example, if img_head and line_selected are found but tv_fens is not, the message
            // names tv_fens and tv_teacher_age and tv_teacher_name are never looked up.
            id = R.id.tv_fens;
            TextView tvFens = rootView.findViewById(id);
            if (tvFens == null) {
                break missingId;
            }

            id = R.id.tv_teacher_age;
            TextView tvTeacherAge = rootView.findViewById(id);
            if (tvTeacherAge == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            return new RlvTeacherItemBinding((ConstraintLayout) rootView, imgHead, lineSelected,
                    root, tvAttention, tvFens, tvTeacherAge, tvTeacherName);
        }
        // The resource name has the form package:id/entry and is added to the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

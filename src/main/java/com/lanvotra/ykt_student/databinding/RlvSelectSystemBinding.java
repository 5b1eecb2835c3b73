/*
 * Connects the views of the rlv_select_system layout to typed fields. The inflate overloads build
 * the view tree and pass it to bind. Bind looks up each required child by id and builds the
 * binding only if all of them are found. If any child is missing, bind throws an exception naming
 * that child's resource.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvSelectSystemBinding implements ViewBinding {
    /**
     * Returned by getRoot. Bind passes the same view for rootView and for the public root field.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final Group systemGroup;
    public final ImageView systemImg;
    public final ImageView systemImgAngle;
    public final ImageView systemImgCheck;
    public final TextView systemTv;

    private RlvSelectSystemBinding(ConstraintLayout rootView, ConstraintLayout root, Group systemGroup, ImageView systemImg, ImageView systemImgAngle, ImageView systemImgCheck, TextView systemTv) {
        this.rootView = rootView;
        this.root = root;
        this.systemGroup = systemGroup;
        this.systemImg = systemImg;
        this.systemImgAngle = systemImgAngle;
        this.systemImgCheck = systemImgCheck;
        this.systemTv = systemTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RlvSelectSystemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching it, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static RlvSelectSystemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added to the parent by hand. So parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_select_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RlvSelectSystemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that view's id.
        // The exception below therefore names the first view in lookup order that is missing.
        missingId: {
            // Throws ClassCastException if the given root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.system_group;
            Group systemGroup = (Group) rootView.findViewById(id);
            if (systemGroup == null) {
                break missingId;
            }

            id = R.id.system_img;
            ImageView systemImg = (ImageView) rootView.findViewById(id);
            if (systemImg == null) {
                break missingId;
            }

            id = R.id.system_img_angle;
            ImageView systemImgAngle = (ImageView) rootView.findViewById(id);
            if (systemImgAngle == null) {
                break missingId;
            }

            id = R.id.system_img_check;
            ImageView systemImgCheck = (ImageView) rootView.findViewById(id);
            if (systemImgCheck == null) {
                break missingId;
            }

            id = R.id.system_tv;
            TextView systemTv = (TextView) rootView.findViewById(id);
            if (systemTv == null) {
                break missingId;
            }

            return new RlvSelectSystemBinding((ConstraintLayout) rootView, root, systemGroup,
                    systemImg, systemImgAngle, systemImgCheck, systemTv);
        }
        // Turns the numeric id into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

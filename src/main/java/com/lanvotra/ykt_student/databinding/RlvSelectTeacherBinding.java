/*
 * Wraps the rlv_select_teacher layout, a FrameLayout root holding two ConstraintLayout sections
 * whose ids are root_system and root_teacher, each with its own Group, images and text, and
 * exposes every one as a typed field. The inflate methods create the tree and hand it to bind,
 * which may also take a view inflated elsewhere. bind looks up the fourteen children in a fixed
 * order and stops at the first one that is missing, throwing a NullPointerException that names its
 * id. Every field is final and set once in the private constructor, so a binding always refers to
 * the views it was built from.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvSelectTeacherBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the outermost view of the layout and is not found by id.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Container for the system_ views, found by the id root_system.
     */
    @NonNull
    public final ConstraintLayout rootSystem;

    /**
     * Container for the teacher_ views and the two tv_ views, found by the id root_teacher.
     */
    @NonNull
    public final ConstraintLayout rootTeacher;

    /**
     * A ConstraintLayout Group helper, found by the id system_group; it is a helper object, not a
     * container of the other views.
     */
    @NonNull
    public final Group systemGroup;

    @NonNull
    public final ImageView systemImg;

    @NonNull
    public final ImageView systemImgAngle;

    @NonNull
    public final ImageView systemImgCheck;

    @NonNull
    public final TextView systemTv;

    /**
     * Like systemGroup, a ConstraintLayout Group helper, found by the id teacher_group.
     */
    @NonNull
    public final Group teacherGroup;

    @NonNull
    public final ImageView teacherImgAngle;

    @NonNull
    public final ImageView teacherImgCheck;

    @NonNull
    public final ImageView teacherImgHead;

    @NonNull
    public final ImageView teacherImgOnline;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvTeacherName;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private RlvSelectTeacherBinding(@NonNull FrameLayout rootView,
                                    @NonNull ConstraintLayout rootSystem,
                                    @NonNull ConstraintLayout rootTeacher,
                                    @NonNull Group systemGroup,
                                    @NonNull ImageView systemImg,
                                    @NonNull ImageView systemImgAngle,
                                    @NonNull ImageView systemImgCheck,
                                    @NonNull TextView systemTv,
                                    @NonNull Group teacherGroup,
                                    @NonNull ImageView teacherImgAngle,
                                    @NonNull ImageView teacherImgCheck,
                                    @NonNull ImageView teacherImgHead,
                                    @NonNull ImageView teacherImgOnline,
                                    @NonNull TextView tvIntroduce,
                                    @NonNull TextView tvTeacherName) {
        this.rootView = rootView;
        this.rootSystem = rootSystem;
        this.rootTeacher = rootTeacher;
        this.systemGroup = systemGroup;
        this.systemImg = systemImg;
        this.systemImgAngle = systemImgAngle;
        this.systemImgCheck = systemImgCheck;
        this.systemTv = systemTv;
        this.teacherGroup = teacherGroup;
        this.teacherImgAngle = teacherImgAngle;
        this.teacherImgCheck = teacherImgCheck;
        this.teacherImgHead = teacherImgHead;
        this.teacherImgOnline = teacherImgOnline;
        this.tvIntroduce = tvIntroduce;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvSelectTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvSelectTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the inflater derive layout params
        // for the root; it is then added by hand, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_select_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvSelectTeacherBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup and read only after a break, so it always holds the
        // id that failed.
        int id;
        // The labeled block works as an early exit: every break jumps past the return straight to
        // the error code below.
        missingId:
        {
            id = R.id.root_system;
            ConstraintLayout rootSystem = rootView.findViewById(id);
            if (rootSystem == null) {
                break missingId;
            }

            id = R.id.root_teacher;
            ConstraintLayout rootTeacher = rootView.findViewById(id);
            if (rootTeacher == null) {
                break missingId;
            }

            // For example, if root_system and root_teacher are found but system_group is not, the
            // break leaves id equal to R.id.system_group and the lookups after it never run.
            id = R.id.system_group;
            Group systemGroup = rootView.findViewById(id);
            if (systemGroup == null) {
                break missingId;
            }

            id = R.id.system_img;
            ImageView systemImg = rootView.findViewById(id);
            if (systemImg == null) {
                break missingId;
            }

            id = R.id.system_img_angle;
            ImageView systemImgAngle = rootView.findViewById(id);
            if (systemImgAngle == null) {
                break missingId;
            }

            id = R.id.system_img_check;
            ImageView systemImgCheck = rootView.findViewById(id);
            if (systemImgCheck == null) {
                break missingId;
            }

            id = R.id.system_tv;
            TextView systemTv = rootView.findViewById(id);
            if (systemTv == null) {
                break missingId;
            }

            id = R.id.teacher_group;
            Group teacherGroup = rootView.findViewById(id);
            if (teacherGroup == null) {
                break missingId;
            }

            id = R.id.teacher_img_angle;
            ImageView teacherImgAngle = rootView.findViewById(id);
            if (teacherImgAngle == null) {
                break missingId;
            }

            id = R.id.teacher_img_check;
            ImageView teacherImgCheck = rootView.findViewById(id);
            if (teacherImgCheck == null) {
                break missingId;
            }

            id = R.id.teacher_img_head;
            ImageView teacherImgHead = rootView.findViewById(id);
            if (teacherImgHead == null) {
                break missingId;
            }

            id = R.id.teacher_img_online;
            ImageView teacherImgOnline = rootView.findViewById(id);
            if (teacherImgOnline == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = rootView.findViewById(id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new RlvSelectTeacherBinding((FrameLayout) rootView, rootSystem, rootTeacher,
                    systemGroup, systemImg, systemImgAngle, systemImgCheck, systemTv, teacherGroup,
                    teacherImgAngle, teacherImgCheck, teacherImgHead, teacherImgOnline, tvIntroduce,
                    tvTeacherName);
        }
        // The resource name gives the message in readable form, of the form
        // package:id/system_group for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the rlv_teacher_lesson layout, a ConstraintLayout root with two Guidelines, an image, a
 * LinearLayout and eight TextViews, and exposes each as a typed field. The inflate methods create
 * the tree and pass it to bind, which can also take a view inflated elsewhere. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The root element carries the id root, so it appears both as rootView and as the public field
 * root.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvTeacherLessonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Guideline found by the id guideline1; it is held as a typed field so its
     * position can be read or changed in code.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imgHomework;

    @NonNull
    public final LinearLayout llTime;

    /**
     * The same object as rootView, because the layout gives its root element the id root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGoLive;

    @NonNull
    public final TextView tvLearningCurrency;

    @NonNull
    public final TextView tvLiveAppointment;

    /**
     * A separate view from tvLiveAppointment, found by its own id tv_live_appointmented.
     */
    @NonNull
    public final TextView tvLiveAppointmented;

    @NonNull
    public final TextView tvSeeReplay;

    @NonNull
    public final TextView tvSubjectName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that every instance comes from bind with all thirteen child views found.
     */
    private RlvTeacherLessonBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Guideline guideline1,
                                    @NonNull Guideline guideline2,
                                    @NonNull ImageView imgHomework,
                                    @NonNull LinearLayout llTime,
                                    @NonNull ConstraintLayout root,
                                    @NonNull TextView tvDate,
                                    @NonNull TextView tvGoLive,
                                    @NonNull TextView tvLearningCurrency,
                                    @NonNull TextView tvLiveAppointment,
                                    @NonNull TextView tvLiveAppointmented,
                                    @NonNull TextView tvSeeReplay,
                                    @NonNull TextView tvSubjectName,
                                    @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imgHomework = imgHomework;
        this.llTime = llTime;
        this.root = root;
        this.tvDate = tvDate;
        this.tvGoLive = tvGoLive;
        this.tvLearningCurrency = tvLearningCurrency;
        this.tvLiveAppointment = tvLiveAppointment;
        this.tvLiveAppointmented = tvLiveAppointmented;
        this.tvSeeReplay = tvSeeReplay;
        this.tvSubjectName = tvSubjectName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvTeacherLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlvTeacherLessonBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; attaching is done by
        // hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rlv_teacher_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvTeacherLessonBinding bind(@NonNull View rootView) {

        // id is set before each lookup and read only on the failure path, so it names the view
        // that was not found.
        int id;
        // Any break skips the return and falls through to the error code after the block.
        missingId:
        {
            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.img_homework;
            ImageView imgHomework = rootView.findViewById(id);
            if (imgHomework == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            // root is not looked up by id: the root view is cast and used directly, and the cast
            // throws ClassCastException if it is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_go_live;
            TextView tvGoLive = rootView.findViewById(id);
            if (tvGoLive == null) {
                break missingId;
            }

            id = R.id.tv_learning_currency;
            TextView tvLearningCurrency = rootView.findViewById(id);
            if (tvLearningCurrency == null) {
                break missingId;
            }

            id = R.id.tv_live_appointment;
            TextView tvLiveAppointment = rootView.findViewById(id);
            if (tvLiveAppointment == null) {
                break missingId;
            }

            // For example, a layout with every id up to tv_live_appointment but without
            // tv_live_appointmented stops here, and tv_see_replay, tv_subject_name and tv_time are
            // never looked up.
            id = R.id.tv_live_appointmented;
            TextView tvLiveAppointmented = rootView.findViewById(id);
            if (tvLiveAppointmented == null) {
                break missingId;
            }

            id = R.id.tv_see_replay;
            TextView tvSeeReplay = rootView.findViewById(id);
            if (tvSeeReplay == null) {
                break missingId;
            }

            id = R.id.tv_subject_name;
            TextView tvSubjectName = rootView.findViewById(id);
            if (tvSubjectName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup above has returned a view.
            return new RlvTeacherLessonBinding((ConstraintLayout) rootView, guideline1, guideline2,
                    imgHomework, llTime, root, tvDate, tvGoLive, tvLearningCurrency,
                    tvLiveAppointment, tvLiveAppointmented, tvSeeReplay, tvSubjectName, tvTime);
        }
        // The message ends with a resource name of the form package:id/tv_live_appointmented for
        // the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

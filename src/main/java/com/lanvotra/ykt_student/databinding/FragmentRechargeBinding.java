/*
 * Binds the fragment_recharge layout, rooted at a ConstraintLayout, to a holder with typed
 * references to seventeen of its views: two LinearLayouts, an ImageView, two RelativeLayouts, a
 * RecyclerView and eleven TextViews. inflate produces an unattached tree and passes its root to
 * bind. bind looks the ids up one by one in a fixed order and stops at the first absent one. Only
 * when all seventeen are found does the private constructor run, so a holder never carries a null
 * field.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout rlSelectSubject;

  @NonNull
  public final RelativeLayout rlSelectTeacher;

  @NonNull
  public final RecyclerView rlvPrice;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLessonPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayText;

  @NonNull
  public final TextView tvRechargeAgreenment;

  @NonNull
  public final TextView tvSelectSubject;

  @NonNull
  public final TextView tvSelectTeacher;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Parameter order must match the argument order in bind exactly; many share the type TextView,
   * so a swapped pair still compiles but binds each field to the other's view.
   */
  private FragmentRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull ImageView imgQuestion,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout rlSelectSubject,
      @NonNull RelativeLayout rlSelectTeacher, @NonNull RecyclerView rlvPrice,
      @NonNull TextView textView2, @NonNull TextView tvLessonPrice, @NonNull TextView tvPay,
      @NonNull TextView tvPayText, @NonNull TextView tvRechargeAgreenment,
      @NonNull TextView tvSelectSubject, @NonNull TextView tvSelectTeacher,
      @NonNull TextView tvSubject, @NonNull TextView tvTeacher, @NonNull TextView tvTip,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgQuestion = imgQuestion;
    this.linearLayout3 = linearLayout3;
    this.rlSelectSubject = rlSelectSubject;
    this.rlSelectTeacher = rlSelectTeacher;
    this.rlvPrice = rlvPrice;
    this.textView2 = textView2;
    this.tvLessonPrice = tvLessonPrice;
    this.tvPay = tvPay;
    this.tvPayText = tvPayText;
    this.tvRechargeAgreenment = tvRechargeAgreenment;
    this.tvSelectSubject = tvSelectSubject;
    this.tvSelectTeacher = tvSelectTeacher;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_close is the same R.id constant FragmentRemindBinding looks up; each search runs under
      // its own root, so the two layouts do not interfere.
      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_select_subject;
      RelativeLayout rlSelectSubject = rootView.findViewById(id);
      if (rlSelectSubject == null) {
        break missingId;
      }

      id = R.id.rl_select_teacher;
      RelativeLayout rlSelectTeacher = rootView.findViewById(id);
      if (rlSelectTeacher == null) {
        break missingId;
      }

      id = R.id.rlv_price;
      RecyclerView rlvPrice = rootView.findViewById(id);
      if (rlvPrice == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_lesson_price;
      TextView tvLessonPrice = rootView.findViewById(id);
      if (tvLessonPrice == null) {
        break missingId;
      }

      // Example: with every view up to tv_lesson_price present but tv_pay missing, the break
      // leaves id at R.id.tv_pay and the message ends in a name of the form package:id/tv_pay;
      // tv_pay_text and the rest are never searched.
      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_text;
      TextView tvPayText = rootView.findViewById(id);
      if (tvPayText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agreenment;
      TextView tvRechargeAgreenment = rootView.findViewById(id);
      if (tvRechargeAgreenment == null) {
        break missingId;
      }

      id = R.id.tv_select_subject;
      TextView tvSelectSubject = rootView.findViewById(id);
      if (tvSelectSubject == null) {
        break missingId;
      }

      id = R.id.tv_select_teacher;
      TextView tvSelectTeacher = rootView.findViewById(id);
      if (tvSelectTeacher == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Seventeen views plus the root go in, in constructor order; the cast to ConstraintLayout
      // throws if the layout root has any other type.
      return new FragmentRechargeBinding((ConstraintLayout) rootView, btnClose, imgQuestion,
          linearLayout3, rlSelectSubject, rlSelectTeacher, rlvPrice, textView2, tvLessonPrice,
          tvPay, tvPayText, tvRechargeAgreenment, tvSelectSubject, tvSelectTeacher, tvSubject,
          tvTeacher, tvTip, tvTipTitle);
    }
    // Reached only via a break, with id holding the last id tried; getResourceName maps it back to
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the CardView inflated from R.layout.layout_question to six typed child views: two
 * ImageViews, a LinearLayout, a RelativeLayout and two TextViews. inflate creates the hierarchy,
 * optionally attaches it, then hands the root to bind. bind resolves every child before
 * constructing anything, so a returned binding never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgSpeckle;

  @NonNull
  public final LinearLayout llQuestionTeacher;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvTip;

  private LayoutQuestionBinding(@NonNull CardView rootView, @NonNull ImageView imgAnswer,
      @NonNull ImageView imgSpeckle, @NonNull LinearLayout llQuestionTeacher,
      @NonNull RelativeLayout rlQuestion, @NonNull TextView tvTilte, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgAnswer = imgAnswer;
    this.imgSpeckle = imgSpeckle;
    this.llQuestionTeacher = llQuestionTeacher;
    this.rlQuestion = rlQuestion;
    this.tvTilte = tvTilte;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent calls addView on null. Callers without a parent
    // should use the one-argument overload, which passes null and false.
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are six lookups, each assigning id first. The first null result breaks out with id
    // naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.img_answer;
      ImageView imgAnswer = rootView.findViewById(id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.img_speckle;
      ImageView imgSpeckle = rootView.findViewById(id);
      if (imgSpeckle == null) {
        break missingId;
      }

      id = R.id.ll_question_teacher;
      LinearLayout llQuestionTeacher = rootView.findViewById(id);
      if (llQuestionTeacher == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = rootView.findViewById(id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to CardView holds only while the root element of layout_question is a CardView.
      return new LayoutQuestionBinding((CardView) rootView, imgAnswer, imgSpeckle, llQuestionTeacher,
          rlQuestion, tvTilte, tvTip);
    }
    // Produces a message such as one ending in id/rl_question when that RelativeLayout is absent,
    // which shows which of the six views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

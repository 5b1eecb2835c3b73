/*
 * Binds the rlv_result_list_item layout: a LinearLayout root holding three groups of views whose
 * ids share the prefixes ct_blanks, ll_judg and ll_select, plus several standalone text views.
 * bind fetches every required view once and exposes each as a final public field, so later code
 * reads them directly instead of searching the tree. Both inflate overloads create the tree and
 * hand its root to bind. bind walks the ids in a fixed order, stops at the first one not found,
 * and constructs the object only when none is missing.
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
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvResultListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout inside the LinearLayout root. Its ct_blanks_ children are looked up from
   * rootView rather than from this view, so they only need to be somewhere in the tree.
   */
  @NonNull
  public final ConstraintLayout ctBlanks;

  @NonNull
  public final TextView ctBlanksAnswer;

  @NonNull
  public final ImageView ctBlanksImgResultError;

  @NonNull
  public final TextView ctBlanksMyAnswer;

  @NonNull
  public final TextView ctBlanksTv;

  /**
   * Found by its own id like every other view. Its ll_judg_ children are likewise fetched from
   * rootView, not from this layout.
   */
  @NonNull
  public final LinearLayout llJudg;

  @NonNull
  public final ImageView llJudgImgAnswer;

  @NonNull
  public final ImageView llJudgImgMyAnswer;

  @NonNull
  public final ImageView llJudgImgResult;

  @NonNull
  public final TextView llJudgTv;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView llSelectAnswer;

  @NonNull
  public final ImageView llSelectImgResult;

  @NonNull
  public final TextView llSelectMyAnswer;

  @NonNull
  public final TextView llSelectTv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvJudg;

  @NonNull
  public final TextView tvMySelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind calls it, always with references that are already non-null. It
   * performs no checks of its own.
   */
  private RlvResultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctBlanks, @NonNull TextView ctBlanksAnswer,
      @NonNull ImageView ctBlanksImgResultError, @NonNull TextView ctBlanksMyAnswer,
      @NonNull TextView ctBlanksTv, @NonNull LinearLayout llJudg, @NonNull ImageView llJudgImgAnswer,
      @NonNull ImageView llJudgImgMyAnswer, @NonNull ImageView llJudgImgResult,
      @NonNull TextView llJudgTv, @NonNull LinearLayout llSelect, @NonNull TextView llSelectAnswer,
      @NonNull ImageView llSelectImgResult, @NonNull TextView llSelectMyAnswer,
      @NonNull TextView llSelectTv, @NonNull TextView textView3, @NonNull TextView tvJudg,
      @NonNull TextView tvMySelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctBlanks = ctBlanks;
    this.ctBlanksAnswer = ctBlanksAnswer;
    this.ctBlanksImgResultError = ctBlanksImgResultError;
    this.ctBlanksMyAnswer = ctBlanksMyAnswer;
    this.ctBlanksTv = ctBlanksTv;
    this.llJudg = llJudg;
    this.llJudgImgAnswer = llJudgImgAnswer;
    this.llJudgImgMyAnswer = llJudgImgMyAnswer;
    this.llJudgImgResult = llJudgImgResult;
    this.llJudgTv = llJudgTv;
    this.llSelect = llSelect;
    this.llSelectAnswer = llSelectAnswer;
    this.llSelectImgResult = llSelectImgResult;
    this.llSelectMyAnswer = llSelectMyAnswer;
    this.llSelectTv = llSelectTv;
    this.textView3 = textView3;
    this.tvJudg = tvJudg;
    this.tvMySelect = tvMySelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes cannot be turned into LayoutParams, and the
   * tree is not attached.
   */
  @NonNull
  public static RlvResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than the parent.
    // A non-null parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.rlv_result_list_item, parent, false);
    // true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains all of the listed ids and has a LinearLayout root, whether it
   * came from inflate or from elsewhere.
   */
  @NonNull
  public static RlvResultListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the most recent lookup, so a break reports exactly the view that was
    // missing. If ll_judg_tv and tv_title are both absent, only ll_judg_tv is named, since it is
    // checked first.
    missingId: {
      id = R.id.ct_blanks;
      // findViewById searches rootView itself and its descendants. When ids repeat, whichever
      // matching view it finds first is the one bound.
      ConstraintLayout ctBlanks = rootView.findViewById(id);
      if (ctBlanks == null) {
        break missingId;
      }

      id = R.id.ct_blanks_answer;
      TextView ctBlanksAnswer = rootView.findViewById(id);
      if (ctBlanksAnswer == null) {
        break missingId;
      }

      id = R.id.ct_blanks_img_result_error;
      ImageView ctBlanksImgResultError = rootView.findViewById(id);
      if (ctBlanksImgResultError == null) {
        break missingId;
      }

      id = R.id.ct_blanks_my_answer;
      TextView ctBlanksMyAnswer = rootView.findViewById(id);
      if (ctBlanksMyAnswer == null) {
        break missingId;
      }

      id = R.id.ct_blanks_tv;
      TextView ctBlanksTv = rootView.findViewById(id);
      if (ctBlanksTv == null) {
        break missingId;
      }

      id = R.id.ll_judg;
      // A view that has this id but is not a LinearLayout throws ClassCastException on assignment,
      // not the missing-view NullPointerException.
      LinearLayout llJudg = rootView.findViewById(id);
      if (llJudg == null) {
        break missingId;
      }

      id = R.id.ll_judg_img_answer;
      ImageView llJudgImgAnswer = rootView.findViewById(id);
      if (llJudgImgAnswer == null) {
        break missingId;
      }

      id = R.id.ll_judg_img_my_answer;
      ImageView llJudgImgMyAnswer = rootView.findViewById(id);
      if (llJudgImgMyAnswer == null) {
        break missingId;
      }

      id = R.id.ll_judg_img_result;
      ImageView llJudgImgResult = rootView.findViewById(id);
      if (llJudgImgResult == null) {
        break missingId;
      }

      id = R.id.ll_judg_tv;
      TextView llJudgTv = rootView.findViewById(id);
      if (llJudgTv == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_answer;
      TextView llSelectAnswer = rootView.findViewById(id);
      if (llSelectAnswer == null) {
        break missingId;
      }

      id = R.id.ll_select_img_result;
      ImageView llSelectImgResult = rootView.findViewById(id);
      if (llSelectImgResult == null) {
        break missingId;
      }

      id = R.id.ll_select_my_answer;
      TextView llSelectMyAnswer = rootView.findViewById(id);
      if (llSelectMyAnswer == null) {
        break missingId;
      }

      id = R.id.ll_select_tv;
      TextView llSelectTv = rootView.findViewById(id);
      if (llSelectTv == null) {
        break missingId;
      }

      // The id is textView3, exactly as it appears in the layout resource.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_judg;
      TextView tvJudg = rootView.findViewById(id);
      if (tvJudg == null) {
        break missingId;
      }

      id = R.id.tv_my_select;
      TextView tvMySelect = rootView.findViewById(id);
      if (tvMySelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root cast comes last, so a root of
      // another type throws ClassCastException after the children have been found.
      return new RlvResultListItemBinding((LinearLayout) rootView, ctBlanks, ctBlanksAnswer,
          ctBlanksImgResultError, ctBlanksMyAnswer, ctBlanksTv, llJudg, llJudgImgAnswer,
          llJudgImgMyAnswer, llJudgImgResult, llJudgTv, llSelect, llSelectAnswer, llSelectImgResult,
          llSelectMyAnswer, llSelectTv, textView3, tvJudg, tvMySelect, tvTitle);
    }
    // The message carries the full resource name of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

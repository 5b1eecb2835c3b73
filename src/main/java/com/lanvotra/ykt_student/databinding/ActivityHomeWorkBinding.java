/*
 * Binds the views of the activity_home_work layout to typed final fields, so callers do not have
 * to look them up by id. Both inflate overloads end in bind, and bind can also be called on a tree
 * that is already inflated. bind finds each child by id, wraps the included title view in a
 * LayoutBackTitleBinding, and passes everything to the private constructor. getRoot then returns
 * the top ConstraintLayout. An instance holds only these references and keeps no other state.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.davidplayer.myview.MyExoPlayerView;
import com.lanvotra.ykt_student.R;

public final class ActivityHomeWorkBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the view given to bind, cast to ConstraintLayout, rather than a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSubtract;

  @NonNull
  public final MyExoPlayerView myVideo;

  @NonNull
  public final RecyclerView rlvHomeworkTitle;

  @NonNull
  public final RecyclerView rlvResult;

  @NonNull
  public final RecyclerView rlvWork;

  /**
   * Holds the nested binding built from the view with id title, not that view itself.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvCommitAnswer;

  @NonNull
  public final WebView webHomework;

  /**
   * Private, so instances come only from bind, which has already found every child view before
   * calling it.
   */
  private ActivityHomeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Guideline guideline3, @NonNull ImageView imgAdd, @NonNull ImageView imgSubtract,
      @NonNull MyExoPlayerView myVideo, @NonNull RecyclerView rlvHomeworkTitle,
      @NonNull RecyclerView rlvResult, @NonNull RecyclerView rlvWork,
      @NonNull LayoutBackTitleBinding title, @NonNull TextView tvCommitAnswer,
      @NonNull WebView webHomework) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.guideline3 = guideline3;
    this.imgAdd = imgAdd;
    this.imgSubtract = imgSubtract;
    this.myVideo = myVideo;
    this.rlvHomeworkTitle = rlvHomeworkTitle;
    this.rlvResult = rlvResult;
    this.rlvWork = rlvWork;
    this.title = title;
    this.tvCommitAnswer = tvCommitAnswer;
    this.webHomework = webHomework;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: parent may still supply layout params, but attaching is
    // done by hand below, and the same root then goes to bind.
    View root = inflater.inflate(R.layout.activity_home_work, parent, false);
    // A true flag needs a non-null parent; with parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is absent, with id still holding that view's id.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_subtract;
      ImageView imgSubtract = rootView.findViewById(id);
      if (imgSubtract == null) {
        break missingId;
      }

      id = R.id.my_video;
      MyExoPlayerView myVideo = rootView.findViewById(id);
      if (myVideo == null) {
        break missingId;
      }

      id = R.id.rlv_homework_title;
      RecyclerView rlvHomeworkTitle = rootView.findViewById(id);
      if (rlvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.rlv_result;
      RecyclerView rlvResult = rootView.findViewById(id);
      if (rlvResult == null) {
        break missingId;
      }

      id = R.id.rlv_work;
      RecyclerView rlvWork = rootView.findViewById(id);
      if (rlvWork == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped by
      // LayoutBackTitleBinding.bind only after the null check.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_commit_answer;
      TextView tvCommitAnswer = rootView.findViewById(id);
      if (tvCommitAnswer == null) {
        break missingId;
      }

      id = R.id.web_homework;
      WebView webHomework = rootView.findViewById(id);
      if (webHomework == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeWorkBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, guideline3, imgAdd, imgSubtract, myVideo, rlvHomeworkTitle, rlvResult,
          rlvWork, binding_title, tvCommitAnswer, webHomework);
    }
    // Example: if img_add and my_video are both absent, the break at img_add leaves id as
    // R.id.img_add, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

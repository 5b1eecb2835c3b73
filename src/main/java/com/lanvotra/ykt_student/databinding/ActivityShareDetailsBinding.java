/*
 * Binds the activity_share_details layout under a ConstraintLayout root. The fields are a
 * SmartRefreshLayout, a NestedScrollView, two RecyclerViews, the back-title include, a
 * LinearLayout and three TextViews. Callers either inflate the layout or hand an existing root to
 * bind. bind resolves nine ids in field order and returns a binding only if every one exists;
 * otherwise it throws for the first id that does not. The fields are public and final, so one
 * binding stays tied to one view tree.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShareDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlvComment and rlvQuestion are both RecyclerViews, and only their ids tell them apart. bind
   * must therefore pair R.id.rlv_comment and R.id.rlv_question with the matching locals.
   */
  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final RecyclerView rlvQuestion;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvComment;

  /**
   * Named after the id tv_commnet_num exactly as written. The id in the layout and the R.id
   * reference in bind must change together, or the lookup breaks.
   */
  @NonNull
  public final TextView tvCommnetNum;

  @NonNull
  public final TextView tvPush;

  private ActivityShareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPush, @NonNull NestedScrollView nestedscrollview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvComment,
      @NonNull RecyclerView rlvQuestion, @NonNull LayoutBackTitleBinding title,
      @NonNull TextView tvComment, @NonNull TextView tvCommnetNum, @NonNull TextView tvPush) {
    this.rootView = rootView;
    this.llPush = llPush;
    this.nestedscrollview = nestedscrollview;
    this.refreshLayout = refreshLayout;
    this.rlvComment = rlvComment;
    this.rlvQuestion = rlvQuestion;
    this.title = title;
    this.tvComment = tvComment;
    this.tvCommnetNum = tvCommnetNum;
    this.tvPush = tvPush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root itself because attachToRoot is false. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.ll_push;
      LinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = rootView.findViewById(id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      RecyclerView rlvComment = rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.rlv_question;
      RecyclerView rlvQuestion = rootView.findViewById(id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_commnet_num;
      TextView tvCommnetNum = rootView.findViewById(id);
      if (tvCommnetNum == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The ConstraintLayout cast then requires rootView
      // to be the layout's own root.
      return new ActivityShareDetailsBinding((ConstraintLayout) rootView, llPush, nestedscrollview,
          refreshLayout, rlvComment, rlvQuestion, binding_title, tvComment, tvCommnetNum, tvPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

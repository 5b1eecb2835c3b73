/*
 * Binds the rlv_comment_item layout and exposes its seven direct views, plus a nested binding,
 * line, for the layout found under id line. bind searches the ids in field order and binds the
 * nested layout as soon as its root is found. It throws on the first id it cannot find. The
 * inflate overloads only produce a root and hand it to bind, and that root must be a
 * ConstraintLayout.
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

public final class RlvCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPriase;

  /**
   * Holds a binding rather than a View: the view with id line is treated as the root of another
   * layout and bound through LayoutDividLineBinding.bind, so its own children are reached through
   * this field.
   */
  @NonNull
  public final LayoutDividLineBinding line;

  @NonNull
  public final LinearLayout llPriase;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private RlvCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgPriase, @NonNull LayoutDividLineBinding line,
      @NonNull LinearLayout llPriase, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgPriase = imgPriase;
    this.line = line;
    this.llPriase = llPriase;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation so that bind sees the item's own root; passing a parent
   * without attaching still gives the root layout params, while attaching with a null parent fails
   * in addView.
   */
  @NonNull
  public static RlvCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlv_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvCommentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_priase;
      ImageView imgPriase = rootView.findViewById(id);
      if (imgPriase == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // does the searching inside it.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before ll_priase and the later
      // ids are checked.
      LayoutDividLineBinding binding_line = LayoutDividLineBinding.bind(line);

      id = R.id.ll_priase;
      LinearLayout llPriase = rootView.findViewById(id);
      if (llPriase == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type,
      // after every child has been found.
      return new RlvCommentItemBinding((ConstraintLayout) rootView, imgHead, imgPriase,
          binding_line, llPriase, tvComment, tvDate, tvName, tvNum);
    }
    // Example: with tv_date missing, every lookup through tv_comment succeeds, id stays at
    // R.id.tv_date and the message names id/tv_date; tv_name and tv_num are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the RelativeLayout row inflated from R.layout.layout_personal_item_view to typed
 * references for three ImageViews, the ll_sex LinearLayout and three TextViews. Both inflate
 * overloads end in bind. bind looks up each child by ID once and throws, naming the first ID it
 * cannot find, if any is absent. Otherwise it stores every reference in a final field, so callers
 * read the views through the fields instead of repeating findViewById.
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
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutPersonalItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ImageView teacherImgHead;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvSexType;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutPersonalItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgSex, @NonNull LinearLayout llSex,
      @NonNull ImageView teacherImgHead, @NonNull TextView tvDef, @NonNull TextView tvItemName,
      @NonNull TextView tvSexType) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSex = imgSex;
    this.llSex = llSex;
    this.teacherImgHead = teacherImgHead;
    this.tvDef = tvDef;
    this.tvItemName = tvItemName;
    this.tvSexType = tvSexType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from it, while false keeps it from
    // attaching, so addView below attaches the root once and only when asked. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_personal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // not found. The lookups run in the order shown, so if img_arrow and tv_def are both absent,
    // only img_arrow is reported.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.teacher_img_head;
      ImageView teacherImgHead = rootView.findViewById(id);
      if (teacherImgHead == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = rootView.findViewById(id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_sex_type;
      TextView tvSexType = rootView.findViewById(id);
      if (tvSexType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPersonalItemViewBinding((RelativeLayout) rootView, imgArrow, imgSex, llSex,
          teacherImgHead, tvDef, tvItemName, tvSexType);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, for
    // example one ending in id/img_sex when imgSex was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

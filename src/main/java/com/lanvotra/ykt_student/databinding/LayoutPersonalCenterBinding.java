/*
 * Binds R.layout.layout_personal_center: a CardView root with two ImageViews, a LinearLayout, a
 * RelativeLayout and three TextViews named in the fields. Callers get an instance through inflate,
 * which builds the tree and calls bind, or through bind on a tree they already have. bind resolves
 * the seven ids one after another and constructs the binding only when all are present. Otherwise
 * it throws naming the first missing id, so no instance ever holds a null view.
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

public final class LayoutPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlPersonalCenter;

  @NonNull
  public final TextView tvLearningCurrency;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance comes from bind, after each of the seven arguments has been checked
   * for null.
   */
  private LayoutPersonalCenterBinding(@NonNull CardView rootView,
      @NonNull ImageView imgGender, @NonNull ImageView imgHead,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout rlPersonalCenter,
      @NonNull TextView tvLearningCurrency, @NonNull TextView tvRecharge,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgGender = imgGender;
    this.imgHead = imgHead;
    this.llUser = llUser;
    this.rlPersonalCenter = rlPersonalCenter;
    this.tvLearningCurrency = tvLearningCurrency;
    this.tvRecharge = tvRecharge;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent to take LayoutParams from, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; parent, when given, supplies LayoutParams. The addView
    // below attaches only if attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_gender;
      ImageView imgGender = rootView.findViewById(id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_personal_center;
      RelativeLayout rlPersonalCenter = rootView.findViewById(id);
      if (rlPersonalCenter == null) {
        break missingId;
      }

      id = R.id.tv_learning_currency;
      TextView tvLearningCurrency = rootView.findViewById(id);
      if (tvLearningCurrency == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a tree with another root type fails here even
      // after all seven lookups have succeeded.
      return new LayoutPersonalCenterBinding((CardView) rootView, imgGender, imgHead, llUser,
          rlPersonalCenter, tvLearningCurrency, tvRecharge, tvUsername);
    }
    // For example, if img_head is missing the message names img_head, and ll_user onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

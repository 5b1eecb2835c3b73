/*
 * Binds the RelativeLayout row from R.layout.layout_setting_item_view to its arrow ImageView, the
 * ll_version LinearLayout and three TextViews. The inflate overloads create the row and delegate
 * to bind. bind resolves all five children in a fixed order and then either builds a binding with
 * final fields or throws with the resource name of the first one missing.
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

public final class LayoutSettingItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvType;

  private LayoutSettingItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llVersion, @NonNull TextView tvItemDes,
      @NonNull TextView tvItemName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llVersion = llVersion;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_width and layout_height,
    // which a null parent would drop. The root is added only through the attachToParent branch.
    View root = inflater.inflate(R.layout.layout_setting_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label lets every failed lookup leave with one break instead of five separate
    // throws. id is reassigned before each search, so it names the view being looked for.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      TextView tvItemDes = rootView.findViewById(id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All five references are non-null here, matching the @NonNull fields. The root must be a
      // RelativeLayout for the cast.
      return new LayoutSettingItemViewBinding((RelativeLayout) rootView, imgArrow, llVersion,
          tvItemDes, tvItemName, tvType);
    }
    // For a layout without tv_type, for example, the first four lookups succeed and the message
    // ends in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

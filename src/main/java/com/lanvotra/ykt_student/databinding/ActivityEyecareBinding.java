/*
 * Holds typed references to the sixteen named children of the activity_eyecare layout, which is
 * rooted at a LinearLayout. These are containers, an arrow image, a SeekBar, two Switches, text
 * views, and three included layouts (two divider lines and the title) kept as their own bindings.
 * inflate builds the view tree and calls bind. bind resolves each ID in field order, wraps the
 * included ones, and throws with the resource name of the first absent child.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

@SuppressWarnings("all")
public final class ActivityEyecareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctLight;

  @NonNull
  public final ConstraintLayout ctRemind;

  @NonNull
  public final ImageView imgArrow;

  /**
   * line1 and line2 are two separate instances of the same included divider layout, told apart
   * only by their include IDs.
   */
  @NonNull
  public final LayoutDividLineBinding line1;

  @NonNull
  public final LayoutDividLineBinding line2;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final RelativeLayout rlRemind;

  @NonNull
  public final RelativeLayout rlRemindCheck;

  @NonNull
  public final SeekBar seekbak;

  /**
   * This is the platform android.widget.Switch. If a layout puts another switch class under
   * sw_eyes, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch swEyes;

  @NonNull
  public final Switch swRemind;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLight1;

  @NonNull
  public final TextView tvRemindTime;

  /**
   * The constructor is private, so bind is its only caller. It takes seventeen arguments with
   * several repeated types (two divider bindings, three RelativeLayouts, two Switches, four
   * TextViews), so the argument order in bind must track this list; a swap compiles but binds the
   * wrong view.
   */
  private ActivityEyecareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctLight, @NonNull ConstraintLayout ctRemind,
      @NonNull ImageView imgArrow, @NonNull LayoutDividLineBinding line1,
      @NonNull LayoutDividLineBinding line2, @NonNull RelativeLayout rlLight,
      @NonNull RelativeLayout rlRemind, @NonNull RelativeLayout rlRemindCheck,
      @NonNull SeekBar seekbak, @NonNull Switch swEyes, @NonNull Switch swRemind,
      @NonNull LayoutBackTitleBinding title, @NonNull TextView tvDark, @NonNull TextView tvLight,
      @NonNull TextView tvLight1, @NonNull TextView tvRemindTime) {
    this.rootView = rootView;
    this.ctLight = ctLight;
    this.ctRemind = ctRemind;
    this.imgArrow = imgArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.rlLight = rlLight;
    this.rlRemind = rlRemind;
    this.rlRemindCheck = rlRemindCheck;
    this.seekbak = seekbak;
    this.swEyes = swEyes;
    this.swRemind = swRemind;
    this.title = title;
    this.tvDark = tvDark;
    this.tvLight = tvLight;
    this.tvLight1 = tvLight1;
    this.tvRemindTime = tvRemindTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyecareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyecareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply LayoutParams. Attaching is done below, so bind always gets the
    // layout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_eyecare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyecareBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There are sixteen lookups in order. A layout lacking rl_remind fails on the seventh, with id
    // left at rl_remind, and the nine later lookups never run.
    missingId: {
      id = R.id.ct_light;
      ConstraintLayout ctLight = rootView.findViewById(id);
      if (ctLight == null) {
        break missingId;
      }

      id = R.id.ct_remind;
      ConstraintLayout ctRemind = rootView.findViewById(id);
      if (ctRemind == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }
      // Each divider include gets its own LayoutDividLineBinding. Binding line1 and line2
      // separately yields two distinct wrappers even though both come from one layout.
      LayoutDividLineBinding binding_line1 = LayoutDividLineBinding.bind(line1);

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }
      LayoutDividLineBinding binding_line2 = LayoutDividLineBinding.bind(line2);

      id = R.id.rl_light;
      RelativeLayout rlLight = rootView.findViewById(id);
      if (rlLight == null) {
        break missingId;
      }

      id = R.id.rl_remind;
      RelativeLayout rlRemind = rootView.findViewById(id);
      if (rlRemind == null) {
        break missingId;
      }

      id = R.id.rl_remind_check;
      RelativeLayout rlRemindCheck = rootView.findViewById(id);
      if (rlRemindCheck == null) {
        break missingId;
      }

      id = R.id.seekbak;
      SeekBar seekbak = rootView.findViewById(id);
      if (seekbak == null) {
        break missingId;
      }

      id = R.id.sw_eyes;
      Switch swEyes = rootView.findViewById(id);
      if (swEyes == null) {
        break missingId;
      }

      id = R.id.sw_remind;
      Switch swRemind = rootView.findViewById(id);
      if (swRemind == null) {
        break missingId;
      }

      id = R.id.title;
      // title is fetched as a plain View, because only the include's root is needed to build its
      // binding on the next step.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_dark;
      TextView tvDark = rootView.findViewById(id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_light1;
      TextView tvLight1 = rootView.findViewById(id);
      if (tvLight1 == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEyecareBinding((LinearLayout) rootView, ctLight, ctRemind, imgArrow,
          binding_line1, binding_line2, rlLight, rlRemind, rlRemindCheck, seekbak, swEyes, swRemind,
          binding_title, tvDark, tvLight, tvLight1, tvRemindTime);
    }
    // The ID left in id is converted to its resource name, so the exception message identifies
    // which child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

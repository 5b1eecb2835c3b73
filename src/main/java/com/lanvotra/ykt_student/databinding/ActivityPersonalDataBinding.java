/*
 * Turns the activity_personal_data layout into one object whose fields point at its views. inflate
 * inflates the layout, optionally adds it to a parent, and calls bind. bind looks up each required
 * id under the root and throws a NullPointerException naming the first absent one; otherwise it
 * builds an instance through the private constructor. The root must be a LinearLayout.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.view.PersonalItemView;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonalItemView piItemGrade;

  @NonNull
  public final PersonalItemView piItemHead;

  @NonNull
  public final PersonalItemView piItemName;

  @NonNull
  public final PersonalItemView piItemPhone;

  @NonNull
  public final PersonalItemView piItemSchool;

  @NonNull
  public final PersonalItemView piItemSex;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Six PersonalItemView parameters come in a row, so the argument order in bind's return must
   * match this list; a swapped pair would compile and bind the wrong views.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalItemView piItemGrade, @NonNull PersonalItemView piItemHead,
      @NonNull PersonalItemView piItemName, @NonNull PersonalItemView piItemPhone,
      @NonNull PersonalItemView piItemSchool, @NonNull PersonalItemView piItemSex,
      @NonNull LayoutBackTitleBinding title, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.piItemGrade = piItemGrade;
    this.piItemHead = piItemHead;
    this.piItemName = piItemName;
    this.piItemPhone = piItemPhone;
    this.piItemSchool = piItemSchool;
    this.piItemSex = piItemSex;
    this.title = title;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.pi_item_grade;
      PersonalItemView piItemGrade = rootView.findViewById(id);
      if (piItemGrade == null) {
        break missingId;
      }

      id = R.id.pi_item_head;
      PersonalItemView piItemHead = rootView.findViewById(id);
      if (piItemHead == null) {
        break missingId;
      }

      id = R.id.pi_item_name;
      PersonalItemView piItemName = rootView.findViewById(id);
      if (piItemName == null) {
        break missingId;
      }

      id = R.id.pi_item_phone;
      PersonalItemView piItemPhone = rootView.findViewById(id);
      if (piItemPhone == null) {
        break missingId;
      }

      id = R.id.pi_item_school;
      PersonalItemView piItemSchool = rootView.findViewById(id);
      if (piItemSchool == null) {
        break missingId;
      }

      id = R.id.pi_item_sex;
      PersonalItemView piItemSex = rootView.findViewById(id);
      if (piItemSex == null) {
        break missingId;
      }

      // The included title layout is found as a plain View and wrapped with
      // LayoutBackTitleBinding.bind only after its null test; the wrapped binding is what the
      // title field holds.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, piItemGrade, piItemHead,
          piItemName, piItemPhone, piItemSchool, piItemSex, binding_title, tvQuestion);
    }
    // Reached only after a break. The message carries the resource name of the first missing id,
    // for example "com.lanvotra.ykt_student:id/tv_question".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: if pi_item_grade and tv_question are both absent, the
    // lookups stop at pi_item_grade and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

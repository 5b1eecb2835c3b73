/*
 * Binds the main screen's layout. inflate builds activity_main and passes its root to bind, which
 * finds each required child by id and throws at the first absent one. Six children are included
 * sub-layouts. For each of them, bind looks up the include's root as a plain View and hands it
 * straight to that sub-layout binding class's bind. It stores the resulting binding object instead
 * of the view. The root must be a ConstraintLayout, because both the constructor call and getRoot
 * use that type.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view; the included view found in bind is not kept as a field of
   * its own.
   */
  @NonNull
  public final LayoutLiveBinding cardLive;

  @NonNull
  public final LayoutPersonalCenterBinding cardPersonalCenter;

  @NonNull
  public final LayoutQuestionBinding cardQuestion;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LayoutMessageBinding rlMessage;

  @NonNull
  public final LayoutSettingBinding rlSetting;

  @NonNull
  public final RelativeLayout selectClass;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvClassName;

  /**
   * Parameters are matched by position with the call in bind; the six sub-layout parameters take
   * binding objects, not views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLiveBinding cardLive,
      @NonNull LayoutPersonalCenterBinding cardPersonalCenter,
      @NonNull LayoutQuestionBinding cardQuestion, @NonNull ImageView imgBg,
      @NonNull LayoutMessageBinding rlMessage, @NonNull LayoutSettingBinding rlSetting,
      @NonNull RelativeLayout selectClass, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.cardLive = cardLive;
    this.cardPersonalCenter = cardPersonalCenter;
    this.cardQuestion = cardQuestion;
    this.imgBg = imgBg;
    this.rlMessage = rlMessage;
    this.rlSetting = rlSetting;
    this.selectClass = selectClass;
    this.title = title;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; attaching, which needs
    // a non-null parent, happens separately.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_live;
      View cardLive = rootView.findViewById(id);
      if (cardLive == null) {
        break missingId;
      }
      // Built right after its lookup, so any exception thrown by LayoutLiveBinding.bind propagates
      // from here, before the later ids are checked.
      LayoutLiveBinding binding_cardLive = LayoutLiveBinding.bind(cardLive);

      id = R.id.card_personal_center;
      View cardPersonalCenter = rootView.findViewById(id);
      if (cardPersonalCenter == null) {
        break missingId;
      }
      LayoutPersonalCenterBinding binding_cardPersonalCenter = LayoutPersonalCenterBinding.bind(cardPersonalCenter);

      id = R.id.card_question;
      View cardQuestion = rootView.findViewById(id);
      if (cardQuestion == null) {
        break missingId;
      }
      LayoutQuestionBinding binding_cardQuestion = LayoutQuestionBinding.bind(cardQuestion);

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rl_message;
      View rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }
      LayoutMessageBinding binding_rlMessage = LayoutMessageBinding.bind(rlMessage);

      id = R.id.rl_setting;
      View rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }
      LayoutSettingBinding binding_rlSetting = LayoutSettingBinding.bind(rlSetting);

      id = R.id.select_class;
      RelativeLayout selectClass = rootView.findViewById(id);
      if (selectClass == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, because only LayoutTitleBinding.bind below needs the concrete
      // content of the included title.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // The sub-layouts are passed as binding objects in constructor order. The cast requires a
      // ConstraintLayout root, or it throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_cardLive,
          binding_cardPersonalCenter, binding_cardQuestion, imgBg, binding_rlMessage,
          binding_rlSetting, selectClass, binding_title, tvClassName);
    }
    // id holds the last id tried, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

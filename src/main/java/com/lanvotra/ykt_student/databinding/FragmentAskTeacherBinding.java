/*
 * Gives typed access to the views of the fragment_ask_teacher layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order. It then either builds the binding from all of them or throws, naming the first id
 * it could not find. The included audio layout is wrapped in its own LayoutAudioBinding, and
 * getRoot returns the FrameLayout root the tree was bound from.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.view.soundrecording.AudioRecorderButton;

public final class FragmentAskTeacherBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to FrameLayout only after every lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBigImg;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LabelsView labels;

  /**
   * Holds a nested binding for the included audio layout rather than a plain view, so its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutAudioBinding layoutAudio;

  @NonNull
  public final NestedScrollView llQuestion;

  @NonNull
  public final LinearLayout llQuestion1;

  @NonNull
  public final RelativeLayout rlBigImg;

  @NonNull
  public final RecyclerView rlvImage;

  @NonNull
  public final TextView tvPublishQuestion;

  @NonNull
  public final AudioRecorderButton tvRecodingAudio;

  /**
   * Private, so instances come only from bind, and only after every argument was found and is
   * non-null.
   */
  private FragmentAskTeacherBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBigImg,
      @NonNull EditText etContent, @NonNull LabelsView labels,
      @NonNull LayoutAudioBinding layoutAudio, @NonNull NestedScrollView llQuestion,
      @NonNull LinearLayout llQuestion1, @NonNull RelativeLayout rlBigImg,
      @NonNull RecyclerView rlvImage, @NonNull TextView tvPublishQuestion,
      @NonNull AudioRecorderButton tvRecodingAudio) {
    this.rootView = rootView;
    this.btnBigImg = btnBigImg;
    this.etContent = etContent;
    this.labels = labels;
    this.layoutAudio = layoutAudio;
    this.llQuestion = llQuestion;
    this.llQuestion1 = llQuestion1;
    this.rlBigImg = rlBigImg;
    this.rlvImage = rlvImage;
    this.tvPublishQuestion = tvPublishQuestion;
    this.tvRecodingAudio = tvRecodingAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent only supplies layout params
    // during inflation, and the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_ask_teacher, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id still names the
    // view that was not found. For example, if et_content is absent, btn_big_img was already found
    // and id equals R.id.et_content when control reaches the throw.
    missingId: {
      id = R.id.btn_big_img;
      ImageView btnBigImg = rootView.findViewById(id);
      if (btnBigImg == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      View layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }
      // Runs right after its view is found, so any exception from the nested bind propagates
      // before the later lookups run.
      LayoutAudioBinding binding_layoutAudio = LayoutAudioBinding.bind(layoutAudio);

      id = R.id.ll_question;
      NestedScrollView llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_question1;
      LinearLayout llQuestion1 = rootView.findViewById(id);
      if (llQuestion1 == null) {
        break missingId;
      }

      id = R.id.rl_big_img;
      RelativeLayout rlBigImg = rootView.findViewById(id);
      if (rlBigImg == null) {
        break missingId;
      }

      id = R.id.rlv_image;
      RecyclerView rlvImage = rootView.findViewById(id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.tv_publish_question;
      TextView tvPublishQuestion = rootView.findViewById(id);
      if (tvPublishQuestion == null) {
        break missingId;
      }

      id = R.id.tv_recoding_audio;
      AudioRecorderButton tvRecodingAudio = rootView.findViewById(id);
      if (tvRecodingAudio == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast comes last, so a missing view is
      // reported before a wrong root type.
      return new FragmentAskTeacherBinding((FrameLayout) rootView, btnBigImg, etContent, labels,
          binding_layoutAudio, llQuestion, llQuestion1, rlBigImg, rlvImage, tvPublishQuestion,
          tvRecodingAudio);
    }
    // Reached only through a break. The numeric id becomes its resource name, so the message names
    // the entry, such as et_content, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message names the missing view, and no partly
    // filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

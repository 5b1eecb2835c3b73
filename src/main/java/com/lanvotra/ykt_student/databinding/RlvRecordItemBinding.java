/*
 * Holds typed references to the views of the rlv_record_item layout, so callers reach them as
 * fields instead of searching the tree again. Both inflate overloads create the tree and pass its
 * root to bind. bind can also be called directly on a tree that already exists. bind looks up each
 * required id in a fixed order and wraps the two included audio layouts in their own
 * LayoutRecordAudioBinding objects. It calls the private constructor only after every lookup has
 * succeeded, so any instance that exists has all of its fields set to non-null views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvRecordItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. It is cast to ConstraintLayout only when the binding is
   * constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView imgLike;

  @NonNull
  public final ImageView imgShowArrow;

  @NonNull
  public final ImageView imgStudnet;

  @NonNull
  public final ImageView imgTeacherHead;

  @NonNull
  public final TextView imgUnlike;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llPriase;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTeacherReply;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final RecyclerView rlvStudentImg;

  @NonNull
  public final RecyclerView rlvTeacherImg;

  /**
   * Child binding built by passing the view found under student_audio to
   * LayoutRecordAudioBinding.bind. Its views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutRecordAudioBinding studentAudio;

  @NonNull
  public final LayoutRecordAudioBinding teacherAudio;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvPriaseNum;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherName1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlikeNum;

  /**
   * Typed as plain View, so bind accepts any view class under view_shield, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewShield;

  /**
   * Private so that bind is the only way to build an instance. It stores the references without
   * checking them, because bind has already rejected every null.
   */
  private RlvRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView imgArrow, @NonNull TextView imgLike, @NonNull ImageView imgShowArrow,
      @NonNull ImageView imgStudnet, @NonNull ImageView imgTeacherHead,
      @NonNull TextView imgUnlike, @NonNull LinearLayout llChat, @NonNull LinearLayout llPriase,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTeacherReply, @NonNull LinearLayout llUnlike,
      @NonNull RecyclerView rlvStudentImg, @NonNull RecyclerView rlvTeacherImg,
      @NonNull LayoutRecordAudioBinding studentAudio, @NonNull LayoutRecordAudioBinding teacherAudio,
      @NonNull TextView tvChatNum, @NonNull TextView tvPriaseNum, @NonNull TextView tvPublishTime,
      @NonNull TextView tvQuestion, @NonNull TextView tvReply, @NonNull TextView tvReplyContent,
      @NonNull TextView tvShield, @NonNull TextView tvShow, @NonNull TextView tvStudentName,
      @NonNull TextView tvTeacherName1, @NonNull TextView tvTime, @NonNull TextView tvUnlikeNum,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgArrow = imgArrow;
    this.imgLike = imgLike;
    this.imgShowArrow = imgShowArrow;
    this.imgStudnet = imgStudnet;
    this.imgTeacherHead = imgTeacherHead;
    this.imgUnlike = imgUnlike;
    this.llChat = llChat;
    this.llPriase = llPriase;
    this.llRoot = llRoot;
    this.llShow = llShow;
    this.llTeacherReply = llTeacherReply;
    this.llUnlike = llUnlike;
    this.rlvStudentImg = rlvStudentImg;
    this.rlvTeacherImg = rlvTeacherImg;
    this.studentAudio = studentAudio;
    this.teacherAudio = teacherAudio;
    this.tvChatNum = tvChatNum;
    this.tvPriaseNum = tvPriaseNum;
    this.tvPublishTime = tvPublishTime;
    this.tvQuestion = tvQuestion;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvShield = tvShield;
    this.tvShow = tvShow;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName1 = tvTeacherName1;
    this.tvTime = tvTime;
    this.tvUnlikeNum = tvUnlikeNum;
    this.viewShield = viewShield;
  }

  /**
   * Returns the exact root view given to bind. The covariant ConstraintLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, and
   * the tree is not attached anywhere.
   */
  @NonNull
  public static RlvRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's own root rather than the
    // parent. A non-null parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.rlv_record_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself as well as its descendants. If several views share an id,
   * whichever one it finds first is bound.
   */
  @NonNull
  public static RlvRecordItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. Lookups stop at the first miss: if ll_chat and tv_time are both absent, only
    // ll_chat is reported, because it is checked first.
    missingId: {
      id = R.id.barrier;
      // The generic findViewById result is cast on assignment. A view that has this id but a
      // different class therefore throws ClassCastException here instead of producing the
      // missing-view message.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_like;
      // Declared as TextView, so the view under img_like must be a TextView or a subclass of it.
      TextView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_show_arrow;
      ImageView imgShowArrow = rootView.findViewById(id);
      if (imgShowArrow == null) {
        break missingId;
      }

      id = R.id.img_studnet;
      ImageView imgStudnet = rootView.findViewById(id);
      if (imgStudnet == null) {
        break missingId;
      }

      id = R.id.img_teacher_head;
      ImageView imgTeacherHead = rootView.findViewById(id);
      if (imgTeacherHead == null) {
        break missingId;
      }

      id = R.id.img_unlike;
      TextView imgUnlike = rootView.findViewById(id);
      if (imgUnlike == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_priase;
      LinearLayout llPriase = rootView.findViewById(id);
      if (llPriase == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_teacher_reply;
      LinearLayout llTeacherReply = rootView.findViewById(id);
      if (llTeacherReply == null) {
        break missingId;
      }

      id = R.id.ll_unlike;
      LinearLayout llUnlike = rootView.findViewById(id);
      if (llUnlike == null) {
        break missingId;
      }

      id = R.id.rlv_student_img;
      RecyclerView rlvStudentImg = rootView.findViewById(id);
      if (rlvStudentImg == null) {
        break missingId;
      }

      id = R.id.rlv_teacher_img;
      RecyclerView rlvTeacherImg = rootView.findViewById(id);
      if (rlvTeacherImg == null) {
        break missingId;
      }

      id = R.id.student_audio;
      // The included layout is fetched as a plain View and then wrapped. Any exception thrown by
      // the nested bind propagates out at this point, before the later ids of this layout are
      // checked.
      View studentAudio = rootView.findViewById(id);
      if (studentAudio == null) {
        break missingId;
      }
      LayoutRecordAudioBinding binding_studentAudio = LayoutRecordAudioBinding.bind(studentAudio);

      id = R.id.teacher_audio;
      View teacherAudio = rootView.findViewById(id);
      if (teacherAudio == null) {
        break missingId;
      }
      // Runs only after teacher_audio has been found. A failure inside the nested bind surfaces as
      // that method's exception, not as this method's missing-view message.
      LayoutRecordAudioBinding binding_teacherAudio = LayoutRecordAudioBinding.bind(teacherAudio);

      id = R.id.tv_chat_num;
      TextView tvChatNum = rootView.findViewById(id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tv_priase_num;
      TextView tvPriaseNum = rootView.findViewById(id);
      if (tvPriaseNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      TextView tvShield = rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name1;
      TextView tvTeacherName1 = rootView.findViewById(id);
      if (tvTeacherName1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlike_num;
      TextView tvUnlikeNum = rootView.findViewById(id);
      if (tvUnlikeNum == null) {
        break missingId;
      }

      id = R.id.view_shield;
      View viewShield = rootView.findViewById(id);
      if (viewShield == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast last, so a root that is not
      // a ConstraintLayout throws ClassCastException even though all the children were found.
      return new RlvRecordItemBinding((ConstraintLayout) rootView, barrier, imgArrow, imgLike,
          imgShowArrow, imgStudnet, imgTeacherHead, imgUnlike, llChat, llPriase, llRoot, llShow,
          llTeacherReply, llUnlike, rlvStudentImg, rlvTeacherImg, binding_studentAudio,
          binding_teacherAudio, tvChatNum, tvPriaseNum, tvPublishTime, tvQuestion, tvReply,
          tvReplyContent, tvShield, tvShow, tvStudentName, tvTeacherName1, tvTime, tvUnlikeNum,
          viewShield);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a miss on tv_time
    // produces a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

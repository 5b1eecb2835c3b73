/*
 * Turns the activity_personal_center layout into one object whose fields point at its views, so
 * calling code can reach them without repeated lookups. Either inflate method inflates the layout,
 * optionally adds it to a parent, and hands the root to bind, and only bind builds instances. bind
 * searches the root for each required id in a fixed order. It stops at the first id that is absent
 * and throws a NullPointerException carrying that id's resource name; if all are found, it passes
 * them to the private constructor. Every field is final and set once, so an instance holds view
 * references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.view.CenterItemView;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot as the ViewBinding interface requires; bind casts
   * the view it is given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * CenterItemView comes from the app's own view package. findViewById is generic, so the
   * assignment in bind casts the found view; if the element with this id is some other class, bind
   * fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final CenterItemView citAttention;

  @NonNull
  public final CenterItemView citContactCustomerService;

  @NonNull
  public final CenterItemView citMyParent;

  @NonNull
  public final CenterItemView citQuestion;

  @NonNull
  public final CenterItemView citQuestionRecode;

  @NonNull
  public final CenterItemView citSetting;

  /**
   * These ConstraintLayout fields are nested containers found by id under the root; the root
   * itself is never looked up by id and is stored separately in rootView.
   */
  @NonNull
  public final ConstraintLayout ctAppointmented;

  @NonNull
  public final ConstraintLayout ctBottom;

  @NonNull
  public final ConstraintLayout ctCourseEnd;

  @NonNull
  public final ConstraintLayout ctCourseStart;

  @NonNull
  public final ConstraintLayout ctHomeworkDo;

  /**
   * Guideline fields are required like every other field: deleting a guideline from the layout
   * makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guidelineVer;

  @NonNull
  public final ImageView imgAppointmented;

  @NonNull
  public final ImageView imgCourseEnd;

  @NonNull
  public final ImageView imgCourseStart;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHomeworkDo;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCumulativeAsk;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llQuestionAccuracy;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llStudyContinuous;

  @NonNull
  public final LinearLayout llStudyCumulative;

  @NonNull
  public final LinearLayout llStudyToday;

  @NonNull
  public final LinearLayout llTodayAsk;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlPersonalData;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvMessage;

  /**
   * Holds the LayoutBackTitleBinding that bind builds from the view with id title, not that view
   * itself, so the included layout is reached through this object.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  /**
   * Pairs such as tvCourseStart and tvCourseStartRed have separate ids and are each required on
   * their own, so both views must exist in the layout.
   */
  @NonNull
  public final TextView tvAppointmented;

  @NonNull
  public final TextView tvAppointmentedRed;

  @NonNull
  public final TextView tvCourseEnd;

  @NonNull
  public final TextView tvCourseEndRed;

  @NonNull
  public final TextView tvCourseStart;

  @NonNull
  public final TextView tvCourseStartRed;

  @NonNull
  public final TextView tvCumulativeAskNum;

  @NonNull
  public final TextView tvHomeworkDo;

  @NonNull
  public final TextView tvHomeworkDoRed;

  @NonNull
  public final TextView tvPayClass;

  @NonNull
  public final TextView tvQuestionAccuracy;

  @NonNull
  public final TextView tvRechange;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvStudentType;

  @NonNull
  public final TextView tvStudyContinuousTime;

  @NonNull
  public final TextView tvStudyCumulativeTime;

  @NonNull
  public final TextView tvStudyRecord;

  @NonNull
  public final TextView tvStudyTodayTime;

  @NonNull
  public final TextView tvTodayAskNum;

  @NonNull
  public final TextView tvUsername;

  /**
   * Called only from bind, after every lookup has passed its null test; it stores the arguments as
   * given without checking them. Many adjacent parameters share a type (CenterItemView,
   * LinearLayout, TextView), so the argument order in bind's return must match this list exactly:
   * a swapped pair would still compile but leave two fields pointing at each other's views.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CenterItemView citAttention, @NonNull CenterItemView citContactCustomerService,
      @NonNull CenterItemView citMyParent, @NonNull CenterItemView citQuestion,
      @NonNull CenterItemView citQuestionRecode, @NonNull CenterItemView citSetting,
      @NonNull ConstraintLayout ctAppointmented, @NonNull ConstraintLayout ctBottom,
      @NonNull ConstraintLayout ctCourseEnd, @NonNull ConstraintLayout ctCourseStart,
      @NonNull ConstraintLayout ctHomeworkDo, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guidelineVer,
      @NonNull ImageView imgAppointmented, @NonNull ImageView imgCourseEnd,
      @NonNull ImageView imgCourseStart, @NonNull ImageView imgGender, @NonNull ImageView imgHead,
      @NonNull ImageView imgHomeworkDo, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llCumulativeAsk, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llQuestionAccuracy, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llStudyContinuous, @NonNull LinearLayout llStudyCumulative,
      @NonNull LinearLayout llStudyToday, @NonNull LinearLayout llTodayAsk,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout rlPersonalData,
      @NonNull RecyclerView rlvMessage, @NonNull LayoutBackTitleBinding title,
      @NonNull TextView tvAppointmented, @NonNull TextView tvAppointmentedRed,
      @NonNull TextView tvCourseEnd, @NonNull TextView tvCourseEndRed,
      @NonNull TextView tvCourseStart, @NonNull TextView tvCourseStartRed,
      @NonNull TextView tvCumulativeAskNum, @NonNull TextView tvHomeworkDo,
      @NonNull TextView tvHomeworkDoRed, @NonNull TextView tvPayClass,
      @NonNull TextView tvQuestionAccuracy, @NonNull TextView tvRechange,
      @NonNull TextView tvStudentId, @NonNull TextView tvStudentType,
      @NonNull TextView tvStudyContinuousTime, @NonNull TextView tvStudyCumulativeTime,
      @NonNull TextView tvStudyRecord, @NonNull TextView tvStudyTodayTime,
      @NonNull TextView tvTodayAskNum, @NonNull TextView tvUsername) {
    // Plain reference assignments in declaration order; the views are not changed, so each field
    // aliases the live view inside the layout.
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.citAttention = citAttention;
    this.citContactCustomerService = citContactCustomerService;
    this.citMyParent = citMyParent;
    this.citQuestion = citQuestion;
    this.citQuestionRecode = citQuestionRecode;
    this.citSetting = citSetting;
    this.ctAppointmented = ctAppointmented;
    this.ctBottom = ctBottom;
    this.ctCourseEnd = ctCourseEnd;
    this.ctCourseStart = ctCourseStart;
    this.ctHomeworkDo = ctHomeworkDo;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guidelineVer = guidelineVer;
    this.imgAppointmented = imgAppointmented;
    this.imgCourseEnd = imgCourseEnd;
    this.imgCourseStart = imgCourseStart;
    this.imgGender = imgGender;
    this.imgHead = imgHead;
    this.imgHomeworkDo = imgHomeworkDo;
    this.llCourse = llCourse;
    this.llCumulativeAsk = llCumulativeAsk;
    this.llMessage = llMessage;
    this.llQuestionAccuracy = llQuestionAccuracy;
    this.llRecharge = llRecharge;
    this.llStudyContinuous = llStudyContinuous;
    this.llStudyCumulative = llStudyCumulative;
    this.llStudyToday = llStudyToday;
    this.llTodayAsk = llTodayAsk;
    this.llUser = llUser;
    this.rlPersonalData = rlPersonalData;
    this.rlvMessage = rlvMessage;
    this.title = title;
    this.tvAppointmented = tvAppointmented;
    this.tvAppointmentedRed = tvAppointmentedRed;
    this.tvCourseEnd = tvCourseEnd;
    this.tvCourseEndRed = tvCourseEndRed;
    this.tvCourseStart = tvCourseStart;
    this.tvCourseStartRed = tvCourseStartRed;
    this.tvCumulativeAskNum = tvCumulativeAskNum;
    this.tvHomeworkDo = tvHomeworkDo;
    this.tvHomeworkDoRed = tvHomeworkDoRed;
    this.tvPayClass = tvPayClass;
    this.tvQuestionAccuracy = tvQuestionAccuracy;
    this.tvRechange = tvRechange;
    this.tvStudentId = tvStudentId;
    this.tvStudentType = tvStudentType;
    this.tvStudyContinuousTime = tvStudyContinuousTime;
    this.tvStudyCumulativeTime = tvStudyCumulativeTime;
    this.tvStudyRecord = tvStudyRecord;
    this.tvStudyTodayTime = tvStudyTodayTime;
    this.tvTodayAskNum = tvTodayAskNum;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the same root object bind received, typed as ConstraintLayout, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching. With a null parent the inflater has no
   * container to build layout params from, so the root's layout_ attributes from the XML are not
   * turned into layout params at this point.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent when attachToParent is true, then binds. Precondition:
   * parent must be non-null whenever attachToParent is true, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for: LayoutInflater returns
    // the parent, not the new layout, when it attaches itself, and bind needs the layout root.
    // Passing parent still lets the inflater build the root's layout params for that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing and bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so only one missing id is ever
   * reported: if both cardView and tv_username are absent, the message names cardView and
   * tv_username is never searched. findViewById checks rootView itself as well as its descendants,
   * so the root may carry one of these ids.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break jumps past the return at the end of this block straight to the code after it;
    // control cannot leave the block any other way, since the block ends in return.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cit_attention;
      CenterItemView citAttention = rootView.findViewById(id);
      if (citAttention == null) {
        break missingId;
      }

      id = R.id.cit_contactCustomer_service;
      CenterItemView citContactCustomerService = rootView.findViewById(id);
      if (citContactCustomerService == null) {
        break missingId;
      }

      id = R.id.cit_my_parent;
      CenterItemView citMyParent = rootView.findViewById(id);
      if (citMyParent == null) {
        break missingId;
      }

      id = R.id.cit_question;
      CenterItemView citQuestion = rootView.findViewById(id);
      if (citQuestion == null) {
        break missingId;
      }

      id = R.id.cit_question_recode;
      CenterItemView citQuestionRecode = rootView.findViewById(id);
      if (citQuestionRecode == null) {
        break missingId;
      }

      id = R.id.cit_setting;
      CenterItemView citSetting = rootView.findViewById(id);
      if (citSetting == null) {
        break missingId;
      }

      id = R.id.ct_appointmented;
      ConstraintLayout ctAppointmented = rootView.findViewById(id);
      if (ctAppointmented == null) {
        break missingId;
      }

      id = R.id.ct_bottom;
      ConstraintLayout ctBottom = rootView.findViewById(id);
      if (ctBottom == null) {
        break missingId;
      }

      id = R.id.ct_course_end;
      ConstraintLayout ctCourseEnd = rootView.findViewById(id);
      if (ctCourseEnd == null) {
        break missingId;
      }

      id = R.id.ct_course_start;
      ConstraintLayout ctCourseStart = rootView.findViewById(id);
      if (ctCourseStart == null) {
        break missingId;
      }

      id = R.id.ct_homework_do;
      ConstraintLayout ctHomeworkDo = rootView.findViewById(id);
      if (ctHomeworkDo == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_ver;
      Guideline guidelineVer = rootView.findViewById(id);
      if (guidelineVer == null) {
        break missingId;
      }

      id = R.id.img_appointmented;
      ImageView imgAppointmented = rootView.findViewById(id);
      if (imgAppointmented == null) {
        break missingId;
      }

      id = R.id.img_course_end;
      ImageView imgCourseEnd = rootView.findViewById(id);
      if (imgCourseEnd == null) {
        break missingId;
      }

      id = R.id.img_course_start;
      ImageView imgCourseStart = rootView.findViewById(id);
      if (imgCourseStart == null) {
        break missingId;
      }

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

      id = R.id.img_homework_do;
      ImageView imgHomeworkDo = rootView.findViewById(id);
      if (imgHomeworkDo == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_cumulative_ask;
      LinearLayout llCumulativeAsk = rootView.findViewById(id);
      if (llCumulativeAsk == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_question_accuracy;
      LinearLayout llQuestionAccuracy = rootView.findViewById(id);
      if (llQuestionAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_study_continuous;
      LinearLayout llStudyContinuous = rootView.findViewById(id);
      if (llStudyContinuous == null) {
        break missingId;
      }

      id = R.id.ll_study_cumulative;
      LinearLayout llStudyCumulative = rootView.findViewById(id);
      if (llStudyCumulative == null) {
        break missingId;
      }

      id = R.id.ll_study_today;
      LinearLayout llStudyToday = rootView.findViewById(id);
      if (llStudyToday == null) {
        break missingId;
      }

      id = R.id.ll_today_ask;
      LinearLayout llTodayAsk = rootView.findViewById(id);
      if (llTodayAsk == null) {
        break missingId;
      }

      // Worked case: if ll_user is absent from the layout, this break leaves id equal to
      // R.id.ll_user, the lookups from rl_personal_data onward are skipped, and the message ends
      // in id/ll_user.
      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_personal_data;
      RelativeLayout rlPersonalData = rootView.findViewById(id);
      if (rlPersonalData == null) {
        break missingId;
      }

      id = R.id.rlv_message;
      RecyclerView rlvMessage = rootView.findViewById(id);
      if (rlvMessage == null) {
        break missingId;
      }

      // title is fetched as a plain View because this step only needs it to be non-null; its own
      // type is not checked.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null test above, so LayoutBackTitleBinding.bind never receives null
      // from this path; the resulting binding, not the raw view, is what reaches the constructor.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_appointmented;
      TextView tvAppointmented = rootView.findViewById(id);
      if (tvAppointmented == null) {
        break missingId;
      }

      id = R.id.tv_appointmented_red;
      TextView tvAppointmentedRed = rootView.findViewById(id);
      if (tvAppointmentedRed == null) {
        break missingId;
      }

      id = R.id.tv_course_end;
      TextView tvCourseEnd = rootView.findViewById(id);
      if (tvCourseEnd == null) {
        break missingId;
      }

      id = R.id.tv_course_end_red;
      TextView tvCourseEndRed = rootView.findViewById(id);
      if (tvCourseEndRed == null) {
        break missingId;
      }

      id = R.id.tv_course_start;
      TextView tvCourseStart = rootView.findViewById(id);
      if (tvCourseStart == null) {
        break missingId;
      }

      id = R.id.tv_course_start_red;
      TextView tvCourseStartRed = rootView.findViewById(id);
      if (tvCourseStartRed == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_ask_num;
      TextView tvCumulativeAskNum = rootView.findViewById(id);
      if (tvCumulativeAskNum == null) {
        break missingId;
      }

      id = R.id.tv_homework_do;
      TextView tvHomeworkDo = rootView.findViewById(id);
      if (tvHomeworkDo == null) {
        break missingId;
      }

      id = R.id.tv_homework_do_red;
      TextView tvHomeworkDoRed = rootView.findViewById(id);
      if (tvHomeworkDoRed == null) {
        break missingId;
      }

      id = R.id.tv_pay_class;
      TextView tvPayClass = rootView.findViewById(id);
      if (tvPayClass == null) {
        break missingId;
      }

      id = R.id.tv_question_accuracy;
      TextView tvQuestionAccuracy = rootView.findViewById(id);
      if (tvQuestionAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_rechange;
      TextView tvRechange = rootView.findViewById(id);
      if (tvRechange == null) {
        break missingId;
      }

      id = R.id.tv_student_id;
      TextView tvStudentId = rootView.findViewById(id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tv_student_type;
      TextView tvStudentType = rootView.findViewById(id);
      if (tvStudentType == null) {
        break missingId;
      }

      id = R.id.tv_study_continuous_time;
      TextView tvStudyContinuousTime = rootView.findViewById(id);
      if (tvStudyContinuousTime == null) {
        break missingId;
      }

      id = R.id.tv_study_cumulative_time;
      TextView tvStudyCumulativeTime = rootView.findViewById(id);
      if (tvStudyCumulativeTime == null) {
        break missingId;
      }

      id = R.id.tv_study_record;
      TextView tvStudyRecord = rootView.findViewById(id);
      if (tvStudyRecord == null) {
        break missingId;
      }

      id = R.id.tv_study_today_time;
      TextView tvStudyTodayTime = rootView.findViewById(id);
      if (tvStudyTodayTime == null) {
        break missingId;
      }

      id = R.id.tv_today_ask_num;
      TextView tvTodayAskNum = rootView.findViewById(id);
      if (tvTodayAskNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // All lookups have passed. The cast of rootView is the last check: a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, cardView, cardView2,
          cardView3, citAttention, citContactCustomerService, citMyParent, citQuestion,
          citQuestionRecode, citSetting, ctAppointmented, ctBottom, ctCourseEnd, ctCourseStart,
          ctHomeworkDo, guideline4, guideline5, guidelineVer, imgAppointmented, imgCourseEnd,
          imgCourseStart, imgGender, imgHead, imgHomeworkDo, llCourse, llCumulativeAsk, llMessage,
          llQuestionAccuracy, llRecharge, llStudyContinuous, llStudyCumulative, llStudyToday,
          llTodayAsk, llUser, rlPersonalData, rlvMessage, binding_title, tvAppointmented,
          tvAppointmentedRed, tvCourseEnd, tvCourseEndRed, tvCourseStart, tvCourseStartRed,
          tvCumulativeAskNum, tvHomeworkDo, tvHomeworkDoRed, tvPayClass, tvQuestionAccuracy,
          tvRechange, tvStudentId, tvStudentType, tvStudyContinuousTime, tvStudyCumulativeTime,
          tvStudyRecord, tvStudyTodayTime, tvTodayAskNum, tvUsername);
    }
    // Turns the recorded id into its full resource name, for example
    // "com.lanvotra.ykt_student:id/tv_username", so the message names the layout entry instead of a
    // raw integer. Reached only when a lookup broke out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so it propagates out of bind and any inflate
    // call, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the live lesson screen: initData reads the saved grade, wires the bus observers and
 * starts the presenter, which calls back setDateTitle and then setSubjectList or setEmpty. The
 * dates list is replaced by each setDateTitle call and read by selectDate, so taps on the two date
 * tabs ask the presenter for that date's subjects. setSubjectList rebuilds one LiveLessonFragment
 * per subject and reuses the pager adapter after the first load. The presenter's receiver is
 * registered in initData and unregistered in onDestroy.
 */
package com.lanvotra.ykt_student.ui.livelesson;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.adapter.MyStatePagerAdapter;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.MoreDataBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.config.MessageRedConfig;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.ActivityLiveLessonBinding;
import com.lanvotra.ykt_student.ui.livelesson.fragment_lesson.LiveLessonFragment;
import com.lanvotra.ykt_student.ui.livelesson.moredate.SelectMoreDateFragment;
import com.lanvotra.ykt_student.ui.selectclass.SelectClassDialogFragment;
import com.lanvotra.ykt_student.ui.study.CouseStudyActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课：两个日期标签和更多日期，每个学科一页课程列表，剩余课时和年级。
 * The lesson pages take their date from the "live_lesson" and "selected_data" buses; this screen
 * shows their "loading" requests and reloads when a grade is picked ("select_grade").
 */
public class LiveLessonActivity extends BaseMvpActivity<ActivityLiveLessonBinding, LiveLessonPresenter> implements ILiveLessonView {

    /**
     * Created on the first subject list and reused afterwards, so the ViewPager keeps one adapter.
     */
    private MyStatePagerAdapter adapter;
    /**
     * Starts empty so selectDate ignores taps made before setDateTitle fills it.
     */
    private List<MoreDataBean> dates = new ArrayList<>();
    /**
     * The grade whose lessons are shown.
     */
    private String gradeId;

    @Override
    protected LiveLessonPresenter createPresenter() {
        return new LiveLessonPresenter();
    }

    @Override
    protected void initData() {
        binding.title.tvTitle.setText(R.string.live_lesson_title);
        GradeBean grade = SettingConfig.getGrade();
        // Empty when no grade is saved yet; the select_grade check below then treats any picked
        // grade with a non-empty id as new.
        gradeId = grade == null ? "" : grade.getGradeId();
        binding.tvClassName.setText(grade == null ? "" : grade.getGradeName());
        // Paired with unRegisterReceiver in onDestroy.
        presenter.registerReceiver();
        // Live ids posted on live_feedback are handed to the presenter.
        LiveDataBus.getInstance().with("live_feedback", String.class).observe(this, presenter::setLiveId);
        // Any value other than "show", null included, hides the loading indicator.
        LiveDataBus.getInstance().with("loading", String.class).observe(this, state -> {
            if ("show".equals(state)) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
        // The bus keeps the last pick, so the grade this screen opened with is not loaded twice.
        LiveDataBus.getInstance().with("select_grade", GradeBean.class).observe(this, gradeBean -> {
            // Ids are compared, not objects, so picking the grade already shown, for instance id
            // "3" while "3" is loaded, returns without a reload.
            if (gradeBean.getGradeId().equals(gradeId)) {
                return;
            }
            // Updated before the reload so a repeat of this same pick is ignored.
            gradeId = gradeBean.getGradeId();
            // Saved so selectDate, which reads SettingConfig rather than gradeId, uses the new
            // grade.
            SettingConfig.saveGrade(gradeBean);
            binding.tvClassName.setText(gradeBean.getGradeName());
            // Asks the presenter for the dates of the newly picked grade.
            presenter.getDate(gradeBean.getGradeId());
        });
        presenter.start();
    }

    @Override
    protected void initListener() {
        binding.title.btnBack.setOnClickListener(v -> finish());
        // Opened with no listener, so the picker's choice arrives through the select_grade
        // observer in initData.
        binding.selectClass.setOnClickListener(v ->
                SelectClassDialogFragment.newInstance().show(getSupportFragmentManager(), "selectclass"));
        // Date taps go to the presenter rather than straight to selectDate.
        binding.llDataLeft.setOnClickListener(v -> presenter.selectLeftData());
        binding.llDataRight.setOnClickListener(v -> presenter.selectRightData());
        binding.llMoreDate.setOnClickListener(v -> presenter.selectMoreDate());
        binding.tvStudyRecord.setOnClickListener(v -> ActivityUtil.startActivity(this, CouseStudyActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so the badge reflects any change made while another screen was
        // on top.
        int messageNum = MessageRedConfig.getMessageRedNum();
        binding.rlMessage.tvMessageNumber.setText(String.valueOf(messageNum));
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when
        // the count reaches zero.
        binding.rlMessage.tvMessageNumber.setVisibility(messageNum > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void updateStudyTimeView(User user) {
        // The remaining class hours are turned into a string and filled into the pay_class_text
        // format.
        binding.tvPayClass.setText(getString(R.string.pay_class_text, String.valueOf(user.getRemainClassHour())));
    }

    @Override
    public void setDateTitle(List<MoreDataBean> dates) {
        // Kept for selectDate, which maps tab 0 and tab 1 to the first two entries.
        this.dates = dates;
        // The first entry is read without a size check, so dates must hold at least one item.
        binding.tvWeek1.setText(DateTimeUtil.getWeek(dates.get(0).getDateTime()));
        // Reformats the yyyyMMdd value as month and day, MM-dd.
        binding.tvDay1.setText(DateTimeUtil.StringToDate(dates.get(0).getDateTime(), "yyyyMMdd", "MM-dd"));
        if (dates.size() > 1) {
            binding.tvWeek2.setText(DateTimeUtil.getWeek(dates.get(1).getDateTime()));
            binding.tvDay2.setText(DateTimeUtil.StringToDate(dates.get(1).getDateTime(), "yyyyMMdd", "MM-dd"));
        }
        // With a single date the right tab is hidden, and selectDate's size check ignores index 1.
        binding.llDataRight.setVisibility(dates.size() > 1 ? View.VISIBLE : View.GONE);
        // Selection resets to the first date whenever the dates are replaced.
        binding.llDataLeft.setSelected(true);
        binding.llDataRight.setSelected(false);
    }

    @Override
    public void setSubjectList(String[] names, List<SubjectBean> subjectBeans) {
        // Undoes setEmpty, which hid the pager.
        binding.tvEmpty.setVisibility(View.GONE);
        binding.vp.setVisibility(View.VISIBLE);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One page per subject in list order, so names[i] titles page i.
        for (SubjectBean subjectBean : subjectBeans) {
            fragments.add(LiveLessonFragment.newInstance(subjectBean));
        }
        // The adapter is made once; later loads swap its data instead of setting a new adapter.
        if (adapter == null) {
            adapter = new MyStatePagerAdapter(getSupportFragmentManager(), names, fragments);
            binding.vp.setAdapter(adapter);
        } else {
            adapter.setNewData(names, fragments);
        }
        // The tab strip is rebound with the new names so its titles match the pages, and tab 0 is
        // then selected.
        binding.stl.setViewPager(binding.vp, names);
        binding.stl.setCurrentTab(0);
    }

    @Override
    public void setEmpty() {
        // Hides the pager but keeps the adapter for the next setSubjectList.
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.vp.setVisibility(View.GONE);
    }

    @Override
    public void selectLeftData() {
        selectDate(0);
    }

    @Override
    public void selectRightData() {
        selectDate(1);
    }

    /**
     * Loads the subjects of the tapped date; their pages then load its lessons.
     */
    private void selectDate(int index) {
        // Taps made before dates arrive, or on the right tab when only one date exists, end here.
        if (index >= dates.size()) {
            return;
        }
        // Exactly one tab stays selected, the one matching index.
        binding.llDataLeft.setSelected(index == 0);
        binding.llDataRight.setSelected(index == 1);
        // Reads the saved grade rather than the gradeId field; the select_grade observer saves a
        // new pick, so both stay the same.
        GradeBean grade = SettingConfig.getGrade();
        presenter.getSubjectList(grade != null ? grade.getGradeId() : "", dates.get(index).getDateTime());
    }

    @Override
    public void selectMoreDate() {
        // Opened without a listener, so this screen does not get the picked date back directly.
        SelectMoreDateFragment.newInstance().show(getSupportFragmentManager(), "SelectMoreDateFragment");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that initData registered.
        presenter.unRegisterReceiver();
        super.onDestroy();
    }
}

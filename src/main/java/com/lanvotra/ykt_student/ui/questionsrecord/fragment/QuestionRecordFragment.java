/*
 * One tab of the records screen, listing question records for a single subject with
 * pull-to-refresh and load-more. The subject and a mode string come from the arguments; mode
 * "share" loads through the presenter's share calls using typeSearch, gradeId and questionContent,
 * and any other mode uses the plain record calls. Adapter callbacks send image taps to the
 * activity over the "image_big" bus and likes to the presenter, and they toggle student and
 * teacher audio through the static MediaManager. Two flags and two remembered row bindings keep
 * track of which row shows the playing icon.
 */
package com.lanvotra.ykt_student.ui.questionsrecord.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpFragment;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.QuestionsRecordAdapter;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.FragmentQuestionRecordBinding;
import com.lanvotra.ykt_student.databinding.RlvRecordItemBinding;
import com.lanvotra.ykt_student.view.soundrecording.MediaManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionRecordFragment extends BaseMvpFragment<FragmentQuestionRecordBinding, QuestionsRecordFragmentPresenter> implements IQuestionsRecordFragmentView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "TYPE";
    /**
     * Read from the arguments in onCreate; initData and the refresh listener call methods on both
     * fields without checking for null, so the fragment must be built through newInstance.
     */
    private SubjectBean subjectBean;
    private String type;

    QuestionsRecordAdapter adapter;
    /**
     * Search type sent with share requests; it starts at "1" and is replaced by values arriving on
     * the "share_type" bus channel.
     */
    private String typeSearch="1";
    /**
     * Grade sent with share requests; initData sets it from the share grade or falls back to
     * SettingConfig.getGrade(), and later values come from the "share_gradle" bus channel.
     */
    private String gradeId = "";
    /**
     * No code here changes this after it is initialised.
     */
    private String questionContent = "";
    boolean studentAudio;//判断学生语音播放器的状态
    boolean teacherAudio;//判断老师语音播放器的状态
    /**
     * Rows whose play icon the student and teacher handlers last touched, kept so that the icon
     * can be reset when another clip starts; each stays null until the first tap of its kind.
     */
    RlvRecordItemBinding studentAudioBinding;
    RlvRecordItemBinding teacherAudioBinding;


    /**
     * Packs the subject as a Parcelable and the mode string into the fragment arguments, which
     * survive fragment recreation and are read back in onCreate.
     */
    public static QuestionRecordFragment newInstance(SubjectBean subjectBean, String type) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, subjectBean);
        args.putString(ARG_PARAM2, type);
        QuestionRecordFragment fragment = new QuestionRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no arguments were set, this is skipped and both fields stay null.
        if (getArguments()!=null){
            subjectBean = getArguments().getParcelable(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected QuestionsRecordFragmentPresenter createPresenter() {
        return new QuestionsRecordFragmentPresenter();
    }

    @Override
    protected void initData() {
        List<QuestionRecoedBean> questionRecoedBeans = new ArrayList<>();
        // The adapter starts with an empty list; rows arrive later through setNewData and addData.
        adapter = new QuestionsRecordAdapter(getContext(), questionRecoedBeans,new QuestionsRecordAdapter.OnClickListener(){

            @Override
            public void itemClick(QuestionRecoedBean questionRecoedBean) {

            }

            @Override
            public void imageClick(String url) {
                // The activity observes this channel and shows the URL in its full-size preview.
                LiveDataBus.getInstance()
                        .with("image_big", String.class)
                        .postValue(url);
            }

            @Override
            public void studentAudio(String audio, RlvRecordItemBinding itemBinding) {
                // The previous row is saved before it is overwritten so that a clip still playing
                // there can have its icon reset below.
                RlvRecordItemBinding previousStudentBinding = studentAudioBinding;
                studentAudioBinding = itemBinding;
                // A teacher clip that is playing is stopped first: its row icon is reset and the
                // player is released, so the student clip starts fresh.
                if (teacherAudio) {
                    teacherAudioBinding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    teacherAudio = false;
                    MediaManager.release();
                }

                // A student clip playing on another row is stopped so the tapped row can play.
                if (studentAudio && previousStudentBinding != itemBinding) {
                    previousStudentBinding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    studentAudio = false;
                    MediaManager.release();
                }

                // The tapped row toggles. For example, if row A is playing and row B is tapped,
                // the block above resets A and clears the flag, so this falls to the else branch
                // and plays B. Tapping A again while it plays skips that block and pauses here.
                if (studentAudio){
                    MediaManager.pause();
                    itemBinding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    studentAudio = false;
                }else {
                    studentAudio = true;
                    itemBinding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_stop_small);
                    MediaManager.playSound(audio, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // When the clip finishes, this row's icon and the flag are reset, so
                            // the next tap starts playback again.
                            itemBinding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                            studentAudio = false;
                        }
                    });
                }
            }

            @Override
            public void teacherAudio(String audio, RlvRecordItemBinding itemBinding) {
                // Mirrors studentAudio with the roles swapped: a playing student clip is stopped,
                // then a teacher clip on a different row, and then the tapped row toggles.
                RlvRecordItemBinding previousTeacherBinding = teacherAudioBinding;
                teacherAudioBinding = itemBinding;
                if (studentAudio) {
                    studentAudioBinding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);;
                    studentAudio = false;
                    MediaManager.release();
                }
                if (teacherAudio && previousTeacherBinding != itemBinding) {
                    previousTeacherBinding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    teacherAudio = false;
                    MediaManager.release();
                }
                if (teacherAudio) {
                    MediaManager.pause();
                    itemBinding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    teacherAudio = false;
                }else {
                    teacherAudio = true;
                    itemBinding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_stop_small);
                    MediaManager.playSound(audio, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            itemBinding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                            teacherAudio = false;

                        }
                    });

                }
            }

            @Override
            public void onPraise(String id, int like, boolean show) {
                // Likes go straight to the presenter with the record id, the like value and the
                // show flag.
                presenter.questionLikeState(id,like,show);
            }
        });
        LinearLayoutManager layoutManager =new LinearLayoutManager(getContext());
        binding.rlvRecord.setLayoutManager(layoutManager);
        binding.rlvRecord.setAdapter(adapter);

        // Share mode uses the saved share grade when there is one, otherwise the grade from
        // SettingConfig.getGrade(), before loading the first page.
        if (type.equals("share")) {
            GradeBean shareGrade = SettingConfig.getShareGrade();
            if (shareGrade == null){
                gradeId = SettingConfig.getGrade().getGradeId();
            }else {
                gradeId = shareGrade.getGradeId();
            }
            presenter.share(typeSearch, subjectBean.getSubjectId(), gradeId, questionContent);
        }else {
            // Record mode loads by subject id only.
            presenter.getQuestionRecord(subjectBean.getSubjectId());
        }

        // A new grade or search type arriving on the bus replaces the stored value and calls
        // autoRefresh, which runs onRefresh below so the list reloads with the new filter.
        LiveDataBus.getInstance()
                .with("share_gradle", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        gradeId = s;
                        binding.refreshLayout.autoRefresh();
                    }
                });

        LiveDataBus.getInstance()
                .with("share_type", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        typeSearch = s;
                        binding.refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the player is paused here; the flags and the row icons keep their current state.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player when the fragment is destroyed.
        MediaManager.release();
    }

    @Override
    public void initListenner() {
        // Both directions branch on the mode, as initData does. Load-more in record mode passes
        // the adapter's current rows to the presenter, while share mode passes only the filter
        // values; each call also gets the RefreshLayout.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type.equals("share")) {
                    presenter.onShareLoadMore(typeSearch,
                            subjectBean.getSubjectId()
                            ,gradeId ,questionContent,
                            refreshLayout);
                }else {
                    presenter.onLoadMore(subjectBean.getSubjectId(),adapter.getData(),refreshLayout);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (type.equals("share")) {
                    presenter.onShareRefresh(typeSearch,
                            subjectBean.getSubjectId(),
                            gradeId,
                            questionContent,
                            refreshLayout);
                }else {
                    presenter.onRefresh(subjectBean.getSubjectId(),refreshLayout);
                }
            }
        });
    }

    @Override
    public void setNewData(List<QuestionRecoedBean> questionRecoedBeans) {
        // Replaces every row in the adapter; used for the first page and for refreshes.
        adapter.setNewData(questionRecoedBeans);
    }

    @Override
    public void addData(List<QuestionRecoedBean> questionRecoedBeans) {
        // Appends rows below the ones already shown; used for load-more pages.
        adapter.addData(questionRecoedBeans);
    }
}

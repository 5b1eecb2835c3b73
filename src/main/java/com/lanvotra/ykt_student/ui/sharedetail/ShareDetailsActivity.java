/*
 * Shows one shared question record with its comment list. The record is loaded by the questionId
 * passed in the intent's "bundle" extra. initData wires both lists and asks the presenter for the
 * record, and the presenter calls back setView, which replaces the question list with that single
 * record. The row's student and teacher audio buttons share one MediaManager player, coordinated
 * through the two playing flags and the binding each button last reported. The comment field opens
 * a bottom sheet, and the text submitted there is shown in a toast.
 */
package com.lanvotra.ykt_student.ui.sharedetail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.CommentAdapter;
import com.lanvotra.ykt_student.adapter.QuestionsRecordAdapter;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.databinding.ActivityShareDetailsBinding;
import com.lanvotra.ykt_student.databinding.RlvRecordItemBinding;
import com.lanvotra.ykt_student.ui.sharedetail.fragment.CommentBottomDialogFragment;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.soundrecording.MediaManager;

import java.util.ArrayList;
import java.util.List;

public class ShareDetailsActivity extends BaseMvpActivity<ActivityShareDetailsBinding, ShareDetailsPresenter> implements IShareDetailsView {

    CommentAdapter commentAdapter;
    QuestionsRecordAdapter adapter;
    String questionId;
    /**
     * True while the student recording is playing. It is cleared by a second tap, by the teacher
     * button taking over, or when playback completes.
     */
    boolean studentAudio;
    boolean teacherAudio;
    /**
     * Holds the last row binding passed to each audio callback, so the other button's handler can
     * reset this button's icon when it takes over the player.
     */
    RlvRecordItemBinding teacherAudioBinding, studentAudioBinding;

    @Override
    protected ShareDetailsPresenter createPresenter() {
        return new ShareDetailsPresenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.title_share_push);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Requires the intent to carry a "bundle" extra holding "questionId"; that id is sent to
        // the presenter at the end of initData.
        questionId = bundle.getString("questionId");

        commentAdapter = new CommentAdapter(this, null, new CommentAdapter.onClickListener() {
            @Override
            public void onPraised() {

            }
        });
        binding.rlvComment.setAdapter(commentAdapter);
        binding.rlvComment.setLayoutManager(new LinearLayoutManager(this));
        // Only the pull-to-refresh gesture is turned off; the comment adapter starts with null
        // data.
        binding.refreshLayout.setEnableRefresh(false);

        List<QuestionRecoedBean> list = new ArrayList<>();

        adapter = new QuestionsRecordAdapter(getContext(), list, new QuestionsRecordAdapter.OnClickListener() {
            @Override
            public void imageClick(String url) {
                // Hands the tapped image URL to any observer of "image_big" on the bus; this
                // screen does not open the image itself.
                LiveDataBus.getInstance().with("image_big", String.class).postValue(url);
            }

            @Override
            public void studentAudio(String audioUrl, com.lanvotra.ykt_student.databinding.RlvRecordItemBinding binding) {
                studentAudioBinding = binding;
                // If the teacher clip holds the player, reset its icon and release the player
                // before the student clip is handled. Example: the teacher clip is playing and
                // student is tapped, so the teacher icon goes back to start, teacherAudio becomes
                // false and the player is released; studentAudio is still false, so the else
                // branch below starts the student clip.
                if (teacherAudio) {
                    teacherAudioBinding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    teacherAudio = false;
                    MediaManager.release();
                }
                // A second tap on a playing student clip pauses it; otherwise the clip starts and
                // the stop icon is shown.
                if (studentAudio) {
                    MediaManager.pause();
                    binding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    studentAudio = false;
                } else {
                    studentAudio = true;
                    binding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_stop_small);
                    // The completion callback restores the start icon and clears the flag, so the
                    // next tap plays the clip again instead of pausing it.
                    MediaManager.playSound(audioUrl, mediaPlayer -> {
                        binding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                        studentAudio = false;
                    });
                }
            }

            @Override
            public void teacherAudio(String audioUrl, com.lanvotra.ykt_student.databinding.RlvRecordItemBinding binding) {
                teacherAudioBinding = binding;
                // Mirror of studentAudio with the roles swapped: a playing student clip is reset
                // and the player released first.
                if (studentAudio) {
                    studentAudioBinding.studentAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    studentAudio = false;
                    MediaManager.release();
                }
                if (teacherAudio) {
                    MediaManager.pause();
                    binding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                    teacherAudio = false;
                } else {
                    teacherAudio = true;
                    binding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_stop_small);
                    MediaManager.playSound(audioUrl, mediaPlayer -> {
                        binding.teacherAudio.imgStartSmall.setImageResource(R.mipmap.icon_arrow_audio_start_small);
                        teacherAudio = false;
                    });
                }
            }

            @Override
            public void onPraise(String questionId, int position, boolean isChecked) {
            }

            @Override
            public void itemClick(QuestionRecoedBean bean) {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rlvQuestion.setLayoutManager(linearLayoutManager);
        binding.rlvQuestion.setAdapter(adapter);

        // The request is made last, after both adapters are attached, so setView finds adapter
        // already set.
        presenter.getQuestionDetails(questionId);
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> finish());

        binding.tvComment.setOnClickListener(v -> {
            CommentBottomDialogFragment.newInstance()
                    .show(getSupportFragmentManager(), "CommentFragment", content -> {
                        // Shows the trimmed comment text returned by the sheet in a toast.
                        ToastUtils.ToastStr(getContext(), content);
                    });
        });
    }

    @Override
    public void setView(QuestionRecoedBean bean) {
        // Wraps the one record in a fresh list so setNewData replaces whatever the question list
        // held with exactly one row.
        List<QuestionRecoedBean> list = new ArrayList<>();
        list.add(bean);
        adapter.setNewData(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any playing clip when the screen leaves the foreground.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player when the screen is destroyed.
        MediaManager.release();
    }
}

/*
 * Screen for posting a question to a teacher. The user picks one subject label, types up to 1000
 * characters, attaches pictures through QuestionImageAdapter and may record one voice clip.
 * AskTeacherPresenter does the work and calls back through IAskTeacherView. Publishing takes two
 * steps: the publish button asks the presenter to select a teacher, then a "publish_question" or
 * "save_draft" event on LiveDataBus triggers the actual publish or draft save with the current
 * text and pictures. Playback state lives in startPlay, which onPause, deleteRecording,
 * playRecording and the completion listener all keep in step with the play/stop icon.
 */
package com.lanvotra.ykt_student.ui.askteacher;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.donkingliang.labels.LabelsView;
import com.lanvotra.ykt.common.base.BaseMvpFragment;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.QuestionImageAdapter;
import com.lanvotra.ykt_student.bean.RecommendTeacherBean;
import com.lanvotra.ykt_student.bean.SelectImageBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.databinding.FragmentAskTeacherBinding;
import com.lanvotra.ykt_student.ui.questionsrecord.QuestionsRecordActivity;
import com.lanvotra.ykt_student.ui.selectteacher.SelectTeacherDialogFragment;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.Glide4Engine;
import com.lanvotra.ykt_student.utils.MaxTextLengthFilter;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.soundrecording.MediaManager;

import java.util.ArrayList;
import java.util.List;

public class AskTeacherFragment extends BaseMvpFragment<FragmentAskTeacherBinding, AskTeacherPresenter> implements IAskTeacherView  {
    /**
     * Holds the picture list. adapter.getData() is what gets published or saved as a draft.
     */
    private QuestionImageAdapter adapter;
    /**
     * The selected subject label, or null when none is selected. The label listener sets it, and a
     * successful publish clears it.
     */
    private SubjectBean mSubjectBean;
    public static AskTeacherFragment newInstance() {
        Bundle bundle = new Bundle();
        AskTeacherFragment fragment = new AskTeacherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AskTeacherPresenter createPresenter() {
        return new AskTeacherPresenter();
    }

    /**
     * Pausing playback also resets startPlay and the icon, so the screen never shows the stop icon
     * while nothing plays.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaManager.pause();
        startPlay = false;
        binding.layoutAudio.imageStart.setImageResource(R.mipmap.icon_arrow_audio_start);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees MediaManager's player when the fragment goes away.
        MediaManager.release();
    }
    @Override
    protected void initData() {
        super.initData();
        // The list starts with one item of type SELECT_IMG_TYPE_LOCAL. The adapter's add and
        // delete callbacks pass the whole list to the presenter.
        List<SelectImageBean> list = new ArrayList<>();
        SelectImageBean selectImageBean = new SelectImageBean();
        selectImageBean.setType(QuestionImageAdapter.SELECT_IMG_TYPE_LOCAL);
        list.add(selectImageBean);
        adapter = new QuestionImageAdapter(getContext(), list, new QuestionImageAdapter.clickListener() {
            @Override
            public void addPicture(int type, List<SelectImageBean> list) {
                presenter.addPicture(getActivity(), type, list);
            }

            @Override
            public void deletePicture(int type, List<SelectImageBean> list) {
                presenter.deletePicture(type, list);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rlvImage.setLayoutManager(manager);
        binding.rlvImage.setAdapter(adapter);
        // Runs after the adapter is attached, so updateSelectImageAdapter does not meet a null
        // adapter.
        presenter.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListenner() {
        super.initListenner();
        binding.rlBigImg.setOnClickListener(v -> binding.rlBigImg.setVisibility(View.GONE));
        // A finished recording goes through the permission dispatcher. Recorder runs only once the
        // recording and storage permissions are held.
        binding.tvRecodingAudio.setAudioFinishRecorderListener((seconds, filePath) -> {
                    AskTeacherFragmentPermissionsDispatcher.RecorderWithPermissionCheck(AskTeacherFragment.this,seconds,filePath);
                }
        );
        binding.layoutAudio.imgClose.setOnClickListener(v -> presenter.recorderClose(binding.tvRecodingAudio));
        binding.layoutAudio.rlAudio.setOnClickListener(v -> presenter.playRecording());
        // This step only triggers teacher selection with the subject and trimmed text. The
        // question itself is published later, when the "publish_question" event arrives.
        binding.tvPublishQuestion.setOnClickListener(v -> {
            presenter.selectTeacher(mSubjectBean,binding.etContent.getText().toString().trim());
        });
        // While a finger is on the content field, the parent is told not to intercept touches, so
        // the text can scroll inside a scrolling parent. The parent gets touches back on
        // ACTION_UP. Returning false lets the EditText handle the event as usual.
        binding.etContent.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == R.id.et_content) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            if ((event.getAction() & MotionEvent.ACTION_MASK)
                                    == MotionEvent.ACTION_UP) {
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        return false;
                    }
                });
        // Caps the content at 1000 characters through MaxTextLengthFilter.
        binding.etContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(getContext(), 1000)});
        // Both observers are tied to this fragment's lifecycle. Each reads the text and pictures
        // at the moment the event arrives, not when the dialog was opened.
        LiveDataBus.getInstance().with("publish_question", RecommendTeacherBean.class).observe(this, bean -> presenter.publisQuestion(bean,mSubjectBean,binding.etContent.getText().toString().trim(), adapter.getData(),null,0));
        LiveDataBus.getInstance().with("save_draft", String.class).observe(this, s -> presenter.saveDraft(mSubjectBean,binding.etContent.getText().toString().trim(), adapter.getData()));
        presenter.initRecodingAudioBtn(binding.tvRecodingAudio);
    }
    /**
     * Called by AskTeacherFragmentPermissionsDispatcher once the permissions are held. The
     * presenter then takes the recorded clip length and file path.
     */
    public void Recorder(float seconds, String path) {
        presenter.recording(seconds, path, binding.tvRecodingAudio);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that a pending recording can continue after the user grants
        // permission.
        AskTeacherFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    @Override
    public void updateSelectImageAdapter(List<SelectImageBean> list) {
        adapter.updateSelectImageAdapter(list);
    }
    @Override
    public void selectBigImage(SelectImageBean bean) {
        binding.rlBigImg.setVisibility(View.VISIBLE);
        Glide4Engine.createGlideEngine().loadImage(getContext(), bean.getUrl(), binding.btnBigImg);
    }
    @Override
    public void ToastStr(String message) {
        ToastUtils.ToastStr(getContext(), message);
    }
    @Override
    public void updateRecording(String time) {
        binding.layoutAudio.getRoot().setVisibility(View.VISIBLE);
        binding.layoutAudio.tvTime.setText(time);
    }
    @Override
    public void deleteRecording(){
        binding.layoutAudio.getRoot().setVisibility(View.GONE);
        MediaManager.release();
        startPlay = false;
        binding.layoutAudio.imageStart.setImageResource(R.mipmap.icon_arrow_audio_start);
    }
    /**
     * True while a clip is playing. It decides whether the next tap on the audio row pauses
     * playback or starts it.
     */
    boolean startPlay = false;

    @Override
    public void playRecording(String path) {
        // Taps alternate: the first tap starts playSound and shows the stop icon, the second
        // pauses it and shows the start icon. A clip that plays to its end resets both through the
        // completion listener.
        if (startPlay) {
            MediaManager.pause();
            binding.layoutAudio.imageStart.setImageResource(R.mipmap.icon_arrow_audio_start);
            startPlay = false;
        } else {
            startPlay = true;
            binding.layoutAudio.imageStart.setImageResource(R.mipmap.icon_arrow_audio_stop);
            MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    binding.layoutAudio.imageStart.setImageResource(R.mipmap.icon_arrow_audio_start);
                    startPlay = false;
                }
            });
        }
    }
    @Override
    public void setSubjectList(List<SubjectBean> subjectBeans) {
        // Each label shows getSubjectName. Label positions match indexes in subjectBeans.
        binding.labels.setLabels(subjectBeans, new LabelsView.LabelTextProvider<SubjectBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SubjectBean data) {
                return data.getSubjectName();
            }
        });
        binding.labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Selecting the label at position 2, for example, sets mSubjectBean to
                // subjectBeans.get(2). Deselecting any label clears it to null.
                if (isSelect) {
                    mSubjectBean = subjectBeans.get(position);
                }else{
                    mSubjectBean =null;
                }
            }
        });
    }
    /**
     * After a publish, it opens the question records screen and resets the text, the picture list,
     * the recording and the subject selection.
     */
    @Override
    public void publishQuestionSuccess() {
        ActivityUtil.startActivity(getContext(), QuestionsRecordActivity.class);
        binding.etContent.setText("");
        presenter.initSelectImage();
        presenter.recorderClose(binding.tvRecodingAudio);
        if(mSubjectBean!=null){
            mSubjectBean=null;
            binding.labels.clearAllSelect();
        }
    }
    @Override
    public void selectTeacher() {
        // The current subject is passed to the dialog and may be null if no label is selected.
        SelectTeacherDialogFragment.newInstance(mSubjectBean).show(getChildFragmentManager(),"selectTeacher");
    }

    @Override
    public void setContent(String content) {
        binding.etContent.setText(content);
    }

    @Override
    public void selectSubject(int position) {
        binding.labels.setSelects(position);
    }
}

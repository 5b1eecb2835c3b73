/*
 * Drives the ask-a-teacher screen: it loads the subject list for the user's grade, restores a
 * saved draft, manages attached images and one voice recording, checks the question before a
 * teacher is chosen, and uploads the question as a multipart form. Every change reaches the screen
 * through IAskTeacherView calls, while AskTeacherModel performs the network requests. Image lists
 * built here put an add tile (SELECT_IMG_TYPE_LOCAL) first, followed by the picked images
 * (SELECT_IMG_TYPE_SELECTED). The recorder field is the shared audio state: saving, publishing and
 * the record button all read it, and null means no voice is attached.
 */
package com.lanvotra.ykt_student.ui.askteacher;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.adapter.QuestionImageAdapter;
import com.lanvotra.ykt_student.bean.RecommendTeacherBean;
import com.lanvotra.ykt_student.bean.SelectImageBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.PublishQuestionCallBack;
import com.lanvotra.ykt_student.config.PublishQuestionConfig;
import com.lanvotra.ykt_student.requestbody.PublishQuestionBody;
import com.lanvotra.ykt_student.requestbody.SubjectBody;
import com.lanvotra.ykt_student.utils.FileUtil;
import com.lanvotra.ykt_student.utils.Glide4Engine;
import com.lanvotra.ykt_student.utils.NumberUtil;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.RequestFileUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.soundrecording.AudioRecorderButton;
import com.lanvotra.ykt_student.view.soundrecording.Recorder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;

import okhttp3.MultipartBody;

public class AskTeacherPresenter extends BasePresenter<AskTeacherModel, IAskTeacherView> {

    /**
     * Image list last handed in by the adapter; selecPicture sizes the gallery limit from it and
     * selectPicture merges new picks into it, so the position-taking addPicture overload must run
     * first.
     */
    private List<SelectImageBean> selectImageBeanList;
    private int postion;
    /**
     * Holds the one attached voice clip (path and duration); set by initRecord and cleared only by
     * recorderClose.
     */
    Recorder recorder;

    @Override
    protected AskTeacherModel createModule() {
        return new AskTeacherModel();
    }

    @Override
    public void start() {
        // The subject request is asynchronous, so the draft below is restored right away, while
        // the draft's subject is selected later inside the request's success callback.
        getSubjectList(UserConfig.getUser().getGradeId());

        LogUtil.d("PublishQuestionConfig.getDraft()");


        //获取草稿箱数据
        PublishQuestionBody draft = PublishQuestionConfig.getDraft();
        if (draft == null) return;

        //设置问题描述
        String content = draft.getContent();
        if (!TextUtils.isEmpty(content)) {
            getView().setContent(content);
        }

        //加载本地图片
        List<String> images = draft.getImages();
        // Rebuilds the grid as the add tile followed by one selected entry per draft path, so the
        // view shows the same layout as after a fresh pick.
        if (images != null && images.size() > 0) {
            List<SelectImageBean> beans = new ArrayList<>();
            SelectImageBean addBean = new SelectImageBean();
            addBean.setType(QuestionImageAdapter.SELECT_IMG_TYPE_LOCAL);
            beans.add(addBean);
            selectImageBeanList = new ArrayList<>();
            for (SelectImageBean selectImageBean : selectImageBeanList) {
                if (selectImageBean.getType() == QuestionImageAdapter.SELECT_IMG_TYPE_SELECTED) {
                    beans.add(selectImageBean);
                }
            }
            for (String url : images) {
                SelectImageBean bean = new SelectImageBean();
                bean.setType(QuestionImageAdapter.SELECT_IMG_TYPE_SELECTED);
                bean.setUrl(url);
                beans.add(bean);
            }
            getView().updateSelectImageAdapter(beans);
        }

        //获取本地语音
        String audioUrl = draft.getAudioUrl();
        if (!TextUtils.isEmpty(audioUrl)) {
            // Goes through initRecord so that recorder holds the draft audio, which lets later
            // saves, publishes and initRecodingAudioBtn treat it as the attached clip.
            initRecord(draft.getAudioDuration(), audioUrl);
            String audioDuration = NumberUtil.getAudioDuration(draft.getAudioDuration());
            getView().updateRecording(audioDuration);
        }
    }

    /**
     * Remembers the tapped index and the adapter's list, then dispatches on the tapped item's
     * type: the add tile opens the gallery, while any other item opens the large-image view.
     */
    public void addPicture(Activity activity, int postion, List<SelectImageBean> selectImage) {
        this.postion = postion;
        this.selectImageBeanList = selectImage;
        SelectImageBean imageBean = this.selectImageBeanList.get(postion);
        addPicture(activity, imageBean);
    }

    /**
     * 选择图片
     */
    public void addPicture(Activity activity, SelectImageBean imageBean) {
        if (imageBean.getType() == QuestionImageAdapter.SELECT_IMG_TYPE_LOCAL) {
            selecPicture(activity);
        } else {
            selectBigImage(imageBean);
        }
    }

    private void selectBigImage(SelectImageBean imageBean) {
        getView().selectBigImage(imageBean);
    }

    /**
     * 选择图片
     *
     * @param activity
     */
    private void selecPicture(Activity activity) {

        // The list includes the add tile, so 6 minus its size is the number of pictures still
        // allowed. For example, the add tile plus two images gives size 3 and maxNum 3, letting
        // the total reach five; five images give size 6 and the toast.
        int maxNum = 6 - selectImageBeanList.size();
        if (maxNum <= 0) {
            getView().ToastStr("最多只能选择5张图片");
            return;
        }

        // Registers an AutoSize adaptation for the picker activity before opening it, so that
        // screen is laid out with the adaptation set here rather than the app's default.
        AutoSizeConfig.getInstance().getExternalAdaptManager().
                addExternalAdaptInfoOfActivity(PictureSelectorActivity.class, new ExternalAdaptInfo(true, 640));

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(maxNum)
                .isPreviewImage(false)
                .isAndroidQTransform(true)
                .imageEngine(Glide4Engine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty onCancel leaves the current grid unchanged.
                        selectPicture(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectPicture(List<LocalMedia> result) {
        // Builds a fresh list in this order: add tile, previously selected images, then the new
        // picks. Previously chosen images therefore keep their order and the new ones are
        // appended.
        List<SelectImageBean> beans = new ArrayList<>();
        SelectImageBean addBean = new SelectImageBean();
        addBean.setType(QuestionImageAdapter.SELECT_IMG_TYPE_LOCAL);
        beans.add(addBean);
        for (SelectImageBean selectImageBean : selectImageBeanList) {
            if (selectImageBean.getType() == QuestionImageAdapter.SELECT_IMG_TYPE_SELECTED) {
                beans.add(selectImageBean);
            }
        }
        for (int i = 0; i < result.size(); i++) {
            // On Android Q and later the picker's transformed copy path is used
            // (isAndroidQTransform is enabled above), and on older versions the original file path
            // is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                addPictureList(beans, result.get(i).getAndroidQToPath());
            } else {
                addPictureList(beans, result.get(i).getPath());
            }

        }

        getView().updateSelectImageAdapter(beans);
    }

    private void addPictureList(List<SelectImageBean> list, String path) {
        File file = new File(path);
        // Picks whose file no longer exists are dropped without any message.
        if (!file.exists()) {
            return;
        }
        try {
            // Images are kept only when the size measured by FileUtil is below 20, matching the
            // 20M limit the toast reports; a larger image is skipped with that toast, and a
            // size-check exception skips the image silently.
            if (FileUtil.getFileOrFilesSize(path, 3) < 20) {
                SelectImageBean selectImageBean = new SelectImageBean();
                selectImageBean.setType(QuestionImageAdapter.SELECT_IMG_TYPE_SELECTED);
                selectImageBean.setUrl(path);
                list.add(selectImageBean);
            } else {
                ToastUtils.showToast(getContext(), "图片不能超过20M，请重新选择");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化录音
     *
     * @param time
     * @param file
     */
    public void recording(float time, String file, AudioRecorderButton recorderButton) {

        // 初始化录制对象
        initRecord(time, file);

        // The float length is truncated to whole units before formatting, so 7.9 is shown as 7.
        String audioDuration = NumberUtil.getAudioDuration((int) time);
        // 更新录制界面
        getView().updateRecording(audioDuration);

        String toastStr = "语音仅支持上传一个，请先删除之前的语音消息";
        // Puts the record button into its stop state with this message, so a second clip can't be
        // recorded while one is attached.
        recorderButton.setStopState(true, toastStr);
    }

    private void initRecord(float time, String file) {
        if (recorder == null) {
            // Reuses the existing Recorder when one is present and only swaps its path and time.
            recorder = new Recorder(time, file);
        } else {
            recorder.setFilePath(file);
            recorder.setTime(time);
        }

    }

    /**
     * 录音界面关闭后的动作
     */
    public void recorderClose(AudioRecorderButton recorderButton) {
        // The button is re-enabled first, even when no clip exists.
        recorderButton.setStopState(false, "");
        if (recorder == null) {
            return;
        }
        File file = new File(recorder.getFilePath());
        // A missing file counts as already deleted. If FileUtil.deleteFile returns false, recorder
        // stays set and the view keeps showing the clip.
        if (!file.exists()) {
            recorder = null;
            getView().deleteRecording();
            return;
        }
        if (FileUtil.deleteFile(recorder.getFilePath())) {
            recorder = null;
            getView().deleteRecording();
        }
    }


    public void playRecording() {
        if (recorder == null) {
            return;
        }
        getView().playRecording(recorder.getFilePath());
    }

    /**
     * 删除图片
     */
    public void deletePicture(int postion, List<SelectImageBean> beanList) {
        List<SelectImageBean> imageBeans = new ArrayList<>();
        // Removes from the caller's own list, so the adapter's backing list changes too; the copy
        // handed to the view is a separate list. An out-of-range position throws from remove.
        beanList.remove(postion);
        imageBeans.addAll(beanList);

        getView().updateSelectImageAdapter(imageBeans);
    }

    /**
     * 提交
     */
    public void publishQuestion(PublishQuestionBody body) {
        // Builds a form-encoded multipart body whose text fields are subjectId, content and
        // teacherUserId.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("subjectId", body.getSubjectId())
                .addFormDataPart("content", body.getContent())
                .addFormDataPart("teacherUserId", body.getTeacherUserId());

        // The audio duration and file parts are sent only when an audio path is set, so a question
        // without voice carries neither part.
        if (!TextUtils.isEmpty(body.getAudioUrl())) {
            builder.addFormDataPart("audioDuration", "" + body.getAudioDuration());
            File fileVideo = new File(body.getAudioUrl());
            builder.addFormDataPart("audioFile", fileVideo.getName(), RequestFileUtil.getRequestBody(fileVideo));
        }

        // Each image becomes its own part under the same imageFileList name, so the server
        // receives them as a repeated field. getImages must not be null here; publisQuestion
        // always sets it.
        for (String image : body.getImages()) {
            File fileImage = new File(image);
            builder.addFormDataPart("imageFileList", fileImage.getName(), RequestFileUtil.getRequestBody(fileImage));
        }

        MultipartBody muliBuildBody = builder.build();

        getModule().publishQuestion(new PublishQuestionCallBack() {
            @Override
            public void success(Object data) {
                // The draft is removed only after a successful upload, so a failed publish keeps
                // it for the next visit.
                PublishQuestionConfig.deleteDraft();
                getView().publishQuestionSuccess();
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                // On failure the server message is shown and the code is passed to
                // RequestCodeUtil; the loading shown by publisQuestion is dismissed on both paths.
                getView().ToastStr(msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(),code);
            }
        }, muliBuildBody);
    }


    /**
     * 获取科目列表
     */
    private void getSubjectList(String gradeId) {

        SubjectBody body = new SubjectBody();
        body.setGradeId(gradeId);

        showLoading();

        getModule().getSubjectList(new LiveCallBack<List<SubjectBean>>() {
            @Override
            public void success(List<SubjectBean> data) {
                // An empty or null subject list leaves the view's subjects unchanged, but loading
                // is still dismissed below.
                if (data != null && data.size() > 0) {
                    getView().setSubjectList(data);

                    //获取草稿箱默认选中项
                    PublishQuestionBody body = PublishQuestionConfig.getDraft();
                    if (body != null) {
                        String subjectId = body.getSubjectId();
                        if (!TextUtils.isEmpty(subjectId)) {
                            // Calls selectSubject for every index whose id equals the draft's
                            // subject id, so when several match, the last match is the final
                            // selection.
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getSubjectId().equals(subjectId)) {
                                    getView().selectSubject(i);
                                }
                            }
                        }
                    }
                }

                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                dismissLoading();
                getView().onError("error", msg);
                RequestCodeUtil.code(getContext(),code);
            }
        }, body);
    }

    /**
     * 提交问题
     *
     * @param recommendTeacherBean
     */
    public void publisQuestion(RecommendTeacherBean recommendTeacherBean, SubjectBean subjectBean, String cotent, List<SelectImageBean> images, String voiceUrl, int voiceTime) {
        // Loading stays visible until publishQuestion's callback dismisses it.
        showLoading();

        PublishQuestionBody body = new PublishQuestionBody();
        body.setSubjectId(subjectBean.getSubjectId());
        body.setTeacherUserId(recommendTeacherBean.getTeacherUserId());
        body.setContent(cotent);

        // Audio duration and path come from recorder, so the voice sent is the clip currently
        // attached.
        if (recorder != null) {
            body.setAudioDuration((int) recorder.getTime());
            body.setAudioUrl(recorder.getFilePath());
        }

        List<String> imageUrls = new ArrayList<>();
        // Only SELECT_IMG_TYPE_SELECTED entries become upload paths, which keeps the add tile out
        // of the request.
        for (SelectImageBean selectImageBean : images) {
            if (selectImageBean.getType() == QuestionImageAdapter.SELECT_IMG_TYPE_SELECTED) {
                imageUrls.add(selectImageBean.getUrl());
            }
        }

        body.setImages(imageUrls);

        publishQuestion(body);
    }


    /**
     * 选择老师
     */
    public void selectTeacher(SubjectBean subjectBean, String content) {
        // Checks run in this order: empty text, then length, then subject. For example, a
        // 9-character description gets the length toast even when no subject is chosen. Only when
        // all three pass does the view move on to teacher selection.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.ToastStr(getContext(), "请填写问题描述");
            return;
        }

        if (content.length() < 10) {
            ToastUtils.ToastStr(getContext(), "问题描述不得低于10个字");
            return;
        }

        if (subjectBean == null) {
            ToastUtils.ToastStr(getContext(), "请选择问题属于哪个学科");
            return;
        }

        getView().selectTeacher();
    }


    /**
     * 保存草稿
     * @param subjectBean
     * @param content
     * @param images
     */
    public void saveDraft(SubjectBean subjectBean, String content, List<SelectImageBean> images) {
        // subjectBean is dereferenced without a check, so it must be non-null. The draft carries
        // no teacher id; start and getSubjectList restore its content, images, audio and subject.
        PublishQuestionBody body = new PublishQuestionBody();
        body.setSubjectId(subjectBean.getSubjectId());
        body.setContent(content);

        if (recorder != null) {
            body.setAudioDuration((int) recorder.getTime());
            body.setAudioUrl(recorder.getFilePath());
        }

        List<String> imageUrls = new ArrayList<>();
        for (SelectImageBean selectImageBean : images) {
            if (selectImageBean.getType() == QuestionImageAdapter.SELECT_IMG_TYPE_SELECTED) {
                imageUrls.add(selectImageBean.getUrl());
            }
        }

        body.setImages(imageUrls);

        PublishQuestionConfig.saveDraft(body);
    }

    /**
     * 初始化录音按钮的状态
     * @param recodingAudioBtn
     */
    public void initRecodingAudioBtn(AudioRecorderButton recodingAudioBtn) {
        // With a restored or recorded clip present, the button starts blocked with the one-clip
        // message.
        if(recorder!=null){
            String toastStr = "语音仅支持上传一个，请先删除之前的语音消息";
            recodingAudioBtn.setStopState(true,toastStr);
        }

    }


    /**
     * 初始化选择图片
     */
    public void initSelectImage() {
        // Resets the grid to the add tile alone, the state with no images picked.
        List<SelectImageBean> beans = new ArrayList<>();
        SelectImageBean addBean = new SelectImageBean();
        addBean.setType(QuestionImageAdapter.SELECT_IMG_TYPE_LOCAL);
        beans.add(addBean);

        getView().updateSelectImageAdapter(beans);
    }
}

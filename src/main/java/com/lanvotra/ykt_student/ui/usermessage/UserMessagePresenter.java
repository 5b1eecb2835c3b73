/*
 * Drives the user-profile form. On start it fills the view from a locally stored provincial user
 * if one exists, or else from a server request, and then loads the grade list for that user's
 * school and the full school list. A picked head image is kept as a path in headImageUrl, which
 * updateUserMsg later attaches as a file part. updateMsg validates the form, shows loading, and
 * then either checks the student code first or submits directly. On success the returned user and
 * grade are saved and the view moves to the main screen.
 */
package com.lanvotra.ykt_student.ui.usermessage;

import android.os.Build;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.lanvotra.ykt_student.bean.QueryCodeBean;
import com.lanvotra.ykt_student.bean.SchoolBean;
import com.lanvotra.ykt_student.bean.UserMessageBean;
import com.lanvotra.ykt_student.callback.GradeCallBack;
import com.lanvotra.ykt_student.callback.QueryIsUsedOfStudentCodeCallBack;
import com.lanvotra.ykt_student.callback.UserMessageCallBack;
import com.lanvotra.ykt_student.config.ProvinceUserConfig;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.constants.PLatformContstant;
import com.lanvotra.ykt_student.requestbody.QueryIsUsedOfStudentCodeBody;
import com.lanvotra.ykt_student.requestbody.UserMessageBody;
import com.lanvotra.ykt_student.utils.Glide4Engine;
import com.lanvotra.ykt_student.utils.RequestFileUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;

import okhttp3.MultipartBody;

public class UserMessagePresenter extends BasePresenter<UserMessageModel, IUserMessageView> {
    /**
     * Local file path of the chosen head image. Null or empty means no image is uploaded. It is
     * set by selectPicture, cleared by deleteHeadImg and read by updateUserMsg.
     */
    private String headImageUrl;

    @Override
    protected UserMessageModel createModule() {
        return new UserMessageModel();
    }

    @Override
    public void start() {
        // A stored provincial user takes priority over the server request, and each branch loads
        // grades for the school id it obtains. The school list is requested in both cases with an
        // empty name.
        ProvinceUserBean provinceUser = ProvinceUserConfig.getProvinceUser();
        if (provinceUser != null) {
            getView().initView(provinceUser);
            getGradeList(provinceUser.getSchoolId());
        } else
            //请求用户基础数据
            getUserMessage();
        getSchoolList("");
    }

    public void selecPicture(UserMessagActivity activity) {
        // Registers a screen-adaptation rule for the picker activity, based on width with 640 dp,
        // before launching it, so the picker is scaled too.
        AutoSizeConfig.getInstance().getExternalAdaptManager().addExternalAdaptInfoOfActivity(PictureSelectorActivity.class,
                new ExternalAdaptInfo(true, 640));
        // Opens a gallery for a single image, with a camera option and no preview. Results go to
        // selectPicture, and cancelling does nothing.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(1)
                .isAndroidQTransform(true)
                .isPreviewImage(false)
                .imageEngine(Glide4Engine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        selectPicture(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Only the first item is read, which matches maxSelectNum(1); an empty list would throw here.
     * On API 29 and above the picker's transformed copy path is used, which isAndroidQTransform
     * enables, because updateUserMsg opens the path with new File. Older versions use getPath.
     */
    private void selectPicture(List<LocalMedia> list) {
        String androidQToPath;
        if (Build.VERSION.SDK_INT >= 29) {
            androidQToPath = list.get(0).getAndroidQToPath();
        } else {
            androidQToPath = list.get(0).getPath();
        }
        headImageUrl = androidQToPath;
        getView().setHeadImage(androidQToPath);
    }

    //用户基础数据请求
    public void getUserMessage() {
        // On success this fills the view and chains the grade request for the returned school id.
        // Errors are ignored, so the form stays unfilled.
        getModule().getUserMessage(new UserMessageCallBack<UserMessageBean>() {

            @Override
            public void success(UserMessageBean userMessageBean) {
                getView().initView(userMessageBean);
                getGradeList(userMessageBean.getSchoolId());
            }

            @Override
            public void error(int code, String msg) {

            }
        });

    }

    /**
     * schoolName（学校名,不填查找全部）
     **/
    public void getSchoolList(String schoolName) {
        // The name filter travels in a UserMessageBody, and the result replaces the view's school
        // list. Errors leave the list unchanged.
        UserMessageBody requestBody = new UserMessageBody();
        requestBody.setSchoolName(schoolName);
        getModule().getSchoolList(new UserMessageCallBack<List<SchoolBean>>() {

            @Override
            public void success(List<SchoolBean> schoolBeans) {
                getView().setNewSchoolList(schoolBeans);
            }

            @Override
            public void error(int code, String msg) {

            }
        }, requestBody);
    }

    /**
     * 年级列表
     */
    public void getGradeList(String schoolId) {
        // Grades are requested as a multipart form with the single field schoolId. The result
        // replaces the view's grade list, and errors are ignored.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("schoolId", schoolId)
                .build();
        getModule().getGradeList(new GradeCallBack<List<GradeBean>>() {

            @Override
            public void success(List<GradeBean> gradeBeans) {
                getView().setNewGradeList(gradeBeans);
            }

            @Override
            public void error(int code, String msg) {

            }
        }, requestBody);
    }

    /**
     * 查询用户学号，是否被占用或有效
     */
    public void queryStudnetCode(String username, String date, String phone, SchoolBean schoolName, String studentNumber, int sex, GradeBean selectedGradeBean, int acountType) {
        // Only the login type, student code and name are sent for the check; the other form values
        // ride along in the closure to updateUserMsg. A true status continues the submission with
        // loading still shown. A false status or a request error dismisses loading and shows the
        // message.
        QueryIsUsedOfStudentCodeBody requestBody = new QueryIsUsedOfStudentCodeBody();
        requestBody.setLoginType(acountType);
        requestBody.setStudentCode(studentNumber);
        requestBody.setStudentName(username);
        getModule().queryIsUsedOfStudentCode(new QueryIsUsedOfStudentCodeCallBack<QueryCodeBean>() {

            @Override
            public void success(QueryCodeBean queryCodeBean) {
                if (queryCodeBean.isStatus()) {
                    updateUserMsg(username, date, phone, schoolName, studentNumber, sex, selectedGradeBean, acountType);
                } else {
                    dismissLoading();
                    getView().showErrorDialogMsg(queryCodeBean.getMessage());
                }
            }

            @Override
            public void error(int code, String msg) {
                dismissLoading();
                ToastUtils.showToast(getContext(), msg);
            }
        }, requestBody);
    }

    /**
     * Checks the fields in a fixed order and toasts only the first one missing. For example, an
     * empty name and an empty birth date show only the name prompt. A negative sex means none was
     * chosen. The student number is not required here.
     */
    public void updateMsg(String name, String birthDate, String phone, SchoolBean school, String studentNumber, int sex, GradeBean grade) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.ToastStr(getContext(), "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(birthDate)) {
            ToastUtils.ToastStr(getContext(), "请填写生日");
            return;
        }
        if (sex < 0) {
            ToastUtils.ToastStr(getContext(), "请选择性别");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastStr(getContext(), "请填写手机号");
            return;
        }
        if (school == null) {
            ToastUtils.ToastStr(getContext(), "请填写学校");
            return;
        }
        if (grade == null) {
            ToastUtils.ToastStr(getContext(), "请选择年级");
            return;
        }
        // The loading shown here is dismissed by whichever callback ends the chain.
        showLoading();
        ProvinceUserBean provinceUser = ProvinceUserConfig.getProvinceUser();
        // The code check runs only for a provincial user who entered a student number. Otherwise
        // the update is sent at once with account type 0.
        if (provinceUser != null && !TextUtils.isEmpty(studentNumber)) {
            queryStudnetCode(name, birthDate, phone, school, studentNumber, sex, grade, provinceUser.getAccountType());
        } else
            updateUserMsg(name, birthDate, phone, school, studentNumber, sex, grade, 0);
    }

    private void updateUserMsg(String name, String birthDate, String phone, SchoolBean school, String studentNumber, int sex, GradeBean grade, int acountType) {
        // Builds the update form from all fields as text; gender becomes its decimal string, so 1
        // is sent as "1". Provincial ids are added when a provincial user is stored, and the image
        // file when a path is set.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("birthDate", birthDate)
                .addFormDataPart("gender", sex + "")
                .addFormDataPart("gradeId", grade.getGradeId())
                .addFormDataPart("phone", phone)
                .addFormDataPart("schoolId", school.getSchoolId())
                .addFormDataPart("studentCode", studentNumber)
                .addFormDataPart("userName", name);
        ProvinceUserBean provinceUser = ProvinceUserConfig.getProvinceUser();
        // The provincial user is read again here, so these fields are sent whenever one is stored,
        // even on the path that passes account type 0.
        if (provinceUser != null) {
            builder.addFormDataPart("informalUserId", provinceUser.getInformalUserId() + "");
            builder.addFormDataPart("loginType", provinceUser.getAccountType() + "");
        }
        if (!TextUtils.isEmpty(headImageUrl)) {
            File file = new File(headImageUrl);
            builder.addFormDataPart("imageFile", file.getName(), RequestFileUtil.getRequestBody(file));
        }
        MultipartBody requestBody = builder.build();
        getModule().updateUserMessage(new UserMessageCallBack<User>() {
            @Override
            public void success(User user) {
                // The saved grade is rebuilt from the returned user rather than from the selected
                // grade, so the server's values are what get stored.
                GradeBean gradeBean = new GradeBean();
                gradeBean.setGradeId(user.getGradeId());
                gradeBean.setGradeName(user.getGradeName());
                SettingConfig.saveGrade(gradeBean);
                UserConfig.saveUser(user);
                // Account types 1 and 2 map to separate platform tags for the analytics sign-in.
                // Any other value, including the 0 from the direct path, uses the third tag.
                if (acountType == 1)
                    MobclickAgent.onProfileSignIn(PLatformContstant.ProvincialPlatform, user.getUserId());
                else if (acountType == 2)
                    MobclickAgent.onProfileSignIn(PLatformContstant.YH, user.getUserId());
                else MobclickAgent.onProfileSignIn(PLatformContstant.NYH, user.getUserId());
                // Loading is dismissed only after the user and grade are saved; then the view
                // navigates.
                dismissLoading();
                getView().startToMain();
            }

            @Override
            public void error(int code, String msg) {
                dismissLoading();
                ToastUtils.ToastStr(getContext(), msg);
            }
        }, requestBody);
    }

    public void deleteHeadImg() {
        // An empty path makes updateUserMsg skip the image part. The image shown in the view is
        // not touched here.
        headImageUrl = "";
    }
}

/*
 * Shows the logged-in user's profile from UserConfig and lets them replace the avatar. The flow
 * runs in order: pick one gallery image, preview it, upload the file, then send the returned
 * string as the new icon in a profile update. On success the local user is saved and a LiveDataBus
 * event is posted. A loading dialog stays open from the start of the upload until the update
 * finishes or either request fails. A tappable phrase in the hint text opens
 * CancellationDialogFragment.
 */
package com.lanvotra.ykt_student.ui.personaldata;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.callback.UpdateUserMsgCallBack;
import com.lanvotra.ykt_student.databinding.ActivityPersonalDataBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.UpdateUserMsgBody;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.utils.Glide4Engine;
import com.lanvotra.ykt_student.utils.PhoneNumberUtil;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.RequestFileUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;

import okhttp3.MultipartBody;

public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        binding.title.tvTitle.setText(R.string.user_message_title);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("修改资料请联系老师或问题反馈");
        // The span covers indices 10 to 14, the last four characters of the 14-character text, so
        // only that phrase is tappable; changing the text means updating these indices.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CancellationDialogFragment
                        .newInstance()
                        .show(getSupportFragmentManager(), "CancellationDialogFragment");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#3096FF"));
            }
        }, 10, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.tvQuestion.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());

        User user = UserConfig.getUser();
        // With no cached user the rows keep their layout defaults, but the avatar click is still
        // wired in initListener.
        if (user == null) {
            return;
        }
        // Gender 0 shows the male icon, 1 the female icon, and any other value falls back to the
        // text "*" and setSexViewVisiable(true).
        if (user.getGender() == 0) {
            binding.piItemSex.setSexImageResId(R.mipmap.icon_man);
            binding.piItemSex.setSexText("男");
        } else if (user.getGender() == 1) {
            binding.piItemSex.setSexImageResId(R.mipmap.icon_women);
            binding.piItemSex.setSexText("女");
        } else {
            binding.piItemSex.setSexViewVisiable(true);
            binding.piItemSex.setSexText("*");
        }
        binding.piItemName.setDefText(user.getUserName());
        // The phone number goes through PhoneNumberUtil.getHiddenPhone instead of being shown raw.
        binding.piItemPhone.setDefText(PhoneNumberUtil.getHiddenPhone(user.getPhone()));
        binding.piItemGrade.setDefText(user.getGradeName());
        binding.piItemSchool.setDefText(user.getSchoolName());
        binding.piItemHead.setHeadImage(user.getIcon());
    }

    private void initListener() {
        binding.title.btnBack.setOnClickListener(view -> finish());
        binding.piItemHead.setOnClickListener(view -> selectPic());
    }


    private void selectPic() {
        // Before opening, PictureSelectorActivity is registered with AutoSize as width-based with
        // a 640 dp design size, so the picker is scaled by that setting.
        AutoSizeConfig.getInstance().getExternalAdaptManager().addExternalAdaptInfoOfActivity(PictureSelectorActivity.class, new ExternalAdaptInfo(true, 640));
        // Images only, no camera, a single selection and no preview; isAndroidQTransform makes a
        // copied path available on Android Q and later.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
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

    private void selectPicture(List<LocalMedia> result) {
        if (result == null) {
            return;
        }
        // Only the first item is used, matching maxSelectNum(1).
        LocalMedia localMedia = result.get(0);
        String path;
        // From Android Q the transformed copy's path is used; earlier versions use the plain path.
        // In both cases the preview updates before any network call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = localMedia.getAndroidQToPath();
            binding.piItemHead.setHeadImage(path);
        } else {
            path = localMedia.getPath();
            binding.piItemHead.setHeadImage(path);
        }

        fileUpload(path);
    }

    private void fileUpload(String path) {
        // The dialog opened here is closed only by the upload's error branch or by updateUserMsg,
        // so both requests run under one dialog.
        showLoadingDialog();
        // The image is sent as a multipart part under the form field name "file".
        MultipartBody.Part part = RequestFileUtil.uploadFile("file", new File(path));
        HttpHelper.getInstance().uploadIcon(new UpdateUserMsgCallBack<String>() {
            @Override
            public void success(String data) {
                LogUtil.d("fileUpload==" + data);
                // The string returned by the upload becomes the icon value sent in the profile
                // update.
                updateUserMsg(data);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(PersonalDataActivity.this, msg);
                dismissLoadingDialog();
                // After the toast, the error code is passed to RequestCodeUtil for any
                // code-specific handling.
                RequestCodeUtil.code(PersonalDataActivity.this, code);
            }
        }, part);
    }


    /**
     * Sends an update body with only the icon set. On success it writes the same value into the
     * cached user, persists it and notifies listeners. Unlike the upload, a failure here shows no
     * toast; it closes the dialog and hands the code to RequestCodeUtil.
     */
    public void updateUserMsg(final String path) {
        UpdateUserMsgBody body = new UpdateUserMsgBody();
        body.setIcon(path);
        HttpHelper.getInstance().updateUserMsg(new UpdateUserMsgCallBack() {
            @Override
            public void success(Object data) {
                User loginUser = UserConfig.getUser();
                loginUser.setIcon(path);
                UserConfig.saveUser(loginUser);
                // Observers of "update_head_image" reload the avatar; the posted value "update" is
                // only a signal, and the key must match theirs.
                LiveDataBus.getInstance().with("update_head_image", String.class).postValue("update");
                dismissLoadingDialog();
            }

            @Override
            public void error(int code, String msg) {
                dismissLoadingDialog();
                RequestCodeUtil.code(PersonalDataActivity.this, code);
            }
        }, body);
    }


}

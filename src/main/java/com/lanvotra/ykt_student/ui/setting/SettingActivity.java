/*
 * Runs the settings screen, which shows the app version, the cache size and the eye-care state. It
 * links to account safety, the agreement pages and eye care, and offers logout, cache clearing and
 * update checks. initData fills in the title, version and cache size, creates the handler, and
 * finally calls presenter.start, which runs a silent version check. Clearing the cache deletes
 * directories on a background thread, waits three seconds, and then sends message 1 to MyHandler.
 * On the main thread the handler recomputes the size and hides the loading indicator. The click
 * flag, set by tapping the version row, makes an "up to date" reply show a toast.
 */
package com.lanvotra.ykt_student.ui.setting;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.constants.AppConstant;
import com.lanvotra.ykt_student.constants.FileConfig;
import com.lanvotra.ykt_student.databinding.ActivitySettingBinding;
import com.lanvotra.ykt_student.ui.accountsafe.AccountSafeActivity;
import com.lanvotra.ykt_student.ui.eyecare.EyecareActivity;
import com.lanvotra.ykt_student.ui.privacy.PrivacyActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.AppUtils;
import com.lanvotra.ykt_student.utils.FileUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.UpdateDialogFragment;

import java.io.File;
import java.lang.ref.WeakReference;

public class SettingActivity extends BaseMvpActivity<ActivitySettingBinding, SettingPresenter> implements ISettingView {

    /**
     * Created with the no-argument Handler constructor in initData, so it belongs to that thread's
     * looper; the cache-clearing thread sends to it.
     */
    MyHandler myHandler;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.setting_title);
        getLocalVersion();
        setCacheView();

        myHandler = new MyHandler(this);

        // Called last, so the version text is already set when the silent check's reply updates
        // the row.
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so coming back from EyecareActivity refreshes the row to on
        // ("已开启") or off ("未开启").
        if (SettingConfig.getSettingLight()) {
            binding.stEyecare.setTypeName("已开启");
        } else {
            binding.stEyecare.setTypeName("未开启");
        }
    }

    private void getLocalVersion() {
        String version = AppUtils.getVersionName(this);
        // The installed version name is placed into the setting_update_version format string.
        binding.stVersionUpdate.setDes(String.format(getString(R.string.setting_update_version),version));
    }

    private void setCacheView() {
        try {
            // Legacy storage counts the app root folder plus the cache and files directories;
            // otherwise only the external files directory is counted. The same split is used when
            // clearing, so the shown size covers the same folders that get deleted.
            if (FileUtil.isExternalStorageLegacy()) {
                String cacheSize = FileUtil.getFormatSize(FileUtil.getFolderSize(new File(FileConfig.APP_ROOT_FILE))
                        + FileUtil.getFolderSize(this.getCacheDir())
                        + FileUtil.getFolderSize(this.getFilesDir()));
                binding.stClearCache.setDes(cacheSize);
            } else {
                String cacheSize = FileUtil.getFormatSize(FileUtil.getFolderSize(this.getExternalFilesDir(null)));
                binding.stClearCache.setDes(cacheSize);
            }
        } catch (Exception e) {
            // Any failure is only printed, and the cache label keeps its previous text.
            e.printStackTrace();
        }
    }

    @Override
    public void appUpdateVersionView(boolean updateVersion, AppVersionBean bean) {
        // True shows the new-version marker. False hides it and rewrites the version text. False
        // also toasts "已是最新版" (already the latest version), but only once the user has tapped the
        // version row.
        if(updateVersion){
            binding.stVersionUpdate.setNewVersionVisiable(true);
        }else {
            binding.stVersionUpdate.setNewVersionVisiable(false);
            getLocalVersion();
            if(click){
                ToastUtils.ToastStr(this,"已是最新版");
            }
        }
    }

    @Override
    public void appUpdateVersion(AppVersionBean bean) {
        UpdateDialogFragment dialogFragment = UpdateDialogFragment.newInstance(bean);
        dialogFragment.show(getSupportFragmentManager(), "UpdateDialogFragment");
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> finish());
        binding.stAccountSafe.setOnClickListener(v -> {
            ActivityUtil.startActivity(this, AccountSafeActivity.class);
        });
        binding.tvLogout.setOnClickListener(v -> presenter.logout());

        binding.stClearCache.setOnClickListener(v -> {
            showLoading();
            // Deletion runs off the main thread and touches no views there; the result comes back
            // through myHandler.
            new Thread(() -> {
                if (FileUtil.isExternalStorageLegacy()) {
                    FileUtil.deleteDirectory(FileConfig.APP_ROOT_FILE);
                    FileUtil.deleteDirectory(this.getCacheDir().getPath());
                    FileUtil.deleteDirectory(this.getFilesDir().getPath());
                } else {
                    FileUtil.deleteDirectory(this.getExternalFilesDir(null).getPath());
                }
                try {
                    // The three-second pause keeps the loading indicator up at least that long
                    // before the refresh.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // What value 1 is the only message MyHandler acts on.
                myHandler.sendEmptyMessage(1);
            }).start();
        });
        binding.stVersionUpdate.setOnClickListener(v -> {
            // Nothing shown here resets click, so after the first tap every later "up to date"
            // reply also toasts.
            click=true;
            presenter.getVersion(click);
        });

        binding.stServiceAgreement.setOnClickListener(v -> {
            // The agreement URL is the configured base URL plus a fixed path from AppConstant,
            // opened in PrivacyActivity.
            ActivityUtil.startActivity(this, PrivacyActivity.class,AndroidHttpConfig.getBaseUrl()+ AppConstant.USER_AGREENMENT);
        });
        binding.stUserPrivacy.setOnClickListener(v -> {
            ActivityUtil.startActivity(this,PrivacyActivity.class, AndroidHttpConfig.getBaseUrl()+AppConstant.PRIVACY_AGREENMENT);
        });

        binding.stEyecare.setOnClickListener(v -> {
            ActivityUtil.startActivity(this, EyecareActivity.class);
        });
    }

    @Override
    public void onError(Object tag, String msg) {
        super.onError(tag, msg);
        // After the base class handles the error, the message is also shown as a toast.
        ToastUtils.ToastStr(this, msg);
    }

    boolean click = false;

    private static class MyHandler extends Handler {
        /**
         * A weak reference keeps a pending message from holding a closed activity in memory; if
         * the activity is gone, the message is ignored.
         */
        private WeakReference<AppCompatActivity> weakReference;

        public MyHandler(AppCompatActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The cast relies on the handler only ever being built with a SettingActivity.
            SettingActivity activity = (SettingActivity) weakReference.get();
            if (msg.what == 1 && activity != null) {
                activity.setCacheView();
                activity.dismissLoading();
            }
        }
    }
}

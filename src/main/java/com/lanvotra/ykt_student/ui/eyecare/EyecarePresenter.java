/*
 * Reads and writes the system screen brightness for the eye-care screen. start pushes the current
 * brightness into the view. changeLight switches the brightness mode to manual if it is automatic,
 * then stores the new value.
 */
package com.lanvotra.ykt_student.ui.eyecare;

import android.content.ContentResolver;
import android.provider.Settings;

import com.lanvotra.ykt.common.base.BasePresenter;

public class EyecarePresenter extends BasePresenter<EyecareModel, IEyecareView> {

    @Override
    protected EyecareModel createModule() {
        return new EyecareModel();
    }

    @Override
    public void start() {
        getView().setLight(getScreenBrightness());
    }

    private int getScreenBrightness() {
        ContentResolver cr = getContext().getContentResolver();
        // Returns 125 when the brightness setting is absent.
        return Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    public void changeLight(int progress) {
        saveScreenBrightness(progress);
    }

    public void setScrennManualMode() {
        ContentResolver contentResolver = getContext().getContentResolver();
        int mode = 0;
        try {
            mode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException e) {
            // A missing mode setting is only logged, and the mode is left as it was.
            e.printStackTrace();
        }
    }

    private void saveScreenBrightness(int brightness) {
        // Runs before the write, so a device in automatic mode is switched to manual before the
        // new value is stored.
        setScrennManualMode();
        ContentResolver contentResolver = getContext().getContentResolver();
        // This key is the same setting that start reads through Settings.System.SCREEN_BRIGHTNESS.
        Settings.System.putInt(contentResolver, "screen_brightness", brightness);
    }

}

package com.lanvotra.ykt_student.ui.eyecare;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvotra.ykt.common.base.fragment.RemindTimeFragment;
import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.BigBayApp;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

@Config(application = RemindTimeRouteTest.RouteApp.class)
public class RemindTimeRouteTest extends AppTestCase {

    /**
     * ARouter finds its route classes by scanning the apk's dex files, which Robolectric has not; when not in
     * debug mode it reads their names from its SharedPreferences cache instead. This app fills that cache with
     * the route classes on the class path before the app's ARouter.init, as the phone's dex scan would, and
     * clears ARouter's "already initialised" flags left by an earlier test in the same sandbox.
     */
    public static class RouteApp extends BigBayApp {
        @Override
        public void onCreate() {
            try {
                Set<String> names = new HashSet<>();
                URL dir = getClassLoader().getResource("com/alibaba/android/arouter/routes/");
                for (String f : new File(dir.getPath()).list()) {
                    if (f.endsWith(".class") && !f.contains("$$Group$$")) {
                        names.add("com.alibaba.android.arouter.routes." + f.substring(0, f.length() - 6));
                    }
                }
                PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
                getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", names)
                        .putString("LAST_VERSION_NAME", pi.versionName).putInt("LAST_VERSION_CODE", pi.versionCode).commit();
                for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                    Field hasInit = c.getDeclaredField("hasInit");
                    hasInit.setAccessible(true);
                    hasInit.setBoolean(null, false);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void settingLinkOfTheRestReminderOpensEyeCareThroughItsRoute() {
        MainActivity main = loginToMain("student1", "123456");
        RemindTimeFragment.newInstance("45").show(main.getSupportFragmentManager(), "RemindTimeFragment");
        clickById(main, R.id.tv_setting);
        next(EyecareActivity.class);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RemindTimeFragment"));
    }
}

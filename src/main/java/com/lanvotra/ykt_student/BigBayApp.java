package com.lanvotra.ykt_student;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.config.AppConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Application: sets up storage, logging, the default settings and routing before any screen runs.
 */
public class BigBayApp extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // First: every config class opens its MMKV store in a static initializer.
        MMKVUtil.init(this);
        // Logs only in a debuggable build.
        LogUtil.init((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        AppConfig.init(this);
        ARouter.init(this);
        // The lists' layouts name no header or footer: without these, pulling (or autoRefresh)
        // never reaches the refresh and load-more listeners.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}

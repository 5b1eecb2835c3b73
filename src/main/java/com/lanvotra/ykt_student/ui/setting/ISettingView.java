/*
 * View contract for the settings screen: one call reports whether a newer version exists, and the
 * other opens the update prompt.
 */
package com.lanvotra.ykt_student.ui.setting;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.AppVersionBean;

public interface ISettingView extends IBaseView {
    void appUpdateVersionView(boolean updateVersion, AppVersionBean bean);

    void appUpdateVersion(AppVersionBean bean);
}

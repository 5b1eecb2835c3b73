/*
 * View contract: the presenter hands over the current brightness to show on the seek bar.
 */
package com.lanvotra.ykt_student.ui.eyecare;

import com.lanvotra.ykt.common.base.IBaseView;

public interface IEyecareView extends IBaseView {

    void setLight(int progress);
}

/*
 * Drives the personal centre as student1 against the test server, reached through openCentre. The
 * dashboard test waits for fields and the message list that are filled after loading, and the
 * plain assertions after a wait rely on those fields being filled together with the awaited one.
 * The link test clicks each control and reads which activity the app asked to start, without
 * running it. The payment test picks a price, has the server mark the new order paid, and waits
 * for the dashboard to show the larger package.
 */
package com.lanvotra.ykt_student.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;

import org.junit.Test;

public class PersonalCenterTest extends CentreTestCase {

    @Test
    public void dashboardShowsMyDataLatestPackageAndMessages() {
        PersonalCenterActivity centre = openCentre("student1");
        waitUntil(() -> text(centre.findViewById(R.id.tv_student_id)).equals("学号：10001"));
        assertEquals("林小雨", text(centre.findViewById(R.id.tv_username)));
        assertEquals("学习之星", text(centre.findViewById(R.id.tv_student_type)));
        assertEquals("30分钟", text(centre.findViewById(R.id.tv_study_today_time)));
        assertEquals("12天", text(centre.findViewById(R.id.tv_study_continuous_time)));
        assertEquals("600分钟", text(centre.findViewById(R.id.tv_study_cumulative_time)));
        waitUntil(() -> text(centre.findViewById(R.id.tv_pay_class)).equals("当前套餐：10课时套餐"));
        waitUntil(() -> ((RecyclerView) centre.findViewById(R.id.rlv_message)).getChildCount() == 3);
        assertEquals("《数轴与相反数》正在直播。", text(((RecyclerView) centre.findViewById(R.id.rlv_message)).getChildAt(0).findViewById(R.id.tv_content)));
    }

    /**
     * Clicks the control, takes the intent the app recorded as started next, and renders it as the
     * activity's simple name plus, only when a "bundle" extra exists, ":" and its "type" string; a
     * course tab gives "CouseStudyActivity:已预约". Robolectric's getNextStartedActivity removes the
     * intent it returns, so each call sees only the start caused by its own click.
     */
    private String opened(PersonalCenterActivity centre, int id) {
        clickById(centre, id);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Bundle bundle = intent.getBundleExtra("bundle");
        // The short class name may keep a leading package part, so only the text after the last
        // '.' is used.
        String name = intent.getComponent().getShortClassName();
        return name.substring(name.lastIndexOf('.') + 1) + (bundle == null ? "" : ":" + bundle.getString("type"));
    }

    @Test
    public void eachLinkOpensItsScreen() {
        PersonalCenterActivity centre = openCentre("student1");
        assertEquals("PersonalDataActivity", opened(centre, R.id.rl_personal_data));
        assertEquals("QuestionsRecordActivity", opened(centre, R.id.cit_question));
        assertEquals("QuestionsRecordActivity", opened(centre, R.id.cit_question_recode));
        assertEquals("MessageActivity", opened(centre, R.id.ll_message));
        assertEquals("SettingActivity", opened(centre, R.id.cit_setting));
        assertEquals("AttentionActivity", opened(centre, R.id.cit_attention));
        assertEquals("ParentActivity", opened(centre, R.id.cit_my_parent));
        assertEquals("ConsumptionRecordActivity", opened(centre, R.id.tv_study_record));
        assertEquals("CouseStudyActivity", opened(centre, R.id.ll_course));
        assertEquals("CouseStudyActivity:已预约", opened(centre, R.id.ct_appointmented));
        assertEquals("CouseStudyActivity:上课中", opened(centre, R.id.ct_course_start));
        assertEquals("CouseStudyActivity:待做作业", opened(centre, R.id.ct_homework_do));
        assertEquals("CouseStudyActivity:已结束", opened(centre, R.id.ct_course_end));
        // Customer service starts no activity, so the check is on the text shown in tv_content.
        clickById(centre, R.id.cit_contactCustomer_service);
        assertTrue(text(find(centre, R.id.tv_content)).contains("如有疑问可扫码关注公众号联系我们"));
    }

    @Test
    public void paymentRefreshesTheDashboard() {
        // Set before any activity is built, and cleared in finally so that it does not carry over
        // to later tests in the same JVM.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            PersonalCenterActivity centre = openCentre("student1");
            waitUntil(() -> text(centre.findViewById(R.id.tv_pay_class)).equals("当前套餐：10课时套餐"));
            clickById(centre, R.id.tv_rechange);
            waitUntil(() -> ((RecyclerView) find(centre, R.id.rlv_price)).getChildCount() == 2);
            // The second price row is the one that the later wait expects to show as the 30-hour
            // package.
            tap(((RecyclerView) find(centre, R.id.rlv_price)).getChildAt(1));
            tap(find(centre, R.id.tv_pay));
            // markPaid waits until the server has an order and reports it as watched, so the app
            // is already watching when the status changes.
            waitUntil(() -> server.lastOrderNo() != null && server.payWatched(server.lastOrderNo()));
            server.markPaid(server.lastOrderNo());
            waitUntil(() -> text(centre.findViewById(R.id.tv_pay_class)).equals("当前套餐：30课时套餐"));
            clickById(centre, R.id.tv_success);
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }
}

/*
 * Tests of the recharge dialog opened from the home screen: choosing a package, a subject and a
 * teacher, the agreement link, the order that the pay button sends, and how a QR-code order turns
 * into the success view once the server marks it paid, including when the first pay socket is
 * refused. Each test sets robolectric.bindRealServices before it runs and clears it afterwards.
 * The server fake records orders and pay sockets, and the tests read those records to check what
 * the app sent.
 */
package com.lanvotra.ykt_student.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.privacy.PrivacyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

public class RechargeTest extends AppTestCase {

    @Before
    public void bindRealServices() {
        // BackService is bound as on a phone: Robolectric creates it and hands over its binder.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void stopBindingRealServices() {
        // The flag is a JVM-wide system property, so leaving it set would reach every later test
        // in the same process.
        System.clearProperty("robolectric.bindRealServices");
    }

    /** The recharge dialog from the home screen's personal-centre card, with its packages loaded. */
    private FragmentActivity openRecharge() {
        // The home activity is returned because the recharge dialog lives in its fragment manager,
        // so every find goes through it.
        FragmentActivity main = loginToMain("student1", "123456");
        clickById(main, R.id.tv_recharge);
        // Ready when exactly two package rows are laid out; the tests pick row 0 or row 1.
        waitUntil(() -> ((RecyclerView) find(main, R.id.rlv_price)).getChildCount() == 2);
        settle();
        return main;
    }

    /** Picks row `row` of the subject / teacher drop-down opened by tapping `anchor`. */
    private void pick(FragmentActivity a, int anchor, int row) {
        clickById(a, anchor);
        // The drop-down is a popup window, and the latest popup Robolectric records is the one the
        // anchor tap just opened.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rlv_spinner);
        // Idling lets the popup's list lay out its rows before getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        // row counts from the first laid-out child; for example, row 2 of the subject list is 数学.
        list.getChildAt(row).findViewById(R.id.tv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rechargeDialogTakesPackageSubjectTeacherAndShowsTheAgreement() {
        FragmentActivity main = openRecharge();
        tap(find(main, R.id.tv_pay));
        // Paying before a package is chosen only shows a toast.
        assertEquals("请选择充值套餐", lastToast());
        tap(find(main, R.id.img_question));
        assertEquals("选择后系统将为您推荐优秀/相关课程", lastToast());

        // Row 1 is the package the order later carries as orderMenuId 2.
        tap(((RecyclerView) find(main, R.id.rlv_price)).getChildAt(1));
        assertEquals("￥269.00元", text(find(main, R.id.tv_lesson_price)));
        pick(main, R.id.rl_select_subject, 2);
        assertEquals("数学", text(find(main, R.id.tv_select_subject)));
        pick(main, R.id.rl_select_teacher, 1);
        assertEquals("王芳", text(find(main, R.id.tv_select_teacher)));

        tap(find(main, R.id.tv_recharge_agreenment));
        // The agreement opens PrivacyActivity with the server's page address in the replayurl
        // extra.
        assertEquals(server.url() + "protocol_recharge.html", next(PrivacyActivity.class).getIntent().getStringExtra("replayurl"));

        tap(find(main, R.id.tv_pay));
        // The pay tap creates an order on the server, whose fields carry the choices made above.
        waitUntil(() -> server.lastOrderNo() != null);
        JsonObject order = server.order(server.lastOrderNo());
        assertEquals("2", order.get("orderMenuId").getAsString());
        assertEquals("2", order.get("subjectId").getAsString());
        assertEquals("20001", order.get("teacherUserId").getAsString());
        // The app opens the pay socket for this order before the dialog is closed.
        waitUntil(() -> server.payWatched(server.lastOrderNo()));
        tap(find(main, R.id.btn_close));
    }

    @Test
    public void qrOrderStaysUnpaidUntilThePaymentIsConfirmed() {
        FragmentActivity main = openRecharge();
        // Row 0 is the package that the success view later names 10课时套餐.
        tap(((RecyclerView) find(main, R.id.rlv_price)).getChildAt(0));
        tap(find(main, R.id.tv_pay));
        waitUntil(() -> server.lastOrderNo() != null && server.payWatched(server.lastOrderNo()));
        String orderNo = server.lastOrderNo();
        // The QR code image is set by the time the pay socket is being watched.
        assertNotNull(((ImageView) find(main, R.id.img_code)).getDrawable());

        // The service's heartbeat goes out; an unpaid order gets no answer and never shows success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        settle();
        // Sixteen seconds of looper time let at least one heartbeat run, and the code view stays
        // up.
        assertEquals(View.GONE, find(main, R.id.ll_success).getVisibility());
        assertEquals(View.VISIBLE, find(main, R.id.ll_code).getVisibility());

        // Once the order is marked paid, the app switches the dialog to the success view.
        server.markPaid(orderNo);
        waitUntil(() -> find(main, R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals("订单编号：" + orderNo, text(find(main, R.id.tv_order_num)));
        assertEquals("购买课时：10课时套餐", text(find(main, R.id.tv_pay_time)));
        // The 10-hour package brings student1 from 10 to 20 remaining hours.
        assertEquals(20, server.user("student1").get("remainClassHour").getAsInt());
        // The hours label on the home screen follows the server.
        waitUntil(() -> "20课时".equals(text(main.findViewById(R.id.tv_learning_currency))));
        clickById(main, R.id.tv_success);
        // Tapping tv_success removes the fragment tagged RqCordFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("RqCordFragment") == null);
    }

    /** The pay socket host is unreachable when the QR code shows: the heartbeat connects once it is back. */
    @Test
    public void paymentReachesTheAppWhenTheSocketFirstFails() {
        // The server refuses only the first pay socket.
        server.refusePaySockets(1);
        FragmentActivity main = openRecharge();
        tap(((RecyclerView) find(main, R.id.rlv_price)).getChildAt(0));
        tap(find(main, R.id.tv_pay));
        // Waits until that one refusal has been used, which means the app tried the socket while
        // the host was down.
        waitUntil(() -> server.lastOrderNo() != null && server.paySocketRefusalsLeft() == 0);
        settle();
        // The order is paid while the app has no open socket.
        server.markPaid(server.lastOrderNo());

        // Sixteen seconds give the service's heartbeat time to try again and connect, after which
        // the paid state reaches the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        waitUntil(() -> find(main, R.id.ll_success).getVisibility() == View.VISIBLE);
    }
}

/*
 * Tests for the records screen opened from the user centre: the remaining class hours shown on
 * screen and kept in ClassHourConfig, and the purchase list's first row. They also run the
 * consumption list by adding its fragment to the same screen and checking that its rows come
 * newest first.
 */
package com.lanvotra.ykt_student.ui.consumptionrecord;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.ui.consumerecord.ConsumeRecordFragment;
import com.lanvotra.ykt_student.ui.usercenter.CentreTestCase;

import org.junit.Test;

public class ConsumptionRecordTest extends CentreTestCase {

    @Test
    public void remainingHoursAndPurchaseRecordsAreShown() {
        ConsumptionRecordActivity records = fromCentre("student1", R.id.tv_study_record, ConsumptionRecordActivity.class);
        // Both the header text and ClassHourConfig must reach 10 hours, so loading the records
        // also stores the balance.
        waitUntil(() -> text(records.getWindow().getDecorView(), R.id.tv_class_time).equals("剩余课时：10"));
        assertEquals(10, ClassHourConfig.getClassHour());
        RecyclerView purchases = records.findViewById(R.id.rlv_pay_record);
        // Waits until row 0 is an actual purchase row, one carrying a package type view.
        waitUntil(() -> purchases.getChildAt(0) != null && purchases.getChildAt(0).findViewById(R.id.tv_set_meal_type) != null);
        assertEquals("10课时套餐", text(purchases.getChildAt(0), R.id.tv_set_meal_type));
        assertEquals("订单编号：YK20240101000001", text(purchases.getChildAt(0), R.id.tv_order_num));
    }

    /** Nothing in the app hosts the consumption list (the records screen has only its purchase tab): shown here in that screen. */
    @Test
    public void consumptionRecordsListNewestFirst() {
        ConsumptionRecordActivity records = fromCentre("student1", R.id.tv_study_record, ConsumptionRecordActivity.class);
        // commitNow attaches the fragment synchronously, so that its list can be looked up on the
        // next line.
        records.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ConsumeRecordFragment.newInstance()).commitNow();
        RecyclerView consumes = records.findViewById(R.id.rlv_consume_record);
        // Waiting for row 1 ensures that both entries are bound before their order is checked, and
        // row 0 shows one hour deducted.
        waitUntil(() -> consumes.getChildAt(1) != null);
        assertEquals("段落的中心句", text(consumes.getChildAt(0), R.id.tv_type));
        assertEquals("-1课时", text(consumes.getChildAt(0), R.id.tv_class));
        assertEquals("一元一次方程", text(consumes.getChildAt(1), R.id.tv_type));
    }
}

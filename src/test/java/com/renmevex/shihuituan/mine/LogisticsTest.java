/*
 * Checks an express order's logistics screen, which comes from the partner module. Opened from a
 * row of the order list or from the order's detail, it must show the same two traces, carrier and
 * address. Only the waybill number differs between the two orders. assertTraces holds the shared
 * checks and takes the expected number.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.Shopper;
import com.renmevex.partner.view.activity.LogisticsInfoActivity;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** An express order's logistics, from the order list and from the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {
    private final Phone phone = new Phone();

    private static void assertTraces(Activity logistics, String number) {
        assertTrue(logistics instanceof LogisticsInfoActivity);
        // The logistics screen's views are looked up through the partner module's own R class,
        // since the activity comes from that package.
        RecyclerView traces = logistics.findViewById(com.renmevex.partner.R.id.recyclerView);
        // Waits for exactly two rows and joins each row's status and info with a space, so both
        // the order and the content of the traces are checked.
        assertEquals(Arrays.asList("派送中 快递员正在派送", "运输中 已到达上海转运中心"), Mine.rows(traces, 2,
                row -> Mine.text(row, com.renmevex.partner.R.id.tv_status) + " " + Mine.text(row, com.renmevex.partner.R.id.tv_info)));
        assertTrue(Phone.visibleTexts(logistics).containsAll(Arrays.asList("顺丰速运", number, "[收货地址]上海市上海市黄浦区南京东路100号")));
    }

    @Test
    public void theListAndTheDetailShowTheExpressTraces() {
        MainActivity main = Mine.open(phone, "token-lin");
        MyOrdersActivity orders = (MyOrdersActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_all_orders));
        // Row 5 of the all-orders page is the express order awaiting receipt; its tv_cancle view
        // is the view-logistics button.
        assertTraces(Mine.tapAndFollow(phone, Shopper.row(Mine.orderPage(orders), 5).findViewById(R.id.tv_cancle)), "SF1400000001");

        // Row 7 is the finished express order. Its detail is waited on until its status loads, and
        // only then is its logistics entry tapped.
        Phone.tap(Shopper.row(Mine.orderPage(orders), 7).findViewById(R.id.ll_images));
        OrderDetailsActivity finished = (OrderDetailsActivity) phone.follow();
        Phone.waitUntil("the order", () -> "已完成".equals(Mine.text(finished, R.id.tv_status)));
        assertTraces(Mine.tapAndFollow(phone, finished.findViewById(R.id.tv_logistics)), "SF1400000002");
    }
}

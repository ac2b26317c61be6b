/*
 * Covers MyOrdersActivity for the first test user. One test enters by the awaiting-payment
 * shortcut and switches to the cancelled tab by its label. It then checks that back finishes the
 * screen and restarts MainActivity on the MINE tab. The other test opens all orders and checks
 * each row's status, delivery type and buttons, then the pay countdown. Before that, it shifts one
 * order's creation time on the server.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** My orders by status: the tabs, the rows' labels and buttons, the five-minute pay countdown, and back. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    private final Phone phone = new Phone();

    @Test
    public void aShortcutOpensItsTabAndBackGoesToTheMineTab() {
        MainActivity main = Mine.open(phone, "token-lin");
        MyOrdersActivity orders = (MyOrdersActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_wait_pay));
        // Both unpaid orders show the pay button; each row is read as status/button, so the label
        // and the action are checked together.
        assertEquals(Arrays.asList("待支付/去支付", "待支付/去支付"), Mine.rows(Mine.orderPage(orders), 2,
                row -> Mine.text(row, R.id.tv_status) + "/" + Mine.text(row, R.id.tv_commit)));

        // The tab is found by its visible label inside the tab strip; orderPage then picks the
        // fragment whose TYPE matches the pager's new current item.
        Phone.tap(Mine.withText(orders.findViewById(R.id.ordersTab), "已取消"));
        assertEquals(Arrays.asList("已取消 共1件商品 总价: ¥59.00"), Mine.rows(Mine.orderPage(orders), 1, row ->
                Mine.text(row, R.id.tv_status) + " " + Mine.text(row, R.id.tv_productNums) + Mine.text(row, R.id.tv_allPrice)));

        // Back is sent straight to onKeyDown. The screen must finish, and the MainActivity intent
        // must carry the MINE tab's ordinal in TAB.
        orders.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(orders.isFinishing());
        Intent back = Mine.next();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(BottomTabsLayout.Tabs.MINE.ordinal(), back.getIntExtra("TAB", -1));
    }

    @Test
    public void statusLabelsDeliveryLabelsAndThePayCountdown() {
        // Made before the orders screen opens, so the list is loaded with the shifted creation
        // time.
        Phone.server().change("orders", rows -> Mine.find(rows, "orderId", "11402").addProperty("createdInMinutes", -6));
        MainActivity main = Mine.open(phone, "token-lin");
        MyOrdersActivity orders = (MyOrdersActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_all_orders));
        RecyclerView list = Mine.orderPage(orders);
        // Mine.text gives null for a view that isn't shown, so null marks a hidden button: only
        // the unpaid rows show pay, and only the express rows show view-logistics.
        assertEquals(Arrays.asList("待支付/自提/null/去支付", "待支付/自提/null/去支付", "已参团/团长配送/null/null",
                "待收货/自提/null/null", "待收货/推广服务/null/null", "待收货/快递配送/查看物流/null",
                "已取消/自提/null/null", "已完成/快递配送/查看物流/null"), Mine.rows(list, 8, row -> Mine.text(row, R.id.tv_status)
                + "/" + Mine.text(row, R.id.tv_deliveryType) + "/" + Mine.text(row, R.id.tv_cancle) + "/" + Mine.text(row, R.id.tv_commit)));

        // paid within five minutes of ordering: 11403 was ordered a minute before the shop's load, 11402 six minutes
        // before it; the minutes left on the wall clock count down from 03 while the screens open
        List<String> left = Mine.rows(list, 8, row -> Mine.text(row, R.id.tv_min_decade) == null ? null
                : Mine.text(row, R.id.tv_min_decade) + Mine.text(row, R.id.tv_min_unit)).subList(0, 2);
        // The first unpaid row shows a minutes countdown from 00 to 03; on failure, the message
        // prints both values.
        assertTrue(left.toString(), left.get(0).matches("0[0-3]"));
        // The second row's digit views are hidden, so Mine.text gives null and no minutes are
        // shown.
        assertNull(left.get(1));
    }
}

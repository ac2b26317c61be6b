/*
 * Drives one order's detail screen under Robolectric, from signing in through the mine page to the
 * first order under the R.id.mine_wait_commit tab. It checks the header texts and the item rows,
 * then copies the order code, calls the partner and presses back. After the back press, the same
 * test opens the fourth row of the order list and follows the after-sales button of that order's
 * item. Each step works on the screen the previous one left open, so the steps must run in this
 * order.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** An order's detail from the list: its code, prices and items, copying the code, calling the partner, after-sales. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Each test instance has its own Phone, through which the helpers follow the activities the
     * app starts.
     */
    private final Phone phone = new Phone();

    @Test
    public void theDetailShowsTheOrderAndItsActions() {
        MainActivity main = Mine.open(phone, "token-lin");
        // Index 0 picks the first order under the tab opened by R.id.mine_wait_commit; every
        // expected text below belongs to that order.
        OrderDetailsActivity detail = Mine.openOrder(phone, main, R.id.mine_wait_commit, 0);
        // The amounts add up: goods 84.0 plus a 5.00 fee minus 0.00 gives the 89.00 shown last.
        // containsAll only checks that these texts are present, not their order.
        assertTrue(Phone.visibleTexts(detail).containsAll(Arrays.asList("订单编号：11404", "已参团", "周团长", "13800000002",
                "¥ 84.0", "+¥ 5.00", "-¥ 0.00", "89.00")));
        RecyclerView items = detail.findViewById(R.id.rv_merchadise);
        // Each row is flattened to name, quantity with spec, and button text, so one list
        // comparison checks both items and their order; the 2 passed to Mine.rows is the row count
        // read.
        assertEquals(Arrays.asList("五常大米/数量: 1   规格: 5kg/取消订单", "赣南脐橙 5斤装/数量: 1   规格: 5斤装/取消订单"),
                Mine.rows(items, 2, row -> Mine.text(row, R.id.tv_productname) + "/" + Mine.text(row, R.id.tv_productnum)
                        + "/" + Mine.text(row, R.id.tv_cancelorder)));

        Phone.tap(detail.findViewById(R.id.tv_copyOrderId));
        // The clipboard is read back through the activity's own system service, so the check sees
        // the text exactly as the app placed it.
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("11404", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Phone.toasts().contains("复制成功"));

        // CALL_PHONE is granted before the tap, and the ACTION_CALL intent checked below is
        // expected with that permission present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Phone.tap(detail.findViewById(R.id.iv_call_partner));
        Intent call = Mine.next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());

        // The back key goes straight to onKeyDown, and phone.follow then takes the
        // MyOrdersActivity that the press leads to.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MyOrdersActivity all = (MyOrdersActivity) phone.follow();
        // The image strip of row 3 opens a different order, whose item offers after-sales rather
        // than cancelling.
        Phone.tap(Shopper.row(Mine.orderPage(all), 3).findViewById(R.id.ll_images));
        OrderDetailsActivity received = (OrderDetailsActivity) phone.follow();
        RecyclerView receivedItems = received.findViewById(R.id.rv_merchadise);
        assertEquals(Arrays.asList("11001/申请售后"), Mine.rows(receivedItems, 1,
                row -> Mine.text(row, R.id.tv_grouponNo) + "/" + Mine.text(row, R.id.btn_after_sale)));
        Phone.tap(Shopper.row(receivedItems, 0).findViewById(R.id.btn_after_sale));
        Intent afterSale = Mine.next();
        // Comparing the class name checks the after-sales target, which lives in another package;
        // the id extra 11001-1 starts with the order code 11001 shown in the row.
        assertEquals("com.renmevex.partner.view.activity.AfterSaleCreateActivity", afterSale.getComponent().getClassName());
        assertEquals("11001-1", afterSale.getStringExtra("id"));
    }
}

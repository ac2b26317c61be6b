/*
 * Exercises order actions from the MINE tab as the first test user and checks each against the
 * status stored on the test server. The first test cancels an order item by item from its detail,
 * then confirms receipt of another order. The second test covers orders the app declines to
 * settle, a receipt the server refuses, and the coupon rule that cancels a whole order. The last
 * test pays an unpaid order through the WeChat pay entry, first cancelled by the user and then
 * accepted. Each confirmation dialog's text is checked before Mine.confirm taps its right-hand
 * button.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.PaySuccessActivity;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.shihuituan.wxapi.WXPayEntryActivity;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cancelling an order's items and confirming receipt, each after its confirmation, and the orders the app can't settle. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {
    private final Phone phone = new Phone();

    private static int status(String orderId) {
        // Reads the order row afresh on each call, so it sees whatever the app's requests have
        // changed.
        return Phone.server().row("orders", "orderId", orderId).get("status").getAsInt();
    }

    @Test
    public void cancellingEachItemCancelsTheOrderAndConfirmingReceiptFinishesOne() {
        MainActivity main = Mine.open(phone, "token-lin");
        // Row 0 of the WAITCOMMIT list is order 11404, whose detail has two items.
        OrderDetailsActivity joined = Mine.openOrder(phone, main, R.id.mine_wait_commit, 0);
        RecyclerView items = joined.findViewById(R.id.rv_merchadise);
        Phone.tap(Shopper.row(items, 0).findViewById(R.id.tv_cancelorder));
        assertEquals("是否取消订单？订单取消无法恢复，请确认", Mine.dialogText());
        Mine.confirm();
        Phone.waitUntil("the first item cancelled", () -> "已取消".equals(Mine.text(Shopper.row(items, 0), R.id.tv_childstatus)));
        // Cancelling one item changes only that row; the order's stored status stays 1 until its
        // last item is cancelled, when it becomes 6.
        assertEquals(1, status("11404"));
        Phone.tap(Shopper.row(items, 1).findViewById(R.id.tv_cancelorder));
        Mine.confirm();
        Phone.waitUntil("the order cancelled", () -> "已取消".equals(Mine.text(joined, R.id.tv_status)));
        assertEquals(6, status("11404"));

        joined.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back from the detail leads to the all-orders list, where row 3 is order 11001, awaiting
        // receipt.
        MyOrdersActivity all = (MyOrdersActivity) phone.follow();
        Phone.tap(Shopper.row(Mine.orderPage(all), 3).findViewById(R.id.ll_images));
        OrderDetailsActivity received = (OrderDetailsActivity) phone.follow();
        Phone.waitUntil("the order", () -> "待收货".equals(Mine.text(received, R.id.tv_status)));
        Phone.tap(received.findViewById(R.id.tv_commit));
        assertEquals("请确保您已经收到商品，是否确认收货？", Mine.dialogText());
        Mine.confirm();
        Phone.waitUntil("the order finished", () -> "已完成".equals(Mine.text(received, R.id.tv_status)));
        assertEquals(3, status("11001"));
        // After receipt, the order's stored status is 3 and the commit button is no longer shown.
        assertFalse(received.findViewById(R.id.tv_commit).isShown());
    }

    @Test
    public void ordersTheAppCannotSettleAndRefusals() {
        MainActivity main = Mine.open(phone, "token-lin");
        // placed in the mini-program: paid there only
        MyOrdersActivity unpaid = (MyOrdersActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_wait_pay));
        Phone.tap(Shopper.row(Mine.orderPage(unpaid), 0).findViewById(R.id.tv_commit));
        assertEquals("该订单需在小程序内完成支付，请前往微信小程序支付", Mine.dialogText());
        // Nothing is started, so no payment is attempted from the app.
        assertNull(Phone.nextStarted());
        unpaid.finish();

        // a promotion order (deliveryType 4) is received in the mini-program
        OrderDetailsActivity promotion = Mine.openOrder(phone, main, R.id.mine_all_orders, 4);
        assertEquals("订单编号：11408", Mine.text(promotion, R.id.tv_orderId));
        Phone.tap(promotion.findViewById(R.id.tv_commit));
        assertEquals("APP暂不支持，请在示例商城小程序完成", Mine.dialogText());
        // The app refuses without changing the order: its stored status is still 2.
        assertEquals(2, status("11408"));

        // cancelled meanwhile: the server refuses the receipt
        promotion.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MyOrdersActivity all = (MyOrdersActivity) phone.follow();
        Phone.tap(Shopper.row(Mine.orderPage(all), 3).findViewById(R.id.ll_images));
        OrderDetailsActivity received = (OrderDetailsActivity) phone.follow();
        Phone.waitUntil("the order", () -> "待收货".equals(Mine.text(received, R.id.tv_status)));
        // The status changes on the server after the detail has loaded as awaiting receipt, so the
        // app still offers the button and only the server's reply refuses it.
        Phone.server().change("orders", rows -> Mine.find(rows, "orderId", "11001").addProperty("status", 6));
        Phone.tap(received.findViewById(R.id.tv_commit));
        Mine.confirm();
        Phone.waitUntil("the refusal", () -> Phone.toasts().contains("订单当前状态不能确认收货"));

        // a coupon is cancelled with the whole order
        Phone.server().change("orders", rows -> Mine.find(rows, "orderId", "11404").addProperty("couponId", "9101"));
        OrderDetailsActivity joined = Mine.openOrder(phone, main, R.id.mine_wait_commit, 0);
        // Order 11404 now carries a coupon, which the detail shows as a 5.00 discount.
        assertEquals("-¥ 5.00", Mine.text(joined, R.id.tv_couponPrice));
        // Cancelling item 1 alone brings up the whole-order dialog, and confirming it takes the
        // order to status 6 in one step.
        Phone.tap(Shopper.row(joined.findViewById(R.id.rv_merchadise), 1).findViewById(R.id.tv_cancelorder));
        assertEquals("本单因使用优惠券只能整单\n取消，确认取消购买全部商品吗？", Mine.dialogText());
        Mine.confirm();
        Phone.waitUntil("the order cancelled", () -> "已取消".equals(Mine.text(joined, R.id.tv_status)));
        assertEquals(6, status("11404"));
    }

    /** /trade/to-pay is the order area's: this test comes last, after its merge. */
    @Test
    public void payingAnUnpaidOrderFromTheListGoesThroughWeChat() {
        MainActivity main = Mine.open(phone, "token-lin");
        MyOrdersActivity unpaid = (MyOrdersActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_wait_pay));
        for (int answer : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK}) {
            // Set before each tap, so that round's pay request gets this answer: a user cancel
            // leaves status 5, success leaves 1.
            WeChat.payAnswer = answer;
            Phone.tap(Shopper.row(Mine.orderPage(unpaid), 1).findViewById(R.id.tv_commit));
            // The pay request starts an activity in WeChat's package. Following it lands on the
            // app's pay entry, which is already finishing.
            Phone.waitUntil("WeChat", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
            Activity entry = phone.follow();
            assertTrue(entry instanceof WXPayEntryActivity);
            assertTrue(entry.isFinishing());
            assertEquals(answer == BaseResp.ErrCode.ERR_OK ? 1 : 5, status("11402"));
        }
        // After the successful round, the pay-success screen is the next one started, and the paid
        // order's id has been saved to preferences.
        assertEquals(PaySuccessActivity.class.getName(), Phone.nextStarted());
        assertEquals("11402", SharePrefsUtils.with(main).read("order_pay_success_order_id"));
    }
}

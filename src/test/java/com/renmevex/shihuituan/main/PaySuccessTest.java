/*
 * Tests for the screen shown after a paid order. payForAnItem sets WeChat's payment answer to
 * success, buys one item through Checkout for a new user, and follows the started activities to
 * the success screen. The first test checks that the server marks the user as old, that sharing
 * sends a WeChat mini-program card whose path holds the order id, and that "view order" opens the
 * order's details. The second test checks that finishing opens the orders list on the to-pick-up
 * status. Both check that the success screen then closes.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.PaySuccessActivity;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.shihuituan.shopping.Checkout;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The payment-success screen after a paid order: a new user becomes old, the order shared and viewed. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessTest {
    private final Phone phone = new Phone();

    @Test
    public void aNewUsersPaidOrderLeadsToTheOrder() {
        Activity success = payForAnItem();
        // This polls the server's users row for user 10008 until isOld becomes 1.
        Phone.waitUntil("the user counted old", () -> Phone.server().row("users", "userId", "10008").get("isOld").getAsInt() == 1);
        // The id of the order just paid, used to check both the shared card and the detail intent.
        String orderId = Checkout.lastOrder().get("orderId").getAsString();
        Phone.tap(success.findViewById(R.id.pay_success_shareOrder));
        // The share sheet is a dialog, found as the latest shown dialog once it holds the
        // mini-program option.
        Phone.waitUntil("the share sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.share_miniprogram_layout) != null);
        Phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_miniprogram_layout));
        // The share hands off to an activity in WeChat's package.
        Phone.waitUntil("the card to WeChat", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        phone.follow();
        // The first card shared to WeChat must be a mini-program object whose path contains the
        // order id.
        assertTrue(((WXMiniProgramObject) WeChat.shared.get(0).message.mediaObject).path.contains(orderId));
        Phone.tap(success.findViewById(R.id.pay_success_viewOrder));
        // getNextStartedActivity takes the next started intent off the application's queue.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getStringExtra("ORDERID"));
        assertTrue(success.isFinishing());
    }

    @Test
    public void finishingAfterAPaidOrderLeadsToTheOrdersToPickUp() {
        Activity success = payForAnItem();
        Phone.tap(success.findViewById(R.id.pay_success_finish));
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        // The default of -1 makes a missing STATUS extra fail, rather than match by chance.
        assertEquals(OrderListStatusCode.WAITCOMMIT, orders.getIntExtra("STATUS", -1));
        assertTrue(success.isFinishing());
    }

    /** The new user buys one item now, picks up at the first point and pays; the success screen follows. */
    private Activity payForAnItem() {
        // The payment answer is set before paying so the payment comes back successful.
        WeChat.payAnswer = BaseResp.ErrCode.ERR_OK;
        Checkout.payNow(phone, "token-chen", "5003");
        // The first started activity is passed over; the second one followed must be the success
        // screen.
        phone.follow();
        Activity success = phone.follow();
        assertTrue(success instanceof PaySuccessActivity);
        return success;
    }
}

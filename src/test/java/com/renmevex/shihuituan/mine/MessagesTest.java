/*
 * Opens the message list from the MINE tab as the first test user and checks both the list and the
 * test server's messages table. The first test waits until opening has marked all of this user's
 * messages as read, then deletes one with its delete control. The second test taps each message
 * and reads the intent it starts with Mine.next, so no orders screen actually launches.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;
import com.renmevex.shihuituan.mine.view.activity.MessageListActivity;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The platform messages: read on opening, deleted by a swipe, and where each type leads. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final Phone phone = new Phone();

    /**
     * Both tests start from the same three-message list in this order: arrival, cancellation,
     * coupon.
     */
    private RecyclerView openMessages() {
        MainActivity main = Mine.open(phone, "token-lin");
        MessageListActivity messages = (MessageListActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_message));
        return messages.findViewById(R.id.recyclerView);
    }

    @Test
    public void openingReadsThemAllAndASwipeDeletesOne() {
        RecyclerView list = openMessages();
        assertEquals(Arrays.asList("商品已到自提点", "订单已取消", "优惠券到账"), Mine.rows(list, 3, row -> Mine.text(row, R.id.tv_message)));
        Phone.waitUntil("all of lin's messages read", () -> {
            // Scans the whole messages table but only looks at user 10001's rows, so other users'
            // unread messages don't hold the wait up; read must equal 1.
            for (JsonElement message : Phone.server().table("messages")) {
                if ("10001".equals(message.getAsJsonObject().get("userId").getAsString())
                        && message.getAsJsonObject().get("read").getAsInt() != 1) {
                    return false;
                }
            }
            return true;
        });
        // Row 1 is the cancelled-order message; once the toast shows, the list has two rows and
        // row id 13001 is gone from the server.
        Phone.tap(Shopper.row(list, 1).findViewById(R.id.rl_delete));
        Phone.waitUntil("the deletion answered", () -> Phone.toasts().contains("删除成功"));
        assertEquals(Arrays.asList("商品已到自提点", "优惠券到账"), Mine.rows(list, 2, row -> Mine.text(row, R.id.tv_message)));
        assertNull(Phone.server().row("messages", "userMessageId", 13001));
    }

    @Test
    public void aCancelledOrderOrAnArrivalOpensItsOrders() {
        RecyclerView list = openMessages();
        // Parallel to the rows: row 0, the arrival, must open the WAITCOMMIT tab and row 1, the
        // cancellation, the CANCLE tab, both with BACK set.
        int[] targets = {OrderListStatusCode.WAITCOMMIT, OrderListStatusCode.CANCLE};
        for (int i = 0; i < targets.length; i++) {
            Phone.tap(Shopper.row(list, i).findViewById(R.id.rl_message));
            Intent orders = Mine.next();
            assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
            assertEquals(targets[i], orders.getIntExtra("STATUS", -1));
            assertTrue(orders.getBooleanExtra("BACK", false));
        }
        Phone.tap(Shopper.row(list, 2).findViewById(R.id.rl_message));
        // The coupon message in row 2 starts nothing, so nextStarted is null.
        assertNull(Phone.nextStarted());
    }
}

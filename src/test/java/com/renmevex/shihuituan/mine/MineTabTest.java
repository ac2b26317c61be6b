/*
 * Walks the MINE tab as the first test user. It waits for the unread badge and checks the user's
 * name, opens the QR code, then taps every order shortcut and every other entry. Each tap's intent
 * is taken with Mine.next right after the tap, so every check reads the intent its own tap
 * produced and no target screen launches.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.ChangePartnerActivity;
import com.renmevex.shihuituan.main.view.activity.CouponListActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;
import com.renmevex.shihuituan.mine.view.activity.AboutActivity;
import com.renmevex.shihuituan.mine.view.activity.MessageListActivity;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MINE tab: the user, the unread dot, the order shortcuts, the QR code and the other entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private final Phone phone = new Phone();

    @Test
    public void theMineTabShowsTheUserAndOpensItsEntries() {
        MainActivity main = Mine.open(phone, "token-lin");
        // The badge stays hidden until the unread count arrives, so its visibility is what the
        // test waits on; this user has 2 unread messages.
        Phone.waitUntil("the unread count", () -> main.findViewById(R.id.common_unReaderView).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) main.findViewById(R.id.common_unReaderView)).getText().toString());
        assertTrue(Phone.visibleTexts(main).contains("林晓"));

        // The QR image view shows before its picture arrives from the server, so the wait also
        // requires a drawable to be set.
        Phone.tap(main.findViewById(R.id.mine_qr_code));
        ImageView qr = main.findViewById(R.id.mine_qr_code_img);
        Phone.waitUntil("the QR code's picture from the server", () -> qr.getVisibility() == View.VISIBLE && qr.getDrawable() != null);

        // Parallel arrays: the shortcut at index i must open MyOrdersActivity with statuses[i] in
        // STATUS. The -1 default makes a missing extra fail the check.
        int[] shortcuts = {R.id.mine_all_orders, R.id.mine_wait_pay, R.id.mine_wait_commit, R.id.mine_finish, R.id.mine_cancel};
        int[] statuses = {OrderListStatusCode.All, OrderListStatusCode.WAITPAY, OrderListStatusCode.WAITCOMMIT,
                OrderListStatusCode.FINISH, OrderListStatusCode.CANCLE};
        for (int i = 0; i < shortcuts.length; i++) {
            Phone.tap(main.findViewById(shortcuts[i]));
            Intent intent = Mine.next();
            assertEquals(MyOrdersActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(statuses[i], intent.getIntExtra("STATUS", -1));
        }
        // Also parallel: each entry's intent must target the screen class at the same index.
        int[] entries = {R.id.mine_message, R.id.mine_coupon, R.id.mine_change_partner, R.id.mine_about};
        Class<?>[] screens = {MessageListActivity.class, CouponListActivity.class, ChangePartnerActivity.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Phone.tap(main.findViewById(entries[i]));
            assertEquals(screens[i].getName(), Mine.next().getComponent().getClassName());
        }
    }
}

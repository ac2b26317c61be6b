/*
 * Checks the pick-up point's two order lists on PendingOrderActivity, opened from the home's
 * iv_unSignOrder shortcut as token-zhou. The not-yet-picked-up tab is checked against fixed order
 * ids. The picked-up tab is checked against ids computed from the fake server's orders table, so
 * seeds added elsewhere do not break it. Lists are read from the adapter's data rather than from
 * the rows on screen, and each check waits because the lists load asynchronously. The search
 * helper can choose a field in a popup before submitting text, and the same list is expected to
 * narrow.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.partner.data.entity.RespPendingOrderBean;
import com.renmevex.partner.view.activity.PendingOrderActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The orders at the pick-up point not yet and already picked up, and their search. */
@RunWith(RobolectricTestRunner.class)
public class PendingOrderTest {
    private final Phone phone = new Phone();

    /**
     * Each test signs in fresh and follows the shortcut; follow waits until PendingOrderActivity
     * has been started before it returns the screen.
     */
    private PendingOrderActivity open() {
        return PartnerTab.follow(phone, PartnerTab.open(phone, "token-zhou"), R.id.iv_unSignOrder, PendingOrderActivity.class);
    }

    /** The orders in the list of the tab shown (the list scrolls, so not all of them are on the screen at once). */
    private static List<String> orders(PendingOrderActivity screen, int list) {
        // Reads the adapter's full data, which casts it to BaseQuickAdapter with DataBean items;
        // any other adapter or item type throws ClassCastException.
        List<String> ids = new ArrayList<>();
        RecyclerView view = screen.findViewById(list);
        for (Object order : ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData()) {
            ids.add(((RespPendingOrderBean.DataBeanX.DataBean) order).getOrderid());
        }
        return ids;
    }

    private static void waitForOrders(PendingOrderActivity screen, int list, String... orderIds) {
        // List equality checks both content and order, so the ids must arrive exactly in the order
        // given.
        Phone.waitUntil("orders " + Arrays.toString(orderIds), () -> orders(screen, list).equals(Arrays.asList(orderIds)));
    }

    @Test
    public void theOrdersNotYetAndAlreadyPickedUpShowInTheirTabs() {
        PendingOrderActivity screen = open();
        waitForOrders(screen, R.id.no_pick_up_recyclerView, "11601", "11001", "11602");
        // Tapping the notice's got-it button hides the top banner and stores no_pick_up_know as
        // true.
        Phone.tap(screen.findViewById(R.id.no_pick_up_know));
        assertEquals(View.GONE, screen.findViewById(R.id.no_pick_up_topView).getVisibility());
        assertTrue(SharePrefsUtils.with(RuntimeEnvironment.getApplication()).readBoolean("no_pick_up_know", false));

        // The tab is found by its visible label, and the id 0 makes withText return the label view
        // itself.
        Phone.tap(PartnerTab.withText(screen.getWindow().getDecorView(), "已提走", 0));
        String[] pickedUp = pickedUp();
        // The two known ids are checked first, so an empty or wrong filter fails here with a clear
        // cause.
        assertTrue(Arrays.asList(pickedUp).containsAll(Arrays.asList("11603", "11604")));
        waitForOrders(screen, R.id.pick_up_recyclerView, pickedUp);
    }

    /** The point's pick-up orders done (so picked up), newest first, as the shop holds them: other areas seed some too. */
    private static String[] pickedUp() {
        List<JsonObject> done = new ArrayList<>();
        for (JsonElement row : Phone.server().table("orders")) {
            JsonObject order = row.getAsJsonObject();
            // Keeps only partner 2001's orders with deliveryType 1 and status 3.
            if (order.get("partnerId").getAsInt() == 2001 && order.get("deliveryType").getAsInt() == 1 && order.get("status").getAsInt() == 3) {
                done.add(order);
            }
        }
        // The order is newest first: an order with createdInMinutes 120 comes before one with 60.
        done.sort(Comparator.comparingLong((JsonObject order) -> order.get("createdInMinutes").getAsLong()).reversed());
        return done.stream().map(order -> order.get("orderId").getAsString()).toArray(String[]::new);
    }

    private static void search(PendingOrderActivity screen, int type, String text) {
        // A type of 0 keeps the current search field. Any other value is the id of the popup row
        // to pick before typing.
        if (type != 0) {
            Phone.tap(screen.findViewById(R.id.search_left_type));
            // The popup is taken as the application's latest one, so it must be the one opened by
            // the tap just above.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Phone.tap(popup.getContentView().findViewById(type));
        }
        ((EditText) screen.findViewById(R.id.search_input_view)).setText(text);
        Phone.tap(screen.findViewById(R.id.search_searchTv));
    }

    @Test
    public void aSearchLooksAtThePhoneTheNameOrTheWeChatName() {
        PendingOrderActivity screen = open();
        int list = R.id.no_pick_up_recyclerView;
        waitForOrders(screen, list, "11601", "11001", "11602");
        // A partial phone number matches 11601 and 11602 but not 11001, and the list keeps their
        // order.
        search(screen, 0, "139000001");
        waitForOrders(screen, list, "11601", "11602");
        search(screen, R.id.pop_name_layout, "陈桂英");
        waitForOrders(screen, list, "11602");
        search(screen, R.id.pop_weChatNickName_layout, "林晓");
        waitForOrders(screen, list, "11001");
        // A number that no order has empties the list. The empty view must then be exactly as tall
        // as the list it stands in for.
        search(screen, 0, "12345");
        View empty = screen.findViewById(R.id.no_pick_up_commonErrorView);
        Phone.waitUntil("the empty state", () -> Screens.shows(screen, "没有未提走订单"));
        assertEquals(screen.findViewById(list).getHeight(), empty.getHeight());
    }
}

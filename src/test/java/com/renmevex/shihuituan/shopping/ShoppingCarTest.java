/*
 * Seeds a user's cart with addCart requests, opens the cart tab and drives rows by title, checking
 * on-screen totals against the server's counts. openCart sets main and list for tapIn and waitFor,
 * so it runs first in each test, and again for another user.
 */
package com.renmevex.shihuituan.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cart tab: its list and totals from the server, checking, plus and minus, deleting, and going to pay. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarTest {
    private final Phone phone = new Phone();
    private MainActivity main;
    private RecyclerView list;

    private static void add(String token, String merchandiseId, String merchTypeId, int num) {
        // Ids go in as JSON strings and the count as a number, e.g.
        // {"merchandiseid":"5201","merchtypeid":"6201","addNum":1}.
        Shopper.ask(token, "cart/member/addCart", "{\"merchandiseid\":\"" + merchandiseId + "\",\"merchtypeid\":\""
                + merchTypeId + "\",\"addNum\":" + num + "}");
    }

    private void openCart(String token, String firstTitle) {
        main = Shopper.open(phone, token);
        Checkout.takeStarted(); // the update check that the main screen opens
        Phone.tap(main.findViewById(R.id.shoppingCar));
        list = main.findViewById(R.id.shopping_list);
        Phone.waitUntil("the cart", () -> Shopper.row(list, firstTitle) != null);
    }

    private void tapIn(String title, int id) {
        // The RecyclerView binds only rows near the screen, so this scrolls one position at a time
        // until the title's row exists or every position was tried; a row never found ends in a
        // NullPointerException at the tap.
        for (int i = 0; Shopper.row(list, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Phone.settle();
        }
        Phone.tap(Shopper.row(list, title).findViewById(id));
    }

    private void waitFor(String text) {
        Phone.waitUntil(text, () -> Phone.visibleTexts(main).contains(text));
    }

    private void confirmDelete() {
        assertTrue(Checkout.texts(ShadowDialog.getLatestDialog()).contains("是否确认删除该商品"));
        Phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    @Test
    public void theCartChecksCountsAndDeletes() {
        add("token-chen", "5201", "6201", 1);
        add("token-chen", "5203", "6204", 2);
        openCart("token-chen", "阳光玫瑰葡萄");
        // Three pieces: one of type 6201 (the grape row, as the plus below shows) and two of 6204;
        // the message prints the visible texts on failure.
        assertTrue(Phone.visibleTexts(main).toString(), Phone.visibleTexts(main).containsAll(java.util.Arrays.asList("合计(3件):", "¥196.6")));
        tapIn("阳光玫瑰葡萄", R.id.shopping_car_plusImg);
        waitFor("合计(4件):");
        assertEquals(2, Shopper.inCart("token-chen", "6201"));
        // Unchecking the grapes leaves only the checked oil in the total: 4 - 2 = 2.
        tapIn("阳光玫瑰葡萄", R.id.shopping_car_selectedLayout);
        waitFor("合计(2件):");
        Phone.tap(main.findViewById(R.id.shopping_car_allSelect_layout));
        waitFor("合计(4件):");
        tapIn("阳光玫瑰葡萄", R.id.shopping_car_minusImg);
        waitFor("合计(3件):");
        // At a count of one, minus asks to delete the row instead of lowering it.
        tapIn("阳光玫瑰葡萄", R.id.shopping_car_minusImg);
        confirmDelete();
        Phone.waitUntil("the item gone", () -> Shopper.row(list, "阳光玫瑰葡萄") == null);
        tapIn("金龙鱼花生油 5L", R.id.shopping_car_delView);
        confirmDelete();
        waitFor("购物车里还没有商品哦，快去选购吧～");
        assertEquals(0, Shopper.inCart("token-chen", "6204"));
    }

    @Test
    public void plusStopsAtTheNewUserItemTheLimitAndTheStock() {
        add("token-chen", "5003", "6004", 1);
        add("token-chen", "5002", "6002", 2);
        add("token-chen", "5202", "6203", 2);
        openCart("token-chen", "新人专享 鲜鸡蛋10枚");
        tapIn("新人专享 鲜鸡蛋10枚", R.id.shopping_car_plusImg);
        tapIn("五常大米", R.id.shopping_car_plusImg);
        tapIn("丹东草莓", R.id.shopping_car_plusImg);
        // Each plus is refused with its own toast: the new-user item at one, the limited item at
        // two, the third at its stock.
        assertTrue(Phone.toasts().containsAll(java.util.Arrays.asList("新人专享商品只能购买一件!", "该商品限购2件", "该商品库存不足")));
        // Waits for any request the taps started to be answered before the server counts are read,
        // so an unchanged count is not just a late one.
        Phone.awaitCalls();
        assertEquals(1, Shopper.inCart("token-chen", "6004"));
        assertEquals(2, Shopper.inCart("token-chen", "6002"));
        assertEquals(2, Shopper.inCart("token-chen", "6203"));
    }

    @Test
    public void checkoutNeedsACheckedItemAndAPartnerAtWork() {
        add("token-chen", "5201", "6201", 1);
        openCart("token-chen", "阳光玫瑰葡萄");
        Phone.tap(main.findViewById(R.id.shopping_car_allSelect_layout));
        waitFor("合计(0件):");
        Phone.tap(main.findViewById(R.id.shopping_go_pay));
        assertTrue(Phone.toasts().contains("请选择要购买的商品"));

        add("token-ma", "5201", "6201", 1);
        openCart("token-ma", "阳光玫瑰葡萄");
        Phone.tap(main.findViewById(R.id.shopping_go_pay));
        // toasts lists every toast shown so far, so only containment is checked; nextStarted only
        // peeks, so null means no start is queued.
        assertTrue(Phone.toasts().contains("团长已休息，不能购买商品~"));
        assertNull(Phone.nextStarted());
    }
}

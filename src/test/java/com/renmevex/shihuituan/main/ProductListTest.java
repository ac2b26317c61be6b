/*
 * Tests for Home's product tabs and the cart badge. list waits until a tab's ProductFragment has a
 * view and a first page of items. find locates that tab by the fragment's POSITION argument.
 * countdown joins the visible texts of Home's countdown view. bought sums the quantities of an
 * item in a group's orders with status 2 or 3, straight from the server's tables. The first test
 * pages the hot tab, checks a row's in-cart count after switching tabs away and back, and checks a
 * category tab. The second test runs the group's countdown to zero and waits for Home to reload.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.fragment.HomeFragment;
import com.renmevex.shihuituan.main.view.fragment.ProductFragment;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The product list tabs of Home, and the cart count: the hot tab's pages, a category's items, in-cart counts, and the group's countdown. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    private final Phone phone = new Phone();

    /** The list of the tab at this position, once it has its first page. */
    private static RecyclerView list(MainActivity main, int position) {
        // A tab's fragment and its list are created lazily and filled asynchronously, so this
        // polls until the list has at least one row.
        Phone.waitUntil("tab " + position, () -> {
            RecyclerView list = find(main, position);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        // The list is looked up again because the lambda's result is not kept.
        return find(main, position);
    }

    private static RecyclerView find(MainActivity main, int position) {
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (home instanceof HomeFragment) {
                for (Fragment tab : home.getChildFragmentManager().getFragments()) {
                    // Tabs without a view yet are skipped. requireArguments throws if a
                    // ProductFragment has no arguments.
                    if (tab instanceof ProductFragment && tab.getView() != null && tab.requireArguments().getInt("POSITION") == position) {
                        return tab.getView().findViewById(R.id.recyclerView);
                    }
                }
            }
        }
        return null;
    }

    private static String countdown(MainActivity main) {
        // Each visible part of the countdown is joined in order, so "00", "09", "30" becomes
        // "000930".
        return String.join("", HomeTest.texts(HomeTest.home(main).findViewById(R.id.countTimeView)));
    }

    /** How many of the item the group's paid or done orders hold, as the shop has them: other areas seed such orders too. */
    private static int bought(String merchandiseId, int grouponId) {
        int bought = 0;
        for (JsonElement row : Phone.server().table("orders")) {
            JsonObject order = row.getAsJsonObject();
            int status = order.get("status").getAsInt();
            for (JsonElement line : order.getAsJsonArray("items")) {
                // The group and status checks are on the order and sit inside the line loop. An
                // order with status 1, or from another group, adds nothing. Lines with num 1 and 2
                // in orders with status 2 and 3 sum to 3.
                if (order.get("grouponId").getAsInt() == grouponId && status >= 2 && status <= 3
                        && merchandiseId.equals(line.getAsJsonObject().get("merchandiseid").getAsString())) {
                    bought += line.getAsJsonObject().get("num").getAsInt();
                }
            }
        }
        return bought;
    }

    @Test
    public void theHotTabPagesByFifteenUntilTheEnd() {
        MainActivity main = HomeTest.open(phone, "token-zhou");
        RecyclerView hot = list(main, 0);
        // The cart badge shows the user's cart count of 3.
        Phone.waitUntil("the cart count", () -> "3".equals(HomeTest.text(main.findViewById(R.id.shoppingCar), R.id.unReadView)));
        // The adapter reports one row beyond the 15 items of the first page.
        assertEquals(15 + 1, hot.getAdapter().getItemCount());
        Phone.waitUntil("the second page and the end", () -> {
            // Each poll scrolls to the last row to load the next page. The loop stops once all 18
            // items are loaded and no extra row is left.
            hot.scrollToPosition(hot.getAdapter().getItemCount() - 1);
            return ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData().size() == 18 && hot.getAdapter().getItemCount() == 18;
        });
        // Row 15 is the first item of the second page.
        assertTrue(HomeTest.texts(Shopper.row(hot, 15)).contains("辣条1份"));

        // Leaving Home and coming back refreshes the in-cart count shown on row 3.
        Phone.tap(main.findViewById(R.id.classify));
        Phone.tap(main.findViewById(R.id.main));
        Phone.waitUntil("the in-cart count", () -> HomeTest.texts(Shopper.row(hot, 3)).containsAll(List.of("薯片1份", "次日", "已团0 / 剩余30", "2")));

        ViewPager pager = HomeTest.home(main).findViewById(R.id.prodcutPager);
        pager.setCurrentItem(2);
        RecyclerView rice = list(main, 2);
        assertEquals(3, rice.getAdapter().getItemCount());
        // The bought figure for item 5002 in group 3001 comes from the server's orders, so orders
        // seeded elsewhere do not break the expected text.
        assertTrue(HomeTest.texts(Shopper.row(rice, 0)).containsAll(List.of("五常大米5kg", "已团" + bought("5002", 3001) + " / 剩余25")));
    }

    @Test
    public void theGroupsEndReloadsHome() {
        MainActivity main = HomeTest.open(phone, "token-lu");
        list(main, 0);
        // The countdown must show zero hours before its minutes and seconds are read.
        Phone.waitUntil("the countdown", () -> countdown(main).startsWith("00"));
        String left = countdown(main); // the group ends ten minutes after the shop's load
        // For "000930" this idles 9 minutes and 29 seconds. That leaves one second, so the final
        // tick happens under the next wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(Long.parseLong(left.substring(2, 4)))
                .plusSeconds(Long.parseLong(left.substring(4)) - 1));
        Phone.waitUntil("the group's end", () -> countdown(main).equals("000000"));
        // After reaching zero, Home reloads and shows the group's time again.
        Phone.waitUntil("home reloaded with the group's time", () -> !countdown(main).equals("000000"));
    }
}

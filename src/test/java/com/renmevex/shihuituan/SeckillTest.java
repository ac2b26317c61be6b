package com.renmevex.shihuituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renmevex.shihuituan.main.view.HomeSeckillView;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.main.view.SpikeTopSellStateView;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.SpikeActivity;
import com.renmevex.shihuituan.shopping.Checkout;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Seckill: the running and coming sessions on Home, buying in the running one, and every session of the day on the seckill page. */
@RunWith(RobolectricTestRunner.class)
public class SeckillTest {
    private final Phone phone = new Phone();

    /**
     * Home's seckill block fills its tabs only after the sessions arrive, so callers get it with
     * at least one tab; every test starts here, signed in as the token-lin user.
     */
    private HomeSeckillView home() {
        MainActivity main = Screens.open(phone, "token-lin");
        HomeSeckillView seckill = main.findViewById(R.id.seckillView);
        TabLayout tabs = seckill.findViewById(R.id.seckillTab);
        Phone.waitUntil("the seckill sessions", () -> tabs.getTabCount() > 0);
        return seckill;
    }

    /** The seckill page that Home's "more" opens, once it has a tab per session. */
    private Activity spikePage(HomeSeckillView seckill) {
        // The tab count must reach exactly 5 before returning, so any test using this expects the
        // server to hold five sessions for the day.
        Phone.tap(seckill.findViewById(R.id.tv_seckill_more));
        Activity spike = Shopper.follow(phone, SpikeActivity.class);
        TabLayout tabs = spike.findViewById(R.id.spike_slidingTabLayout);
        Phone.waitUntil("the sessions", () -> tabs.getTabCount() == 5);
        return spike;
    }

    /**
     * Reads one text view, chosen by id, from each tab's custom view in tab order; a tab without a
     * custom view would fail here with a null pointer.
     */
    private static List<String> tabTexts(TabLayout tabs, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The product page that the session page shown now shows. */
    private static View product(HomeSeckillView seckill) {
        // Two pagers are nested: the outer one pages sessions and each session page holds an inner
        // pager of products, so the current page of each is taken in turn.
        return Screens.shownPage(Screens.shownPage(seckill.findViewById(R.id.seckillViewPager)).findViewById(R.id.productViewPager));
    }

    /**
     * Walks a full purchase in the running session and then taps a coming session's item. Home
     * shows the running tab and the next two coming ones. The numbers tie together: "已抢5份" with
     * progress 25 implies 20 units. Buying 2 at 19.90 gives the ¥39.80 total, and the server then
     * holds 13 left and 7 sold (7 + 13 = 20). The product's own spec stock is expected to stay at
     * 50.
     */
    @Test
    public void homeShowsTheRunningSessionAndTheNextTwoAndAComingOneOnlySaysSo() {
        HomeSeckillView seckill = home();
        TabLayout tabs = seckill.findViewById(R.id.seckillTab);
        assertEquals(List.of("疯抢中", "即将开始", "即将开始"), tabTexts(tabs, R.id.tv_state));
        View running = product(seckill);
        assertEquals("【秒杀】5斤装", ((TextView) running.findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("马上抢", ((TextView) running.findViewById(R.id.tvChoice)).getText().toString());
        assertEquals("已抢5份", ((TextView) running.findViewById(R.id.tv_sellNum)).getText().toString());
        assertEquals(25, ((ProgressBar) running.findViewById(R.id.progressBar)).getProgress());
        Phone.tap(running.findViewById(R.id.tvChoice));
        ProductTypeDialog dialog = Shopper.typeDialog();
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        Phone.waitUntil("two chosen", () -> "2".equals(((TextView) dialog.findViewById(R.id.product_type_buy_num)).getText().toString()));
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        assertEquals(OrderConfirmActivity.class.getName(), Phone.nextStarted());
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The order screen is started with entry 4 and the running session's id 3202 as extras,
        // read from the intent before it is followed.
        assertEquals(4, order.getIntExtra("order_confirm_entry", 0));
        assertEquals("3202", order.getStringExtra("second_kill_id"));
        Activity confirm = phone.follow();
        Phone.waitUntil("the session's total", () -> Phone.visibleTexts(confirm).contains("¥39.80"));
        Phone.waitUntil("the shipping address", () -> Phone.visibleTexts(confirm).contains("上海市上海市黄浦区南京东路100号"));
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
        // Paying ends with a start aimed at WeChat's package; the order is then read back from
        // Checkout rather than from the screen.
        Phone.waitUntil("the order", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject bought = Checkout.lastOrder().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("19.90 x2", bought.get("price").getAsString() + " x" + bought.get("num").getAsInt());
        JsonObject session = Phone.server().row("seckills", "grouponId", 3202).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("left 13, sold 7", "left " + session.get("quantity") + ", sold " + session.get("sold"));
        assertEquals(50, Phone.server().row("merchandise", "merchandiseid", "5001")
                .getAsJsonArray("merchTypes").get(0).getAsJsonObject().get("quantity").getAsInt());

        tabs.getTabAt(1).select();
        // Selecting a tab does not relayout the pager at once, so the test waits until the inner
        // page shows the coming state before tapping.
        Phone.waitUntil("the coming session's item", () -> "即将开始".equals(((TextView) product(seckill).findViewById(R.id.tvChoice)).getText().toString()));
        View coming = product(seckill);
        Phone.tap(coming.findViewById(R.id.tvChoice));
        assertTrue(Phone.toasts().contains("即将开抢，敬请期待"));
    }

    /**
     * On the seckill page, the running session, second of five, is preselected. The list has one
     * row more than there are tabs. Selecting the fourth tab (index 3) brings list position 4 to
     * the top. Back on the running tab, its countdown disappears once the clock passes its end.
     */
    @Test
    public void theSeckillPageHasATabPerSessionInStepWithTheListAndTheCountdownsEndChangesTheState() {
        Activity spike = spikePage(home());
        TabLayout tabs = spike.findViewById(R.id.spike_slidingTabLayout);
        assertEquals(List.of("已结束", "疯抢中", "即将开始", "即将开始", "即将开始"), tabTexts(tabs, R.id.tv_tab_state));
        assertEquals(1, tabs.getSelectedTabPosition());
        RecyclerView list = spike.findViewById(R.id.spike_second_list);
        assertEquals(6, list.getAdapter().getItemCount());

        tabs.getTabAt(3).select();
        Phone.waitUntil("the list at the fourth session", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 4);

        tabs.getTabAt(1).select();
        Phone.waitUntil("the list at the running session", () -> list.getLayoutManager().findViewByPosition(1) != null);
        SpikeTopSellStateView top = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.spike_sell_state_top);
        assertEquals("抢购中", ((TextView) top.findViewById(R.id.spike_top_sellState)).getText().toString());
        assertEquals(View.VISIBLE, top.findViewById(R.id.spike_countdown_layout).getVisibility());
        // Advances the main looper's clock by 91 minutes so that posted countdown ticks run out;
        // the same view is read again, so the change must come from the running countdown and not
        // from a reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(91));
        assertEquals(View.GONE, top.findViewById(R.id.spike_countdown_layout).getVisibility());
    }

    /**
     * When every session of the day is already over, all five tabs say ended and the first is
     * selected instead of a running one.
     */
    @Test
    public void theSeckillPageAfterTheDaysLastSessionShowsThemAllEnded() {
        HomeSeckillView seckill = home();
        // The change is made after home() has loaded, so only the seckill page opened next sees
        // the shifted times.
        Phone.server().change("groupons", rows -> rows.forEach(row -> {
            JsonObject groupon = row.getAsJsonObject();
            // Integer division keeps ids 3200–3299, e.g. 3202 / 100 = 32, while the group 3001
            // gives 30 and is left alone. Both ends move 700 minutes earlier.
            if (groupon.get("grouponId").getAsInt() / 100 == 32) { // the day's sessions, all over now
                groupon.addProperty("startInMinutes", groupon.get("startInMinutes").getAsInt() - 700);
                groupon.addProperty("endInMinutes", groupon.get("endInMinutes").getAsInt() - 700);
            }
        }));
        Activity spike = spikePage(seckill);
        TabLayout tabs = spike.findViewById(R.id.spike_slidingTabLayout);
        assertEquals(List.of("已结束", "已结束", "已结束", "已结束", "已结束"), tabTexts(tabs, R.id.tv_tab_state));
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(6, ((RecyclerView) spike.findViewById(R.id.spike_second_list)).getAdapter().getItemCount());
    }
}

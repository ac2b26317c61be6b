/*
 * Tests for the product detail screen, reached from a category list or opened directly through
 * ViewUtity with product and group ids. The first test adds grapes to the cart, opens their detail
 * and checks the buyers, banner, stock and cart count. The seckill test edits the server's
 * groupons rows so that a round starts or ends, publishes a countdown-finish message or advances
 * the main looper, and checks the round's views. The off-sale test checks that the detail offers a
 * way back to Home. Each test waits on visible text before it asserts.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownTimeFinishMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A product's detail: its pictures and video, buyers, cart count, seckill rounds and off-sale items. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    private final Phone phone = new Phone();

    private static boolean shows(Activity activity, String text) {
        // This is true only when a whole visible text equals the given one; a partial match does
        // not count.
        return Phone.visibleTexts(activity).contains(text);
    }

    @Test
    public void anItemOfTheCategoryListShowsItsDetail() {
        MainActivity main = Shopper.open(phone, "token-lin");
        RecyclerView content = Shopper.category(main, "新鲜水果", 4);
        View grapes = Shopper.scrollTo(content, "阳光玫瑰葡萄");
        Phone.tap(grapes.findViewById(R.id.iv_addCar));
        // The add-to-cart tap is confirmed on the server: the cart of token-lin must hold one of
        // item 6201.
        Phone.waitUntil("the grapes in the cart", () -> Shopper.inCart("token-lin", "6201") == 1);

        View video = grapes.findViewById(R.id.classify_video_contentLayout);
        // The row's video layout is tapped only if it has a click listener; otherwise the plain
        // content layout is tapped.
        Phone.tap(video.hasOnClickListeners() ? video : grapes.findViewById(R.id.classify_contentLayout));
        ProductDetailActivity detail = Shopper.follow(phone, ProductDetailActivity.class);
        Phone.waitUntil("the detail", () -> shows(detail, "阳光玫瑰葡萄") && shows(detail, "已团12份"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_detail_teamView).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_detail_convenientBanner).getVisibility());
        // With pictures, the banner is shown and the default image is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.product_detail_banner_defaultImg).getVisibility());
        assertTrue(Phone.visibleTexts(detail).contains("剩余30份"));
        // Any visible text "1" satisfies this; the grapes added above make the cart count 1.
        Phone.waitUntil("the cart count", () -> Phone.visibleTexts(detail).contains("1"));
    }

    @Test
    public void aSeckillRoundNotYetStartedReloadsOnceItHasAndARunningOneCountsDownToItsEnd() {
        MainActivity main = Shopper.open(phone, "token-lin");
        // The third id names a group, here round 3102, which has not started yet.
        ViewUtity.skipToProductDetailActivity(main, "5201", "6201", "3102");
        ProductDetailActivity waiting = Shopper.follow(phone, ProductDetailActivity.class);
        View later = waiting.findViewById(R.id.product_detail_spike_groupBuyView);
        // A visible start time means the round is still waiting.
        Phone.waitUntil("the round's start time", () -> later.findViewById(R.id.tv_start_time).getVisibility() == View.VISIBLE);
        Phone.server().change("groupons", rows -> rows.forEach(row -> {
            if (row.getAsJsonObject().get("grouponId").getAsInt() == 3102) {
                row.getAsJsonObject().addProperty("startInMinutes", -1); // the round's start has come
            }
        }));
        // Publishing the countdown-finish message makes the screen reload the round. Once
        // reloaded, the start time is hidden and the countdown image is shown.
        new CountDownTimeFinishMsg(true).publish();
        Phone.waitUntil("the reloaded round", () -> later.findViewById(R.id.tv_start_time).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, later.findViewById(R.id.group_buy_spike_countDownImg).getVisibility());

        Phone.server().change("groupons", rows -> rows.forEach(row -> {
            if (row.getAsJsonObject().get("grouponId").getAsInt() == 3101) {
                row.getAsJsonObject().addProperty("endInMinutes", 90); // its start is 30 minutes back: a slow machine still reads the hour
            }
        }));
        // Round 3101 opens with 90 minutes left, as edited above.
        ViewUtity.skipToProductDetailActivity(main, "5201", "6201", "3101");
        ProductDetailActivity running = Shopper.follow(phone, ProductDetailActivity.class);
        View red = running.findViewById(R.id.product_detail_spike_groupBuyView);
        // With 90 minutes left, the hour field reads "01" until only 60 minutes remain.
        Phone.waitUntil("the round's countdown", () -> "01".equals(HomeTest.text(red, R.id.spike_time_hourTv)));
        // A running seckill round swaps the plain group-buy views for the seckill ones.
        assertEquals(View.GONE, running.findViewById(R.id.product_detail_groupBuyView).getVisibility());
        assertEquals(View.VISIBLE, running.findViewById(R.id.product_detail_spike_buyView).getVisibility());
        assertEquals(View.GONE, red.findViewById(R.id.tv_start_time).getVisibility());
        // Advancing the main looper by 90 minutes runs the countdown past the round's end. The
        // finish view then replaces the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90));
        assertEquals(View.VISIBLE, red.findViewById(R.id.group_buy_spike_countDownFinish).getVisibility());
        assertEquals(View.GONE, red.findViewById(R.id.group_buy_spike_countDown).getVisibility());
    }

    @Test
    public void anOffSaleItemLeadsBackHome() {
        MainActivity main = Shopper.open(phone, "token-lin");
        // With no group id, this opens item 6207 as a plain detail.
        ViewUtity.skipToProductDetailActivity(main, "5206", "6207");
        ProductDetailActivity detail = Shopper.follow(phone, ProductDetailActivity.class);
        Phone.waitUntil("the detail", () -> shows(detail, "冬季限定 砂糖橘"));
        // A hidden team view means the item has no buyers.
        Phone.waitUntil("no buyers", () -> detail.findViewById(R.id.product_detail_teamView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_detail_onSell).getVisibility());
        Phone.tap(detail.findViewById(R.id.product_detail_selectedView));
        // The go-home option is tapped by its own text, read from the latest dialog's window.
        Shopper.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), HomeTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_product_obtained_go_home));
        assertEquals(MainActivity.class.getName(), Phone.nextStarted());
        assertTrue(detail.isFinishing());
    }
}

/*
 * Covers coupons from three sides. First, the coupon detail opened from a home banner, where
 * offered coupons are claimed. Second, the list of my coupons and its history of used and expired
 * ones. Third, the coupon picker on order confirmation, where each row's left background marks
 * whether it fits the order. Titles are read both from the views shown and from the adapter's
 * data, since a RecyclerView lays out only the rows that fit on screen. The picker's choice
 * reaches the order as an EventHub message, which one test listens to.
 */
package com.renmevex.shihuituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.CouponSelectMsg;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;
import com.renmevex.shihuituan.main.view.activity.CouponDetailActivity;
import com.renmevex.shihuituan.main.view.activity.CouponHistoryActivity;
import com.renmevex.shihuituan.main.view.activity.CouponListActivity;
import com.renmevex.shihuituan.main.view.activity.CouponSelectListActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Coupons: claiming from a home banner, my valid coupons and their history, picking one for an order. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    private final Phone phone = new Phone();

    /**
     * Opens the shell with the token, waits for the banner adapter to hold pages, then taps the
     * page showing the first banner, which opens the coupon detail.
     */
    private Activity tapCouponBanner(String token) {
        MainActivity main = Screens.open(phone, token);
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        Phone.waitUntil("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        Phone.tap(firstBanner(pager));
        return Shopper.follow(phone, CouponDetailActivity.class);
    }

    /**
     * The banner pager's page when it shows the first banner. The banner plays its banners in turn (its pages loop
     * over them 300 rounds); Robolectric draws no frames, so each frame's scroll is done here.
     */
    private static View firstBanner(ViewPager pager) {
        // The adapter's count covers 300 rounds of the banners, so dividing gives the banner
        // count; with 3 banners the count is 900, and 900 / 300 = 3. Math.max keeps it at least 1,
        // so the modulo below never divides by zero when there are fewer than 300 pages.
        int banners = Math.max(1, pager.getAdapter().getCount() / 300);
        // A one-element array lets the lambda hand the found view out, since a lambda can only
        // read effectively final locals.
        View[] shown = new View[1];
        Phone.waitUntil("the first banner", () -> {
            // Two computeScroll calls per poll move the pager's scroller forward, doing the work
            // that drawn frames would do.
            pager.computeScroll();
            pager.computeScroll();
            // The result is reset on each poll so that a page which has scrolled away since the
            // last poll is not returned.
            shown[0] = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The page on screen is the child whose left edge sits at the scroll offset plus
                // the left padding.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX() + pager.getPaddingLeft()) {
                    shown[0] = pager.getChildAt(i);
                }
            }
            // The current item modulo the banner count is 0 only on a page of the first banner;
            // with three banners these are items 0, 3, 6 and so on.
            return shown[0] != null && pager.getCurrentItem() % banners == 0;
        });
        return shown[0];
    }

    @Test
    public void aCouponBannerOffersItsCouponsAndOneTapClaimsThem() {
        Activity detail = tapCouponBanner("token-zhou");
        Phone.waitUntil("the offer", () -> Phone.visibleTexts(detail).contains("恭喜您抢到1张优惠券"));
        assertEquals(List.of("满20减2"), Screens.rows(detail, R.id.coupon_detail_list, R.id.coupon_detail_typeTv));
        assertTrue(Phone.visibleTexts(detail).contains("领取后5天内有效"));

        Phone.tap(detail.findViewById(R.id.coupon_detail_receive));
        // After the claim the detail reloads with nothing left to claim, so the next tap on the
        // same button opens my coupon list instead.
        Phone.waitUntil("the reload", () -> Phone.visibleTexts(detail).contains("没有可领取的优惠券"));
        assertTrue(Phone.toasts().contains("优惠券领取成功"));
        Phone.tap(detail.findViewById(R.id.coupon_detail_receive));
        Activity list = Shopper.follow(phone, CouponListActivity.class);
        Screens.rows(list, R.id.coupon_listRecyclerView, R.id.coupon_list_typeTv);
        // Titles come from the adapter's data rather than the views, so coupons below the laid-out
        // rows count too.
        List<String> mine = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.coupon_listRecyclerView)).getAdapter()).getData()) {
            mine.add(((RespCouponListBean.DataBean.ItemsBean) item).getTitle());
        }
        // The list is passed as the message, so a failure prints every title found.
        assertTrue(mine.toString(), mine.containsAll(List.of("满50减5", "满20减2")));
    }

    @Test
    public void aNewUserIsOfferedTheNewUserCouponAndAClaimOfNothingLeftIsRefused() {
        Activity detail = tapCouponBanner("token-lin");
        Phone.waitUntil("the offer", () -> Phone.visibleTexts(detail).contains("恭喜您抢到2张优惠券"));
        assertEquals(List.of("新人专享券", "满20减2"), Screens.rows(detail, R.id.coupon_detail_list, R.id.coupon_detail_typeTv));

        // The first claim takes one of the two offered coupons, and after the reload one is still
        // offered. Claiming that one is refused with a toast.
        Phone.tap(detail.findViewById(R.id.coupon_detail_receive));
        Phone.waitUntil("the reload", () -> Phone.visibleTexts(detail).contains("恭喜您抢到1张优惠券"));
        Phone.tap(detail.findViewById(R.id.coupon_detail_receive));
        Phone.waitUntil("the refusal", () -> Phone.toasts().contains("优惠券已领完或已领取"));
    }

    @Test
    public void mineShowsMyValidCouponsAndTheHistoryTheUsedAndExpiredOnes() {
        MainActivity main = Screens.open(phone, "token-lin");
        Phone.tap(main.findViewById(R.id.mine));
        Phone.tap(main.findViewById(R.id.mine_coupon));
        Activity list = Shopper.follow(phone, CouponListActivity.class);
        List<String> valid = Screens.rows(list, R.id.coupon_listRecyclerView, R.id.coupon_list_typeTv);
        assertTrue(valid.containsAll(List.of("满50减5", "水果满10减2")));
        // That coupon is not among the valid ones; the history shows it twice, first used and then
        // expired.
        assertFalse(valid.contains("满30减3"));
        assertTrue(Phone.visibleTexts(list).contains("订单满50减5"));

        Phone.tap(list.findViewById(R.id.find_history_rightTv));
        Activity history = Shopper.follow(phone, CouponHistoryActivity.class);
        assertEquals(List.of("满30减3", "满30减3"), Screens.rows(history, R.id.coupon_history_list, R.id.coupon_history_list_typeTv));
        RecyclerView recycler = history.findViewById(R.id.coupon_history_list);
        List<Integer> states = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ImageView state = recycler.getChildAt(i).findViewById(R.id.coupon_history_list_state);
            // Each row's state image is identified by the drawable resource it was created from,
            // which tells the used mark from the expired one.
            states.add(shadowOf(state.getDrawable()).getCreatedFromResId());
        }
        assertEquals(List.of(R.drawable.coupon_history_used, R.drawable.coupon_history_expired), states);
        assertEquals(View.VISIBLE, history.findViewById(R.id.coupon_history_tip).getVisibility());
    }

    @Test
    public void anOrderFromTheCartMarksTheCouponsThatFitItAndTakesThePickedOne() {
        MainActivity main = Screens.open(phone, "token-zhou");
        Phone.tap(main.findViewById(R.id.shoppingCar));
        Phone.waitUntil("the cart", () -> Shopper.row(main.findViewById(R.id.shopping_list), "赣南脐橙 5斤装") != null);
        Phone.tap(main.findViewById(R.id.shopping_go_pay));
        Activity confirm = Shopper.follow(phone, OrderConfirmActivity.class);
        View coupon = confirm.findViewById(R.id.order_confirm_car_coupon);
        // The confirmation applies a coupon by itself, shown as -3, before anything is picked.
        Phone.waitUntil("the best coupon", () -> Phone.visibleTexts(confirm).contains("-3"));
        Phone.tap(coupon);
        Activity select = Shopper.follow(phone, CouponSelectListActivity.class);
        RecyclerView list = select.findViewById(R.id.coupon_select_listRecyclerView);
        Screens.rows(select, R.id.coupon_select_listRecyclerView, R.id.coupon_select_list_typeTv);
        View mine = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String title = ((TextView) row.findViewById(R.id.coupon_select_list_typeTv)).getText().toString();
            // Each row's left part carries the fit mark: gray for the two coupons that do not fit
            // this cart, and yellow for the rest. The title is the assertion message, so a failing
            // row is named.
            int background = shadowOf(row.findViewById(R.id.coupon_select_list_content_left).getBackground()).getCreatedFromResId();
            assertEquals(title, title.equals("满50减5") || title.equals("水果满10减2")
                    ? R.drawable.coupon_gray_left : R.drawable.coupon_yellow_left, background);
            if (title.equals("满30减3")) {
                mine = row;
            }
        }
        // The picker publishes its choice as a CouponSelectMsg on EventHub. This subscriber
        // records it and is unsubscribed at the end, so it does not outlive the test.
        List<CouponSelectMsg> chosen = new ArrayList<>();
        EventHub.Subscriber<CouponSelectMsg> choice = new EventHub.Subscriber<CouponSelectMsg>() {
            @Override
            public void onPublish(CouponSelectMsg msg) {
                chosen.add(msg);
            }
        }.subsribe();
        // Picking the row finishes the picker. The message carries user coupon id 9107 and a
        // discount of 3, and the confirmation keeps showing -3.
        Screens.tapRow(list, mine);
        assertTrue(select.isFinishing());
        assertEquals("9107", chosen.get(0).userCouponId);
        assertEquals(3, chosen.get(0).discountPrice);
        assertTrue(Phone.visibleTexts(confirm).contains("-3"));
        choice.unsubscribe();
    }

    @Test
    public void aSingleItemCouponFitsAnOrderOfThatItemFromTheCart() {
        // Adds one unit of merchandise 5202 to this user's cart through a direct request with the
        // token and a JSON body, before the shell opens.
        Shopper.ask("token-chen", "cart/member/addCart", "{\"merchandiseid\":\"5202\",\"merchtypeid\":\"6202\",\"addNum\":1}");
        MainActivity main = Screens.open(phone, "token-chen");
        Phone.tap(main.findViewById(R.id.shoppingCar));
        Phone.waitUntil("the cart", () -> Shopper.row(main.findViewById(R.id.shopping_list), "丹东草莓") != null);
        Phone.tap(main.findViewById(R.id.shopping_go_pay));
        Activity confirm = Shopper.follow(phone, OrderConfirmActivity.class);
        Phone.waitUntil("the best coupon", () -> Phone.visibleTexts(confirm).contains("-10"));
        Phone.tap(confirm.findViewById(R.id.order_confirm_car_coupon));
        Activity select = Shopper.follow(phone, CouponSelectListActivity.class);
        Screens.rows(select, R.id.coupon_select_listRecyclerView, R.id.coupon_select_list_typeTv);
        RecyclerView list = select.findViewById(R.id.coupon_select_listRecyclerView);
        List<String> titles = new ArrayList<>();
        // The single-item coupon may sit below the laid-out rows, so its title is looked up in the
        // adapter's data. Its index then gives the row to check.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((RespCouponListBean.DataBean.ItemsBean) item).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("草莓单品券"));
        View single = Shopper.row(list, titles.indexOf("草莓单品券"));
        // A yellow left background marks the coupon as fitting an order of that one item.
        assertEquals(R.drawable.coupon_yellow_left,
                shadowOf(single.findViewById(R.id.coupon_select_list_content_left).getBackground()).getCreatedFromResId());
    }
}

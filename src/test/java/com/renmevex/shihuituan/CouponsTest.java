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

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.shihuituan.main.view.activity.CouponDetailActivity;
import com.renmevex.shihuituan.main.view.activity.CouponHistoryActivity;
import com.renmevex.shihuituan.main.view.activity.CouponListActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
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

    private MainActivity open(String token) {
        Phone.signedInAs(token);
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        MainActivity main = (MainActivity) phone.follow();
        Phone.waitUntil("the partner check", () -> UserInfoUtils.getInstance().getIsPartnerInfo() != null);
        return main;
    }

    static List<String> rows(Activity activity, int list, int title) {
        Phone.waitUntil("the list", () -> ((RecyclerView) activity.findViewById(list)).getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        RecyclerView recycler = activity.findViewById(list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(title)).getText().toString());
        }
        return titles;
    }

    /** The page a pager shows now. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX() && page.getWidth() > 0) {
                return page;
            }
        }
        return null;
    }

    private Activity tapCouponBanner(MainActivity main) {
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        Phone.waitUntil("the banners", () -> pager.getAdapter() != null && shownPage(pager) != null);
        Phone.tap(shownPage(pager));
        Activity detail = phone.follow();
        assertTrue(detail instanceof CouponDetailActivity);
        return detail;
    }

    @Test
    public void aCouponBannerOffersItsCouponsAndOneTapClaimsThem() {
        Activity detail = tapCouponBanner(open("token-lin"));
        Phone.waitUntil("the offer", () -> Phone.visibleTexts(detail).contains("恭喜您抢到2张优惠券"));
        assertEquals(List.of("新人专享券", "满20减2"), rows(detail, R.id.coupon_detail_list, R.id.coupon_detail_typeTv));
        assertTrue(Phone.visibleTexts(detail).contains("领取后7天内有效"));

        Phone.tap(detail.findViewById(R.id.coupon_detail_receive));
        Phone.waitUntil("the reload", () -> Phone.visibleTexts(detail).contains("没有可领取的优惠券"));
        assertTrue(Phone.toasts().contains("优惠券领取成功"));
        Phone.tap(detail.findViewById(R.id.coupon_detail_receive));
        Activity list = phone.follow();
        assertTrue(list instanceof CouponListActivity);
        assertEquals(List.of("满50减5", "水果满10减2", "新人专享券", "满20减2"),
                rows(list, R.id.coupon_listRecyclerView, R.id.coupon_list_typeTv));
    }

    @Test
    public void couponsHeldAlreadyNoneLeftOrForNewUsersAreNotOfferedToAnOldUser() {
        Activity detail = tapCouponBanner(open("token-zhou"));
        Phone.waitUntil("the offer", () -> Phone.visibleTexts(detail).contains("恭喜您抢到1张优惠券"));
        assertEquals(List.of("满20减2"), rows(detail, R.id.coupon_detail_list, R.id.coupon_detail_typeTv));
    }

    @Test
    public void mineShowsMyValidCouponsAndTheHistoryTheUsedAndExpiredOnes() {
        MainActivity main = open("token-lin");
        Phone.tap(main.findViewById(R.id.mine));
        Phone.tap(main.findViewById(R.id.mine_coupon));
        Activity list = phone.follow();
        assertTrue(list instanceof CouponListActivity);
        List<String> valid = rows(list, R.id.coupon_listRecyclerView, R.id.coupon_list_typeTv);
        assertEquals(List.of("满50减5", "水果满10减2"), valid);
        assertTrue(Phone.visibleTexts(list).contains("订单满50减5"));

        Phone.tap(list.findViewById(R.id.find_history_rightTv));
        Activity history = phone.follow();
        assertTrue(history instanceof CouponHistoryActivity);
        assertEquals(List.of("满30减3", "满30减3"), rows(history, R.id.coupon_history_list, R.id.coupon_history_list_typeTv));
        RecyclerView recycler = history.findViewById(R.id.coupon_history_list);
        List<Integer> states = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ImageView state = recycler.getChildAt(i).findViewById(R.id.coupon_history_list_state);
            states.add(shadowOf(state.getDrawable()).getCreatedFromResId());
        }
        assertEquals(List.of(R.drawable.coupon_history_used, R.drawable.coupon_history_expired), states);
        assertEquals(View.VISIBLE, history.findViewById(R.id.coupon_history_tip).getVisibility());
    }
}

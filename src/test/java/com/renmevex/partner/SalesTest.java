package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.businessmoudle.mvvm.view.WebViewActivity;
import com.renmevex.partner.view.activity.SalesPerformanceActivity;
import com.renmevex.partner.view.activity.SalesRankActivity;
import com.renmevex.partner.view.activity.SellThroughActivity;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The partner's sales: the month's ranking in the city, the achievement centre, the tasks and their daily sales. */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {
    private final Phone phone = new Phone();

    private static int rows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        return recycler.getAdapter() == null ? -1 : recycler.getAdapter().getItemCount();
    }

    @Test
    public void theRankingListsTheCitysPartnersBySales() {
        PartnerFragment home = PartnerHome.open(phone, "token-zhou");
        Activity rank = PartnerHome.tap(phone, home, R.id.rl_my_sales_month);
        assertTrue(rank instanceof SalesRankActivity);
        Phone.waitUntil("the city's three", () -> rows(rank, R.id.partner_sales_rank_listRecyclerView) == 3);
        PartnerHome.waitFor(rank, "郑团长");
        assertTrue(PartnerHome.shows(rank, "¥3580.5"));
        assertFalse(PartnerHome.shows(rank, "孙团长"));
        RecyclerView list = rank.findViewById(R.id.partner_sales_rank_listRecyclerView);
        assertEquals("郑团长", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sales_rank_nick)).getText().toString());
    }

    @Test
    public void theAchievementCentreShowsMonthsAndGroups() {
        PartnerFragment home = PartnerHome.open(phone, "token-zhou");
        Activity centre = PartnerHome.tap(phone, home, R.id.tv_achievement_center);
        assertTrue(centre instanceof SalesPerformanceActivity);
        PartnerHome.waitFor(centre, "合计业绩");
        assertTrue(PartnerHome.shows(centre, "￥1748.8"));
        assertTrue(PartnerHome.shows(centre, "￥174.88"));
        PartnerHome.waitFor(centre, new SimpleDateFormat("yyyy年MM月").format(new Date()));
        PartnerHome.tapText(centre, "团账单");
        PartnerHome.waitFor(centre, "ID:3001");
        assertTrue(PartnerHome.shows(centre, "￥412.8"));
    }

    @Test
    public void aTaskShowsItsProgressAndItsSalesByDayAndMonth() {
        PartnerFragment home = PartnerHome.open(phone, "token-zhou");
        Phone.waitUntil("the task", () -> home.getView().findViewById(R.id.view_partner_task).isShown()
                && rows(home.getActivity(), R.id.rv_partner_task) == 1);
        Activity main = home.getActivity();
        PartnerHome.waitFor(main, "15天实际销售额达3000元");
        assertTrue(PartnerHome.shows(main, "进行中"));
        assertTrue(PartnerHome.shows(main, "995.5/3000"));
        assertTrue(PartnerHome.shows(main, "还剩6天"));

        RecyclerView tasks = main.findViewById(R.id.rv_partner_task);
        Phone.tap(tasks.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = phone.follow();
        assertTrue(detail instanceof SellThroughActivity);
        Phone.waitUntil("three days", () -> rows(detail, R.id.recyclerView) == 3);
        PartnerHome.waitFor(detail, "¥320.5");
        PartnerHome.tapText(detail, "月");
        PartnerHome.waitFor(detail, new SimpleDateFormat("yyyy-MM").format(new Date()));
        assertFalse(PartnerHome.shows(detail, new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        Phone.tap(main.findViewById(R.id.tv_partner_status));
        assertEquals(WebViewActivity.class.getName(), Phone.nextStarted());
    }
}

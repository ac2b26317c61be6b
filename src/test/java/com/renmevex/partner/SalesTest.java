/*
 * Tests the partner's sales screens as token-zhou: the city ranking, the achievement centre and a
 * task's daily sales. Each is opened from the home, by PartnerTab.follow or by tapping a task row.
 * The checks read texts produced by the fake server's data, through the Screens helpers with
 * waits, since every list loads asynchronously. The achievement test reads the current month both
 * before and after the load, because the screen's month label could be built on either side of a
 * month change.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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


    @Test
    public void theRankingListsTheCitysPartnersBySales() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity rank = PartnerTab.follow(phone, home, R.id.rl_my_sales_month, SalesRankActivity.class);
        // Screens.rows is -1 until the adapter is set, so this wait also covers the load. Exactly
        // three partners must be listed.
        Phone.waitUntil("the city's three", () -> Screens.rows(rank, R.id.partner_sales_rank_listRecyclerView) == 3);
        Screens.waitFor(rank, "郑团长");
        assertTrue(Screens.shows(rank, "¥3580.5"));
        // Absence is checked only after the three rows are in, so an empty list cannot pass this.
        assertFalse(Screens.shows(rank, "孙团长"));
        RecyclerView list = rank.findViewById(R.id.partner_sales_rank_listRecyclerView);
        // The holder at adapter position 0 is the first row, which must be 郑团长.
        assertEquals("郑团长", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sales_rank_nick)).getText().toString());
    }

    @Test
    public void theAchievementCentreShowsMonthsAndGroups() {
        // The same pattern is formatted before and after the load. The check below accepts either
        // month, which allows for the month changing while the screen loads.
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月");
        String before = month.format(new Date());
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity centre = PartnerTab.follow(phone, home, R.id.tv_achievement_center, SalesPerformanceActivity.class);
        Screens.waitFor(centre, "合计业绩");
        assertTrue(Screens.shows(centre, "￥1748.8"));
        assertTrue(Screens.shows(centre, "￥174.88"));
        Phone.waitUntil("the month of the shop's load", () -> Screens.shows(centre, before) || Screens.shows(centre, month.format(new Date())));
        // Switching to the group bill tab must list group 3001 and its amount.
        Screens.tapText(centre, "团账单");
        Screens.waitFor(centre, "ID:3001");
        assertTrue(Screens.shows(centre, "￥412.8"));
    }

    /** The date of the list's first row (its newest sales). */
    private static String newestDate(Activity detail) {
        // getChildAt(0) is the first laid-out row. With no rows it returns an empty string, so the
        // waits keep polling.
        View first = ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
        return first == null ? "" : ((TextView) first.findViewById(R.id.tv_date)).getText().toString();
    }

    @Test
    public void aTasksSalesAreListedByDayAndMonthWithTheGuideAtHand() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity main = home.getActivity();
        Phone.waitUntil("the tasks", () -> home.getView().findViewById(R.id.view_partner_task).isShown()
                && Screens.rows(main, R.id.rv_partner_task) == 2);
        Screens.waitFor(main, "30天实际销售额达200元");
        RecyclerView tasks = main.findViewById(R.id.rv_partner_task);
        Phone.tap(tasks.findViewHolderForAdapterPosition(1).itemView);
        Activity detail = phone.follow();
        assertTrue(detail instanceof SellThroughActivity);
        Phone.waitUntil("a row a day", () -> Screens.rows(detail, R.id.recyclerView) >= 3);
        String newest = newestDate(detail);
        // Day rows are dated in yyyy-MM-dd form, and the date itself is the failure message.
        assertTrue(newest, newest.matches("\\d{4}-\\d{2}-\\d{2}"));
        Screens.tapText(detail, "月");
        // In month mode the first row must read the first seven characters of that date, its
        // yyyy-MM part.
        Phone.waitUntil("a row a month", () -> newestDate(detail).equals(newest.substring(0, 7)));

        Phone.tap(main.findViewById(R.id.tv_partner_status));
        // The status link is checked only by the class name of the next activity started, a
        // WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), Phone.nextStarted());
    }
}

/*
 * Robolectric tests that drive the partner's group history screens through a test Phone and the
 * Team helpers: the group list with its countdown labels, an ended group's orders exported as a
 * link on the clipboard, paging after a failed load, and one group's members with their calls,
 * order details, earnings and search. The helper groups() opens the list from the home page with
 * one partner's token and waits for known rows, and members() goes on from there, so tests that
 * use them start from loaded data. Server rows are changed through Phone.server() before or during
 * a test to add pages or to make a load fail.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmevex.partner.view.activity.HistoryOrderGroupActivity;
import com.renmevex.partner.view.activity.HistoryOrderMemberActivity;
import com.renmevex.partner.view.activity.HistoryOrderMemberSearchActivity;
import com.renmevex.partner.view.activity.HistoryOrderPreEarnActivity;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.testing.Phone;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The partner's groups, past, running and to begin; a group's orders exported, its members and earnings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HistoryGroupTest {
    /**
     * JUnit builds a new instance for each test method, so each test drives its own Phone.
     */
    private final Phone phone = new Phone();

    /**
     * Opens the group list as the partner with token-zhou and returns only once groups 3801 and
     * 3803 both show, so callers can look rows up by their group ID text.
     */
    private HistoryOrderGroupActivity groups() {
        HistoryOrderGroupActivity groups = Team.openFromHome(phone, "token-zhou", R.id.iv_historyGroup,
                HistoryOrderGroupActivity.class);
        Team.waitForText(groups, "团购ID:3801");
        Team.waitForText(groups, "团购ID:3803");
        return groups;
    }

    /** Group 3801's members, once they show. */
    private HistoryOrderMemberActivity members() {
        // Reached by tapping the group button in 3801's row, so groups() and its waits run first.
        HistoryOrderMemberActivity members = Team.open(phone,
                Team.near(groups(), "团购ID:3801", R.id.item_his_order_button_group), HistoryOrderMemberActivity.class);
        Team.waitForText(members, "孙阿姨");
        return members;
    }

    /**
     * Puts the text in the search field and taps the search button; results arrive later, so
     * callers wait for a name afterwards.
     */
    private static void search(HistoryOrderMemberSearchActivity search, String text) {
        ((TextView) search.findViewById(R.id.text_search)).setText(text);
        Phone.tap(search.findViewById(R.id.text_search_btn));
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aPartnerSeesGroupsCountingDownAndCopiesAnEndedGroupsOrders() throws Exception {
        HistoryOrderGroupActivity groups = groups();
        // 3803 has not begun, so its label counts to the start; 3001 is running, so it counts to
        // its end and its download button is gone.
        assertEquals("距开始", text(Team.near(groups, "团购ID:3803", R.id.tv_time_status)));
        assertEquals("距结束", text(Team.near(groups, "团购ID:3001", R.id.tv_time_status)));
        assertEquals(View.GONE, Team.near(groups, "团购ID:3001", R.id.item_his_order_button_download).getVisibility());
        assertEquals("参团人数:2", text(Team.near(groups, "团购ID:3801", R.id.item_his_order_button_groupNums)));

        // Exporting 3801's orders opens a dialog; choosing copy puts a link on the clipboard,
        // which the test opens and reads as UTF-8 to find the row of order 11801 for 孙阿姨.
        Phone.tap(Team.near(groups, "团购ID:3801", R.id.item_his_order_button_download));
        PartnerTab.answerDialog(com.renmevex.businessmoudle.R.id.tv_copy);
        assertTrue(Phone.toasts().contains("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) groups.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        try (InputStream in = new URL(link).openStream()) {
            String orders = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(orders, orders.contains("11801,2,孙阿姨,五常大米,5kg,1,59.00"));
        }
        assertEquals("距开始", text(Team.near(groups, "团购ID:3203", R.id.tv_time_status)));
        // Advancing the main looper's clock by 130 minutes lets group 3203 reach its start, so the
        // same row's label turns from the time to start to the time to end without a reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(130));
        assertEquals("距结束", text(Team.near(groups, "团购ID:3203", R.id.tv_time_status)));
        // The 一件代发 tab lists another set of groups, 3804 among them.
        Phone.tap(Team.text(groups.findViewById(R.id.order_group_xTab), "一件代发"));
        Team.waitForText(groups, "团购ID:3804");
    }

    @Test
    public void aFailedPageOfEndedGroupsComesOnTheNextTryWithTheOpenGroupsShownOnceAndWhenNoneEnded() {
        // Group 3802 is the template; twenty copies, IDs 3901 to 3920, start further back each
        // time (startInMinutes -6001 to -6020), giving the list enough ended groups to need
        // another page.
        JsonObject ended = Phone.server().row("groupons", "grouponId", 3802);
        Phone.server().change("groupons", rows -> {
            for (int i = 1; i <= 20; i++) {
                JsonObject group = ended.deepCopy();
                group.addProperty("grouponId", 3900 + i);
                group.addProperty("startInMinutes", -6000 - i);
                rows.add(group);
            }
        });
        HistoryOrderGroupActivity groups = groups();
        // 3001 must show as well before the row count is taken as the first page's size.
        Team.waitForText(groups, "团购ID:3001");
        RecyclerView list = groups.findViewById(R.id.order_group_frag_recyclerView);
        int shown = list.getAdapter().getItemCount();
        SmartRefreshLayout refresh = groups.findViewById(R.id.order_group_frag_refreshLayout);
        Phone.server().change("groupons", rows -> rows.get(rows.size() - 1).getAsJsonObject().remove("endInMinutes")); // the server fails
        // Scrolling to the end and dragging up by 400 asks for the next page, which fails while
        // the last row lacks endInMinutes.
        Shopper.scrollToEnd(list, true);
        Shopper.drag(refresh, -400);
        Phone.awaitCalls();
        // The layout must be back to RefreshState.None, so the retry starts from an idle layout.
        Phone.waitUntil("the failed load ended", () -> refresh.getState() == RefreshState.None);
        // endInMinutes is copied back from the 3802 template, so the same page can now be served.
        Phone.server().change("groupons", rows -> rows.get(rows.size() - 1).getAsJsonObject().add("endInMinutes", ended.get("endInMinutes")));
        Shopper.drag(refresh, -400);
        // Waiting for at least three more rows, then asserting exactly three once all calls end,
        // shows the retried page was added once and not twice.
        Phone.waitUntil("the second page", () -> list.getAdapter().getItemCount() >= shown + 3);
        Phone.awaitCalls();
        assertEquals(shown + 3, list.getAdapter().getItemCount());
        // The failed next page must not leave the error view showing over the rows already loaded.
        assertEquals(View.GONE, groups.findViewById(R.id.order_group_frag_errorView).getVisibility());

        // Every row whose end is now or past gets groupType 2; the refreshed list is then expected
        // to hold shown - 20 rows, with running group 3001 still in it.
        Phone.server().change("groupons", rows -> {
            for (JsonElement row : rows) {
                if (row.getAsJsonObject().get("endInMinutes").getAsInt() <= 0) {
                    row.getAsJsonObject().addProperty("groupType", 2);
                }
            }
        });
        // Scrolling back to the top and dragging down by 400 refreshes from the first page.
        Shopper.scrollToEnd(list, false);
        Shopper.drag(refresh, 400);
        Phone.waitUntil("the open groups alone", () -> list.getAdapter().getItemCount() == shown - 20);
        Team.waitForText(groups, "团购ID:3001");
    }

    @Test
    public void aGroupsMembersAreFilteredCalledAndOpenedWithTheExpectedEarnings() {
        HistoryOrderMemberActivity members = members();
        // The header total for the whole group must read ¥168 before the tabs are switched.
        Phone.waitUntil("the group's total", () -> "本团总计实付：¥168".equals(text(members.findViewById(R.id.tv_reality_pay))));
        // The 待送货 tab holds 李晓's order 11805, sequence number 3, and not 孙阿姨's, which is under
        // 已完成.
        Phone.tap(Team.text(members.findViewById(R.id.order_member_xTab), "待送货"));
        Phone.waitUntil("the orders to deliver", () -> Team.text(members.getWindow().getDecorView(), "孙阿姨") == null
                && Team.text(members.getWindow().getDecorView(), "李晓") != null);
        assertEquals("订单号:11805    序号:3", text(Team.near(members, "李晓", R.id.his_mem_hea_no)));
        Phone.tap(Team.text(members.findViewById(R.id.order_member_xTab), "已完成"));
        Team.waitForText(members, "孙阿姨");

        // The first tap asks for CALL_PHONE through the fragment tagged RxPermissions; the test
        // answers it as denied, which brings a dialog titled with the missing permission, closed
        // by its left button.
        Phone.tap(Team.near(members, "孙阿姨", R.id.his_mem_foo_tel_icon));
        Fragment asking = members.getFragmentManager().findFragmentByTag("RxPermissions");
        asking.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        Phone.settle();
        assertEquals("拨打电话权限未开启", text(ShadowDialog.getLatestDialog().findViewById(com.renmevex.businessmoudle.R.id.tv_title)));
        PartnerTab.answerDialog(com.renmevex.businessmoudle.R.id.tv_left);
        // With the permission granted on the application's shadow, the same tap starts an
        // ACTION_CALL to 孙阿姨's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Phone.tap(Team.near(members, "孙阿姨", R.id.his_mem_foo_tel_icon));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000181", call.getDataString());

        // Tapping the order item starts OrderDetailsActivity with 11801 under the ORDERID extra.
        Phone.tap(Team.item(members, "五常大米"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11801", detail.getStringExtra("ORDERID"));

        // The header info opens the expected earnings: one item, 109.00 in all at a 10% share, for
        // the pickup point 幸福里自提点.
        HistoryOrderPreEarnActivity earnings = Team.open(phone, members.findViewById(R.id.tv_header_info), HistoryOrderPreEarnActivity.class);
        Team.waitForText(earnings, "1件，共109.00元，收入比例10%");
        Team.waitForText(earnings, "幸福里自提点");

        HistoryOrderMemberSearchActivity search = Team.open(phone, members.findViewById(R.id.view_header_search),
                HistoryOrderMemberSearchActivity.class);
        // Searching 10kg keeps 李晓 and drops 孙阿姨, whose order is the 5kg one.
        search(search, "10kg");
        Team.waitForText(search, "李晓");
        assertEquals(null, Team.text(search.getWindow().getDecorView(), "孙阿姨"));
    }

    @Test
    public void aSearchThatFindsNoOrderShowsNoneOfTheSearchBefore() {
        HistoryOrderMemberActivity members = members();
        HistoryOrderMemberSearchActivity search = Team.open(phone, members.findViewById(R.id.view_header_search),
                HistoryOrderMemberSearchActivity.class);
        search(search, "10kg");
        Team.waitForText(search, "李晓");
        // A search with no match must clear 李晓 from the search before; awaitCalls lets the answer
        // arrive before the check.
        search(search, "榴莲");
        Phone.awaitCalls();
        assertEquals(null, Team.text(search.getWindow().getDecorView(), "李晓"));
    }
}

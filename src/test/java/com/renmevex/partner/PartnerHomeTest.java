/*
 * Drives the partner home under Robolectric against the fake server reached through Phone, signing
 * in with different tokens to get a full partner, a deputy and a suspended partner. Each test
 * opens the PARTNER tab with PartnerTab.open and uses Phone.waitUntil for anything loaded
 * asynchronously. It then taps views and checks the screen, the shared preferences, the server's
 * rows and the partner info cached in UserInfoUtils. The first test edits a server order before
 * the tab opens, so the seeded data has to change before the screen first loads it.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The partner home: its task card, month and day figures, the unread dot, hiding the figures, the show-code and rest settings, and a deputy's view. */
@RunWith(RobolectricTestRunner.class)
public class PartnerHomeTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Phone.
     */
    private final Phone phone = new Phone();

    @Test
    public void aPartnerSeesTheTaskCardAndFiguresHidesThemAndRestsTheGroup() {
        // order 11806 (50.00) is moved into the month task's month, out of the days task's 30 days up to its end
        JsonElement month = Phone.server().row("partnerTasks", "partnerTaskId", "12601").get("monthInMinutes");
        // This runs before PartnerTab.open, so the home's first load already sees the changed
        // order.
        Phone.server().change("orders", orders -> {
            for (JsonElement order : orders) {
                if (order.getAsJsonObject().get("orderId").getAsString().equals("11806")) {
                    // Gson's JsonObject.add replaces a member that is already present, so this
                    // overwrites the order's existing createdInMinutes.
                    order.getAsJsonObject().add("createdInMinutes", month);
                }
            }
        });
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        View view = home.getView();
        Phone.waitUntil("the task card", () -> view.findViewById(R.id.view_partner_task).getVisibility() == View.VISIBLE);
        Phone.waitUntil("the tasks' states", () -> Phone.visibleTexts(home.getActivity()).containsAll(java.util.Arrays.asList("未完成", "进行中")));
        // This is asserted, not waited for, because it runs only after the waits above have seen
        // the task rows and their state texts.
        assertEquals(java.util.Arrays.asList("50.0/1000", "681.19/200"), Team.texts(view, R.id.tv_progress));
        Phone.waitUntil("the unread dot", () -> view.findViewById(R.id.reddot).getVisibility() == View.VISIBLE);

        TextView balance = view.findViewById(R.id.tv_balance);
        // The balance must match a literal figure, which also shows the figures are not hidden
        // yet.
        Phone.waitUntil("the day's figures", () -> "128.5".equals(balance.getText().toString()));
        Phone.waitUntil("the month's rank", () -> ((TextView) view.findViewById(R.id.tv_my_sales_month)).getText().toString().startsWith("您的本月销量打败了上海"));

        // Hiding changes the balance to four stars at once and stores income_hide. It is read with
        // false as the default, so a missing key fails the check.
        Phone.tap(view.findViewById(R.id.iv_income_hide));
        assertEquals("****", balance.getText().toString());
        assertTrue(SharePrefsUtils.with(RuntimeEnvironment.getApplication()).readBoolean("income_hide", false));

        // The show-code flag is stored locally at once, but it reaches partner 2001's server row
        // only later, so that part is waited for.
        Phone.tap(view.findViewById(R.id.rl_show_code));
        assertTrue(SharePrefsUtils.with(RuntimeEnvironment.getApplication()).readBoolean("is_show_code", false));
        Phone.waitUntil("the setting stored", () -> Phone.server().row("partners", "partnerId", 2001).get("remindTextCodeYn").getAsInt() == 1);
        // Resting the group needs a confirmation. answerDialog waits until the latest dialog shows
        // tv_right, then taps it.
        Phone.tap(view.findViewById(R.id.rl_relax));
        PartnerTab.answerDialog(R.id.tv_right);
        // As the wait's label says, the cached partner info shows the rest only after the home
        // checks the partner again.
        Phone.waitUntil("Home to check the partner again", () -> UserInfoUtils.getInstance().getIsPartnerInfo().getRest() == 1);
        // The show-code value stored earlier still reads 1 after that refresh.
        assertEquals(1, UserInfoUtils.getInstance().getIsPartnerInfo().getRemindTextCodeYn());
    }

    @Test
    public void aDeputySeesTheSixDeputyShortcutsOnly() {
        // token-wu signs in as a deputy. Only the deputy shortcut row shows; the partner
        // shortcuts, the settings and the income block are all gone.
        View view = PartnerTab.open(phone, "token-wu").getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_deputy_partner_function).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_partner_function).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_partner_setting).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_income).getVisibility());
    }

    @Test
    public void aSuspendedPartnerCannotRestTheGroup() {
        // token-sun is a suspended partner, so tapping rest brings up a refusal dialog instead of
        // a confirmation.
        View view = PartnerTab.open(phone, "token-sun").getView();
        Phone.tap(view.findViewById(R.id.rl_relax));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的团长身份已被暂停, 无法修改休团状态",
                ((TextView) dialog.findViewById(com.renmevex.businessmoudle.R.id.tv_describe)).getText().toString());
        // The dialog is closed with tv_left. awaitCalls then lets pending requests finish before
        // the check that rest is still 0.
        PartnerTab.answerDialog(com.renmevex.businessmoudle.R.id.tv_left);
        Phone.awaitCalls();
        assertEquals(0, UserInfoUtils.getInstance().getIsPartnerInfo().getRest());
    }
}

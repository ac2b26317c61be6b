/*
 * Runs the arrival notices screen from the partner home as token-zhou against the fake server. It
 * covers today's two goods and their summary, and sending with a remark, which reaches one buyer
 * and fails for two. It covers moving goods out of today's list and back in from the expected tab,
 * and searching the removed goods. It covers the result detail with its SMS resend, how the stored
 * send status picks the goods list, the sending view or the result, and copying the notice text
 * once show-code is on. The helpers openNotices, moveRow and send share the Phone instance, and
 * the server rows are read and changed directly.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.partner.data.entity.ProductBean;
import com.renmevex.partner.view.activity.AgoRemoveProductActivity;
import com.renmevex.partner.view.activity.ArrivalNoticeActivity;
import com.renmevex.partner.view.activity.SendResultDetailActivity;
import com.renmevex.partner.view.adapter.AgoRemoveProductAdapter;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.testing.Phone;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Arrival notices from the partner home: today's goods, moving them out and in, sending, the results and the SMS resend. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalNoticeTest {
    private final Phone phone = new Phone();

    /**
     * Taps the arrival-notice icon on the given home fragment and returns the screen that opens,
     * expected to be ArrivalNoticeActivity.
     */
    private Activity openNotices(PartnerFragment home) {
        return PartnerTab.follow(phone, home, R.id.iv_comeTip, ArrivalNoticeActivity.class);
    }


    /** Taps the row's move-out or move-in button and confirms in the dialog. */
    private static void moveRow(Activity activity, int list, int position) {
        // A RecyclerView only binds rows that are on screen. The target row is scrolled into view,
        // and the test waits for its view holder, which stays null until the row is laid out.
        RecyclerView recycler = activity.findViewById(list);
        recycler.scrollToPosition(position);
        Phone.waitUntil("the row laid out", () -> recycler.findViewHolderForAdapterPosition(position) != null);
        Phone.tap(recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.arrival_notice_action));
        // The confirmation dialog opened by the tap is the latest dialog. Its right button
        // confirms the move.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Phone.tap(dialog.findViewById(R.id.arrival_notice_dialog_rightTv));
    }

    private static void send(Activity notices, String remark) {
        ((EditText) notices.findViewById(R.id.arrival_notice_inputView)).setText(remark);
        // Waits until the result shows two failed recipients. Every caller relies on the fake data
        // giving that outcome.
        Phone.tap(notices.findViewById(R.id.arrival_notice_sureView));
        Screens.waitFor(notices, "发送失败：2人");
    }

    @Test
    public void aPartnerNotifiesTheBuyersOfTodaysGoods() {
        Activity notices = openNotices(PartnerTab.open(phone, "token-zhou"));
        // The summary counts two goods for three recipients.
        Screens.waitFor(notices, "共2件商品，3人接收");
        Phone.waitUntil("today's goods", () -> Screens.rows(notices, R.id.arrival_notice_todayList) == 2);
        assertTrue(Screens.shows(notices, "赣南脐橙"));
        send(notices, "下午三点后来取");
        // One buyer was reached, so the all-sent message is absent. The send bar is hidden and the
        // result panel is shown instead.
        assertTrue(Screens.shows(notices, "发送成功：1人"));
        assertFalse(Screens.shows(notices, "全部发送成功"));
        assertFalse(notices.findViewById(R.id.arrival_notice_bottomView).isShown());
        assertTrue(notices.findViewById(R.id.send_result_success).isShown());
    }

    @Test
    public void removedGoodsAreListedAndComeBackFromTheExpectedTab() {
        Activity notices = openNotices(PartnerTab.open(phone, "token-zhou"));
        Phone.waitUntil("today's goods", () -> Screens.rows(notices, R.id.arrival_notice_todayList) == 2);
        // Moving the first of today's goods out leaves one row.
        moveRow(notices, R.id.arrival_notice_todayList, 0);
        Phone.waitUntil("one left today", () -> Screens.rows(notices, R.id.arrival_notice_todayList) == 1);

        // The top-right action opens the removed goods. There are two removed goods there, and the
        // name search narrows them to one.
        Phone.tap(notices.findViewById(R.id.arrival_notice_top_rightTv));
        Activity removed = phone.follow();
        assertTrue(removed instanceof AgoRemoveProductActivity);
        Phone.waitUntil("the removed goods", () -> Screens.rows(removed, R.id.ago_remove_recyclerView) == 2);
        assertTrue(Screens.shows(removed, "竹浆抽纸"));
        ((EditText) removed.findViewById(R.id.arrival_notice_editText)).setText("脐橙");
        Phone.tap(removed.findViewById(R.id.arrival_notice_searchImg));
        Phone.waitUntil("the search", () -> Screens.rows(removed, R.id.ago_remove_recyclerView) == 1);
        assertTrue(Screens.shows(removed, "赣南脐橙"));

        Screens.tapText(notices, "预计到货商品");
        Phone.waitUntil("the expected goods", () -> Screens.rows(notices, R.id.arrival_notice_expectedList) == 4);
        // The position of the orange in the expected list is found by scanning the adapter data.
        // If the orange were missing, the loop would run past the end and throw.
        List<ProductBean> expected = ((AgoRemoveProductAdapter) ((RecyclerView) notices.findViewById(R.id.arrival_notice_expectedList)).getAdapter()).getData();
        int orange = 0;
        while (!expected.get(orange).getAbbreviation().equals("赣南脐橙")) {
            orange++;
        }
        moveRow(notices, R.id.arrival_notice_expectedList, orange);
        // Moving the orange back restores two rows today and the original summary.
        Phone.waitUntil("back in today's goods", () -> Screens.rows(notices, R.id.arrival_notice_todayList) == 2);
        Screens.waitFor(notices, "共2件商品，3人接收");
    }

    @Test
    public void theResultDetailListsWhoWasNotReachedAndResendsBySms() {
        Activity notices = openNotices(PartnerTab.open(phone, "token-zhou"));
        Phone.waitUntil("today's goods", () -> Screens.rows(notices, R.id.arrival_notice_todayList) == 2);
        // Sends with an empty remark, then opens the result detail, which lists the two buyers who
        // were not reached.
        send(notices, "");
        Phone.tap(notices.findViewById(R.id.arrival_notice_send_result));
        Activity detail = phone.follow();
        assertTrue(detail instanceof SendResultDetailActivity);
        Phone.waitUntil("the two not reached", () -> Screens.rows(detail, R.id.send_result_recyclerView) == 2);
        Screens.waitFor(detail, "未关注公众号");
        // The SMS button counts sent messages against the two unreached buyers. One tap reaches
        // one more buyer, which leaves one failed, two sent and 1/2 on the button.
        Screens.waitFor(detail, "发送短信(0/2)");
        Phone.tap(detail.findViewById(R.id.send_result_bottomLayout));
        Screens.waitFor(detail, "发送失败：1人");
        assertTrue(Screens.shows(detail, "发送成功：2人"));
        assertTrue(Screens.shows(detail, "发送短信(1/2)"));
        Phone.waitUntil("the one left", () -> Screens.rows(detail, R.id.send_result_recyclerView) == 1);
        // The buyer still listed is the one with no phone number to text.
        assertTrue(Screens.shows(detail, "未留手机号"));
    }

    @Test
    public void theStatusPicksTodaysGoodsTheSendingViewOrTheResult() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity unsent = openNotices(home);
        Phone.waitUntil("today's goods", () -> Screens.rows(unsent, R.id.arrival_notice_todayList) == 2);
        // Before any send, the send bar shows and the copy button is invisible, because show-code
        // is off.
        assertTrue(unsent.findViewById(R.id.arrival_notice_bottomView).isShown());
        assertEquals(View.INVISIBLE, unsent.findViewById(R.id.arrival_notice_copyView).getVisibility());
        Phone.tap(unsent.findViewById(R.id.arrival_notice_sureView));
        // Waits until the server has stored a send row for partner 2001 before changing it.
        Phone.waitUntil("the notice sent", () -> Phone.server().row("remindSends", "partnerId", 2001) != null);
        // the server counts a notice as sending for 5 s after sentAt; the notice is held sending until the view shows
        Phone.server().change("remindSends", rows -> rows.get(0).getAsJsonObject().addProperty("sentAt", Long.MAX_VALUE / 2));

        // A second screen opened from the same home now reads the notice as still sending and
        // shows the sending view.
        Activity sending = openNotices(home);
        Phone.waitUntil("the sending view", () -> sending.findViewById(R.id.send_result_sending) != null
                && sending.findViewById(R.id.send_result_sending).isShown());
        // Setting sentAt to 0 ends the sending window, so the screen moves on to the result panel
        // while the send bar stays hidden.
        Phone.server().change("remindSends", rows -> rows.get(0).getAsJsonObject().addProperty("sentAt", 0));
        assertFalse(sending.findViewById(R.id.arrival_notice_bottomView).isShown());
        Screens.waitFor(sending, "发送失败：2人");
        assertTrue(sending.findViewById(R.id.send_result_success).isShown());
    }

    @Test
    public void withShowCodeOnTheNoticeTextIsCopied() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        // Turning show-code on in the home first makes the copy button visible on the notices
        // screen.
        Phone.tap(home.getView().findViewById(R.id.rl_show_code));
        Activity notices = openNotices(home);
        Phone.waitUntil("today's goods", () -> Screens.rows(notices, R.id.arrival_notice_todayList) == 2);
        assertEquals(View.VISIBLE, notices.findViewById(R.id.arrival_notice_copyView).getVisibility());
        ((EditText) notices.findViewById(R.id.arrival_notice_inputView)).setText("晚上八点前取走");
        Phone.tap(notices.findViewById(R.id.arrival_notice_copyView));
        ClipboardManager clipboard = (ClipboardManager) notices.getSystemService(Context.CLIPBOARD_SERVICE);
        Phone.waitUntil("the copied text", () -> clipboard.hasPrimaryClip());
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text lists each good with its name, spec and quantity and ends with the typed
        // remark.
        assertTrue(text, text.contains("赣南脐橙 5斤装 x3") && text.contains("五常大米 5kg x2") && text.endsWith("晚上八点前取走"));
        assertTrue(Phone.toasts().contains("复制成功"));
    }
}

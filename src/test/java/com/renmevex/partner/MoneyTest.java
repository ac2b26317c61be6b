/*
 * Tests of the partner's money screens, each opened from the partner tab: monthly incomes and
 * their paging, the balance and its withdrawal, trade history by type, commissions over a date
 * span, and binding or replacing the withdrawal card. Server rows are changed through
 * Phone.server() to add pages or make one page fail, then restored for the retry. Several checks
 * read the screen's PartnerViewModel LiveData to know a server answer has come before tapping on.
 * The card tests share openCardForm and submitCard, which need the card screen's answer first and
 * end with the form finishing.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.view.activity.AddBankCardActivity;
import com.renmevex.partner.view.activity.BankCardActivity;
import com.renmevex.partner.view.activity.CommissionHistoryActivity;
import com.renmevex.partner.view.activity.MyAccountBalanceActivity;
import com.renmevex.partner.view.activity.MyIncomeActivity;
import com.renmevex.partner.view.activity.TradeHistoryActivity;
import com.renmevex.partner.view.activity.WithdrawCashSuccessActivity;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.testing.Phone;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The partner's money: incomes, the balance and its withdrawal, trades, commissions and the withdrawal card. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * A fresh Phone for each test method.
     */
    private final Phone phone = new Phone();


    /** Types into the field a character at a time, as a keyboard does. */
    private static void type(Activity activity, int field, String text) {
        EditText edit = activity.findViewById(field);
        for (char c : text.toCharArray()) {
            // Inserting at the cursor, or at the end when getSelectionEnd() is -1 for no
            // selection, fires the field's text watchers once per character, so formatting such as
            // the card number's spacing runs as while typing; setText would hand over the whole
            // string at once.
            edit.getText().insert(edit.getSelectionEnd() < 0 ? edit.length() : edit.getSelectionEnd(), String.valueOf(c));
        }
        // Lets pending work finish before the caller checks the field.
        Phone.settle();
    }

    /** Opens the card form once the card screen has the server's answer, which gives the form its phone. */
    private Activity openCardForm(Activity cards, int button) {
        PartnerViewModel model = model(cards);
        Phone.waitUntil("the card's answer", () -> model.bankCardInfoData.getValue() != null);
        Phone.tap(cards.findViewById(button));
        // The activity the tap started; anything but the card form fails the assertion.
        Activity form = phone.follow();
        assertTrue(form instanceof AddBankCardActivity);
        return form;
    }

    /** Fills the card form (from the card number on), with the code sent to the phone, and submits it. */
    private static void submitCard(Activity form, String name, String card) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_id_num)).setText("110101199003071234");
        // The card number is typed rather than set so the field's formatting runs on each digit.
        type(form, R.id.et_bank_card_num, card);
        ((EditText) form.findViewById(R.id.et_phone_num)).setText("13800000002");
        Phone.tap(form.findViewById(R.id.btn_captcha));
        // The code is read back from what was sent to that number, so it is the one the server
        // expects.
        Phone.waitUntil("the code", () -> Phone.sentCode("13800000002") != null);
        ((EditText) form.findViewById(R.id.et_captcha)).setText(Phone.sentCode("13800000002"));
        Phone.tap(form.findViewById(R.id.btn_submit));
        // The form finishing is taken as the sign the card was bound.
        Phone.waitUntil("the card bound", form::isFinishing);
    }

    @Test
    public void theIncomeOfEachMonthAddsUp() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        // The income screen gets 494.80 as its total; the shown amounts ¥446.8 and ¥48 sum to the
        // ¥494.8 it displays.
        ViewUtity.skipToMyIncomeActivity(home.getActivity(), "494.80");
        Activity income = phone.follow();
        assertTrue(income instanceof MyIncomeActivity);
        Phone.waitUntil("three months", () -> months(income).size() == 3);
        Screens.waitFor(income, "¥446.8");
        assertTrue(Screens.shows(income, "¥48"));
        assertTrue(Screens.shows(income, "¥494.8"));
        // The newest month is read from the top row, and the three must run back one month at a
        // time from it.
        YearMonth last = YearMonth.parse(months(income).get(0));
        assertEquals(Arrays.asList(last.toString(), last.minusMonths(1).toString(), last.minusMonths(2).toString()), months(income));
    }

    @Test
    public void aPageOfIncomesThatFailedComesOnTheNextTry() {
        Phone.server().change("partnerIncomes", rows -> {
            // Twenty-two copies of the third row, monthsAgo 3 to 24, bring the three rows to 25;
            // each sits at the index equal to its monthsAgo, so index 20 is the first row of the
            // second page of 20.
            for (int i = 3; i < 25; i++) {
                JsonObject month = rows.get(2).getAsJsonObject().deepCopy();
                month.addProperty("monthsAgo", i);
                rows.add(month);
            }
            rows.get(20).getAsJsonObject().remove("monthsAgo"); // the server fails the second page
        });
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        ViewUtity.skipToMyIncomeActivity(home.getActivity(), "494.80");
        Activity income = phone.follow();
        SmartRefreshLayout refresh = income.findViewById(R.id.smartRefreshLayout);
        Phone.waitUntil("the first page", () -> Screens.rows(income, R.id.recyclerView) == 20);
        Shopper.scrollToEnd(income.findViewById(R.id.recyclerView), true);
        Shopper.drag(refresh, -400);
        Phone.awaitCalls();
        // The failed load must have ended before the server is changed back.
        Phone.waitUntil("the failed load ended", () -> refresh.getState() == RefreshState.None);

        // Putting back monthsAgo 20, the value that index held, lets the retry load the last 5
        // rows (25 - 20).
        Phone.server().change("partnerIncomes", rows -> rows.get(20).getAsJsonObject().addProperty("monthsAgo", 20));
        Shopper.drag(refresh, -400);
        Phone.waitUntil("the second page", () -> Screens.rows(income, R.id.recyclerView) == 25);
    }

    /** The months the screen shows (yyyy-MM), top down. */
    private static List<String> months(Activity activity) {
        List<String> months = new ArrayList<>();
        for (String text : Phone.visibleTexts(activity)) {
            if (text.matches("\\d{4}-\\d{2}")) {
                months.add(text);
            }
        }
        return months;
    }

    @Test
    public void withoutACardTheWithdrawalLeadsToBindingOneThenTakesTheBalance() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity balance = PartnerTab.follow(phone, home, R.id.ly_balance, MyAccountBalanceActivity.class);
        // 未绑定 shows no card is bound; with ¥128.5, above the 20 minimum, the button is still
        // clickable.
        Screens.waitFor(balance, "未绑定");
        assertTrue(Screens.shows(balance, "¥128.5"));
        assertTrue(balance.findViewById(R.id.btn_submit).isClickable());

        // Withdrawing without a card brings a dialog whose right button leads to the card screen,
        // where a card is bound through the shared helpers.
        Phone.tap(balance.findViewById(R.id.btn_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Phone.tap(dialog.findViewById(R.id.tv_right));
        Activity cards = phone.follow();
        submitCard(openCardForm(cards, R.id.tv_add_bank_card), "周团长", "6222020200112345678");

        // The balance screen, still open beneath, shows the new card masked to its first and last
        // four digits.
        Screens.waitFor(balance, "6222 **** **** 5678");
        Phone.tap(balance.findViewById(R.id.btn_submit));
        // The withdrawal must start the success screen and finish the balance screen.
        Phone.waitUntil("the success screen", () -> WithdrawCashSuccessActivity.class.getName().equals(Phone.nextStarted()));
        assertTrue(balance.isFinishing());
        assertTrue(phone.follow() instanceof WithdrawCashSuccessActivity);

        Activity after = PartnerTab.follow(phone, home, R.id.ly_balance, MyAccountBalanceActivity.class);
        // After the withdrawal the balance is ¥0, so the button is off and the notice of the 20
        // minimum shows.
        Screens.waitFor(after, "¥0");
        assertFalse("below 20 the button is off", after.findViewById(R.id.btn_submit).isClickable());
        assertEquals(View.VISIBLE, after.findViewById(R.id.tv_cannot_notice).getVisibility());
        assertTrue(Screens.shows(after, "余额不低于20元可以正常提现"));
    }

    @Test
    public void theTradeHistoryListsTradesByTypeAPageAtATime() {
        Phone.server().change("partnerTrades", rows -> {
            // Twelve copies of the first trade, orders 15101 to 15112 at 1.00 each and each older
            // than the last, give more trades than one page holds.
            for (int i = 1; i <= 12; i++) {
                JsonObject trade = rows.get(0).getAsJsonObject().deepCopy();
                trade.addProperty("orderId", String.valueOf(15100 + i));
                trade.addProperty("amount", "1.00");
                trade.addProperty("inMinutes", -5000 - i);
                rows.add(trade);
            }
        });
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity balance = PartnerTab.follow(phone, home, R.id.ly_balance, MyAccountBalanceActivity.class);
        Screens.waitFor(balance, "¥128.5");
        Phone.tap(balance.findViewById(R.id.rl_trade_history));
        Activity trades = phone.follow();
        assertTrue(trades instanceof TradeHistoryActivity);
        // Pages hold 10 rows, so the first page of all trades stops at 10.
        Phone.waitUntil("a page of all trades", () -> Screens.rows(trades, R.id.recyclerView) == 10);
        Screens.waitFor(trades, "运费收入");
        assertTrue(Screens.shows(trades, "+12.60"));

        Phone.tap(trades.findViewById(R.id.rb_type1));
        Phone.waitUntil("a page of incomes", () -> Screens.rows(trades, R.id.recyclerView) == 10);
        Shopper.scrollToEnd(trades.findViewById(R.id.recyclerView), true);
        Shopper.drag(trades.findViewById(R.id.smartRefreshLayout), -400);
        // The incomes come to 13: a first page of 10 and 3 more on the next.
        Phone.waitUntil("the next page of incomes", () -> Screens.rows(trades, R.id.recyclerView) == 13);

        Phone.tap(trades.findViewById(R.id.rb_type2));
        // The withdrawals tab holds a single row, -50.00, and no income.
        Phone.waitUntil("the withdrawals", () -> Screens.rows(trades, R.id.recyclerView) == 1);
        Screens.waitFor(trades, "-50.00");
        assertFalse(Screens.shows(trades, "+12.60"));
    }

    /** The commissions screen, once the answers for its first span (today, whatever the hour) have come. */
    private Activity openCommissions() {
        Activity commissions = PartnerTab.follow(phone, PartnerTab.open(phone, "token-zhou"), R.id.iv_my_income_history, CommissionHistoryActivity.class);
        PartnerViewModel model = model(commissions);
        // Both values must be set, so later checks can tell a new answer from today's by
        // reference.
        Phone.waitUntil("the first answers", () -> model.commissionMoneyData.getValue() != null && model.commissionRecordBeanData.getValue() != null);
        return commissions;
    }

    private static PartnerViewModel model(Activity activity) {
        // ViewModelProviders returns the PartnerViewModel already stored for the activity, the
        // instance its screen observes.
        return ViewModelProviders.of((FragmentActivity) activity).get(PartnerViewModel.class);
    }

    /** Takes the time of the field's picker a year back (its first wheel). */
    private static void aYearBack(Activity activity, int field) {
        Phone.tap(activity.findViewById(field));
        Dialog picker = ShadowDialog.getLatestDialog();
        // firstWheel searches the dialog's view tree; tv_finish confirms the picked time into the
        // field.
        scrollBackOne(firstWheel(picker.getWindow().getDecorView()));
        Phone.tap(picker.findViewById(R.id.tv_finish));
    }

    @Test
    public void theCommissionsSinceAYearAgoAreSummedAndListedByState() {
        Activity commissions = openCommissions();
        // Today's sums object is kept so the wait below notices when a different one is posted.
        Object today = model(commissions).commissionMoneyData.getValue();
        aYearBack(commissions, R.id.tv_start_time);
        Phone.tap(commissions.findViewById(R.id.tv_search));
        Phone.waitUntil("the year's sums", () -> model(commissions).commissionMoneyData.getValue() != today);
        // Over the year the total ¥12.03 is the pending ¥2.99 plus the arrived ¥9.04.
        Screens.waitFor(commissions, "佣金总计\n¥12.03");
        assertTrue(Screens.shows(commissions, "待到账\n¥2.99"));
        assertTrue(Screens.shows(commissions, "已到账\n¥9.04"));
        Phone.waitUntil("the year's three", () -> Screens.rows(commissions, R.id.recyclerView) == 3);
        Screens.waitFor(commissions, "待收货");
        // Tapping the arrived sum filters the list to its single commission.
        Screens.tapText(commissions, "已到账\n¥9.04");
        Phone.waitUntil("the arrived one", () -> Screens.rows(commissions, R.id.recyclerView) == 1);
        Screens.waitFor(commissions, "五常大米|5kg");
    }

    @Test
    public void aStartAfterTheEndIsRefused() {
        Activity commissions = openCommissions();
        // Moving only the end a year back puts it before the start, which stays today, so the
        // search is refused with a toast.
        aYearBack(commissions, R.id.tv_end_time);
        Phone.tap(commissions.findViewById(R.id.tv_search));
        assertTrue(Phone.toasts().contains("开始时间应早于结束时间"));
    }

    /**
     * Depth-first in child order, returning the first WheelView found, or null if the tree holds
     * none.
     */
    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView wheel = firstWheel(((ViewGroup) view).getChildAt(i));
                if (wheel != null) {
                    return wheel;
                }
            }
        }
        return null;
    }

    /** A finger dragging the wheel down by one item. */
    private static void scrollBackOne(WheelView wheel) {
        long now = SystemClock.uptimeMillis();
        // A seventh of the wheel's height is taken as one item; a 700-pixel wheel gives a
        // 100-pixel drag.
        float step = wheel.getHeight() / 7f;
        // Down, move and up share one downTime and are 10 ms apart; moving the finger down rolls
        // the wheel back one item.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 100 + step, 0));
        Phone.settle();
    }

    @Test
    public void aCardIsBoundThenReplacedWithItsNumberSpacedByFours() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity cards = PartnerTab.follow(phone, home, R.id.rl_bank_card, BankCardActivity.class);
        Activity form = openCardForm(cards, R.id.tv_add_bank_card);
        type(form, R.id.et_bank_card_num, "6222020200112345678");
        // The 19 digits are grouped by fours as they arrive: 4+4+4+4+3.
        assertEquals("6222 0202 0011 2345 678", ((EditText) form.findViewById(R.id.et_bank_card_num)).getText().toString());
        // The bank's name is filled in from the typed card number.
        Phone.waitUntil("the bank's name", () -> "工商银行".equals(((EditText) form.findViewById(R.id.et_bank_card_name)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_bank_card_num)).setText("");
        submitCard(form, "周团长", "6222020200112345678");
        assertTrue(Phone.toasts().contains("绑定成功"));
        Screens.waitFor(cards, "银行卡：6222 **** **** 5678");
        assertTrue(Screens.shows(cards, "周团长"));

        Activity change = openCardForm(cards, R.id.tv_change);
        // The change form arrives with the phone from the card screen's answer already filled in.
        assertEquals("13800000002", ((EditText) change.findViewById(R.id.et_phone_num)).getText().toString());
        submitCard(change, "周大明", "6228480012345678901");
        Screens.waitFor(cards, "银行卡：6228 **** **** 8901");
        assertTrue(Screens.shows(cards, "周大明"));
    }

    @Test
    public void theCardFormChecksEachField() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        Activity cards = PartnerTab.follow(phone, home, R.id.rl_bank_card, BankCardActivity.class);
        Activity form = openCardForm(cards, R.id.tv_add_bank_card);
        // Each step sets a field (0 sets none), taps submit and expects a toast naming the next
        // problem; the steps build on each other, so their order matters. A 14-character ID is
        // refused, and the 18-character one ending in X moves the complaint on to the card number.
        Object[][] steps = {
                {0, "", "持卡人姓名未填写，请您填写"},
                {R.id.et_name, "周团长", "身份证号未填写，请您填写"},
                {R.id.et_id_num, "11010119900307", "请您填写正确的身份证号"},
                {R.id.et_id_num, "11010119900307123X", "银行卡号未填写，请您填写"},
                {R.id.et_bank_card_num, "5222020200112345", "请您填写正确的银行卡号"},
                {R.id.et_bank_card_num, "6222020200112345", "验证码未填写，请您填写"},
                {R.id.et_phone_num, "1380000000", "请您填写正确的手机号"},
        };
        for (Object[] step : steps) {
            if ((int) step[0] != 0) {
                ((EditText) form.findViewById((int) step[0])).setText((String) step[1]);
            }
            Phone.tap(form.findViewById(R.id.btn_submit));
            assertEquals(step[2], lastToast());
        }
        ((EditText) form.findViewById(R.id.et_phone_num)).setText("13800000002");
        Phone.tap(form.findViewById(R.id.btn_captcha));
        Phone.waitUntil("the code", () -> Phone.sentCode("13800000002") != null);
        ((EditText) form.findViewById(R.id.et_captcha)).setText("5521");
        Phone.tap(form.findViewById(R.id.btn_submit));
        Phone.waitUntil("the refusal", () -> "验证码不正确".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertNull(Phone.server().row("bankCards", "partnerId", 2001));
    }

    /**
     * The newest toast, or null if none has shown.
     */
    private static String lastToast() {
        List<String> toasts = Phone.toasts();
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }
}

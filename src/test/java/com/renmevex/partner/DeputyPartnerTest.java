/*
 * Tests deputy management from the partner home as token-zhou against the fake server. A member is
 * found by phone number, selected, added after the dialog is confirmed, and shows up in the
 * manager list, with the server user's userType becoming 3. Removing a deputy needs a second
 * confirmation and returns that user's userType to 1. The search shows no member for an empty
 * query or for the four listed numbers. Adding a found member without selecting it first is
 * refused with a toast, and the member's userType stays 1.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renmevex.partner.view.activity.DeputyPartnerManagerActivity;
import com.renmevex.partner.view.activity.DeputyPartnerSearchActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The partner's deputies: the list, a member found by phone and added after the confirmation, a deputy removed. */
@RunWith(RobolectricTestRunner.class)
public class DeputyPartnerTest {
    private final Phone phone = new Phone();

    /**
     * Types the number, fires the keyboard's search action and waits for outstanding requests
     * before the caller asserts.
     */
    private static void search(DeputyPartnerSearchActivity screen, String phone) {
        EditText field = screen.findViewById(R.id.search_clear_editText);
        field.setText(phone);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.awaitCalls();
    }

    @Test
    public void aPartnerAddsAMemberFoundByPhoneAndRemovesADeputy() {
        DeputyPartnerManagerActivity manager = Team.openFromHome(phone, "token-zhou", R.id.iv_manageAssistant,
                DeputyPartnerManagerActivity.class);
        Team.waitForText(manager, "吴副团");
        assertTrue(Phone.visibleTexts(manager).contains("罗副团"));

        DeputyPartnerSearchActivity search = Team.open(phone, manager.findViewById(R.id.btn_add_deputy_partner),
                DeputyPartnerSearchActivity.class);
        search(search, "13900000181");
        Team.waitForText(search, "孙阿姨");
        // Tapping the card selects the member. Add then asks for a confirmation, answered with its
        // right button.
        Phone.tap(search.findViewById(R.id.cl_deputy_partner));
        Phone.tap(search.findViewById(R.id.btn_add));
        PartnerTab.answerDialog(R.id.tv_right);
        // The search screen closes once the deputy is added, and the manager list then shows the
        // new deputy.
        Phone.waitUntil("the deputy added", search::isFinishing);
        assertTrue(Phone.toasts().contains("添加成功"));
        assertEquals(3, Phone.server().row("users", "userId", "10181").get("userType").getAsInt());
        Team.waitForText(manager, "孙阿姨");

        // Finds the delete icon next to 吴副团. This dialog's right button is identified by the
        // businessmoudle R class.
        Phone.tap(Team.near(manager, "吴副团", R.id.iv_delete));
        PartnerTab.answerDialog(com.renmevex.businessmoudle.R.id.tv_right);
        Phone.waitUntil("the deputy removed", () -> Phone.toasts().contains("删除成功"));
        assertNull(Team.text(manager.getWindow().getDecorView(), "吴副团"));
        assertEquals(1, Phone.server().row("users", "userId", "10003").get("userType").getAsInt());
    }

    @Test
    public void theSearchFindsOnlyAMemberByThePhoneAndAsksForAChoice() {
        DeputyPartnerManagerActivity manager = Team.openFromHome(phone, "token-zhou", R.id.iv_manageAssistant,
                DeputyPartnerManagerActivity.class);
        DeputyPartnerSearchActivity search = Team.open(phone, manager.findViewById(R.id.btn_add_deputy_partner),
                DeputyPartnerSearchActivity.class);
        // An empty query is refused with a toast straight away, without a result view to wait for.
        search(search, "");
        assertTrue(Phone.toasts().contains("未搜索到该用户，请您重新搜索"));
        for (String number : new String[]{"13900000000", "13800000003", "13800000002", "1380000000"}) {
            search(search, number);
            Phone.waitUntil("no user for " + number, () -> search.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
            // For each number, the no-data view shows and the member card stays hidden, so there
            // is nothing to select.
            assertEquals(number, View.GONE, search.findViewById(R.id.cl_deputy_partner).getVisibility());
        }
        search(search, "13900000182");
        Team.waitForText(search, "张先生");
        // The member was found but never tapped, so add asks for a choice, and the server leaves
        // userType at 1.
        Phone.tap(search.findViewById(R.id.btn_add));
        assertTrue(Phone.toasts().contains("请选择用户"));
        assertEquals(1, Phone.server().row("users", "userId", "10182").get("userType").getAsInt());
    }
}

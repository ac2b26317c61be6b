/*
 * Walks a member lookup from start to end as token-zhou: scan screen, phone-or-WeChat query,
 * results, then the member's pick-up list. Each screen is reached by a tap followed by
 * phone.follow. Results are found by their visible text and waited for, because they load
 * asynchronously.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.renmevex.partner.view.activity.PickUpOrderActivity;
import com.renmevex.partner.view.activity.QueryFromPhoneOrWechatActivity;
import com.renmevex.partner.view.activity.QueryResultForPhoneOrWechatActivity;
import com.renmevex.partner.view.activity.ScanPickUpActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Looking a member up by phone or WeChat name, then their goods to hand over. */
@RunWith(RobolectricTestRunner.class)
public class QueryMemberTest {
    private final Phone phone = new Phone();

    @Test
    public void aMemberFoundByWeChatNameGetsTheirPickUpList() {
        ScanPickUpActivity scan = PartnerTab.follow(phone, PartnerTab.open(phone, "token-zhou"), R.id.iv_scanCode, ScanPickUpActivity.class);
        Phone.tap(scan.findViewById(R.id.iv_query_from_phone));
        // follow returns the screen the tap started, cast to the expected activity; a different
        // screen throws ClassCastException.
        QueryFromPhoneOrWechatActivity query = (QueryFromPhoneOrWechatActivity) phone.follow();
        ((EditText) query.findViewById(R.id.search_clear_editText)).setText("陈");
        Phone.tap(query.findViewById(R.id.tv_query));
        QueryResultForPhoneOrWechatActivity found = (QueryResultForPhoneOrWechatActivity) phone.follow();
        Phone.waitUntil("the members found", () -> PartnerTab.withText(found.getWindow().getDecorView(), "陈阿姨", 0) != null);
        assertTrue(Phone.visibleTexts(found).contains("13900000161"));

        // withText climbs from the name up to its rl_search_result_item row, so the tap lands on
        // the whole row.
        Phone.tap(PartnerTab.withText(found.getWindow().getDecorView(), "陈阿姨", R.id.rl_search_result_item));
        PickUpOrderActivity pickUp = (PickUpOrderActivity) phone.follow();
        Phone.waitUntil("the member's goods", () -> PartnerTab.withText(pickUp.getWindow().getDecorView(), "赣南脐橙 5斤装", 0) != null);
        assertEquals("陈阿姨", ((TextView) pickUp.findViewById(R.id.tv_nickname)).getText().toString());
        // The member's WeChat name shows in tv_nickname, and another name of theirs shows
        // elsewhere on the list.
        assertTrue(Phone.visibleTexts(pickUp).contains("陈桂英"));
    }
}

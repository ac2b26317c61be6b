/*
 * One test walking through the partner's members: the list with its fans count and each member's
 * turnover, a phone search that narrows the list to one member, that member's detail with its
 * order tabs, and the order detail opened from an order's images.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.renmevex.partner.view.activity.LeagueMemberDetailActivity;
import com.renmevex.partner.view.activity.LeagueMemberManagerActivity;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The partner's members by what they bought, a search, one member's orders, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LeagueMemberTest {
    private final Phone phone = new Phone();

    @Test
    public void aPartnerFindsAMemberAndOpensTheirOrder() {
        LeagueMemberManagerActivity members = Team.openFromHome(phone, "token-zhou", R.id.iv_manageMember,
                LeagueMemberManagerActivity.class);
        Team.waitForText(members, "孙阿姨");
        assertTrue(Phone.visibleTexts(members).contains("李晓"));
        TextView fans = members.findViewById(R.id.tv_fans_num);
        // The fans count fills in after the list, so it is waited for before parsing; parseInt
        // would throw on empty text.
        Phone.waitUntil("the fans count", () -> fans.getText().length() > 0);
        assertTrue(Integer.parseInt(fans.getText().toString()) >= 5);
        assertEquals("¥59.00", ((TextView) Team.near(members, "孙阿姨", R.id.tv_cumulative_turnover)).getText().toString());

        EditText search = members.findViewById(R.id.et_search);
        search.setText("13900000181");
        // The search runs from the keyboard's search action rather than a button; 13900000181
        // matches only 孙阿姨.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.waitUntil("the search", () -> Team.text(members.getWindow().getDecorView(), "李晓") == null
                && Team.text(members.getWindow().getDecorView(), "孙阿姨") != null);

        LeagueMemberDetailActivity member = Team.open(phone, Team.item(members, "孙阿姨"), LeagueMemberDetailActivity.class);
        assertEquals("¥59.00", ((TextView) member.findViewById(R.id.tv_total_consume)).getText().toString());
        Team.waitForText(member, "[团ID: 3001]");
        // The default tab shows group 3001's order; 3801's appears under 已完成.
        Phone.tap(Team.text(member.findViewById(R.id.ordersTab), "已完成"));
        Team.waitForText(member, "[团ID: 3801]");
        // Tapping the images of 3801's order opens OrderDetailsActivity with ORDERID 11801 and
        // from_type 1, read back from its intent.
        OrderDetailsActivity detail = Team.open(phone, Team.near(member, "[团ID: 3801]", com.renmevex.shihuituan.R.id.ll_images),
                OrderDetailsActivity.class);
        assertEquals("11801", detail.getIntent().getStringExtra("ORDERID"));
        assertEquals(1, detail.getIntent().getIntExtra("from_type", -1));
        Team.waitForText(detail, "五常大米");
        assertTrue(Phone.visibleTexts(detail).contains("数量: 1   规格: 5kg"));
    }
}

/*
 * One test of searching the partner's history orders from the group list: by a member's phone,
 * which must show that member's group 3802 and not 3801, then, after switching the tab to product
 * name, by 大米, which lists each rice spec with its buyer count and the group that sold it while
 * leaving an unrelated product out.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renmevex.partner.view.activity.HistoryOrderGroupActivity;
import com.renmevex.partner.view.activity.HistoryOrderSearchActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The history orders searched by a member's phone, then by a product's name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HistoryOrderSearchTest {
    /**
     * A new Phone per test, as JUnit makes a new instance for each test method.
     */
    private final Phone phone = new Phone();

    @Test
    public void aPartnerFindsAMembersOrdersByPhoneAndTheGroupsThatSoldAProduct() {
        HistoryOrderGroupActivity groups = Team.openFromHome(phone, "token-zhou", R.id.iv_historyGroup,
                HistoryOrderGroupActivity.class);
        HistoryOrderSearchActivity search = Team.open(phone, groups.findViewById(R.id.order_group_header_search),
                HistoryOrderSearchActivity.class);
        TextView field = search.findViewById(R.id.history_order_search_layout_edit);
        field.setText("13900000182");
        Phone.tap(search.findViewById(R.id.history_order_search_layout_search));
        Team.waitForText(search, "[团ID: 3802]");
        assertNull(Team.text(search.getWindow().getDecorView(), "[团ID: 3801]"));

        // The tab switch reuses the same field and changes its hint to 请输入商品名.
        Phone.tap(Team.text(search.findViewById(R.id.history_order_search_xtab), "商品名"));
        assertEquals("请输入商品名", field.getHint().toString());
        field.setText("大米");
        Phone.tap(search.findViewById(R.id.history_order_search_layout_search));
        // Both specs of the rice show, 5kg and 10kg, each bought by one member.
        Team.waitForText(search, "5kg   1人已购买");
        assertTrue(Phone.visibleTexts(search).contains("10kg   1人已购买"));
        assertTrue(Phone.visibleTexts(search).contains("团购ID:3801"));
        assertNull(Team.text(search.getWindow().getDecorView(), "赣南脐橙 5斤装"));
    }
}

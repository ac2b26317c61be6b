/*
 * Opens the after-sales list from the partner home as token-zhou against the fake server. It
 * checks the five work orders and their states, a search by buyer name, the month's quota line and
 * the statistics screen. It also checks that each tab shows only the states filed under it.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.renmevex.partner.view.activity.AfterSaleActivity;
import com.renmevex.partner.view.activity.MonthCountActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The point's after-sales work orders: the list by state, a search, the month's statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AfterSaleTest {
    private final Phone phone = new Phone();

    /**
     * Waiting for both a known product and the quota line means each test starts with the rows and
     * the statistics already shown.
     */
    private AfterSaleActivity list() {
        AfterSaleActivity list = Team.openFromHome(phone, "token-zhou", R.id.iv_afterSale, AfterSaleActivity.class);
        Team.waitForText(list, "竹浆抽纸 12包");
        Team.waitForText(list, "剩余秒赔额度:¥200"); // the month's statistics, asked beside the list
        return list;
    }

    /**
     * Reads the status text of every row the recycler has laid out, so its size equals the number
     * of rows shown.
     */
    private static List<String> states(AfterSaleActivity list) {
        return Team.texts(list.findViewById(R.id.recyclerView), R.id.tv_punish_status);
    }

    @Test
    public void aPartnerSearchesWorkOrdersAndSeesTheMonthsStatistics() {
        AfterSaleActivity list = list();
        assertEquals(5, states(list).size());
        assertEquals("剩余秒赔额度:¥200", ((TextView) list.findViewById(R.id.tv_total_count)).getText().toString());
        EditText search = list.findViewById(R.id.et_search);
        search.setText("张先生");
        // Fires the keyboard's search action on the field. The filtered rows arrive later, so the
        // test waits for two rows instead of asserting at once.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.waitUntil("the search", () -> states(list).size() == 2);
        assertEquals(Arrays.asList("已驳回", "处理中"), states(list));
        // Of the two matches, only the one in progress offers a logistics step.
        assertEquals(Arrays.asList("查看物流"), Team.texts(list.findViewById(R.id.recyclerView), R.id.tv_logistics));

        MonthCountActivity month = Team.open(phone, list.findViewById(R.id.tv_see_all_count), MonthCountActivity.class);
        assertEquals("¥200", ((TextView) month.findViewById(R.id.tv_sum_quota)).getText().toString());
        assertEquals("¥0", ((TextView) month.findViewById(R.id.tv_use_quota)).getText().toString());
        assertEquals("0", ((TextView) month.findViewById(R.id.tv_second_compensation_count)).getText().toString());
    }

    @Test
    public void eachTabShowsItsStatesAndEachStateItsWaybillStep() {
        AfterSaleActivity list = list();
        assertEquals(Arrays.asList("待审核", "处理中", "待核准", "已驳回", "处理中"), states(list));
        assertEquals(Arrays.asList("填写运单号", "查看物流"), Team.texts(list.findViewById(R.id.recyclerView), R.id.tv_logistics));
        // In each row, the first entry is the tab label and the rest are the expected row states,
        // in order. The ongoing tab holds two orders in progress.
        String[][] tabs = {{"待审核", "待审核"}, {"核准", "待核准"}, {"进行中", "处理中", "处理中"}, {"已完成", "已驳回"}};
        for (String[] tab : tabs) {
            Phone.tap(Team.text(list.findViewById(R.id.tab_type), tab[0]));
            List<String> expected = Arrays.asList(tab).subList(1, tab.length);
            // Each tab reloads its rows, so the test waits until the shown states equal the tail
            // of the row.
            Phone.waitUntil("the tab " + tab[0], () -> states(list).equals(expected));
        }
    }
}

/*
 * Opens search from the right icon of the category tab's title and checks that an empty query only
 * shows a toast. It then searches one word and adds the single result through the specification
 * dialog. The chosen specification decides both the stock shown and the merchandise type that
 * reaches the server cart.
 */
package com.renmevex.shihuituan.classifycation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.classifycation.view.activity.SearchActivity;
import com.renmevex.shihuituan.classifycation.view.fragment.ClassifyCationFragment;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching from the category tab, and adding a found item of several specifications to the cart. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final Phone phone = new Phone();

    @Test
    public void aFoundItemGoesIntoTheCartInTheChosenSpecification() {
        MainActivity main = Shopper.open(phone, "token-lin");
        Phone.tap(main.findViewById(R.id.classify));
        View page = Shopper.fragment(main, ClassifyCationFragment.class).getView();
        Phone.tap(page.findViewById(R.id.classification_title).findViewById(R.id.common_right_img));
        SearchActivity search = (SearchActivity) phone.follow();
        RecyclerView results = search.findViewById(R.id.search_result_list);

        // With no text, the search answers with a toast and the result list stays empty.
        Phone.tap(search.findViewById(R.id.search_tv));
        Phone.waitUntil("the empty query's answer", () -> Phone.toasts().contains("请输入搜索内容"));
        assertEquals(0, results.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.search_clear_editText)).setText("草莓");
        Phone.tap(search.findViewById(R.id.search_tv));
        Phone.waitUntil("the strawberries", () -> Shopper.row(results, "丹东草莓1斤") != null);
        assertEquals(1, results.getAdapter().getItemCount());
        // tv_multiChoice is the button for items with several specifications; it opens the
        // specification dialog instead of adding at once.
        Phone.tap(Shopper.row(results, "丹东草莓1斤").findViewById(R.id.tv_multiChoice));
        ProductTypeDialog dialog = Shopper.typeDialog();
        // Picking the 3斤 option shows that specification's stock of 2 and makes the added type
        // 6203.
        Shopper.tapText(dialog.getWindow().getDecorView(), "3斤");
        assertEquals("库存2件", ((TextView) dialog.findViewById(R.id.product_type_stock)).getText().toString());
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        Phone.waitUntil("the strawberries in the cart", () -> Shopper.inCart("token-lin", "6203") == 1);
        assertTrue(!dialog.isShowing());
        TextView count = Shopper.row(results, "丹东草莓1斤").findViewById(R.id.tv_multiNum);
        // The row's count updates after the cart does, so it is awaited rather than asserted.
        Phone.waitUntil("the item's count", () -> "1".equals(count.getText().toString()));
    }
}

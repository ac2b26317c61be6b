/*
 * Adds items to the cart from the product detail's specification dialog and from list rows. It
 * checks both the server-side cart, read through Shopper.inCart, and the counts and badges on
 * screen. The second test walks one list row up to 2 and back to 0. It then uses search and the
 * dialog to meet two refusals: a specification's stock of 2 and an item limit of 3. Refused
 * additions leave the server counts unchanged.
 */
package com.renmevex.shihuituan.common.utils.addcar;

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
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding to the cart from the detail and from the lists (CarUtils): its refusals, and taking one out again. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {
    private final Phone phone = new Phone();

    @Test
    public void theDetailAddsAnItemAndTheBadgesFollow() {
        MainActivity main = Shopper.open(phone, "token-lin");
        // Shopper.category opens the fruit category, expecting 4 items, and Shopper.detail opens
        // the named item's detail from that list.
        ProductDetailActivity detail = Shopper.detail(phone, Shopper.category(main, "新鲜水果", 4), "阳光玫瑰葡萄");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(detail).contains("阳光玫瑰葡萄"));
        Phone.tap(detail.findViewById(R.id.product_detail_add_shoppingCar));
        ProductTypeDialog dialog = Shopper.typeDialog();
        // One tap on add takes the chosen number from 1 to 2, which is what the cart must then
        // hold.
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        Phone.waitUntil("two chosen", () -> "2".equals(((TextView) dialog.findViewById(R.id.product_type_buy_num)).getText().toString()));
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        Phone.waitUntil("the grapes in the cart", () -> Shopper.inCart("token-lin", "6201") == 2);
        Phone.waitUntil("the detail's cart count", () -> Phone.visibleTexts(detail).contains("2"));
        TextView badge = main.findViewById(R.id.shoppingCar).findViewById(R.id.unReadView);
        // By the time the detail shows 2, the main screen's cart badge has followed the detail's
        // addition.
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void theListsRefuseWhatIsOverTheStockOrTheLimitAndTakeItemsOut() {
        MainActivity main = Shopper.open(phone, "token-lin");
        RecyclerView fruit = Shopper.category(main, "新鲜水果", 4);
        View grapes = Shopper.scrollTo(fruit, "阳光玫瑰葡萄");
        TextView count = grapes.findViewById(R.id.tv_commonNum);
        // Each plus or minus tap changes the server cart by one. The last minus empties it, which
        // the wait checks on the server rather than on the row.
        Phone.tap(grapes.findViewById(R.id.iv_addCar));
        Phone.waitUntil("one shown", () -> "1".equals(count.getText().toString()));
        Phone.tap(grapes.findViewById(R.id.iv_addCar));
        Phone.waitUntil("two shown", () -> "2".equals(count.getText().toString()));
        assertEquals(2, Shopper.inCart("token-lin", "6201"));
        Phone.tap(grapes.findViewById(R.id.iv_del));
        Phone.waitUntil("one left", () -> "1".equals(count.getText().toString()));
        assertEquals(1, Shopper.inCart("token-lin", "6201"));
        Phone.tap(grapes.findViewById(R.id.iv_del));
        Phone.waitUntil("none left", () -> Shopper.inCart("token-lin", "6201") == 0);

        View page = Shopper.fragment(main, ClassifyCationFragment.class).getView();
        Phone.tap(page.findViewById(R.id.classification_title).findViewById(R.id.common_right_img));
        SearchActivity search = Shopper.follow(phone, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.search_result_list);
        ((EditText) search.findViewById(R.id.search_clear_editText)).setText("草莓");
        Phone.tap(search.findViewById(R.id.search_tv));
        Phone.waitUntil("the strawberries", () -> Shopper.row(results, "丹东草莓1斤") != null);
        // Declared outside the loop so the third round's refused dialog can be closed afterwards.
        ProductTypeDialog refused = null;
        // The 3斤 specification has a stock of 2. Rounds 1 and 2 leave 1 and then 2 in the cart.
        // Round 3 asks for a third, so its wait is skipped and the stock toast is expected
        // instead.
        for (int times = 1; times <= 3; times++) {
            Phone.tap(Shopper.row(results, "丹东草莓1斤").findViewById(R.id.tv_multiChoice));
            ProductTypeDialog dialog = Shopper.typeDialog();
            refused = dialog;
            Shopper.tapText(dialog.getWindow().getDecorView(), "3斤");
            Phone.tap(dialog.findViewById(R.id.product_type_sure));
            if (times < 3) {
                // A final copy of the loop counter, so the lambda can use it.
                int expected = times;
                Phone.waitUntil("the strawberries in the cart", () -> Shopper.inCart("token-lin", "6203") == expected);
            }
        }
        Phone.waitUntil("the stock's refusal", () -> Phone.toasts().contains(" 商品库存不足~"));
        Phone.tap(refused.findViewById(R.id.product_type_close));
        // Without a choice, the dialog uses type 6202, whose limit is 3: two add taps reach 3 and
        // confirming puts 3 in the cart. One more from a fresh dialog would make 4, so it is
        // refused with the limit toast.
        Phone.tap(Shopper.row(results, "丹东草莓1斤").findViewById(R.id.tv_multiChoice));
        ProductTypeDialog dialog = Shopper.typeDialog();
        TextView number = dialog.findViewById(R.id.product_type_buy_num);
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        Phone.waitUntil("two chosen", () -> "2".equals(number.getText().toString()));
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        Phone.waitUntil("three chosen", () -> "3".equals(number.getText().toString()));
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        Phone.waitUntil("three in the cart", () -> Shopper.inCart("token-lin", "6202") == 3);
        Phone.tap(Shopper.row(results, "丹东草莓1斤").findViewById(R.id.tv_multiChoice));
        Phone.tap(Shopper.typeDialog().findViewById(R.id.product_type_sure));
        Phone.waitUntil("the limit's refusal", () -> Phone.toasts().contains("该商品限购3件"));
        assertEquals(2, Shopper.inCart("token-lin", "6203"));
        assertEquals(3, Shopper.inCart("token-lin", "6202"));
    }
}

/*
 * Exercises the category tab, where a left list of categories drives a right pull-to-refresh list
 * of items. The first test opens a category and adds one item from its row. It checks the
 * server-side cart, the tab badge and the row count, then buys the new-user item for an account
 * that is still new. The second test pulls past the ends of the right list to move between
 * neighbouring categories, including paging within a long category before moving on. Both tests
 * wait on list contents instead of asserting at once.
 */
package com.renmevex.shihuituan.classifycation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.classifycation.view.fragment.ClassifyCationFragment;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.testing.Phone;
import com.zpy.libpullload.PullToRefreshRecyclerPullUpDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category tab: the left list, a category's items, adding one to the cart, a new user buying the new-user item. */
@RunWith(RobolectricTestRunner.class)
public class BrowseByCategoryTest {
    private final Phone phone = new Phone();

    @Test
    public void aCategorysItemGoesIntoTheCartAndANewUserBuysTheNewUserItem() {
        MainActivity main = Shopper.open(phone, "token-chen");
        Phone.tap(main.findViewById(R.id.classify));
        View page = Shopper.fragment(main, ClassifyCationFragment.class).getView();
        RecyclerView left = page.findViewById(R.id.classification_leftList);
        // The content view wraps a RecyclerView, and rows are searched in that inner view.
        RecyclerView content = ((PullToRefreshRecyclerPullUpDownView) page.findViewById(R.id.classification_contentList)).getRefreshableView();
        Phone.waitUntil("the categories", () -> Shopper.row(left, "新鲜水果") != null);
        // Before any tap, the default first category fills the right list, so both lists are ready
        // before the first tap.
        Phone.waitUntil("guess you like", () -> Shopper.row(content, "赣南脐橙 5斤装") != null);

        Phone.tap(Shopper.row(left, "新鲜水果"));
        // The count of 4 tells the fruit list apart from the default list, which also holds the
        // orange row.
        Phone.waitUntil("the fruit", () -> Shopper.row(content, "赣南脐橙 5斤装") != null && content.getAdapter().getItemCount() == 4);
        View grapes = Shopper.scrollTo(content, "阳光玫瑰葡萄");
        Phone.tap(grapes.findViewById(R.id.iv_addCar));
        // The server-side cart for merchandise type 6201 is checked first; the badge and the row
        // count follow from it.
        Phone.waitUntil("the grapes in the cart", () -> Shopper.inCart("token-chen", "6201") == 1);
        TextView badge = main.findViewById(R.id.shoppingCar).findViewById(R.id.unReadView);
        Phone.waitUntil("the cart badge", () -> "1".equals(badge.getText().toString()));
        TextView count = grapes.findViewById(R.id.tv_commonNum);
        assertEquals("1", count.getText().toString());

        // Buying now opens the specification dialog. Confirming it starts OrderConfirmActivity
        // with the item as a parcelable, here merchandise 5003.
        Phone.tap(Shopper.scrollTo(content, "新人专享 鲜鸡蛋10枚").findViewById(R.id.tv_immediatelyBuy));
        Phone.tap(Shopper.typeDialog().findViewById(R.id.product_type_sure));
        Intent confirm = Shopper.nextIntent(OrderConfirmActivity.class);
        assertEquals("5003", ((ProductEntity) confirm.getParcelableExtra("order_confirm_product_detail_bean")).getMerchandiseid());
    }

    /** The title of the left list's selected category. */
    private static String selected(RecyclerView left) {
        for (int i = 0; i < left.getChildCount(); i++) {
            View row = left.getChildAt(i);
            if (row.findViewById(R.id.item_classifyLeftView).getVisibility() == View.VISIBLE) {
                return ((TextView) row.findViewById(R.id.item_classifyName)).getText().toString();
            }
        }
        return null;
    }

    /**
     * Scrolls the inner list to its end first, so the 600-pixel drag pulls past the end instead of
     * scrolling. Up drags by -600, down by +600.
     */
    private static void pull(PullToRefreshRecyclerPullUpDownView list, boolean up) {
        Shopper.scrollToEnd(list.getRefreshableView(), up);
        Shopper.drag(list, up ? -600 : 600);
    }

    @Test
    public void pullingPastTheEndMovesToTheNextCategoryAndDownToThePrevious() {
        MainActivity main = Shopper.open(phone, "token-lin");
        Phone.tap(main.findViewById(R.id.classify));
        View page = Shopper.fragment(main, ClassifyCationFragment.class).getView();
        RecyclerView left = page.findViewById(R.id.classification_leftList);
        PullToRefreshRecyclerPullUpDownView list = page.findViewById(R.id.classification_contentList);
        RecyclerView content = list.getRefreshableView();
        Phone.waitUntil("guess you like", () -> Shopper.row(content, "赣南脐橙 5斤装") != null);
        assertEquals("猜你喜欢", selected(left));

        pull(list, true);
        Phone.waitUntil("the next category", () -> "新鲜水果".equals(selected(left)) && content.getAdapter().getItemCount() == 4);
        pull(list, false);
        Phone.waitUntil("the previous one", () -> "猜你喜欢".equals(selected(left)) && Shopper.row(content, "赣南脐橙 5斤装") != null);

        Phone.tap(Shopper.row(left, "休闲零食"));
        // Snacks load 10 at a time. The first pull up loads a second page (13 rows) and keeps the
        // category. The next pull, with no more pages, moves on to the entry after the last
        // category.
        Phone.waitUntil("a first page of snacks", () -> content.getAdapter().getItemCount() == 10);
        pull(list, true);
        Phone.waitUntil("the second page", () -> content.getAdapter().getItemCount() == 13);
        assertEquals("休闲零食", selected(left));
        pull(list, true);
        Phone.waitUntil("the shortcut after the categories", () -> "水果".equals(selected(left)));
    }
}

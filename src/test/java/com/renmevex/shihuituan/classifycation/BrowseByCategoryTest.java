package com.renmevex.shihuituan.classifycation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.classifycation.view.fragment.ClassifyCationFragment;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;
import com.zpy.libpullload.PullToRefreshRecyclerPullUpDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category tab: the left list, a category's items, adding one to the cart. */
@RunWith(RobolectricTestRunner.class)
public class BrowseByCategoryTest {
    private final Phone phone = new Phone();

    @Test
    public void aCategorysItemGoesIntoTheCart() {
        MainActivity main = Shopper.open(phone, "token-lin");
        Phone.tap(main.findViewById(R.id.classify));
        View page = Shopper.fragment(main, ClassifyCationFragment.class).getView();
        RecyclerView left = page.findViewById(R.id.classification_leftList);
        RecyclerView content = ((PullToRefreshRecyclerPullUpDownView) page.findViewById(R.id.classification_contentList)).getRefreshableView();
        Phone.waitUntil("the categories", () -> Shopper.row(left, "新鲜水果") != null);
        Phone.waitUntil("guess you like", () -> Shopper.row(content, "赣南脐橙 5斤装") != null);

        Phone.tap(Shopper.row(left, "新鲜水果"));
        Phone.waitUntil("the fruit", () -> Shopper.row(content, "阳光玫瑰葡萄") != null);
        Phone.tap(Shopper.row(content, "阳光玫瑰葡萄").findViewById(R.id.iv_addCar));
        Phone.waitUntil("the grapes in the cart", () -> Shopper.inCart("token-lin", "6201") == 1);
        TextView badge = main.findViewById(R.id.shoppingCar).findViewById(R.id.unReadView);
        Phone.waitUntil("the cart badge", () -> "1".equals(badge.getText().toString()));
        TextView count = Shopper.row(content, "阳光玫瑰葡萄").findViewById(R.id.tv_commonNum);
        assertNotNull(count);
        assertEquals("1", count.getText().toString());
    }
}

/*
 * Buys an item now and checks the intent that starts OrderConfirmActivity: its entry code,
 * quantity, regular flag and item parcel. The entry code depends on where the purchase began: 1
 * from the detail page, 4 from a category list row, and 3 from a seckill round's detail, which
 * also passes its round id. Shopper.nextIntent supplies the intent each assertion reads.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

/** Buying now: to the order confirmation with the item, its number and the entry it came from. */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {
    private final Phone phone = new Phone();

    @Test
    public void buyingNowFromTheDetailConfirmsTheItem() {
        MainActivity main = Shopper.open(phone, "token-lin");
        ProductDetailActivity detail = Shopper.detail(phone, Shopper.category(main, "新鲜水果", 4), "阳光玫瑰葡萄");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(detail).contains("阳光玫瑰葡萄"));
        Phone.tap(detail.findViewById(R.id.product_detail_add_immediately));
        ProductTypeDialog dialog = Shopper.typeDialog();
        // One add tap before confirming gives a quantity of 2.
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        Intent confirm = Shopper.nextIntent(OrderConfirmActivity.class);
        // The extras fall back to 0 and false when absent, so each assertion also shows that the
        // extra was set.
        assertEquals(1, confirm.getIntExtra("order_confirm_entry", 0));
        assertEquals(2, confirm.getIntExtra("order_confirm_product_detail_buy_num", 0));
        assertTrue(confirm.getBooleanExtra("order_confirm_product_detail_regular", false));
        ProductEntity product = confirm.getParcelableExtra("order_confirm_product_detail_bean");
        assertEquals("5201", product.getMerchandiseid());
    }

    @Test
    public void theEntryIsOneGenerationFromAListAndSeckillFromARound() {
        MainActivity main = Shopper.open(phone, "token-lin");
        RecyclerView fruit = Shopper.category(main, "新鲜水果", 4);
        // A list row's buy button opens the dialog for that row's item. Confirming keeps the
        // default specification, type 6001.
        Phone.tap(Shopper.scrollTo(fruit, "赣南脐橙 5斤装").findViewById(R.id.tv_immediatelyBuy));
        Phone.tap(Shopper.typeDialog().findViewById(R.id.product_type_sure));
        Intent oneGeneration = Shopper.nextIntent(OrderConfirmActivity.class);
        assertEquals(4, oneGeneration.getIntExtra("order_confirm_entry", 0));
        assertEquals("6001", ((ProductEntity) oneGeneration.getParcelableExtra("order_confirm_product_detail_bean")).getMerchtypeid());

        // Opens the detail with a third id, 3101, which makes it a seckill round; a purchase from
        // it carries that id as second_kill_id.
        ViewUtity.skipToProductDetailActivity(main, "5201", "6201", "3101");
        ProductDetailActivity round = Shopper.follow(phone, ProductDetailActivity.class);
        Phone.waitUntil("the round", () -> Phone.visibleTexts(round).contains("阳光玫瑰葡萄"));
        // In a round, the buy button is product_detail_buyLayout rather than the regular detail's
        // buttons.
        Phone.tap(round.findViewById(R.id.product_detail_buyLayout));
        Phone.tap(Shopper.typeDialog().findViewById(R.id.product_type_sure));
        Intent seckill = Shopper.nextIntent(OrderConfirmActivity.class);
        assertEquals(3, seckill.getIntExtra("order_confirm_entry", 0));
        assertEquals("3101", seckill.getStringExtra("second_kill_id"));
    }
}

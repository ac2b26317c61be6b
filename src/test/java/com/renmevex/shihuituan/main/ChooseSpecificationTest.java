/*
 * Drives ProductTypeDialog, where a stepper sets the quantity within both the item's limit and the
 * chosen specification's stock, with a toast whenever a step is refused. Other tests cover three
 * more cases. One is an item whose limit leaves less room for one account. Another is a
 * cloud-warehouse item that shows a notice dialog instead of the specification dialog. The last is
 * the new-user item, which only a new account may buy, one at a time, and not while one is already
 * in its cart.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The specification dialog: its stepper's bounds, the new-user item's rules and the cloud-warehouse items. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSpecificationTest {
    private final Phone phone = new Phone();

    /**
     * Reads the quantity text the stepper shows.
     */
    private static String number(ProductTypeDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.product_type_buy_num)).getText().toString();
    }

    @Test
    public void aChosenSpecificationAndQuantityGoIntoTheCart() {
        MainActivity main = Shopper.open(phone, "token-lin");
        ProductDetailActivity detail = Shopper.detail(phone, Shopper.category(main, "新鲜水果", 4), "丹东草莓");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(detail).contains("丹东草莓"));
        Phone.tap(detail.findViewById(R.id.product_detail_selectedView));
        ProductTypeDialog dialog = Shopper.typeDialog();
        View add = dialog.findViewById(R.id.product_type_add);
        // From 1, two taps reach the limit of 3; a third tap leaves 3 and shows the limit toast.
        Phone.tap(add);
        Phone.tap(add);
        assertEquals("3", number(dialog));
        Phone.tap(add);
        assertEquals("3", number(dialog));
        assertTrue(Phone.toasts().contains("该商品限购3件"));

        // Choosing another specification resets the quantity to 1. With that specification's stock
        // of 2, the second add stays at 2 and shows the stock toast.
        Shopper.tapText(dialog.getWindow().getDecorView(), "3斤");
        assertEquals("1", number(dialog));
        Phone.tap(add);
        Phone.tap(add);
        assertEquals("2", number(dialog));
        assertTrue(Phone.toasts().contains("商品库存不足~"));
        // Minus then add returns to 2, showing the stepper still works after a refusal.
        Phone.tap(dialog.findViewById(R.id.product_type_minus));
        Phone.tap(add);
        // addCarTv adds the chosen 2 of type 6203 and closes the dialog; the detail then shows 2
        // in the cart.
        Phone.tap(dialog.findViewById(R.id.product_type_addCarTv));
        Phone.waitUntil("two in the cart", () -> Shopper.inCart("token-lin", "6203") == 2);
        assertFalse(dialog.isShowing());
        Phone.waitUntil("the cart count", () -> Phone.toasts().contains("添加购物车成功") && Phone.visibleTexts(detail).contains("2"));
    }

    @Test
    public void theStepperLeavesOutWhatTheUserBoughtAndCloudItemsAreNotSoldHere() {
        MainActivity main = Shopper.open(phone, "token-wu");
        RecyclerView grain = Shopper.category(main, "粮油米面", 3);
        ProductDetailActivity rice = Shopper.detail(phone, grain, "五常大米");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(rice).contains("五常大米"));
        Phone.tap(rice.findViewById(R.id.product_detail_selectedView));
        ProductTypeDialog dialog = Shopper.typeDialog();
        // The limit is 2, yet one tap already stops the stepper at 1 for this account, which the
        // test's name ties to what the account has bought.
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        assertEquals("1", number(dialog));
        assertTrue(Phone.toasts().contains("该商品限购2件"));
        // The dialog and the detail are closed so that the next detail and its dialog are the
        // latest ones.
        dialog.dismiss();
        rice.finish();

        ProductDetailActivity cloud = Shopper.detail(phone, grain, "云宝 有机小米");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(cloud).contains("云宝 有机小米"));
        // For a cloud-warehouse item, the cart button shows a notice dialog with a 我知道了 button,
        // not the specification dialog.
        Phone.tap(cloud.findViewById(R.id.product_detail_add_shoppingCar));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Phone.visibleTexts(cloud).size() > 0);
        assertEquals("我知道了", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_left)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProductTypeDialog);
    }

    @Test
    public void theNewUserItemIsForNewUsersAndOneAtATime() {
        MainActivity main = Shopper.open(phone, "token-lin");
        ProductDetailActivity eggs = Shopper.detail(phone, Shopper.category(main, "新鲜水果", 4), "新人专享 鲜鸡蛋10枚");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(eggs).contains("新人专享 鲜鸡蛋10枚"));
        // This account is not new, so buying now is refused with the new-users-only toast.
        Phone.tap(eggs.findViewById(R.id.product_detail_add_immediately));
        assertTrue(Phone.toasts().contains("这个商品只可新人购买，看看别的吧"));

        main = Shopper.open(phone, "token-chen");
        RecyclerView fruit = Shopper.category(main, "新鲜水果", 4);
        ProductDetailActivity newcomer = Shopper.detail(phone, fruit, "新人专享 鲜鸡蛋10枚");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(newcomer).contains("新人专享 鲜鸡蛋10枚"));
        Phone.tap(newcomer.findViewById(R.id.product_detail_add_immediately));
        ProductTypeDialog dialog = Shopper.typeDialog();
        // For a new account, the stepper stops at 1 with the one-per-new-user toast, and the order
        // confirmation gets a quantity of 1.
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        assertEquals("1", number(dialog));
        assertTrue(Phone.toasts().contains("新人专享商品限购一件"));
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        Intent confirm = Shopper.nextIntent(OrderConfirmActivity.class);
        assertEquals(1, confirm.getIntExtra("order_confirm_product_detail_buy_num", 0));
        newcomer.finish();

        // Puts a new-user item in this account's cart through a direct server call, so that buying
        // one now from search is refused.
        Shopper.ask("token-chen", "cart/member/addCart", "{\"merchandiseid\":5003,\"merchtypeid\":6004,\"addNum\":1}");
        main = Shopper.open(phone, "token-chen");
        Phone.tap(main.findViewById(R.id.classify));
        View page = Shopper.fragment(main, ClassifyCationFragment.class).getView();
        Phone.tap(page.findViewById(R.id.classification_title).findViewById(R.id.common_right_img));
        SearchActivity search = Shopper.follow(phone, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.search_result_list);
        ((EditText) search.findViewById(R.id.search_clear_editText)).setText("鸡蛋");
        Phone.tap(search.findViewById(R.id.search_tv));
        // Waiting for one attached row as well as one item makes getChildAt(0) the egg row.
        Phone.waitUntil("the eggs", () -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        Phone.tap(results.getChildAt(0).findViewById(R.id.tv_immediatelyBuy));
        Phone.waitUntil("the refusal", () -> Phone.toasts().contains("您购物车已有新人专享商品"));
    }
}

package com.renmevex.shihuituan.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.renmevex.shihuituan.R;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.shopping.view.activity.AddShippingAddressActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.shihuituan.shopping.view.activity.ShippingAddressActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Confirming and paying a one-generation item, sent by express to the user's shipping address. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmOneGenerationTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Phone and its own
     * list of started activities.
     */
    private final Phone phone = new Phone();

    @Test
    public void anExpressItemGoesToTheDefaultAddress() {
        MainActivity main = Checkout.open(phone, "token-lin");
        RecyclerView fruit = Shopper.category(main, "新鲜水果", 4);
        Phone.tap(Shopper.scrollTo(fruit, "赣南脐橙 5斤装").findViewById(R.id.tv_immediatelyBuy));
        ProductTypeDialog dialog = Shopper.typeDialog();
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        OrderConfirmActivity confirm = Shopper.follow(phone, OrderConfirmActivity.class);
        // waitUntil idles the main looper in 50 ms steps, for up to 60 s of real time, until both
        // texts appear.
        Phone.waitUntil("the shipping address and the coupon taken off", () -> Phone.visibleTexts(confirm).containsAll(Arrays.asList("上海市上海市黄浦区南京东路100号", "¥54.80")));
        Phone.tap(confirm.findViewById(R.id.order_confirm_one_generation_topView));
        assertEquals(ShippingAddressActivity.class.getName(), Checkout.takeStarted());
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
        // nextStartedPackage only peeks, so the start aimed at WeChat stays queued and no payment
        // answer is played here.
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject order = Checkout.lastOrder();
        assertEquals(3, order.get("deliveryType").getAsInt());
        assertEquals(1, order.get("payOrderSource").getAsInt());
        assertEquals(8001, order.get("addressId").getAsInt());
        assertEquals("南京东路100号", order.get("address").getAsString());
        // setScale(2) pads 54.8 to "54.80" and throws if rounding would be needed.
        assertEquals("54.80", order.get("amount").getAsBigDecimal().setScale(2).toPlainString());
        assertEquals(5, order.get("status").getAsInt());
    }

    @Test
    public void withoutAnAddressThePaymentWaitsForOne() {
        MainActivity main = Checkout.open(phone, "token-zhou");
        OrderConfirmActivity confirm = Checkout.buyNow(phone, main, "token-zhou", "5001", 1, 4);
        String before = Checkout.lastOrder().get("orderId").getAsString();
        // Lets every server call under way be answered first, so a late answer cannot change the
        // screen or the last order after the tap.
        Phone.awaitCalls();
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
        assertTrue(Phone.toasts().contains("请选择地址"));
        Phone.tap(confirm.findViewById(R.id.order_confirm_one_generation_topView));
        assertEquals(AddShippingAddressActivity.class.getName(), Checkout.takeStarted());
        assertEquals(before, Checkout.lastOrder().get("orderId").getAsString());
    }
}

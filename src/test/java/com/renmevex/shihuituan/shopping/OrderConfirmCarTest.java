/*
 * Tests paying for the cart of the user behind token-chen. Items are put into the cart through the
 * server API before the app opens. payTheCart waits until the cart lists the grapes and taps pay;
 * each test then picks the first pick-up point and pays. The first test checks the amount, the
 * order sent, and the cart pay-status flag across payment and resume. The second lowers stock on
 * the server between confirming and paying, then continues through the stock error dialog.
 */
package com.renmevex.shihuituan.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.PaySuccessActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paying the cart's checked items: the order from the cart, the cart emptied and shown again after payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmCarTest {
    /**
     * One Phone per test instance, used to follow the screens the app starts.
     */
    private final Phone phone = new Phone();

    @Test
    public void theCheckedItemsArePaidAndLeaveTheCart() {
        // Set before paying, so the WeChat answer followed later in this test reports ERR_OK.
        WeChat.payAnswer = BaseResp.ErrCode.ERR_OK;
        // Products 5201 and 5203 are added one each before the main screen opens, so the cart has
        // both when first shown.
        Shopper.ask("token-chen", "cart/member/addCart", "{\"merchandiseid\":\"5201\",\"merchtypeid\":\"6201\",\"addNum\":1}");
        Shopper.ask("token-chen", "cart/member/addCart", "{\"merchandiseid\":\"5203\",\"merchtypeid\":\"6204\",\"addNum\":1}");
        MainActivity main = Checkout.open(phone, "token-chen");
        OrderConfirmActivity confirm = payTheCart(main);
        // The order saved below holds 106.70, which is the 116.7 waited for here less 10.
        Phone.waitUntil("the amount less the new user's coupon, and the pick-up points",
                () -> Phone.visibleTexts(confirm).containsAll(java.util.Arrays.asList("¥116.7", "-10", "团长：周团长")));
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_car_headerView);
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        // The pay status reads -1 while WeChat Pay is pending, 1 once the success screen starts,
        // and 2 after the main screen resumes and shows the empty cart.
        assertEquals(-1, UserInfoUtils.getInstance().getShoppingCarPayStatus());
        JsonObject order = Checkout.lastOrder();
        // payOrderSource 2 is what a cart order carries here; the buy-now order in the detail
        // tests carries 3.
        assertEquals(2, order.get("payOrderSource").getAsInt());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals("106.70", order.get("amount").getAsBigDecimal().setScale(2).toPlainString());

        // Following brings in the WeChat answer. The confirmation is then finishing, and
        // PaySuccessActivity is the next start, which takeStarted reads without launching it.
        phone.follow();
        assertTrue(confirm.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), Checkout.takeStarted());
        assertEquals(1, UserInfoUtils.getInstance().getShoppingCarPayStatus());
        // Pausing and resuming the main screen makes it show the cart again, now empty after
        // payment.
        phone.controller(main).pause().resume();
        Phone.waitUntil("the cart shown empty", () -> Phone.visibleTexts(main).contains("购物车里还没有商品哦，快去选购吧～"));
        assertEquals(2, UserInfoUtils.getInstance().getShoppingCarPayStatus());
    }

    @Test
    public void continuingAfterTheStockDialogKeepsTheOtherItems() {
        Shopper.ask("token-chen", "cart/member/addCart", "{\"merchandiseid\":\"5201\",\"merchtypeid\":\"6201\",\"addNum\":1}");
        // This time two of 5203 are in the cart, so the stock cut below leaves too few of them.
        Shopper.ask("token-chen", "cart/member/addCart", "{\"merchandiseid\":\"5203\",\"merchtypeid\":\"6204\",\"addNum\":2}");
        MainActivity main = Checkout.open(phone, "token-chen");
        OrderConfirmActivity confirm = payTheCart(main);
        Phone.waitUntil("the new user's coupon", () -> Phone.visibleTexts(confirm).contains("-10"));
        // All pending calls finish first, so the stock change lands after the confirmation has
        // loaded and before payment.
        Phone.awaitCalls();
        // Only 5203's first spec drops to 1, below the 2 in the cart, so the pay request runs into
        // the stock check.
        Phone.server().change("merchandise", rows -> rows.forEach(row -> {
            if (row.getAsJsonObject().get("merchandiseid").getAsString().equals("5203")) {
                row.getAsJsonObject().getAsJsonArray("merchTypes").get(0).getAsJsonObject().addProperty("quantity", 1); // the rest sold meanwhile
            }
        }));
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_car_headerView);
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
        Phone.waitUntil("the error dialog", () -> Checkout.texts(ShadowDialog.getLatestDialog()).contains("库存不足"));
        // error_rightTv continues payment; the order saved afterwards still holds both items.
        Phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.error_rightTv));
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject order = Checkout.lastOrder();
        assertEquals(2, order.getAsJsonArray("items").size());
    }

    /** Opens the cart, once it shows the grapes, and goes on to pay for it. */
    private OrderConfirmActivity payTheCart(MainActivity main) {
        // Opens the cart tab; the list loads its rows later, hence the wait on the grapes row
        // below.
        Phone.tap(main.findViewById(R.id.shoppingCar));
        RecyclerView list = main.findViewById(R.id.shopping_list);
        Phone.waitUntil("the cart", () -> Shopper.row(list, "阳光玫瑰葡萄") != null);
        Phone.tap(main.findViewById(R.id.shopping_go_pay));
        return (OrderConfirmActivity) phone.follow();
    }
}

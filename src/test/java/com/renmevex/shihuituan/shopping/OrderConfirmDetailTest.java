/*
 * Tests confirming and paying for one product bought now from its detail page. The confirm helpers
 * sign in, call Checkout.buyNow with entry 1, and wait until the pick-up points are listed. Each
 * test then fills the form, taps pay, and reads the order the server saved last through
 * Checkout.lastOrder. The cases cover pick-up and delivery, the form checks made before any order
 * exists, the remark, stock errors, and how the coupon is chosen.
 */
package com.renmevex.shihuituan.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renmevex.businessmoudle.commonwidget.event.msg.CouponSelectMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.shihuituan.wxapi.WXPayEntryActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Confirming and paying one product from its detail page: pick-up or delivery, the form's checks, the amount. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmDetailTest {
    private final Phone phone = new Phone();

    /**
     * Overload that uses the token-lin user.
     */
    private OrderConfirmActivity confirm(String merchandiseId, int num) {
        return confirm("token-lin", merchandiseId, num);
    }

    /**
     * Waiting for the partner line 团长：周团长 means the pick-up point list has loaded before any point
     * is picked.
     */
    private OrderConfirmActivity confirm(String token, String merchandiseId, int num) {
        MainActivity main = Checkout.open(phone, token);
        OrderConfirmActivity confirm = Checkout.buyNow(phone, main, token, merchandiseId, num, 1);
        Phone.waitUntil("the pick-up points", () -> Phone.visibleTexts(confirm).contains("团长：周团长"));
        return confirm;
    }

    private static void pay(Activity confirm) {
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
    }

    /**
     * Each form field nests its EditText under common_left_view_rightTv, and the text is set
     * there.
     */
    private static void type(Activity confirm, int field, String text) {
        ((EditText) confirm.findViewById(field).findViewById(R.id.common_left_view_rightTv)).setText(text);
    }

    @Test
    public void buyingForPickUpLeavesAnUnpaidOrderWhenWeChatPayIsCancelled() {
        MainActivity main = Checkout.open(phone, "token-lin");
        // Goes through the 新鲜水果 category to the grapes detail page, the same path a user takes.
        ProductDetailActivity detail = Shopper.detail(phone, Shopper.category(main, "新鲜水果", 4), "阳光玫瑰葡萄");
        Phone.waitUntil("the detail", () -> Phone.visibleTexts(detail).contains("阳光玫瑰葡萄"));
        Phone.tap(detail.findViewById(R.id.product_detail_add_immediately));
        ProductTypeDialog dialog = Shopper.typeDialog();
        // The add button is tapped once before confirming; the confirmation then shows 68.60, the
        // same as the two-unit confirm("5201", 2) later in this class.
        Phone.tap(dialog.findViewById(R.id.product_type_add));
        Phone.tap(dialog.findViewById(R.id.product_type_sure));
        OrderConfirmActivity confirm = Shopper.follow(phone, OrderConfirmActivity.class);
        Phone.waitUntil("the pick-up points and the coupon taken off", () -> Phone.visibleTexts(confirm).containsAll(Arrays.asList("团长：周团长", "¥68.60")));
        // Until a point is picked, the pick-up line shows the prompt to choose one.
        assertTrue(Phone.visibleTexts(confirm).contains("自提点：请选取自提点"));
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_detail_headerView);
        assertTrue(Phone.visibleTexts(confirm).contains("自提点：幸福里小区"));
        pay(confirm);
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject order = Checkout.lastOrder();
        // The order exists before WeChat opens: status 5, amount 68.60, source 3, point 4001 and
        // recipient are already stored, and 5201's first spec stock has already dropped to 28.
        assertEquals(5, order.get("status").getAsInt());
        assertEquals("68.60", order.get("amount").getAsBigDecimal().setScale(2).toPlainString());
        assertEquals(3, order.get("payOrderSource").getAsInt());
        assertEquals(4001, order.get("partnerResidentialId").getAsInt());
        assertEquals("林晓", order.get("recipient").getAsString());
        assertEquals(28, Phone.server().row("merchandise", "merchandiseid", "5201")
                .getAsJsonArray("merchTypes").get(0).getAsJsonObject().get("quantity").getAsInt());

        // The WeChat answer comes in as WXPayEntryActivity. After settling, the confirmation is
        // finishing, no further screen starts, and the order keeps status 5.
        Activity answer = phone.follow();
        assertTrue(answer instanceof WXPayEntryActivity);
        Phone.settle();
        assertTrue(confirm.isFinishing());
        assertNull(Phone.nextStarted());
        assertEquals(5, Phone.server().row("orders", "orderId", order.get("orderId").getAsString()).get("status").getAsInt());
    }

    @Test
    public void theFormIsCheckedBeforeAnyOrder() {
        OrderConfirmActivity confirm = confirm("5201", 1);
        // The newest order id is kept so the test can show that the failed checks created no
        // order.
        String before = Checkout.lastOrder().get("orderId").getAsString();
        // The first tap fails on the missing pick-up point. The next failures are an empty name,
        // an 11-character name and a 10-digit phone, each shown as a toast.
        pay(confirm);
        assertTrue(Phone.toasts().contains("请选取自提点"));
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_detail_headerView);
        type(confirm, R.id.order_confirm_detail_contact, "");
        pay(confirm);
        assertTrue(Phone.toasts().contains("请填写姓名"));
        type(confirm, R.id.order_confirm_detail_contact, "林晓林晓林晓林晓林晓林");
        pay(confirm);
        assertTrue(Phone.toasts().contains("联系人名字过长，限制为10个字"));
        // Exactly 10 characters passes the name check, so only the short phone number is left to
        // fail.
        type(confirm, R.id.order_confirm_detail_contact, "林晓林晓林晓林晓林晓");
        type(confirm, R.id.order_confirm_detail_phoneNumber, "1380000000");
        pay(confirm);
        assertTrue(Phone.toasts().contains("手机号不正确，请确认后重新填写"));
        // Pending calls finish before the comparison, so any order sent by a failed check would
        // show as a new last order.
        Phone.awaitCalls();
        assertEquals(before, Checkout.lastOrder().get("orderId").getAsString());
        type(confirm, R.id.order_confirm_detail_phoneNumber, "13800000009");
        pay(confirm);
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        // The phone typed last is the one saved on the order.
        assertEquals("13800000009", Checkout.lastOrder().get("tel").getAsString());
    }

    @Test
    public void deliveryAddsTheFeeToWhatIsPaid() {
        OrderConfirmActivity confirm = confirm("5201", 2);
        Phone.waitUntil("the coupon taken off", () -> Phone.visibleTexts(confirm).contains("¥68.60"));
        // Switching to delivery raises the shown amount from 68.60 to 73.60, and the order is
        // saved with 73.60 and deliveryType 2.
        Phone.tap(confirm.findViewById(R.id.delivery_type_delivery));
        assertTrue(Phone.visibleTexts(confirm).contains("¥73.60"));
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_detail_headerView);
        pay(confirm);
        // Delivery also needs a detail address, which pick-up did not ask for.
        assertTrue(Phone.toasts().contains("请填写详细地址"));
        type(confirm, R.id.order_confirm_detail_detail_address, "3号楼2单元101");
        pay(confirm);
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject order = Checkout.lastOrder();
        assertEquals(2, order.get("deliveryType").getAsInt());
        assertEquals("73.60", order.get("amount").getAsBigDecimal().setScale(2).toPlainString());
        assertEquals("3号楼2单元101", order.get("address").getAsString());
    }

    @Test
    public void theRemarkGoesWithADeliveryOrder() {
        OrderConfirmActivity confirm = confirm("5201", 1);
        Phone.tap(confirm.findViewById(R.id.delivery_type_delivery));
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_detail_headerView);
        type(confirm, R.id.order_confirm_detail_detail_address, "3号楼2单元101");
        ((EditText) confirm.findViewById(R.id.order_confirm_detail_remark).findViewById(R.id.left_rightView_inputView)).setText("放门口");
        pay(confirm);
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject order = Checkout.lastOrder();
        // The remark field's inner EditText is left_rightView_inputView, and its text is saved as
        // the order's note.
        assertTrue(order.has("note"));
        assertEquals("放门口", order.get("note").getAsString());
    }

    @Test
    public void soldOutOrShortItemsComeBackInTheErrorDialog() {
        // Product 5004 is sold out. The error dialog names it as cancelled, no order is saved, and
        // error_oneTv closes the confirmation.
        OrderConfirmActivity confirm = confirm("5004", 1);
        String before = Checkout.lastOrder().get("orderId").getAsString();
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_detail_headerView);
        pay(confirm);
        Phone.waitUntil("the error dialog", () -> Checkout.texts(ShadowDialog.getLatestDialog()).contains("来晚了，东西被抢光了"));
        assertTrue(Checkout.texts(ShadowDialog.getLatestDialog()).containsAll(Arrays.asList("抢光了", "在订单中已帮您取消")));
        assertEquals(before, Checkout.lastOrder().get("orderId").getAsString());
        Phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.error_oneTv));
        assertTrue(confirm.isFinishing());

        // Asking for 60 of 5001 gives the dialog's cut to x50, with continuing priced at 1490.00.
        // The order saved after error_rightTv holds 50 units and 1490.00.
        OrderConfirmActivity again = confirm("5001", 60);
        Phone.waitUntil("the coupon", () -> Phone.visibleTexts(again).contains("-5"));
        Checkout.pickFirstPoint(again, R.id.order_confirm_detail_headerView);
        pay(again);
        Phone.waitUntil("the error dialog", () -> Checkout.texts(ShadowDialog.getLatestDialog()).contains("抱歉，您选购的商品信息发生变化"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Checkout.texts(dialog).toString(), Checkout.texts(dialog).containsAll(Arrays.asList(
                "库存不足", "x50", "在订单中已帮您调整为最大库存", "继续付款￥1490.00")));
        Phone.tap(dialog.findViewById(R.id.error_rightTv));
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject order = Checkout.lastOrder();
        assertEquals(50, order.getAsJsonArray("items").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("1490.00", order.get("amount").getAsBigDecimal().setScale(2).toPlainString());
    }

    @Test
    public void theBestUsableCouponIsTakenOffTheAmount() {
        // token-chen buys two of 5201; the coupon rules in the comment below pick the 10 off.
        OrderConfirmActivity confirm = confirm("token-chen", "5201", 2);
        // new-user 10 first (weight 1000), then the common ones and fruit 2; not yet valid, another city's, another item's: out
        Phone.waitUntil("the coupon", () -> Phone.visibleTexts(confirm).containsAll(Arrays.asList("-10", "¥63.60")));
        // A message with false clears the coupon, which brings back 73.60 and the 5 usable
        // coupons. Selecting 9111 for 10 then restores 63.60, and the order stores couponId 9012
        // while user coupon 9111 gets status 1.
        new CouponSelectMsg(false, 0, "").publish();
        Phone.settle();
        assertTrue(Phone.visibleTexts(confirm).containsAll(Arrays.asList("5张可用", "¥73.60")));
        new CouponSelectMsg(true, 10, "9111").publish();
        Phone.settle();
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_detail_headerView);
        pay(confirm);
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        JsonObject order = Checkout.lastOrder();
        assertEquals("63.60", order.get("amount").getAsBigDecimal().setScale(2).toPlainString());
        assertEquals("9012", order.get("couponId").getAsString());
        assertEquals(1, Phone.server().row("userCoupons", "id", "9111").get("status").getAsInt());

        // A second confirmation for one unit with the default token-lin user, to test the order
        // among coupons below the 50 threshold.
        OrderConfirmActivity below = confirm("5201", 1);
        // 36.80 is below the 50 of the common 5: the common 3 of the day (weight 800) comes before the fruit 2 (600)
        Phone.waitUntil("the coupon", () -> Phone.visibleTexts(below).containsAll(Arrays.asList("-3", "¥33.80")));
    }
}

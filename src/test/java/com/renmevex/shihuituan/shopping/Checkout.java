package com.renmevex.shihuituan.shopping;

import android.app.Activity;
import android.app.Dialog;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.testing.Phone;

import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmevex.shihuituan.Shopper;

import static org.junit.Assert.assertTrue;

/** The steps of the order tests: the main screen signed in, a product bought as its detail page buys it, the pick-up point picked. */
public final class Checkout {
    private Checkout() {
    }

    public static MainActivity open(Phone phone, String token) {
        boolean redPacket = Shopper.ask(token, "coupon/sky/check", "{}").getAsJsonObject().get("hasSky").getAsInt() == 1;
        MainActivity main = Shopper.open(phone, token);
        takeStarted(); // the update check that the main screen opens
        if (redPacket) {
            Phone.waitUntil("the day's red packet", () -> redPacket() != null);
            Phone.tap(redPacket().findViewById(R.id.iv_close));
        }
        return main;
    }

    private static Dialog redPacket() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_redpacketPrice) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The product as its detail page has it from the server, bought there with "buy now" (one specification). */
    public static OrderConfirmActivity buyNow(Phone phone, Activity from, String token, String merchandiseId, int num, int entry) {
        JsonObject sku = Phone.server().row("merchandise", "merchandiseid", merchandiseId).getAsJsonArray("merchTypes").get(0).getAsJsonObject();
        JsonElement detail = Shopper.ask(token, "mc/merchandise/detail", "{\"merchandiseId\":\"" + merchandiseId
                + "\",\"merchtypeId\":\"" + sku.get("merchtypeid").getAsString() + "\"}");
        ProductEntity product = new Gson().fromJson(detail, ProductEntity.class);
        ViewUtity.skipToOrderConfirmDetailActivity(from, product, null, num, true, "", entry);
        return (OrderConfirmActivity) phone.follow();
    }

    /** The user buys one of the product now, picks it up at the first point and goes to WeChat Pay; the confirmation. */
    public static OrderConfirmActivity payNow(Phone phone, String token, String merchandiseId) {
        OrderConfirmActivity confirm = buyNow(phone, open(phone, token), token, merchandiseId, 1, 1);
        Phone.waitUntil("the pick-up points", () -> Phone.visibleTexts(confirm).contains("团长：周团长"));
        pickFirstPoint(confirm, R.id.order_confirm_detail_headerView);
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        return confirm;
    }

    /** The shop's newest order. */
    public static JsonObject lastOrder() {
        JsonArray orders = Phone.server().table("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** Takes the activity the app started, without starting it; its class name. */
    public static String takeStarted() {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The texts a dialog shows. */
    public static java.util.List<String> texts(Dialog dialog) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(android.view.View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Picks the pick-up point at the picker's first place. */
    public static void pickFirstPoint(Activity confirm, int headerId) {
        Phone.tap(confirm.findViewById(headerId));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Phone.tap(picker.findViewById(R.id.tv_right));
    }
}

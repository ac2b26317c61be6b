/*
 * Checks sharing from four screens: the group on the main screen, the seckill page, a product
 * detail and a paid order. Each test opens the share sheet and picks the mini-program card or the
 * poster. For a card, sentCard() follows the app's request into WeChat's entry screen and returns
 * what WeChat took. For a poster, the test reads back the share code the server stored. The
 * assertions pin the exact card paths, titles and stored code strings.
 */
package com.renmevex.shihuituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renmevex.shihuituan.main.view.HomeSeckillView;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.PaySuccessActivity;
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.renmevex.shihuituan.main.view.activity.SpikeActivity;
import com.renmevex.shihuituan.shopping.Checkout;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.shihuituan.wxapi.WXEntryActivity;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Sharing a group as a WeChat mini-program card or a poster, and the seckill page as a card. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Each test gets its own Phone, so WeChat.shared is read per test, and get(0) is that test's
     * first card.
     */
    private final Phone phone = new Phone();

    /** The share sheet, once the app shows it. */
    private static Dialog sheet() {
        return Screens.dialogWith(R.id.share_miniprogram_layout);
    }

    /** The card WeChat took, once the app's request reached it and WeChat answered. */
    private WXMiniProgramObject sentCard() {
        // The app first starts an activity in WeChat's package; following it must land on
        // WXEntryActivity already finishing, and only then is the last request in WeChat.shared
        // taken as this share's.
        Phone.waitUntil("the request to WeChat", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        Activity entry = phone.follow();
        assertTrue(entry instanceof WXEntryActivity);
        assertTrue(entry.isFinishing());
        SendMessageToWX.Req card = WeChat.shared.get(WeChat.shared.size() - 1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, card.scene);
        // The thumbnail must be non-empty and under 128 × 1024 = 131072 bytes.
        assertTrue(card.message.thumbData.length > 0 && card.message.thumbData.length < 128 * 1024);
        return (WXMiniProgramObject) card.message.mediaObject;
    }

    /**
     * The group is shared twice from the main screen's share button. First it goes as a card
     * carrying group 3001, partner 2001 and sharer 10001. Then it becomes a poster: the server
     * stores share code 1 for the group list page, and saving the poster ends in a toast.
     */
    @Test
    public void theGroupGoesToWeChatAsACardAndToTheGalleryAsAPosterWithItsCode() {
        MainActivity main = Screens.open(phone, "token-lin");
        Phone.tap(main.findViewById(R.id.tv_share));
        Phone.tap(sheet().findViewById(R.id.share_miniprogram_layout));
        WXMiniProgramObject card = sentCard();
        assertEquals("/pages/group/groupList.html?grouponId=3001&partnerId=2001&shareUserId=10001&isShare=true", card.path);
        assertEquals("邀请您一起参加周团长发起的幸福里自提点团购", WeChat.shared.get(0).message.title);

        // The permission is granted before the poster branch so that saving to the gallery can go
        // ahead without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone.tap(main.findViewById(R.id.tv_share));
        Phone.tap(sheet().findViewById(R.id.create_qrcode_layout));
        Dialog poster = Screens.dialogWith(R.id.iv_poster);
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_poster)).getDrawable());
        JsonObject code = Phone.server().row("shareCodes", "codeId", "1");
        assertEquals("pages/group/groupList", code.get("page").getAsString());
        assertEquals("1@2001#3001#1", code.get("param").getAsString());
        Phone.tap(poster.findViewById(R.id.tv_save));
        Phone.waitUntil("the saved poster", () -> Phone.toasts().contains("图片已保存至相册"));
    }

    /**
     * The seckill page's sheet hides the poster choice, so only the card path and title are
     * checked; this path has no leading slash, unlike the group's.
     */
    @Test
    public void theSeckillPageGoesOnlyAsACardToItsOwnPage() {
        MainActivity main = Screens.open(phone, "token-lin");
        Phone.waitUntil("the seckill sessions", () -> main.findViewById(R.id.tv_seckill_more).isShown());
        Phone.tap(main.findViewById(R.id.tv_seckill_more));
        Activity spike = Shopper.follow(phone, SpikeActivity.class);
        Phone.waitUntil("the sessions", () -> ((RecyclerView) spike.findViewById(R.id.spike_second_list)).getChildCount() > 0);
        Phone.tap(spike.findViewById(R.id.spike_second_share));
        Dialog sheet = sheet();
        assertEquals(View.GONE, sheet.findViewById(R.id.create_qrcode_layout).getVisibility());
        Phone.tap(sheet.findViewById(R.id.share_miniprogram_layout));
        assertEquals("pages/group/seckillInfo.html?partnerId=2001&grouponId=3001&shareUserId=10001&isShare=true", sentCard().path);
        assertEquals("限时秒杀，每日亏本开售，抢到赚到!", WeChat.shared.get(0).message.title);
    }

    /**
     * Opens the detail through the running seckill product on Home. Its card path carries the
     * merchandise 5001, spec 6001 and payOrderSource 3, with secKillGrouponId left as the literal
     * "undefined". The poster's stored param holds 3001, 2001, 10001, 5001 and 6001, the ids the
     * card path carries.
     */
    @Test
    public void aProductGoesAsACardToItsDetailAndAsAPosterWhoseCodeNamesTheProductAndTheSharer() {
        MainActivity main = Screens.open(phone, "token-lin");
        HomeSeckillView seckill = main.findViewById(R.id.seckillView);
        Phone.waitUntil("the seckill sessions", () -> ((TabLayout) seckill.findViewById(R.id.seckillTab)).getTabCount() > 0);
        View product = Screens.shownPage(Screens.shownPage(seckill.findViewById(R.id.seckillViewPager)).findViewById(R.id.productViewPager));
        Phone.tap(product.findViewById(R.id.rootView));
        ProductDetailActivity detail = Shopper.follow(phone, ProductDetailActivity.class);
        TextView title = detail.findViewById(R.id.product_detail_title);
        Phone.waitUntil("the detail", () -> title.getText().length() > 0);

        Phone.tap(detail.findViewById(R.id.product_detail_share));
        Phone.tap(sheet().findViewById(R.id.share_miniprogram_layout));
        assertEquals("/pages/group/groupDetail.html?partnerId=2001&grouponId=3001&secKillGrouponId=undefined&shareUserId=10001"
                + "&merchandiseId=5001&merchtypeId=6001&payOrderSource=3&isShare=true", sentCard().path);
        Phone.tap(detail.findViewById(R.id.product_detail_share));
        Phone.tap(sheet().findViewById(R.id.create_qrcode_layout));
        // Only the poster dialog's appearance is awaited here; the assertions are on the code the
        // server stored.
        Screens.dialogWith(R.id.iv_poster);
        JsonObject code = Phone.server().row("shareCodes", "codeId", "1");
        assertEquals("pages/group/groupDetail", code.get("page").getAsString());
        assertEquals("2@3#3001#2001#10001#5001#6001#1#", code.get("param").getAsString());
    }

    /**
     * Pays for the token-zhou user's cart through simulated WeChat Pay, then shares the order from
     * the success screen; the poster choice is hidden again.
     */
    @Test
    public void aPaidOrderGoesOnlyAsACardToItsSharePage() {
        // Set before launching, this makes WeChat's payment answer a success, which is what sends
        // the app on to the pay success screen.
        WeChat.payAnswer = BaseResp.ErrCode.ERR_OK;
        MainActivity main = Screens.open(phone, "token-zhou");
        Phone.tap(main.findViewById(R.id.shoppingCar));
        Phone.waitUntil("the cart", () -> Shopper.row(main.findViewById(R.id.shopping_list), "赣南脐橙 5斤装") != null);
        Phone.tap(main.findViewById(R.id.shopping_go_pay));
        Activity confirm = Shopper.follow(phone, OrderConfirmActivity.class);
        Phone.waitUntil("the amount and the pick-up points", () -> Phone.visibleTexts(confirm).containsAll(Arrays.asList("¥49.7", "团长：周团长")));
        Checkout.pickFirstPoint(confirm, R.id.order_confirm_car_headerView);
        Phone.tap(confirm.findViewById(R.id.order_confirm_bottom_pay_pay));
        Phone.waitUntil("WeChat Pay", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        // This follow consumes the start aimed at WeChat so that the next followed screen can be
        // the success screen.
        phone.follow();
        Activity success = Shopper.follow(phone, PaySuccessActivity.class);

        Phone.tap(success.findViewById(R.id.pay_success_shareOrder));
        Dialog sheet = sheet();
        assertEquals(View.GONE, sheet.findViewById(R.id.create_qrcode_layout).getVisibility());
        Phone.tap(sheet.findViewById(R.id.share_miniprogram_layout));
        // The order id comes from the last order the server took; shareUserId is 10002 here
        // because the sharer is token-zhou, not the 10001 of the token-lin tests.
        assertEquals("/pages/toTuxedo/shareOrder.html?orderId=" + Checkout.lastOrder().get("orderId").getAsString()
                + "&partnerId=2001&grouponId=3001&shareUserId=10002", sentCard().path);
        assertEquals("订单分享", WeChat.shared.get(0).message.title);
    }
}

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

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.SpikeActivity;
import com.renmevex.shihuituan.wxapi.WXEntryActivity;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a group as a WeChat mini-program card or a poster, and the seckill page as a card. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Phone phone = new Phone();

    /** The share sheet, once the app shows it. */
    private static Dialog sheet() {
        return Screens.dialogWith(R.id.share_miniprogram_layout);
    }

    /** The card WeChat took, once the app's request reached it and WeChat answered. */
    private WXMiniProgramObject sentCard() {
        Phone.waitUntil("the request to WeChat", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        Activity entry = phone.follow();
        assertTrue(entry instanceof WXEntryActivity);
        assertTrue(entry.isFinishing());
        SendMessageToWX.Req card = WeChat.shared.get(WeChat.shared.size() - 1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, card.scene);
        assertTrue(card.message.thumbData.length > 0 && card.message.thumbData.length < 128 * 1024);
        return (WXMiniProgramObject) card.message.mediaObject;
    }

    @Test
    public void theGroupGoesToWeChatAsACardAndToTheGalleryAsAPosterWithItsCode() {
        MainActivity main = Screens.open(phone, "token-lin");
        Phone.tap(main.findViewById(R.id.tv_share));
        Phone.tap(sheet().findViewById(R.id.share_miniprogram_layout));
        WXMiniProgramObject card = sentCard();
        assertEquals("/pages/group/groupList.html?grouponId=3001&partnerId=2001&shareUserId=10001&isShare=true", card.path);
        assertEquals("邀请您一起参加周团长发起的幸福里自提点团购", WeChat.shared.get(0).message.title);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone.tap(main.findViewById(R.id.tv_share));
        Phone.tap(sheet().findViewById(R.id.create_qrcode_layout));
        Dialog poster = Screens.dialogWith(R.id.iv_poster);
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_poster)).getDrawable());
        Phone.tap(poster.findViewById(R.id.tv_save));
        Phone.waitUntil("the saved poster", () -> Phone.toasts().contains("图片已保存至相册"));
    }

    @Test
    public void theSeckillPageGoesOnlyAsACardToItsOwnPage() {
        MainActivity main = Screens.open(phone, "token-lin");
        Phone.waitUntil("the seckill sessions", () -> main.findViewById(R.id.tv_seckill_more).isShown());
        Phone.tap(main.findViewById(R.id.tv_seckill_more));
        Activity spike = phone.follow();
        assertTrue(spike instanceof SpikeActivity);
        Phone.waitUntil("the sessions", () -> ((RecyclerView) spike.findViewById(R.id.spike_second_list)).getChildCount() > 0);
        Phone.tap(spike.findViewById(R.id.spike_second_share));
        Dialog sheet = sheet();
        assertEquals(View.GONE, sheet.findViewById(R.id.create_qrcode_layout).getVisibility());
        Phone.tap(sheet.findViewById(R.id.share_miniprogram_layout));
        assertEquals("pages/group/seckillInfo.html?partnerId=2001&grouponId=3001&shareUserId=10001&isShare=true", sentCard().path);
        assertEquals("限时秒杀，每日亏本开售，抢到赚到!", WeChat.shared.get(0).message.title);
    }
}

/*
 * Tests the two promotion screens: the group poster (PartnerPlaybillActivity) and the partner
 * invitation (PartnerInviteActivity). Each is opened from the home with Team.openFromHome and
 * checked for its texts. Saving goes through the save helper, after which the fake server's
 * shareCodes table must hold the page the saved code points to. A refusal shows up as the screen
 * finishing with a toast. The invitation's card is checked through the list of messages kept by
 * the WeChat test double.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.partner.view.activity.PartnerInviteActivity;
import com.renmevex.partner.view.activity.PartnerPlaybillActivity;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A poster of the running group saved to the gallery, and an invitation to become a partner saved or sent. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private final Phone phone = new Phone();

    /**
     * Casts to TextView, so passing any other view throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps the save button until the code has loaded and the picture is saved. */
    private static void save(View button) {
        // Storage permission is granted first, so saving does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each poll of the wait taps the button again, so it may be tapped several times. The wait
        // passes once any toast so far reads the saved text.
        Phone.waitUntil("the picture saved", () -> {
            Phone.tap(button);
            return Phone.toasts().contains("图片已保存至相册");
        });
    }

    @Test
    public void aPartnerSavesThePosterOfTheRunningGroup() {
        PartnerPlaybillActivity poster = Team.openFromHome(phone, "token-zhou", R.id.iv_play_bill, PartnerPlaybillActivity.class);
        Team.waitForText(poster, "五常大米");
        Phone.waitUntil("the point's info", () -> "团长：周团长".equals(text(poster.findViewById(R.id.tv_partner_name))));
        assertEquals("小区：幸福里自提点", text(poster.findViewById(R.id.tv_house)));
        assertTrue(Phone.visibleTexts(poster).contains("赣南脐橙 5斤装"));
        save(poster.findViewById(R.id.btn_save));
        // The share code is found by its param, partner 2001 and group 3001, and must point at the
        // group list page.
        assertEquals("pages/group/groupList", Phone.server().row("shareCodes", "param", "partnerId=2001&grouponId=3001").get("page").getAsString());
    }

    @Test
    public void noPosterWithoutARunningGroupOrForAClosedPoint() {
        // token-tang has no running group, so the poster screen opens and then finishes itself
        // with a toast.
        Activity ended = Team.openFromHome(phone, "token-tang", R.id.iv_play_bill, PartnerPlaybillActivity.class);
        Phone.waitUntil("the refusal", ended::isFinishing);
        assertTrue(Phone.toasts().contains("目前暂无开团信息"));
        PartnerFragment home = PartnerTab.open(phone, "token-song");
        // The wait makes sure the home has cached song's closed state (enableStatus 0) before the
        // tap.
        Phone.waitUntil("song's partner check", () -> UserInfoUtils.getInstance().getIsPartnerInfo().getEnableStatus() == 0);
        Phone.tap(home.getView().findViewById(R.id.iv_play_bill));
        // Team.next follows the started poster screen, which finishes at once for a closed point.
        Activity closed = Team.next(phone, PartnerPlaybillActivity.class);
        assertTrue(closed.isFinishing());
        assertTrue(Phone.toasts().contains("团长身份目前已关闭"));
    }

    @Test
    public void aPartnerSavesTheInvitationCodeAndSendsItAsACard() {
        PartnerInviteActivity invite = Team.openFromHome(phone, "token-zhou", R.id.rl_invite_partner, PartnerInviteActivity.class);
        save(invite.findViewById(R.id.ll_save));
        // Saving the invitation records a share code for invitation 10002 that points at the apply
        // page.
        assertEquals("pages/applyPartner/applyPartner", Phone.server().row("shareCodes", "param", "invitationId=10002").get("page").getAsString());

        Phone.tap(invite.findViewById(R.id.ll_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Phone.tap(sheet.findViewById(com.renmevex.businessmoudle.R.id.share_miniprogram_layout));
        // The card goes out as an intent to the WeChat package. Following it lets the WeChat
        // double record the request, and the last entry of WeChat.shared is the card just sent.
        Phone.waitUntil("the request to WeChat", () -> "com.tencent.mm".equals(Phone.nextStartedPackage()));
        phone.follow();
        WXMiniProgramObject card = (WXMiniProgramObject) WeChat.shared.get(WeChat.shared.size() - 1).message.mediaObject;
        assertEquals("pages/applyPartner/applyPartner.html?invitationId=10002", card.path);
        assertEquals("周团长邀请您注册团长", WeChat.shared.get(WeChat.shared.size() - 1).message.title);
    }
}

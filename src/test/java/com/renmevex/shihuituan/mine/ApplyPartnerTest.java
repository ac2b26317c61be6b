/*
 * Covers the partner application reached from the MINE tab. A user without an application passes
 * the intro screen into the form, requests an SMS code and submits. A user with an application
 * under review lands straight on the review screen and withdraws it. The form's field checks are
 * walked one at a time. Results are confirmed both on screen and in the test server's
 * partnerApplies table. Tests that reach the review screen pause the Choreographer first and must
 * end with leave, so frames run freely again.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.view.activity.ApplyPartnerActivity;
import com.renmevex.shihuituan.mine.view.activity.ApplyPartnerCheckActivity;
import com.renmevex.shihuituan.mine.view.activity.ApplyPartnerPre;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.List;

/** Applying to be a partner from the MINE tab: the check, the form with its SMS code and checks, review and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPartnerTest {
    private final Phone phone = new Phone();

    /** The review screen's mark turns for ever: while it shows, frames come as the clock goes, not all at once. */
    private static void framesWithTheClock(boolean on) {
        // setPaused is static and outlives the test, which is why leave always resets it to false;
        // settle then lets any pending work run.
        ShadowChoreographer.setPaused(on);
        Phone.settle();
    }

    private void leave(Activity check) {
        // The review activity goes through pause, stop and destroy while frames are still paused,
        // so its turning mark is torn down before frames are unpaused.
        phone.controller(check).pause().stop().destroy();
        framesWithTheClock(false);
    }

    /**
     * Goes from the MINE entry to the intro screen to the form, and asserts that the intro screen
     * finishes once the form opens.
     */
    private ApplyPartnerActivity openForm() {
        MainActivity main = Mine.open(phone, "token-lin");
        Activity pre = Mine.tapAndFollow(phone, main.findViewById(R.id.mine_apply_partner));
        assertTrue(pre instanceof ApplyPartnerPre);
        ApplyPartnerActivity form = (ApplyPartnerActivity) Mine.tapAndFollow(phone, pre.findViewById(R.id.applypartner_button));
        assertTrue(pre.isFinishing());
        return form;
    }

    /**
     * Sets all four text fields at once; an empty string clears a field, which the validation
     * steps rely on.
     */
    private static void fill(Activity form, String name, String phone, String code, String address) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_code)).setText(code);
        ((EditText) form.findViewById(R.id.et_detailloc)).setText(address);
    }

    private static String last(List<String> toasts) {
        // Gives null instead of throwing when no toast has shown yet, so waitUntil predicates can
        // poll it from the start.
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    @Test
    public void withoutAnApplicationMineLeadsToTheForm() {
        ApplyPartnerActivity form = openForm();
        // The district field is filled from the user's site only after a server reply, hence the
        // wait rather than a direct read.
        Phone.waitUntil("the user's site", () -> "上海 黄浦站".equals(Mine.text(form, R.id.et_district)));
    }

    @Test
    public void theFormWithTheSmsCodeSendsTheApplication() {
        ApplyPartnerActivity form = openForm();
        Phone.waitUntil("the user's site", () -> "上海 黄浦站".equals(Mine.text(form, R.id.et_district)));
        fill(form, "林晓", "13800000001", "", "黄浦区延安东路1号");
        Phone.tap(form.findViewById(R.id.vertifyCodeButton));
        // Phone.sentCode stays null until the code request reaches the server, so this waits for
        // that request.
        Phone.waitUntil("the code", () -> Phone.sentCode("13800000001") != null);
        // Right after the send, the button shows a 60-second countdown and is disabled.
        assertEquals("60s后重新获取", Mine.text(form, R.id.vertifyCodeButton));
        assertTrue(!form.findViewById(R.id.vertifyCodeButton).isEnabled());
        ((EditText) form.findViewById(R.id.et_code)).setText(Phone.sentCode("13800000001"));

        // Frames are paused before the tap because submitting opens the review screen with its
        // endless animation.
        framesWithTheClock(true);
        ApplyPartnerCheckActivity check = (ApplyPartnerCheckActivity) Mine.tapAndFollow(phone, form.findViewById(R.id.tv_applyPartner));
        assertTrue(form.isFinishing());
        // The row is found by the first test user's id; city 1 is the city of the site preselected
        // in the district field.
        JsonObject apply = Phone.server().row("partnerApplies", "userId", 10001);
        assertEquals("黄浦区延安东路1号", apply.get("address").getAsString());
        assertEquals(1, apply.get("city").getAsInt());
        Phone.waitUntil("the application", () -> "林晓".equals(Mine.text(check, R.id.tv_name)));
        assertTrue(Phone.visibleTexts(check).containsAll(Arrays.asList("13800000001", "上海 黄浦站", "黄浦区延安东路1号")));
        leave(check);
    }

    @Test
    public void anApplicationUnderReviewIsWithdrawnAfterItsConfirmation() {
        // This user already has an application under review, so the MINE entry skips the intro and
        // form and opens the review screen directly.
        MainActivity main = Mine.open(phone, "token-qian");
        framesWithTheClock(true);
        ApplyPartnerCheckActivity check = (ApplyPartnerCheckActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_apply_partner));
        assertTrue(Phone.visibleTexts(check).containsAll(Arrays.asList("钱多", "13800000007", "上海 徐汇站", "徐汇区漕宝路66号")));
        Phone.tap(check.findViewById(R.id.tv_revokeApply));
        assertEquals("您的申请正在审核中\n是否撤回申请？", Mine.dialogText());
        Mine.confirm();
        // The review screen finishes once the withdrawal is answered, and the toast and the
        // missing row for user 10006 are checked after that.
        Phone.waitUntil("the withdrawal", () -> check.isFinishing());
        assertTrue(Phone.toasts().contains("撤回成功"));
        assertNull(Phone.server().row("partnerApplies", "userId", 10006));
        leave(check);
    }

    @Test
    public void theFormChecksEachFieldAndTheServerTheCode() {
        // Removing city 1's sites before the form opens keeps the district empty, so the district
        // check can fire; the picker later offers a Xuhui site instead.
        Phone.server().change("sites", sites -> sites.remove(Mine.find(sites, "cityId", 1)));
        ApplyPartnerActivity form = openForm();
        Phone.tap(form.findViewById(R.id.vertifyCodeButton));
        fill(form, "", "1380000", "", "");
        Phone.tap(form.findViewById(R.id.vertifyCodeButton));
        // No code is recorded for the seven-digit number, so the send button checks the number
        // before requesting a code.
        assertNull(Phone.sentCode("1380000"));
        // Each step fills the four fields and names the toast expected on submit. One field fails
        // per step, in the order the form checks them. The name is tested empty and then at eleven
        // characters, over the ten-character limit. The phone is tested empty and then at ten
        // digits. The code and the district follow.
        String[][] steps = {
                {"", "13800000001", "", "", "请输入姓名"},
                {"林晓林晓林晓林晓林晓林", "13800000001", "", "", "您填写姓名过长，已超过10个字限制"},
                {"林晓", "", "", "", "请输入手机号"},
                {"林晓", "1380000000", "", "", "您填写的手机号有误，请填写正确手机号码"},
                {"林晓", "13800000001", "", "", "请输入验证码"},
                {"林晓", "13800000001", "123456", "", "请选择地区"},
        };
        for (String[] step : steps) {
            fill(form, step[0], step[1], step[2], step[3]);
            Phone.tap(form.findViewById(R.id.tv_applyPartner));
            // Only the latest toast is compared, because toasts from earlier steps stay in the
            // list.
            assertEquals(step[4], last(Phone.toasts()));
        }
        Phone.awaitCalls(); // the sites, which the picker needs
        // Confirming accepts the picker's current choice, which fills the district with the site
        // left after city 1's were removed.
        Phone.tap(form.findViewById(R.id.et_district));
        Mine.confirm();
        assertEquals("上海 徐汇站", Mine.text(form, R.id.et_district));
        Phone.tap(form.findViewById(R.id.tv_applyPartner));
        assertEquals("请输入详细地址", last(Phone.toasts()));
        ((EditText) form.findViewById(R.id.et_detailloc)).setText("徐汇区漕溪路2号");
        Phone.tap(form.findViewById(R.id.tv_applyPartner));
        // With every field valid, the code 123456, never sent to this number, reaches the server
        // and is refused; no application row is stored.
        Phone.waitUntil("the refusal", () -> "验证码不正确".equals(last(Phone.toasts())));
        assertTrue(Phone.toasts().containsAll(Arrays.asList("请输入手机号", "您填写的手机号有误，请填写正确手机号码")));
        assertNull(Phone.server().row("partnerApplies", "userId", 10001));
    }
}

package com.renmevex.partner;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renmevex.partner.view.activity.PartnerPlaybillActivity;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The poster of the running group: none without one, or for a closed point. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private final Phone phone = new Phone();

    @Test
    public void noPosterWithoutARunningGroupOrForAClosedPoint() {
        Activity ended = Team.openFromHome(phone, "token-tang", R.id.iv_play_bill, PartnerPlaybillActivity.class);
        Phone.waitUntil("the refusal", ended::isFinishing);
        assertTrue(Phone.toasts().contains("目前暂无开团信息"));
        PartnerFragment home = Team.home(phone, "token-song");
        Phone.tap(home.getView().findViewById(R.id.iv_play_bill));
        Activity closed = Team.next(phone, PartnerPlaybillActivity.class);
        assertTrue(closed.isFinishing());
        assertTrue(Phone.toasts().contains("团长身份目前已关闭"));
    }
}

/*
 * Tests the home delivery setting opened from the partner home as token-zhou, which starts with
 * delivery on and a fee of 5. open waits for the stored fee to load. offAndOn switches delivery
 * off, which saves at once, waits for that save through the screen's PartnerViewModel, and then
 * switches it back on. save types a fee and taps save. The tests check that a new fee survives
 * reopening the screen, and that an empty fee, a fee over 99 and a decimal fee are each refused
 * with their own toast.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.renmevex.partner.view.activity.DeliverySettingActivity;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home delivery from the pick-up point and its fee. */
@RunWith(RobolectricTestRunner.class)
public class DeliverySettingTest {
    private final Phone phone = new Phone();

    /**
     * The input showing the expected fee proves the setting has loaded from the server.
     */
    private DeliverySettingActivity open(PartnerFragment home, String fee) {
        DeliverySettingActivity screen = PartnerTab.follow(phone, home, R.id.iv_deliverToHome, DeliverySettingActivity.class);
        EditText input = screen.findViewById(R.id.delivery_input_editText);
        Phone.waitUntil("the setting", () -> fee.equals(input.getText().toString()));
        return screen;
    }

    private static void toggle(DeliverySettingActivity screen) {
        Phone.tap(screen.findViewById(R.id.delivery_switch).findViewById(R.id.delivery_switchImg));
    }

    /** Turns home delivery off (which saves at once) and on again, for a fee to be typed. */
    private static void offAndOn(DeliverySettingActivity screen) {
        toggle(screen);
        assertEquals(View.GONE, screen.findViewById(R.id.delivery_inputView).getVisibility());
        // ViewModelProviders.of(screen) returns the activity's own PartnerViewModel. A non-null
        // saveDeliverySettingData means the switch-off save has answered before delivery is turned
        // back on.
        PartnerViewModel model = ViewModelProviders.of(screen).get(PartnerViewModel.class);
        Phone.waitUntil("delivery off saved", () -> model.saveDeliverySettingData.getValue() != null);
        toggle(screen);
    }

    private static void save(DeliverySettingActivity screen, String fee) {
        ((EditText) screen.findViewById(R.id.delivery_input_editText)).setText(fee);
        Phone.tap(screen.findViewById(R.id.delivery_saveTv));
    }

    @Test
    public void homeDeliveryTurnedOnAgainWithANewFeeIsKept() {
        PartnerFragment home = PartnerTab.open(phone, "token-zhou");
        DeliverySettingActivity screen = open(home, "5");
        offAndOn(screen);
        save(screen, "8");
        Phone.waitUntil("the fee saved", () -> Phone.toasts().contains("保存成功"));
        // Reopening from the same home fragment shows the fee of 8, with the fee input visible
        // because delivery is on.
        screen.finish();

        DeliverySettingActivity again = open(home, "8");
        assertEquals(View.VISIBLE, again.findViewById(R.id.delivery_inputView).getVisibility());
    }

    @Test
    public void theFeeMustBeGivenAndLieBetween0And99() {
        DeliverySettingActivity screen = open(PartnerTab.open(phone, "token-zhou"), "5");
        offAndOn(screen);
        // An empty fee and 100 are each refused. 99, the upper bound, is then saved.
        save(screen, "");
        save(screen, "100");
        assertTrue(Phone.toasts().contains("运费不能为空"));
        assertTrue(Phone.toasts().contains("运费价格只能在0~99之内"));
        save(screen, "99");
        Phone.waitUntil("the fee saved", () -> Phone.toasts().contains("保存成功"));
    }

    @Test
    public void aFeeWithADecimalPointIsRefusedWithoutACrash() {
        DeliverySettingActivity screen = open(PartnerTab.open(phone, "token-zhou"), "5");
        offAndOn(screen);
        save(screen, "5.5");
        // The test passes if the integer toast appears and no exception ends it.
        assertTrue(Phone.toasts().contains("运费只能为整数"));
    }
}

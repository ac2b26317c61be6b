/*
 * Tests the scan-to-hand-over flow as token-zhou, with the camera permission granted.
 * Phone.scanned feeds a scan result straight to the scan screen. A valid code starts the member's
 * pick-up list, where choosing goods enables the confirm button. Confirming goes through a dialog
 * and a result screen, whose result the helpers hand back by hand. Each invalid code must raise an
 * error dialog and start no list.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.renmevex.partner.view.activity.HasPickUpActivity;
import com.renmevex.partner.view.activity.PickUpOrderActivity;
import com.renmevex.partner.view.activity.ScanPickUpActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Scanning a member's pick-up code, then handing over the goods chosen. */
@RunWith(RobolectricTestRunner.class)
public class ScanPickUpTest {
    private final Phone phone = new Phone();

    private ScanPickUpActivity scanScreen() {
        // The permission is granted before the scan screen opens, so it does not ask for the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return PartnerTab.follow(phone, PartnerTab.open(phone, "token-zhou"), R.id.iv_scanCode, ScanPickUpActivity.class);
    }

    @Test
    public void aScannedCodeListsTheMembersGoodsAndHandsOverTheChosenOnes() {
        ScanPickUpActivity scan = scanScreen();
        Phone.tap(scan.findViewById(R.id.iv_scan));
        // The scanned code carries a user as u and a time as t.
        Phone.scanned(scan, "u=10163&t=1766064000");
        Phone.waitUntil("the pick-up list", () -> PickUpOrderActivity.class.getName().equals(Phone.nextStarted()));
        PickUpOrderActivity pickUp = (PickUpOrderActivity) phone.follow();
        Phone.waitUntil("the member's goods", () -> PartnerTab.withText(pickUp.getWindow().getDecorView(), "五常大米", 0) != null);
        assertEquals("赵大姐", ((TextView) pickUp.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(Phone.visibleTexts(pickUp).contains("竹浆抽纸 12包"));
        // Confirm stays disabled until some goods are chosen.
        assertFalse(pickUp.findViewById(R.id.tv_confirm_pick_up).isEnabled());

        // Tapping the goods' row, climbed to from its name, selects them.
        Phone.tap(PartnerTab.withText(pickUp.getWindow().getDecorView(), "五常大米", R.id.rl_pick_up_order_item));
        Phone.tap(pickUp.findViewById(R.id.tv_confirm_pick_up));
        PartnerTab.answerDialog(com.renmevex.businessmoudle.R.id.tv_right);
        // HasPickUpActivity is started for a result. returnResult delivers that result only after
        // tv_complete has finished the screen, and it throws otherwise.
        HasPickUpActivity done = PartnerTab.openForResult(pickUp, HasPickUpActivity.class);
        Phone.tap(done.findViewById(R.id.tv_complete));
        PartnerTab.returnResult(done, pickUp);
        // Only the goods handed over disappear; the other item stays on the list.
        Phone.waitUntil("the list without the goods handed over",
                () -> PartnerTab.withText(pickUp.getWindow().getDecorView(), "五常大米", 0) == null);
        assertTrue(Phone.visibleTexts(pickUp).contains("竹浆抽纸 12包"));
    }

    @Test
    public void onlyACodeOfAUserAndATimeOpensTheList() {
        ScanPickUpActivity scan = scanScreen();
        // Each code lacks a part: a link with neither u nor t, a u with no t, an empty u, and a t
        // with no value.
        for (String code : new String[]{"https://shop.example/item/5001", "u=10163", "t=1766064000&u=", "u=10163&t"}) {
            Phone.tap(scan.findViewById(R.id.iv_scan));
            Phone.scanned(scan, code);
            TextView message = ShadowDialog.getLatestDialog().findViewById(com.renmevex.businessmoudle.R.id.tv_describe);
            // The code is the failure message, so a failure names the input that broke it.
            assertEquals(code, "请扫码正确的提货二维码", message.getText().toString());
            PartnerTab.answerDialog(com.renmevex.businessmoudle.R.id.tv_left);
            // After the dialog is closed, no pick-up list has been started for that code.
            assertNotEquals(code, PickUpOrderActivity.class.getName(), Phone.nextStarted());
        }
    }
}

/*
 * Opens the signing-code screen from the partner home and checks that both the title and the
 * loaded code's URL follow the chosen residential. It checks the default residential first, then
 * another one picked from the selector popup. The title changes on the tap itself, but the code's
 * URL is fetched again. That is why the second URL check is waited for rather than asserted at
 * once.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.renmevex.partner.view.activity.SigningCodeActivity;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pick-up point's signing QR codes, one per residential it delivers to. */
@RunWith(RobolectricTestRunner.class)
public class SigningCodeTest {
    private final Phone phone = new Phone();

    @Test
    public void eachResidentialShowsItsOwnSigningCode() {
        SigningCodeActivity screen = PartnerTab.follow(phone, PartnerTab.open(phone, "token-zhou"), R.id.iv_signCode, SigningCodeActivity.class);
        TextView title = screen.findViewById(R.id.signing_select_tv);
        PartnerViewModel model = ViewModelProviders.of(screen).get(PartnerViewModel.class);
        ImageView code = screen.findViewById(R.id.signing_qrCode);
        // The picture appearing shows that the first code's data has arrived, so the assertions
        // below can read the model's value without waiting.
        Phone.waitUntil("the first code's picture", () -> code.getDrawable() != null);
        assertEquals("幸福里小区专属签收码", title.getText().toString());
        assertTrue(model.signingCodeData.getValue().getData().getUrl().endsWith("?of=residential-4001"));

        Phone.tap(screen.findViewById(R.id.signing_select_way));
        // The selector is a PopupWindow outside the activity's view tree, so it is found through
        // the application's shadow rather than with findViewById.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Phone.waitUntil("the residentials", () -> PartnerTab.withText(popup.getContentView(), "阳光花园", R.id.signing_pathLayout) != null);
        Phone.tap(PartnerTab.withText(popup.getContentView(), "阳光花园", R.id.signing_pathLayout));
        assertEquals("阳光花园专属签收码", title.getText().toString());
        Phone.waitUntil("the second code", () -> model.signingCodeData.getValue().getData().getUrl().endsWith("?of=residential-4002"));
    }
}

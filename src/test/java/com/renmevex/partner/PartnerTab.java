package com.renmevex.partner;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

import org.robolectric.shadows.ShadowDialog;

/** The way to the partner module: signed in as a partner or a deputy, the main shell's PARTNER tab. */
final class PartnerTab {
    private PartnerTab() {
    }

    static PartnerFragment open(Phone phone, String token) {
        Phone.signedInAs(token);
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        MainActivity main = (MainActivity) phone.follow();
        Phone.waitUntil("the partner check", () -> UserInfoUtils.getInstance().getIsPartnerInfo() != null);
        Phone.tap(main.findViewById(com.renmevex.shihuituan.R.id.partner));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PartnerFragment && fragment.isVisible()) {
                return (PartnerFragment) fragment;
            }
        }
        throw new AssertionError("the partner tab shows no PartnerFragment");
    }

    /** Taps a shortcut of the partner home and follows the screen it opens. */
    static <T> T follow(Phone phone, PartnerFragment home, int id, Class<T> screen) {
        Phone.tap(home.getView().findViewById(id));
        Phone.waitUntil(screen.getSimpleName() + " to open", () -> screen.getName().equals(Phone.nextStarted()));
        return screen.cast(phone.follow());
    }

    /** Taps the button of the dialog shown last. */
    static void answerDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Phone.tap(dialog.findViewById(buttonId));
    }
}

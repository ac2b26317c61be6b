package com.renmevex.partner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

/** The partner's way in for the tests: signed in, the main shell, the PARTNER tab; and the lists on a screen. */
final class PartnerHome {
    private PartnerHome() {
    }

    static PartnerFragment open(Phone phone, String token) {
        Phone.signedInAs(token);
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        MainActivity main = (MainActivity) phone.follow();
        Phone.waitUntil("the partner check", () -> UserInfoUtils.getInstance().getIsPartnerInfo() != null);
        Phone.tap(main.findViewById(com.renmevex.shihuituan.R.id.partner));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PartnerFragment) {
                return (PartnerFragment) fragment;
            }
        }
        throw new AssertionError("no partner tab");
    }

    /** Taps a view of the partner home and follows the screen it opens. */
    static Activity tap(Phone phone, PartnerFragment home, int id) {
        Phone.tap(home.getView().findViewById(id));
        return phone.follow();
    }

    /** Waits until the screen shows the text. */
    static void waitFor(Activity activity, String text) {
        Phone.waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
    }

    /** Taps the shown text view that reads the text (a tab, a button). */
    static void tapText(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        Phone.tap(view);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        for (String shown : Phone.visibleTexts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }
}

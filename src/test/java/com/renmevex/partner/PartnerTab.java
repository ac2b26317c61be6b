package com.renmevex.partner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.testing.Phone;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The way to the partner module: signed in as a partner or a deputy, the main shell's PARTNER tab. */
final class PartnerTab {
    private PartnerTab() {
    }

    static PartnerFragment open(Phone phone, String token) {
        MainActivity main = Shopper.launch(phone, token);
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

    /** Taps the button of the dialog shown last, once it shows. */
    static void answerDialog(int buttonId) {
        Phone.waitUntil("a dialog with the button", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(buttonId) != null);
        Phone.tap(ShadowDialog.getLatestDialog().findViewById(buttonId));
    }

    /** The view shown with this text, climbed up to its ancestor with the id (itself for 0), or null. */
    static View withText(View root, String text, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            while (id != 0 && view != null && view.getId() != id) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the screen that the activity asked a result of, as Android does. */
    static <T extends Activity> T openForResult(Activity from, Class<T> screen) {
        Phone.waitUntil(screen.getSimpleName() + " to open", () -> screen.getName().equals(Phone.nextStarted()));
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from.getApplication()).getNextStartedActivity();
        T opened = Robolectric.buildActivity(screen, asked.intent).setup().get();
        Phone.settle();
        return opened;
    }

    /** Hands the result of a finished screen back to the activity that asked it, as Android does. */
    static void returnResult(Activity screen, Activity to) {
        if (!screen.isFinishing()) {
            throw new AssertionError(screen + " has not finished");
        }
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Phone.settle();
    }
}

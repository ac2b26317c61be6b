package com.renmevex.partner;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.shihuituan.appupdate.activity.AppUpdateActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopRows;

import static org.robolectric.Shadows.shadowOf;

/** The team screens' way in: signed in, the PARTNER tab, a shortcut of the partner home; and what tests look at. */
final class Team {
    private Team() {
    }

    static MainActivity main(Phone phone, String token) {
        Phone.signedInAs(token);
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        MainActivity main = (MainActivity) phone.follow();
        Phone.waitUntil("the partner check", () -> UserInfoUtils.getInstance().getIsPartnerInfo() != null);
        return main;
    }

    static PartnerFragment home(Phone phone, String token) {
        MainActivity main = main(phone, token);
        Phone.tap(main.findViewById(com.renmevex.shihuituan.R.id.partner));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PartnerFragment && fragment.isVisible()) {
                return (PartnerFragment) fragment;
            }
        }
        throw new AssertionError("no partner home");
    }

    /** Taps the view and follows the screen it opens. */
    static <T extends Activity> T open(Phone phone, View view, Class<T> screen) {
        Phone.tap(view);
        return next(phone, screen);
    }

    static <T extends Activity> T next(Phone phone, Class<T> screen) {
        Phone.waitUntil(screen.getSimpleName() + " to open", () -> {
            if (AppUpdateActivity.class.getName().equals(Phone.nextStarted())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the main shell's update check
            }
            return screen.getName().equals(Phone.nextStarted());
        });
        return screen.cast(phone.follow());
    }

    static <T extends Activity> T openFromHome(Phone phone, String token, int shortcut, Class<T> screen) {
        return open(phone, home(phone, token).getView().findViewById(shortcut), screen);
    }

    static void dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Phone.tap(dialog.findViewById(id));
    }

    /** The first visible view showing this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void waitForText(Activity activity, String text) {
        Phone.waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> text(activity.getWindow().getDecorView(), text) != null);
    }

    /** The view with this id in the nearest row around the view showing the text. */
    static View near(Activity activity, String text, int id) {
        View view = text(activity.getWindow().getDecorView(), text);
        while (view != null && view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view == null ? null : view.findViewById(id);
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    static View item(Activity activity, String text) {
        return item(activity.getWindow().getDecorView(), text);
    }

    static View item(View root, String text) {
        View view = text(root, text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts of the visible views with the id, in order. */
    static java.util.List<String> texts(View root, int id) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root.getId() == id && root instanceof TextView) {
                texts.add(((TextView) root).getText().toString());
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
                }
            }
        }
        return texts;
    }

    static JsonObject server(String table, String key, Object value) {
        return ShopRows.row(Phone.server(), table, key, value);
    }
}

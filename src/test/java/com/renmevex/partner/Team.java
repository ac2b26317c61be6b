package com.renmevex.partner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevex.shihuituan.appupdate.activity.AppUpdateActivity;
import com.renmevex.testing.Phone;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The team screens' way in: signed in, the PARTNER tab, a shortcut of the partner home; and what tests look at. */
final class Team {
    private Team() {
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
        return open(phone, PartnerTab.open(phone, token).getView().findViewById(shortcut), screen);
    }

    /** The first visible view showing this text, or null. */
    static TextView text(View root, String text) {
        return (TextView) PartnerTab.withText(root, text, 0);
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
}

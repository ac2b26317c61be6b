package com.renmevex.partner;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.testing.Phone;

/** What a partner screen shows, for the tests of the notices, money and sales. */
final class Screens {
    private Screens() {
    }

    /** The rows of the screen's list, -1 before it has an adapter. */
    static int rows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        return recycler == null || recycler.getAdapter() == null ? -1 : recycler.getAdapter().getItemCount();
    }

    static boolean shows(Activity activity, String text) {
        for (String shown : Phone.visibleTexts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static void waitFor(Activity activity, String text) {
        Phone.waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
    }

    /** Taps the shown view that reads the text (a tab, a button). */
    static void tapText(Activity activity, String text) {
        Phone.tap(PartnerTab.withText(activity.getWindow().getDecorView(), text, 0));
    }
}

package com.renmevex.shihuituan;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the coupon, seckill, share and update tests do on the app's screens. */
final class Screens {
    private Screens() {
    }

    /** The main screen of a user signed in earlier, once Home has opened and the user closed the day's red packet. */
    static MainActivity open(Phone phone, String token) {
        MainActivity main = Shopper.open(phone, token);
        Phone.tap(dialogWith(R.id.tv_redpacketPrice).findViewById(R.id.iv_close));
        return main;
    }

    /** The text of one view in each row that a list shows, once it shows rows. */
    static List<String> rows(Activity activity, int list, int text) {
        RecyclerView recycler = activity.findViewById(list);
        Phone.waitUntil("the list", () -> recycler.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(text)).getText().toString());
        }
        return texts;
    }

    /** A finger's tap on a row of a list. */
    static void tapRow(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Phone.settle();
    }

    /** The page of a pager's current item, once it is laid out. */
    static View shownPage(ViewPager pager) {
        Phone.waitUntil("the pager's page", () -> page(pager) != null);
        return page(pager);
    }

    private static View page(ViewPager pager) {
        int width = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        int left = pager.getPaddingLeft() + pager.getCurrentItem() * (width + pager.getPageMargin());
        for (int i = 0; width > 0 && i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left && pager.getChildAt(i).getWidth() > 0) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** The newest dialog on show that holds the view, once there is one. */
    static Dialog dialogWith(int id) {
        Phone.waitUntil("a dialog", () -> find(id) != null);
        return find(id);
    }

    static boolean showsDialogWith(int id) {
        return find(id) != null;
    }

    private static Dialog find(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }
}

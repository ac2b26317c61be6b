package com.renmevex.shihuituan.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.view.activity.MyOrdersActivity;
import com.renmevex.shihuituan.mine.view.activity.OrderDetailsActivity;
import com.renmevex.shihuituan.mine.view.fragment.MyOrderFragment;
import com.renmevex.testing.Phone;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/** The MINE tab reached as a user reaches it, and the shop's state on the server stand-in, for the MINE jobs' tests. */
final class Mine {
    private Mine() {
    }

    /** Launches the app signed in with the token, and opens the MINE tab. */
    static MainActivity open(Phone phone, String token) {
        MainActivity main = Shopper.launch(phone, token);
        while (next() != null) {
            // the silent update check that the main screen starts
        }
        Phone.tap(main.findViewById(R.id.mine));
        return main;
    }

    /** Taps a view and follows the activity it starts. */
    static Activity tapAndFollow(Phone phone, View view) {
        Phone.tap(view);
        Phone.waitUntil("the next screen", () -> Phone.nextStarted() != null);
        return phone.follow();
    }

    /** The list of the order page that MyOrdersActivity shows now. */
    static RecyclerView orderPage(FragmentActivity orders) {
        int current = ((ViewPager) orders.findViewById(R.id.ordersPager)).getCurrentItem();
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyOrderFragment && fragment.getArguments().getInt("TYPE") == current) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no order page " + current);
    }

    /** What the list's rows show, once it has that many, each scrolled to as a user scrolls. */
    static <T> List<T> rows(RecyclerView list, int count, Function<View, T> read) {
        Phone.waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(read.apply(Shopper.row(list, i)));
        }
        return rows;
    }

    /** Opens the order at the position of the list that the MINE shortcut opens. */
    static OrderDetailsActivity openOrder(Phone phone, MainActivity main, int shortcut, int position) {
        MyOrdersActivity orders = (MyOrdersActivity) tapAndFollow(phone, main.findViewById(shortcut));
        OrderDetailsActivity detail = (OrderDetailsActivity) tapAndFollow(phone, Shopper.row(orderPage(orders), position).findViewById(R.id.ll_images));
        Phone.waitUntil("the order", () -> detail.findViewById(R.id.tv_orderId).isShown()
                && ((TextView) detail.findViewById(R.id.tv_orderId)).getText().length() > 0);
        return detail;
    }

    /** The message of the dialog that shows now. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_describe)).getText().toString() : null;
    }

    /** Taps the right-hand button of the dialog that shows now. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Phone.tap(dialog.findViewById(R.id.tv_right));
    }

    /** The view under root that shows the text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View row, int id) {
        View view = row.findViewById(id);
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** Takes the next started activity's intent without starting it. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row whose key has the value, among a table's rows. */
    static JsonObject find(JsonArray rows, String key, Object value) {
        for (JsonElement row : rows) {
            if (String.valueOf(value).equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}

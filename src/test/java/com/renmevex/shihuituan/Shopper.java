package com.renmevex.shihuituan;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.classifycation.view.fragment.ClassifyCationFragment;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.zpy.libpullload.PullToRefreshRecyclerPullUpDownView;
import com.renmevex.testing.Phone;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A shopper's steps in the tests of the catalogue and the cart: open the app, find a shown item, pull a list, ask the shop. */
public final class Shopper {
    private Shopper() {
    }

    /** The app launched for a signed-in user, on its main screen once the partner check is in and home's calls are answered. */
    public static MainActivity open(Phone phone, String token) {
        CarUtils.getInstance().respShoppingCarListBean = null;
        MainActivity main = launch(phone, token);
        Phone.awaitCalls();
        return main;
    }

    /** The app launched for a signed-in user, on its main screen once the partner check is in. */
    public static MainActivity launch(Phone phone, String token) {
        Phone.signedInAs(token);
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        MainActivity main = (MainActivity) phone.follow();
        Phone.waitUntil("the partner check", () -> UserInfoUtils.getInstance().getIsPartnerInfo() != null);
        return main;
    }

    /** The category tab opened at this category, once its first page (guess you like) is in: its list of items, loaded. */
    public static RecyclerView category(MainActivity main, String title, int items) {
        Phone.tap(main.findViewById(R.id.classify));
        View page = fragment(main, ClassifyCationFragment.class).getView();
        RecyclerView left = page.findViewById(R.id.classification_leftList);
        RecyclerView content = ((PullToRefreshRecyclerPullUpDownView) page.findViewById(R.id.classification_contentList)).getRefreshableView();
        Phone.waitUntil("the categories", () -> row(left, title) != null);
        Phone.waitUntil("guess you like", () -> row(content, "赣南脐橙 5斤装") != null);
        Phone.tap(row(left, title));
        Phone.waitUntil("the category's items", () -> content.getAdapter().getItemCount() == items);
        return content;
    }

    /** The detail of an item of the category list, tapped. */
    public static ProductDetailActivity detail(Phone phone, RecyclerView content, String title) {
        View item = scrollTo(content, title);
        View video = item.findViewById(R.id.classify_video_contentLayout);
        Phone.tap(video.hasOnClickListeners() ? video : item.findViewById(R.id.classify_contentLayout));
        return follow(phone, ProductDetailActivity.class);
    }

    /** Follows the screen of this type that the app started, passing over the ones started before it. */
    public static <T extends Activity> T follow(Phone phone, Class<T> type) {
        passTo(type);
        return type.cast(phone.follow());
    }

    /** What the app asked to start next, without starting it. */
    public static Intent nextIntent(Class<? extends Activity> type) {
        passTo(type);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits for the app to start a screen of this type, passing over the ones started before it. */
    private static void passTo(Class<? extends Activity> type) {
        Phone.waitUntil(type.getSimpleName(), () -> {
            while (Phone.nextStarted() != null && !type.getName().equals(Phone.nextStarted())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return Phone.nextStarted() != null;
        });
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row at a position of a list, brought on screen. */
    public static View row(RecyclerView list, int position) {
        Phone.waitUntil("row " + position, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown row of a list (or any view) that holds a text view with this text, else null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && holds(child, text)) {
                return child;
            }
        }
        return null;
    }

    /** Scrolls the list as a user does until a row with this text is shown; null if there is none. */
    public static View scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()); i++) {
            View row = row(list, text);
            if (row != null) {
                return row;
            }
            row(list, i);
        }
        return row(list, text);
    }

    /** Scrolls the list to its last row (or its first), until it can scroll no further that way. */
    public static void scrollToEnd(RecyclerView list, boolean last) {
        list.scrollToPosition(last ? list.getAdapter().getItemCount() - 1 : 0);
        Phone.waitUntil("the list's end", () -> !list.isLayoutRequested() && !list.canScrollVertically(last ? 1 : -1));
    }

    /** Taps what shows this text (the nearest view around it that takes taps). */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Phone.tap(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The specification dialog the app shows, once shown. */
    public static ProductTypeDialog typeDialog() {
        Phone.waitUntil("the specification dialog", () -> ShadowDialog.getLatestDialog() instanceof ProductTypeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (ProductTypeDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger drag over the view by dy pixels (down when positive), then let go. */
    public static void drag(View view, float dy) {
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        Phone.settle();
    }

    /** The data of a call to the shop's server stand-in, as the user with this token. */
    public static JsonElement ask(String token, String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Phone.server().baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("token", token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** How many of the sku are in the user's cart on the server. */
    public static int inCart(String token, String merchTypeId) {
        for (JsonElement line : ask(token, "cart/member/cartList", "{}").getAsJsonObject().getAsJsonArray("lists")) {
            JsonObject product = line.getAsJsonObject();
            if (product.get("merchtypeid").getAsString().equals(merchTypeId)) {
                return product.get("addNum").getAsInt();
            }
        }
        return 0;
    }
}

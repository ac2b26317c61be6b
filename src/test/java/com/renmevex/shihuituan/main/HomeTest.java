/*
 * Robolectric tests that launch the main activity with a user's token and check what the Home
 * fragment shows once that user's pick-up point has loaded. The static helpers are shared with the
 * other tests in this package. open launches the app. home finds Home's view. texts and text read
 * what is on screen. fans counts a point's users straight from the phone's server tables. Loading
 * is asynchronous, so each test polls with Phone.waitUntil before its assertions. The second test
 * goes through three tokens in turn: a closed point, a resting point and a point without a group.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.NearPartnersActivity;
import com.renmevex.shihuituan.main.view.fragment.HomeFragment;
import com.renmevex.testing.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home resolves the user's pick-up point and group when it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Phone phone = new Phone();

    static MainActivity open(Phone phone, String token) {
        return Shopper.launch(phone, token);
    }

    /** Home's own screen. */
    static View home(MainActivity main) {
        // Only the activity's top-level fragments are searched, so a HomeFragment nested inside
        // another fragment would not be found here.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home");
    }

    /** The texts shown in a part of the screen. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE adds nothing, and neither do its children, because the
        // recursion stops at it.
        if (view.getVisibility() == View.VISIBLE) {
            // Empty TextViews are skipped. Any TextView subclass, such as a Button, adds its label
            // too.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            // The walk is depth-first in child order. A group holding TextViews "a" and "b" yields
            // [a, b]. A view that is not a ViewGroup fails the loop test at once.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static String text(View root, int id) {
        // If the id is not under root, findViewById gives null and the next line throws a
        // NullPointerException.
        TextView view = root.findViewById(id);
        return view.getText().toString();
    }

    /** The point's fans as the shop holds them: the users who belong to it, whom other areas seed too. */
    static String fans(int partnerId) {
        int fans = 0;
        // Every user row must carry an integer belongPartnerId, otherwise the lookup below fails.
        for (JsonElement user : Phone.server().table("users")) {
            fans += user.getAsJsonObject().get("belongPartnerId").getAsInt() == partnerId ? 1 : 0;
        }
        // Returned as a String so it can be matched against on-screen text. For example, two of
        // three users with belongPartnerId 2001 give "2".
        return String.valueOf(fans);
    }

    @Test
    public void openingHomeFindsMyPickUpPointAndItsGroup() {
        MainActivity main = open(phone, "token-lin");
        // The card fills in after the point loads, so this waits on the name; the asserts below
        // read the same card.
        Phone.waitUntil("the partner's card", () -> "周团长".equals(text(home(main), R.id.tv_name)));
        assertEquals("幸福里自提点", text(home(main), R.id.tv_location));
        assertEquals("每天现采，次日到点自提", text(home(main), R.id.tv_declare));
        assertEquals("2001", UserInfoUtils.getInstance().getPartnerId());
        assertEquals("3001", UserInfoUtils.getInstance().getGrouponId());
        // Once a point with a group loads, the group section is shown and the common partner view
        // is hidden.
        assertEquals(View.VISIBLE, home(main).findViewById(R.id.rl_group).getVisibility());
        assertEquals(View.GONE, home(main).findViewById(R.id.commonPartnerView).getVisibility());
    }

    @Test
    public void aClosedRestingOrGrouplessPointStopsTheHomePage() {
        MainActivity main = open(phone, "token-he");
        // The closed notice is a dialog held by DialogShow, so the test waits for that field to be
        // set rather than for activity text.
        Phone.waitUntil("the closed dialog", () -> DialogShow.getInstance().dialog_translucent != null);
        Dialog dialog = DialogShow.getInstance().dialog_translucent;
        // The dialog's views live in its own window, so its text is read from the window's decor
        // view.
        assertEquals("所属团长已关闭", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        Phone.tap(dialog.findViewById(R.id.tv_left));
        assertEquals(NearPartnersActivity.class.getName(), Phone.nextStarted());

        main = open(phone, "token-ma");
        // main is reassigned, so the lambda below needs this effectively final copy.
        MainActivity resting = main;
        Phone.waitUntil("the resting notice", () -> Phone.visibleTexts(resting).contains("团长休息中"));
        Phone.tap(home(main).findViewById(R.id.tv_share));
        assertTrue(Phone.toasts().contains("该团长休息中，无法分享该团"));

        MainActivity groupless = open(phone, "token-qian");
        Phone.waitUntil("the no-group notice", () -> Phone.visibleTexts(groupless).contains("目前还没有开始的团购，请等待～"));
        // A point without a group still fills in its partner card.
        Phone.waitUntil("the partner's card", () -> "赵团长".equals(text(home(groupless), R.id.tv_name)));
    }
}

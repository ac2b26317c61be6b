/*
 * Checks the main shell reached after Splash. Each bottom tab shows its fragment, and the partner
 * tab is hidden for one user and shown for two others. The cart badge follows cart-count messages,
 * a TAB extra on a new intent picks a tab, a quick second back press exits, and a token the server
 * rejects leads to the login screen. The visible fragment is found by scanning the fragment
 * manager, since the tabs swap fragments inside one activity.
 */
package com.renmevex.shihuituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.partner.view.fragment.PartnerFragment;
import com.renmevex.shihuituan.classifycation.view.fragment.ClassifyCationFragment;
import com.renmevex.shihuituan.main.view.activity.LoginActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.main.view.fragment.HomeFragment;
import com.renmevex.shihuituan.mine.view.fragment.MineFragment;
import com.renmevex.shihuituan.shopping.view.fragment.ShoppingCarFragment;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main shell that Splash opens for a signed-in user: its tabs, the partner tab, the cart badge, back. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private final Phone phone = new Phone();

    private MainActivity open(String token) {
        return Shopper.launch(phone, token);
    }

    /**
     * Returns the first fragment in the manager's list that reports isVisible, or null when none
     * does.
     */
    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theTabsSwitchTheirFragments() {
        MainActivity main = open("token-lin");
        assertTrue(shown(main) instanceof HomeFragment);
        Phone.tap(main.findViewById(R.id.classify));
        assertTrue(shown(main) instanceof ClassifyCationFragment);
        Phone.tap(main.findViewById(R.id.shoppingCar));
        assertTrue(shown(main) instanceof ShoppingCarFragment);
        Phone.tap(main.findViewById(R.id.mine));
        assertTrue(shown(main) instanceof MineFragment);
        Phone.tap(main.findViewById(R.id.main));
        assertTrue(shown(main) instanceof HomeFragment);
        // This user gets no partner tab; it is GONE, not just invisible.
        assertEquals(View.GONE, main.findViewById(R.id.partner).getVisibility());
    }

    @Test
    public void aPartnerOrADeputyGetsThePartnerTab() {
        // Each token gets its own launch, and the token is the assertion message, so a failure
        // names which user broke.
        for (String token : new String[]{"token-zhou", "token-wu"}) {
            MainActivity main = open(token);
            assertEquals(token, View.VISIBLE, main.findViewById(R.id.partner).getVisibility());
            Phone.tap(main.findViewById(R.id.partner));
            assertTrue(token, shown(main) instanceof PartnerFragment);
        }
    }

    @Test
    public void theCartBadgeFollowsTheCount() {
        MainActivity main = open("token-zhou");
        TextView badge = main.findViewById(R.id.shoppingCar).findViewById(R.id.unReadView);
        // The badge first shows Home's count of 3. Publishing ShoppingCarNumMsg then sets it
        // directly, and a count of 0 makes it INVISIBLE rather than GONE.
        Phone.waitUntil("Home's count of the cart", () -> "3".equals(badge.getText().toString()));
        new ShoppingCarNumMsg(5).publish();
        Phone.settle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        new ShoppingCarNumMsg(0).publish();
        Phone.settle();
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void theTabExtraOfANewIntentSelectsATab() {
        MainActivity main = open("token-lin");
        // The extra carries the tab enum's ordinal, so MINE is sent as its position in
        // BottomTabsLayout.Tabs.
        Intent intent = new Intent(main, MainActivity.class).putExtra("TAB", BottomTabsLayout.Tabs.MINE.ordinal());
        // The intent is delivered through the activity's controller to the activity already
        // running, not as a fresh start.
        phone.controller(main).newIntent(intent);
        Phone.settle();
        assertTrue(shown(main) instanceof MineFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = open("token-lin");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back); // at once: the app measures the 2 s on the wall clock
        assertTrue(main.isFinishing());
        // The toast from the first press asks the user to press once more to exit.
        assertTrue(Phone.toasts().contains("再按一次退出"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSignsOut() {
        Activity main = open("token-lin");
        // From here the app's requests carry a token the server does not know. Tapping the Home
        // tab makes such a request, which ends at the login screen and finishes the shell.
        Phone.signedInAs("token-expired");
        Phone.tap(main.findViewById(R.id.main));
        Phone.waitUntil("the login screen", () -> LoginActivity.class.getName().equals(Phone.nextStarted()));
        assertTrue(main.isFinishing());
    }
}

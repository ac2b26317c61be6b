/*
 * Checks where splash leads, given the token saved before launch. A token the server knows leads
 * to MainActivity with its user's profile and id loaded. No token, or one the server does not
 * know, leads to LoginActivity. Each test launches the app, waits until splash has started an
 * activity, and then follows it.
 */
package com.renmevex.shihuituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.shihuituan.main.view.activity.LoginActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.SplashActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening the app: Splash asks the server who the saved token belongs to, and goes on from its answer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Phone phone = new Phone();

    @Test
    public void signedInOpensTheMainScreenAndKeepsTheUser() {
        // Saved before launch so it is already there when splash starts.
        Phone.signedInAs("token-lin");
        Activity splash = phone.launch();
        assertTrue(splash instanceof SplashActivity);
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        Activity main = phone.follow();
        assertTrue(main instanceof MainActivity);
        // Splash finishes once it hands over, and by then the user's nickname and id are filled
        // in.
        assertTrue(splash.isFinishing());
        assertEquals("林晓", UserInfoUtils.getInstance().getUserInfo().getNickname());
        assertEquals("10001", UserInfoUtils.getInstance().getUserId());
    }

    @Test
    public void notSignedInOpensLogin() {
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        assertTrue(phone.follow() instanceof LoginActivity);
    }

    @Test
    public void anUnknownTokenOpensLogin() {
        // The server holds no user for this token, so the result matches having no token at all.
        Phone.signedInAs("token-from-another-server");
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        assertTrue(phone.follow() instanceof LoginActivity);
    }
}

package com.renmevex.testing;

import android.app.Activity;

import com.renmevex.shihuituan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app on the phone against the shop's server stand-in, prints each screen's
 * activity and visible texts as it goes, and writes screenshots under app/target/screenshots. Not a test: surefire
 * runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTheApp {

    @Test
    public void start() throws Exception {
        System.out.println("shop server stand-in: " + Phone.server().baseUrl());
        Phone phone = new Phone();
        Activity splash = phone.launch();
        show(splash, "1-splash");
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        Activity login = phone.follow();
        show(login, "2-login");
        Phone.tap(login.findViewById(R.id.loginWeChatReader));
        Phone.tap(login.findViewById(R.id.loginWeChat));
        phone.follow();
        Phone.waitUntil("the main screen", () -> Phone.nextStarted() != null);
        Activity main = phone.follow();
        Phone.awaitCalls();
        show(main, "3-main");
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        for (String text : Phone.visibleTexts(activity)) {
            System.out.println("   " + text);
        }
        System.out.println("   screenshot: " + Phone.screenshot(activity, name).getAbsolutePath());
    }
}

/*
 * Drives the countdown of VertifyCodeButton on Robolectric's main looper, whose clock moves only
 * when the test idles it. After start the button is disabled and shows the seconds left. It is
 * enabled again, with the retry text, only once the full sixty seconds have passed.
 */
package com.renmevex.businessmoudle.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The SMS-code button (ApplyPartnerActivity, AddBankCardActivity): one request a minute. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VertifyCodeButtonTest {

    @Test
    public void startLocksTheButtonForSixtySecondsThenOffersARetry() {
        VertifyCodeButton button = new VertifyCodeButton(RuntimeEnvironment.getApplication());
        button.start();
        assertFalse(button.isEnabled());
        assertEquals("60s后重新获取", button.getText().toString());

        // Idling the main looper for 59 simulated seconds runs the queued ticks. One second is
        // still left, so the button stays locked.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertFalse(button.isEnabled());
        assertEquals("1s后重新获取", button.getText().toString());

        // The sixtieth second ends the countdown: the button is enabled again and its text no
        // longer shows seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());
    }
}

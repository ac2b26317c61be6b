/*
 * Drives WeChat sign-in from the login screen of a phone with no saved session. Before each test,
 * openLogin launches the app, waits until splash has started another activity, follows it and
 * keeps it as login once it proves to be LoginActivity. The tests then tap the WeChat button. With
 * the agreement unticked a dialog comes up; with it ticked the request goes out at once. Each test
 * checks what is started next, the toasts shown, and the token and user id that UserInfoUtils ends
 * up holding.
 */
package com.renmevex.shihuituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.NetConfig;
import com.renmevex.shihuituan.main.view.activity.LoginActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.view.activity.PolicyActivity;
import com.renmevex.shihuituan.wxapi.WXEntryActivity;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Signing in with WeChat from the login screen that Splash opens for a phone without a session. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * JUnit 4 makes a new instance of the class for each test, so every test gets a fresh Phone.
     */
    private final Phone phone = new Phone();
    private Activity login;

    @Before
    public void openLogin() {
        phone.launch();
        // Splash starts its next screen only later, so follow is called only after a start has
        // been seen.
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        login = phone.follow();
        assertTrue(login instanceof LoginActivity);
    }

    /**
     * Must run while the agreement box (loginWeChatReader) is unticked, since only then does the
     * tap show a dialog to return.
     */
    private Dialog tapWeChatUnticked() {
        Phone.tap(login.findViewById(R.id.loginWeChat));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingInTheProtocolDialogSignsInWithWeChat() {
        WeChat.account = "zhou";
        Dialog dialog = tapWeChatUnticked();
        Phone.tap(dialog.findViewById(R.id.tv_right));
        assertFalse(dialog.isShowing());
        // Agreeing closes the dialog and starts an intent aimed at the WeChat package. Following
        // it reaches WXEntryActivity, which is already finishing.
        assertEquals("com.tencent.mm", Phone.nextStartedPackage());
        Activity entry = phone.follow();
        assertTrue(entry instanceof WXEntryActivity);
        assertTrue(entry.isFinishing());
        Phone.waitUntil("the main screen", () -> MainActivity.class.getName().equals(Phone.nextStarted()));
        assertTrue(login.isFinishing());
        String token = UserInfoUtils.getInstance().getToken();
        // The stored token differs from the account's token string and must equal NetConfig.token,
        // so later requests carry the token the sign-in produced.
        assertNotEquals("token-zhou", token);
        assertEquals(token, NetConfig.token);
        assertEquals("10002", UserInfoUtils.getInstance().getUserId());
        // The main screen is followed so it runs. The profile loads after that, hence the wait on
        // getUserInfo before the nickname is read.
        phone.follow();
        Phone.waitUntil("the user's profile", () -> UserInfoUtils.getInstance().getUserInfo() != null);
        assertEquals("周团长", UserInfoUtils.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void readingOpensTheAgreementAndRefusingSendsNothing() {
        Dialog dialog = tapWeChatUnticked();
        Phone.tap(dialog.findViewById(R.id.tv_protocol));
        assertEquals(PolicyActivity.class.getName(), Phone.nextStarted());
        assertFalse(dialog.isShowing());
        // The policy start is followed first, so the null check after refusing speaks only of what
        // the refusal started.
        phone.follow();

        dialog = tapWeChatUnticked();
        // tv_left refuses: the dialog closes and nothing is started.
        Phone.tap(dialog.findViewById(R.id.tv_left));
        assertFalse(dialog.isShowing());
        assertNull(Phone.nextStarted());
    }

    @Test
    public void aTickedAgreementSendsTheRequestAtOnce() {
        // Ticking the agreement first makes the WeChat tap send the request without a dialog.
        Phone.tap(login.findViewById(R.id.loginWeChatReader));
        Phone.tap(login.findViewById(R.id.loginWeChat));
        assertEquals("com.tencent.mm", Phone.nextStartedPackage());
    }

    @Test
    public void withoutWeChatTheAppSaysSo() {
        // WeChat is uninstalled before the taps, so the request is never sent: the not-installed
        // toast shows and no package is started.
        WeChat.uninstall(RuntimeEnvironment.getApplication());
        Phone.tap(login.findViewById(R.id.loginWeChatReader));
        Phone.tap(login.findViewById(R.id.loginWeChat));
        assertTrue(Phone.toasts().contains("您还未安装微信客户端"));
        assertNull(Phone.nextStartedPackage());
    }
}

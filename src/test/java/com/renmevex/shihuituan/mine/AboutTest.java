/*
 * Drives the About screen from the MINE tab and checks its version label and where each of its
 * rows leads. The update row's intent is taken with Mine.next and never started. The qualification
 * and policy rows are followed into live activities with Mine.tapAndFollow.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.appupdate.activity.AppUpdateActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.mine.view.activity.AboutActivity;
import com.renmevex.shihuituan.mine.view.activity.PolicyActivity;
import com.renmevex.shihuituan.mine.view.activity.QualificationActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About: the version, the manual update check, the qualification and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh Phone.
     */
    private final Phone phone = new Phone();

    @Test
    public void aboutShowsTheVersionAndOpensItsPages() {
        MainActivity main = Mine.open(phone, "token-lin");
        AboutActivity about = (AboutActivity) Mine.tapAndFollow(phone, main.findViewById(R.id.mine_about));
        assertEquals("版本1.0.0", Mine.text(about, R.id.tv_version));

        Phone.tap(about.findViewById(R.id.rl_app_update));
        // Mine.next takes the started intent off the queue without launching it, so the update
        // screen never runs and only its target and extra are checked.
        Intent update = Mine.next();
        assertEquals(AppUpdateActivity.class.getName(), update.getComponent().getClassName());
        // The extra defaults to false, so the assertion fails if the row doesn't mark the check as
        // manual, unlike the silent check that Mine.open drains.
        assertTrue(update.getBooleanExtra("update_manual", false));

        Activity qualification = Mine.tapAndFollow(phone, about.findViewById(R.id.rl_qualification));
        assertTrue(qualification instanceof QualificationActivity);

        Activity policy = Mine.tapAndFollow(phone, about.findViewById(R.id.rl_policy));
        assertTrue(policy instanceof PolicyActivity);
        assertTrue(Phone.visibleTexts(policy).contains("用户协议"));
        // The policy page is checked by the URL last handed to the WebView's shadow, so no page
        // content has to load.
        assertEquals("https://static.example/weapp/userAgreement.html",
                shadowOf((WebView) policy.findViewById(R.id.policy_webView)).getLastLoadedUrl());
    }
}

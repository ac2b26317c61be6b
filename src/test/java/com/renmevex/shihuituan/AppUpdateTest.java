package com.renmevex.shihuituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.shihuituan.appupdate.activity.AppUpdateActivity;
import com.renmevex.shihuituan.appupdate.activity.InstallApkActivity;
import com.renmevex.shihuituan.main.view.activity.LoginActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.zip.ZipFile;

/** The app's update: checked at each start, from About and on HTTP 426; downloaded, notified and installed. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private final Phone phone = new Phone();

    /** The app as installed with this version code (the manifest says 1; the shop's newest is 2). */
    private static void installedVersion(int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
    }

    /** A fresh phone: the app not yet allowed to install apps, and no FileProvider paths kept from another run. */
    @Before
    public void newPhone() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    private MainActivity open() {
        return Screens.open(phone, "token-lin");
    }

    /** The update dialog that the app's AppUpdateActivity shows. */
    private static Dialog updateDialog() {
        return Screens.dialogWith(R.id.tv_update);
    }

    @Test
    public void anOptionalUpdateDownloadsInTheBackgroundAndItsNotificationInstallsIt() throws Exception {
        open();
        Activity update = phone.follow();
        assertTrue(update instanceof AppUpdateActivity);
        Dialog dialog = updateDialog();
        assertEquals("1.1.0：秒杀会场可以分享给好友了", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_no_update).getVisibility());

        Phone.tap(dialog.findViewById(R.id.tv_update));
        assertTrue(Phone.toasts().contains("后台静默下载"));
        assertTrue(update.isFinishing());
        Phone.waitUntil("the download", () -> Phone.toasts().contains("新版本下载完成"));
        File apk = new File(((AppUpdateActivity) update).downloadFilePath);
        assertEquals("new_version.apk", apk.getName());
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.txt"));
        }

        NotificationManager notifications = (NotificationManager) update.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载完成", shadowOf(done).getContentTitle().toString());
        done.contentIntent.send();
        Phone.settle();
        assertEquals(InstallApkActivity.class.getName(), Phone.nextStarted());
        Activity install = phone.follow();
        Intent permission = shadowOf(install).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, permission.getAction());
        shadowOf(install.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(install).receiveResult(permission, Activity.RESULT_OK, null);
        Intent installer = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.renmevex.shihuituan.fileprovider/files/new_version.apk", installer.getData().toString());
    }

    @Test
    public void ignoringAnUpdateSilencesItUntilTheAppsVersionChanges() {
        open();
        Activity update = phone.follow();
        Phone.tap(updateDialog().findViewById(R.id.tv_no_update));
        assertTrue(update.isFinishing());
        assertEquals(1, SharePrefsUtils.with(update).readInt("ignore_current_update_version", 0));

        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        phone.follow();
        Activity again = phone.follow();
        assertTrue(again instanceof AppUpdateActivity);
        Phone.waitUntil("the check", again::isFinishing);
        assertFalse(Screens.showsDialogWith(R.id.tv_update));
    }

    @Test
    public void theLatestVersionSaysSoOnlyWhenAskedFromAbout() {
        installedVersion(2);
        MainActivity main = open();
        Activity start = phone.follow();
        Phone.waitUntil("the check", start::isFinishing);
        assertFalse(Phone.toasts().contains("当前已是最新版本"));
        assertFalse(Screens.showsDialogWith(R.id.tv_update));

        Phone.tap(main.findViewById(R.id.mine));
        Phone.tap(main.findViewById(R.id.mine_about));
        Activity about = phone.follow();
        Phone.tap(about.findViewById(R.id.rl_app_update));
        Activity asked = phone.follow();
        Phone.waitUntil("the check", asked::isFinishing);
        assertTrue(Phone.toasts().contains("当前已是最新版本"));
    }

    @Test
    public void anAppOlderThanAForcedReleaseGetsHttp426AndMustUpdate() {
        installedVersion(0);
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        Activity login = phone.follow();
        assertTrue(login instanceof LoginActivity);
        Phone.tap(login.findViewById(R.id.loginWeChatReader));
        Phone.tap(login.findViewById(R.id.loginWeChat));
        phone.follow();
        Phone.waitUntil("the update that HTTP 426 asks for", () -> AppUpdateActivity.class.getName().equals(Phone.nextStarted()));
        assertTrue(Phone.toasts().contains("您的app版本过低，请更新到最新版本"));
        Activity update = phone.follow();
        assertTrue(update instanceof AppUpdateActivity);
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_no_update).getVisibility());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        dialog.dispatchKeyEvent(back);
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        shadowOf(update.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(R.id.tv_update).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.download_progress_bar).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_operate).getVisibility());
        Application app = RuntimeEnvironment.getApplication();
        Phone.waitUntil("the installer", () -> shadowOf(app).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction()));
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_operate).getVisibility());
    }
}

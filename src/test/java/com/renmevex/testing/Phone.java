package com.renmevex.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone the app runs on under Robolectric: the shop's server stand-in on this machine, the app's own server
 * setting (netType 3 with customBaseUrl) pointed at it, and the starts of activities followed as Android would
 * follow them. Requests to WeChat are answered by {@link WeChat}.
 */
public final class Phone {
    private static ShopServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** The server stand-in, started once on a free port; every app start resets its shop. */
    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = ShopServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the shop's server stand-in", e);
            }
        }
        return server;
    }

    /** A new process: on the app's event bus, no subscribers but the new application's own; no dialog shown. */
    static void prepare(Application app) {
        try {
            Field subscribers = EventHub.class.getDeclaredField("sSubscribers");
            Field owner = EventHub.Subscriber.class.getDeclaredField("mOwner");
            subscribers.setAccessible(true);
            owner.setAccessible(true);
            List<?> list = (List<?>) subscribers.get(null);
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    Object subscriber = ((Reference<?>) list.get(i)).get();
                    if (subscriber == null || owner.get(subscriber) != app) {
                        list.remove(i);
                    }
                }
            }
            Field dialogs = DialogShow.class.getDeclaredField("instance");
            dialogs.setAccessible(true);
            dialogs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the event bus and the dialogs", e);
        }
        RxJavaPlugins.setIoSchedulerHandler(Phone::counted);
        server().reset();
        WeChat.reset();
        ARouterTestSupport.prepare(app);
        SharePrefsUtils.with(app).writeInt("netType", 3);
        SharePrefsUtils.with(app).write("customBaseUrl", server().baseUrl());
        WeChat.install(app);
    }

    /** The SMS code that the server sent to the phone number, or null. */
    public static String sentCode(String mobile) {
        JsonObject sms = server().row("smsCodes", "mobile", mobile);
        return sms == null ? null : sms.get("code").getAsString();
    }

    /** A user signed in earlier: the token that the app keeps. */
    public static void signedInAs(String token) {
        UserInfoUtils.getInstance().saveToken(token);
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what an earlier run started is gone with it
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Follows the next activity the app started; a request to WeChat is answered at the app's wxapi activity. */
    public Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("the app started no activity");
        }
        if (intent.getComponent() != null && WeChat.PACKAGE.equals(intent.getComponent().getPackageName())) {
            intent = WeChat.answer(RuntimeEnvironment.getApplication(), intent);
        }
        return start(intent);
    }

    /** The next activity the app started, if any, without starting it. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The package of the next activity the app started, if any. */
    public static String nextStartedPackage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getPackageName();
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no such activity: " + intent.getComponent(), e);
        }
    }

    public <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                @SuppressWarnings("unchecked") ActivityController<T> found = (ActivityController<T>) controller;
                return found;
            }
        }
        throw new AssertionError("not started by this phone: " + activity);
    }

    /** Lets the main thread run, with its clock going, until the condition holds (60 s of real time at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        if (!run(condition, 60_000)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    private static boolean run(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        return true;
    }

    /** A user's tap: the click, then what it set going on the main thread (ButterKnife lets one click through at a time). */
    public static void tap(View view) {
        view.performClick();
        settle();
    }

    /** The texts of the toasts the app has shown (ToastUtils shows its own layout). */
    public static List<String> toasts() {
        settle();
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(com.renmevex.businessmoudle.R.id.message)).getText().toString());
        }
        return texts;
    }

    /** Runs what the main thread has now. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees on the activity's screen. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The camera's part: the capture activity the app opened reads a code and hands it back, as zxing's capture does. */
    public static void scanned(Activity activity, String contents) {
        answer(activity, "capture activity", new Intent(com.google.zxing.client.android.Intents.Scan.ACTION)
                .putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, contents));
    }

    /** Hands the activity's last start for a result back its answer, as the screen it opened would. */
    private static void answer(Activity activity, String opened, Intent result) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            throw new AssertionError("the app opened no " + opened);
        }
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, among all starts
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        settle();
    }

    /**
     * Lets the app's calls to the server under way (its own through RxJava's io threads, and uploads) be answered and
     * their answers run on the main thread (60 s at most), before a step that a late answer would undo or whose
     * absence a test reads, and at the end of a test, so none reaches the next test's app.
     */
    public static void awaitCalls() {
        Dispatcher uploads;
        Retrofit retrofit;
        try {
            Field build = RetrofitFactory.class.getDeclaredField("build");
            Field client = com.tencent.cos.xml.CosXmlSimpleService.class.getDeclaredField("CLIENT");
            build.setAccessible(true);
            client.setAccessible(true);
            retrofit = (Retrofit) build.get(RetrofitFactory.getInstance());
            uploads = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot see the app's calls", e);
        }
        Dispatcher calls = retrofit == null ? uploads : ((OkHttpClient) retrofit.callFactory()).dispatcher();
        int[] quiet = {0};
        run(() -> {
            quiet[0] = IO_TASKS.get() == 0 && calls.runningCallsCount() == 0 && uploads.runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0;
            return quiet[0] > 5;
        }, 60_000);
    }

    /** The tasks on RxJava's io threads (where the app's calls to the server run) that have not finished. */
    private static final AtomicInteger IO_TASKS = new AtomicInteger();

    /** RxJava's io threads, counting each task handed to them until it has run or its worker is disposed. */
    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                List<AtomicBoolean> pending = new ArrayList<>();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
                        AtomicBoolean counted = new AtomicBoolean(true);
                        IO_TASKS.incrementAndGet();
                        synchronized (pending) {
                            pending.add(counted);
                        }
                        return worker.schedule(() -> {
                            try {
                                task.run();
                            } finally {
                                uncount(counted);
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        synchronized (pending) {
                            pending.forEach(Phone::uncount);
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    private static void uncount(AtomicBoolean counted) {
        if (counted.getAndSet(false)) {
            IO_TASKS.decrementAndGet();
        }
    }

    /** A user's next pick comes later than the picker's guard against a double tap (a start within 800 ms of the last is dropped). */
    public static void pickerRested() {
        try {
            Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The gallery's part: the picker the activity opened (PictureSelector) hands back the files chosen. */
    public static void picked(Activity activity, File... files) {
        List<com.luck.picture.lib.entity.LocalMedia> media = new ArrayList<>();
        for (File file : files) {
            com.luck.picture.lib.entity.LocalMedia item = new com.luck.picture.lib.entity.LocalMedia();
            item.setPath(file.getPath());
            item.setFileName(file.getName());
            item.setMimeType(file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg");
            media.add(item);
        }
        answer(activity, "picker", com.luck.picture.lib.PictureSelector.putIntentResult(media));
    }
}

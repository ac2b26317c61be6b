/*
 * Exercises EventHub delivery. The field subscriber is registered by subsribe() as each test
 * instance is built, and JUnit builds a fresh instance per test method, so logins starts empty
 * every time. A publish on the main thread arrives before the next line runs, while one from
 * another thread waits in the main looper queue.
 */
package com.renmevex.businessmoudle.commonwidget.event;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renmevex.businessmoudle.commonwidget.event.msg.LoginMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The event bus that screens talk through: a message reaches its subscribers until their owner deactivates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventHubTest {
    private final List<Boolean> logins = new ArrayList<>();

    /**
     * deactivate(this) silences this subscriber, so its registration is tied to the enclosing test
     * object.
     */
    EventHub.Subscriber<LoginMsg> loginSubscriber = new EventHub.Subscriber<LoginMsg>() {
        @Override
        public void onPublish(LoginMsg msg) {
            logins.add(msg.isLogin);
        }
    }.subsribe();

    @Test
    public void publishReachesSubscribersOfThatMessageOnly() {
        new LoginMsg(true).publish();
        new PartnerMsg(true).publish();
        // The PartnerMsg is not counted, so only the LoginMsg reached this subscriber.
        assertEquals(1, logins.size());
    }

    @Test
    public void deactivateStopsTheOwnersSubscribers() {
        EventHub.deactivate(this);
        new LoginMsg(true).publish();
        assertEquals(0, logins.size());
    }

    @Test
    public void publishFromAnotherThreadArrivesOnTheMainThread() throws InterruptedException {
        Thread worker = new Thread(() -> new LoginMsg(false).publish());
        worker.start();
        worker.join();
        // The worker has already finished, yet nothing has arrived because delivery is queued on
        // the main looper.
        assertEquals(0, logins.size());
        // Running the queued main-thread tasks is what delivers the message.
        ShadowLooper.idleMainLooper();
        assertEquals(1, logins.size());
    }
}

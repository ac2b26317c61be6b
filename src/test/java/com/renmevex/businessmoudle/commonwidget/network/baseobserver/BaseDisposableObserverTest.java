/*
 * Checks how BaseDisposableObserver turns each answer into state on a LiveData. A zero code calls
 * onSuccess and sets SUCCESS. A non-zero code sets ERROR with the server's message. HTTP 401
 * publishes LoginMsg(true), 426 opens AppUpdateActivity, and any other HTTP error maps to
 * BAD_NETWORK. State values are posted, so each read idles the main looper first.
 */
package com.renmevex.businessmoudle.commonwidget.network.baseobserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.shihuituan.appupdate.activity.AppUpdateActivity;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.LoginMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.ResponseError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/** How every request's answer turns into screen state: server errors, sign-in required (401), update required (426). */
@RunWith(RobolectricTestRunner.class)
public class BaseDisposableObserverTest {
    /**
     * Receives the observer's status and message; it is read only through lastState.
     */
    private final MutableLiveData<Response> state = new MutableLiveData<>();
    private final List<Response<String>> successes = new ArrayList<>();
    private final List<Boolean> loginRequests = new ArrayList<>();

    /**
     * Counts LoginMsg publications so the tests can see when sign-in is requested.
     */
    EventHub.Subscriber<LoginMsg> login = new EventHub.Subscriber<LoginMsg>() {
        @Override
        public void onPublish(LoginMsg msg) {
            loginRequests.add(msg.isLogin);
        }
    }.subsribe();

    private final BaseDisposableObserver<Response<String>> observer = new BaseDisposableObserver<Response<String>>(state) {
        @Override
        public void onSuccess(Response<String> response) {
            successes.add(response);
        }
    };

    private Response lastState() {
        // Runs pending posted values on the main thread; without this, getValue could still return
        // the older state.
        shadowOf(Looper.getMainLooper()).idle();
        return state.getValue();
    }

    private static HttpException http(int code) {
        // Builds a Retrofit HttpException with the given status code and an empty body.
        return new HttpException(retrofit2.Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void codeZeroIsSuccess() {
        observer.onNext(Response.success("ok"));
        assertEquals(1, successes.size());
        assertEquals(Response.Status.SUCCESS, lastState().status);
    }

    @Test
    public void nonZeroCodeIsAnErrorWithTheServersMessage() {
        Response<String> answer = new Response<>();
        answer.code = 1001;
        answer.msg = "库存不足";
        // onSuccess is skipped and the server's msg text is passed through unchanged.
        observer.onNext(answer);
        assertTrue(successes.isEmpty());
        assertEquals(Response.Status.ERROR, lastState().status);
        assertEquals("库存不足", lastState().msg);
    }

    @Test
    public void http401AsksForSignIn() {
        // Publishes LoginMsg(true) and sets a fixed sign-in prompt as the state message.
        observer.onError(http(401));
        assertEquals(1, loginRequests.size());
        assertTrue(loginRequests.get(0));
        assertEquals("请先登录", lastState().msg);
    }

    @Test
    public void http426OpensTheUpdateScreen() {
        observer.onError(http(426));
        // A 426 must not also request sign-in.
        assertTrue(loginRequests.isEmpty());
        assertEquals(ResponseError.UPGRADE_REQUIRE, lastState().msg);
        // The started activity is read from Robolectric's record of the application's launches.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUpdateActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void otherHttpErrorsAreAServerFault() {
        // A 500 is reported as BAD_NETWORK, not as an update requirement.
        observer.onError(http(500));
        assertFalse(ResponseError.UPGRADE_REQUIRE.equals(lastState().msg));
        assertEquals(ResponseError.BAD_NETWORK, lastState().msg);
    }
}

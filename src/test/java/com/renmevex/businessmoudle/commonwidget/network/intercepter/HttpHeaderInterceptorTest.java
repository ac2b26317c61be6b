/*
 * Sends one request through a client built from the interceptor under test plus a final
 * interceptor that records what it receives and returns a canned 200, so no network is used.
 * NetConfig.token is static state shared across tests, and the @After method resets it to empty so
 * no token leaks into the next test.
 */
package com.renmevex.businessmoudle.commonwidget.network.intercepter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renmevex.businessmoudle.commonwidget.network.NetConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Every request carries the signed-in user's token; a signed-out user sends none. */
@RunWith(RobolectricTestRunner.class)
public class HttpHeaderInterceptorTest {
    private Request sent;

    private Request send() throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
        // close releases the response body.
        client.newCall(new Request.Builder().url("http://shop.test/user/getUserInfo").build()).execute().close();
        return sent;
    }

    @After
    public void signOut() {
        // Runs after every test, so whichever token a test sets never outlives it.
        NetConfig.token = "";
    }

    @Test
    public void theTokenOfNetConfigIsSent() throws IOException {
        NetConfig.token = "token-123";
        assertEquals("token-123", send().header("token"));
    }

    @Test
    public void noTokenHeaderWhenSignedOut() throws IOException {
        NetConfig.token = "";
        // An empty token leaves the header out entirely rather than sending an empty value.
        assertNull(send().header("token"));
    }
}

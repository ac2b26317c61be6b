package com.renmevex.shihuituan.mine;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.testing.Phone;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** The MINE tab reached as a user reaches it, and the shop's state on the server stand-in, for the MINE jobs' tests. */
final class Mine {
    private Mine() {
    }

    /** Launches the app signed in with the token, and opens the MINE tab. */
    static MainActivity open(Phone phone, String token) {
        Phone.signedInAs(token);
        phone.launch();
        Phone.waitUntil("Splash to move on", () -> Phone.nextStarted() != null);
        MainActivity main = (MainActivity) phone.follow();
        Phone.waitUntil("the partner check", () -> UserInfoUtils.getInstance().getIsPartnerInfo() != null);
        Phone.tap(main.findViewById(R.id.mine));
        return main;
    }

    /** Taps a view and follows the activity it starts. */
    static Activity tapAndFollow(Phone phone, android.view.View view) {
        Phone.tap(view);
        Phone.waitUntil("the next screen", () -> Phone.nextStarted() != null);
        return phone.follow();
    }

    /** Takes the next started activity's intent without starting it. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A row of a table of the shop's state. */
    static JsonObject row(String table, String key, Object value) {
        for (JsonElement row : state().getAsJsonArray(table)) {
            if (String.valueOf(value).equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject state() {
        try {
            Field shopField = ShopServer.class.getDeclaredField("shop");
            shopField.setAccessible(true);
            Object shop = shopField.get(Phone.server());
            Field state = shop.getClass().getDeclaredField("state");
            state.setAccessible(true);
            return (JsonObject) state.get(shop);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

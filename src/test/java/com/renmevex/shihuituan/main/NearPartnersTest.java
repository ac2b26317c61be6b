/*
 * Tests for finding and choosing a pick-up point: from Home when the user has none, when there is
 * no location fix, and from Mine's change button. located must run before HomeTest.open, because
 * it grants location permissions and can set the last known GPS fix that the app reads. choose
 * taps the choose button on one row of the nearby list and checks that the list activity is
 * finishing. Each flow then waits until the chosen point's ids reach UserInfoUtils.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import java.util.List;

import com.renmevex.shihuituan.Shopper;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.ChangePartnerActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.NearPartnersActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finding and choosing a nearby pick-up point, from Home without one and from Mine's "change". */
@RunWith(RobolectricTestRunner.class)
public class NearPartnersTest {
    private final Phone phone = new Phone();

    /** The phone may locate, and its last known fix is there (none when lat is NaN). */
    static void located(double lat, double lon) {
        // Permissions are granted in both cases, so a NaN latitude tests a missing fix rather than
        // a refused permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // NaN marks "no fix"; lon is then ignored.
        if (!Double.isNaN(lat)) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lon);
            // The fix is stamped with the current time.
            fix.setTime(System.currentTimeMillis());
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // The fix is set for the GPS provider only.
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
    }

    private NearPartnersActivity choose(Activity near, int position) {
        // Shopper.row gives the row view at this adapter position, and the tap goes to that row's
        // choose button.
        Phone.tap(Shopper.row(near.findViewById(R.id.partnersRecycler), position).findViewById(R.id.tv_choicepartner));
        // Choosing a point must close the nearby list.
        assertTrue(near.isFinishing());
        return (NearPartnersActivity) near;
    }

    @Test
    public void withoutAPointHomeLocatesAndIChooseANearbyOne() {
        // The fix is set before the app opens so it is already there when Home looks for a
        // location.
        located(31.2310, 121.4740);
        MainActivity main = HomeTest.open(phone, "token-xin");
        Phone.waitUntil("the nearby points", () -> NearPartnersActivity.class.getName().equals(Phone.nextStarted()));
        Activity near = phone.follow();
        Phone.waitUntil("where I am", () -> Phone.visibleTexts(near).contains("幸福里小区3号楼底商附近"));
        // Rows are checked by position. Row 1 is the one chosen below, and it leads to point 2002.
        assertTrue(HomeTest.texts(Shopper.row(near.findViewById(R.id.partnersRecycler), 0)).containsAll(List.of("周团长", "0.07km")));
        assertTrue(HomeTest.texts(Shopper.row(near.findViewById(R.id.partnersRecycler), 1)).containsAll(List.of("郑团长", "梧桐苑自提点", "0.65km")));
        choose(near, 1);
        Phone.waitUntil("home of the chosen point", () -> "郑团长".equals(HomeTest.text(HomeTest.home(main), R.id.tv_name)));
        // The chosen point's ids are stored as strings in UserInfoUtils.
        assertEquals("2002", UserInfoUtils.getInstance().getPartnerId());
        assertEquals("3002", UserInfoUtils.getInstance().getGrouponId());
    }

    @Test
    public void withoutAFixHomeAsksToLocateAgain() {
        located(Double.NaN, 0);
        MainActivity main = HomeTest.open(phone, "token-xin");
        Phone.waitUntil("the notice", () -> Phone.visibleTexts(main).contains("重新加载"));
        // The whole notice must match one visible text exactly.
        assertTrue(Phone.visibleTexts(main).contains("请重新加载，获取定位，体验\"好邻购\"优质服务"));
    }

    @Test
    public void mineChangesMyPointThroughTheNearbyOnes() {
        located(31.2310, 121.4740);
        MainActivity main = HomeTest.open(phone, "token-lin");
        // The Mine tab is tapped first so that its change button is on screen.
        Phone.tap(main.findViewById(R.id.mine));
        Phone.tap(main.findViewById(R.id.mine_change_partner));
        Activity change = phone.follow();
        assertTrue(change instanceof ChangePartnerActivity);
        // The fans figure comes from the server's users table at run time, so users seeded
        // elsewhere do not break the expected count.
        Phone.waitUntil("my point", () -> Phone.visibleTexts(change).containsAll(List.of("周团长", "幸福里自提点", HomeTest.fans(2001))));
        Phone.waitUntil("where I am", () -> Phone.visibleTexts(change).contains("幸福里小区3号楼底商附近"));
        Phone.tap(change.findViewById(R.id.tv_changePartner));
        // The change screen opens the nearby list. Choosing row 1 there finishes both the list and
        // the change screen.
        choose(phone.follow(), 1);
        assertTrue(change.isFinishing());
        // The new point is saved asynchronously, so this polls the stored partner id before
        // checking that Home is shown again.
        Phone.waitUntil("home of the chosen point", () -> "2002".equals(UserInfoUtils.getInstance().getPartnerId()));
        assertTrue(HomeTest.home(main).isShown());
    }
}

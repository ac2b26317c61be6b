/*
 * Opens the delivery route screen from the partner home as token-zhou. It waits for the first
 * route's driver, then checks the phone number, the start and end labels and the truck's current
 * place. It then picks another route from the route list and checks that the driver changes and
 * that the map holds one marker view for each end of the new route.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevex.partner.view.activity.DeliveryRouteActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The delivery route to the point's residentials, on the map. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRouteTest {
    private final Phone phone = new Phone();

    @Test
    public void theRouteShowsItsDriverItsEndsAndWhereTheTruckIs() {
        DeliveryRouteActivity screen = PartnerTab.follow(phone, PartnerTab.open(phone, "token-zhou"), R.id.iv_delivery, DeliveryRouteActivity.class);
        TextView driver = screen.findViewById(R.id.tv_name);
        // The route data loads after the screen opens, so the test waits on the driver name before
        // reading the other fields.
        Phone.waitUntil("the route", () -> "李师傅".equals(driver.getText().toString()));
        assertEquals("13700000001", ((TextView) screen.findViewById(R.id.tv_phoneNum)).getText().toString());
        assertTrue(Phone.visibleTexts(screen).containsAll(Arrays.asList("起", "城北仓库", "终", "幸福里小区", "当前在:锦绣花园")));

        Phone.tap(screen.findViewById(R.id.tv_routes));
        // The route list is searched from the window's decor view for a route item with the text
        // 阳光花园, which is waited for and then tapped.
        Phone.waitUntil("the routes", () -> PartnerTab.withText(screen.getWindow().getDecorView(), "阳光花园", R.id.rl_route_item) != null);
        Phone.tap(PartnerTab.withText(screen.getWindow().getDecorView(), "阳光花园", R.id.rl_route_item));
        Phone.waitUntil("the other route", () -> "王师傅".equals(driver.getText().toString()));
        ViewGroup map = screen.findViewById(R.id.mapview);
        // The map holds exactly two child views, carrying the chosen route's start, 城北仓库, and its
        // end, 阳光花园.
        assertEquals(2, map.getChildCount());
        assertNotNull(PartnerTab.withText(map, "城北仓库", 0));
        assertNotNull(PartnerTab.withText(map, "阳光花园", 0));
    }
}

/*
 * Checks that SharePathUtils builds share paths and poster parameter strings from the partner,
 * group and user ids saved in UserInfoUtils before each test. Each expected string puts those ids
 * in its own order.
 */
package com.renmevex.businessmoudle.commonwidget.share;

import static org.junit.Assert.assertEquals;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shared mini-program pages carry the current group, partner and sharing user. */
@RunWith(RobolectricTestRunner.class)
public class SharePathUtilsTest {

    /**
     * Runs before every test, so each expected string can rely on partner 7, group 9 and user u1.
     */
    @Before
    public void signedInUserOfAGroup() {
        UserInfoUtils.getInstance().savePartnerId("7");
        UserInfoUtils.getInstance().saveGrouponId("9");
        UserInfoUtils.getInstance().saveUserId("u1");
    }

    @Test
    public void homePagePath() {
        assertEquals("/pages/group/groupList?grouponId=9&partnerId=7&shareUserId=u1&isShare=true",
                SharePathUtils.shareHomePage());
    }

    @Test
    public void productPathAndPosterParams() {
        // No value for secKillGrouponId is set up here, and the expected path carries the literal
        // text undefined in its place.
        assertEquals("/pages/group/groupDetail?partnerId=7&grouponId=9&secKillGrouponId=undefined&shareUserId=u1"
                + "&merchandiseId=100&merchtypeId=200&payOrderSource=3&isShare=true", SharePathUtils.shareProduct("100", "200"));
        // The poster parameters are separated by '#': group 9, partner 7, user u1, then the
        // merchandise and type ids. The home-page form puts the partner before the group.
        assertEquals("2@3#9#7#u1#100#200#1#", SharePathUtils.getShareProductParams("100", "200"));
        assertEquals("1@7#9#1", SharePathUtils.getShareHomePageParams());
    }
}

/*
 * Builds share page paths and parameter strings, filling in the partner, groupon and user ids read
 * from UserInfoUtils at the moment of each call. ShareUtils.shareDialog reads the public static
 * page fields to pick the page sent with poster QR-code requests. The methods build full query
 * strings by plain concatenation, with no URL encoding. Some results start with a slash and some
 * do not.
 */
package com.renmevex.businessmoudle.commonwidget.share;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;

/**
 * @description: 分享的路径管理
 */
public class SharePathUtils {

    /**
     * 分享首页
     */
    public static String groupList = "pages/group/groupList";

    /**
     * 产品详情
     */
    public static String groupDetail = "pages/group/groupDetail";

    /**
     * 邀请成为他的合伙人
     */
    public static String invitePartner = "pages/applyPartner/applyPartner";

    /**
     * Path of the shared order page; shareOrder(String) builds its full query.
     */
    public static String shareOrder = "pages/toTuxedo/shareOrder";

    /**
     * Example: grouponId 9, partnerId 7 and userId 5 give
     * /pages/group/groupList?grouponId=9&partnerId=7&shareUserId=5&isShare=true. Because this is
     * string concatenation, a null id appears as the text null.
     */
    public static String shareHomePage() {
        String path = "pages/group/groupList" + "?grouponId=" + UserInfoUtils.getInstance().getGrouponId() + "&partnerId=" + UserInfoUtils.getInstance().getPartnerId() +
                "&shareUserId=" + UserInfoUtils.getInstance().getUserId() + "&isShare=true";
        return "/" + path;
    }

    /**
     * prodId and type are appended exactly as given, so a value containing & or = would change the
     * query. secKillGrouponId is always the literal undefined, and payOrderSource is fixed at 3.
     */
    public static String shareProduct(String prodId, String type) {
        String path = "pages/group/groupDetail" + "?partnerId=" + UserInfoUtils.getInstance().getPartnerId() + "&grouponId=" + UserInfoUtils.getInstance().getGrouponId() +
                "&secKillGrouponId=undefined" + "&shareUserId=" + UserInfoUtils.getInstance().getUserId() + "&merchandiseId=" + prodId +
                "&merchtypeId=" + type + "&payOrderSource=3&isShare=true";
        return "/" + path;
    }

    /**
     * With partnerId 7 and grouponId 9, this returns 1@7#9#1: a 1@ prefix followed by #-separated
     * fields.
     */
    public static String getShareHomePageParams() {
        //1@合伙人id#团长id#渠道1微信
        String params = 1 + "@" + UserInfoUtils.getInstance().getPartnerId()
                + "#" + UserInfoUtils.getInstance().getGrouponId() + "#1";

        return params;
    }

    /**
     * With grouponId 9, partnerId 7, userId 5, prodId 11 and productType 2, this returns
     * 2@3#9#7#5#11#2#1#. The trailing # leaves the last field empty.
     */
    public static String getShareProductParams(String prodId, String productType) {
        // 2@1团长购物3供应链1渠道#团长id#合伙人id#分享人id#商品id#产品型号id#渠道1微信分享#页面id

        String params = 2 + "@" + 3 + "#" + UserInfoUtils.getInstance().getGrouponId() + "#" + UserInfoUtils.getInstance().getPartnerId() + "#" + UserInfoUtils.getInstance().getUserId()
                + "#" + prodId + "#" + productType + "#" + 1 + "#";

        return params;
    }

    /**
     * 分享状态页面
     */
    public static String shareOrder(String orderId) {
        // Unlike shareHomePage, this appends no isShare flag, but the result still gets a leading
        // slash.
        String path = "pages/toTuxedo/shareOrder" + "?orderId=" + orderId + "&partnerId=" + UserInfoUtils.getInstance().getPartnerId() + "&grouponId=" +
                UserInfoUtils.getInstance().getGrouponId() + "&shareUserId=" + UserInfoUtils.getInstance().getUserId();
        return "/" + path;
    }


    /**
     * 合伙人邀请
     */
    public static String shareApplyPartner() {
        // Only the user id is needed, and the path is returned without a leading slash.
        String path = "pages/applyPartner/applyPartner" + "?invitationId=" + UserInfoUtils.getInstance().getUserId();
        return path;
    }

    /**
     * Uses the same ids as shareHomePage but for the seckillInfo page, and it also returns the
     * path without a leading slash.
     */
    public static String shareSeconKill() {
        String path = "pages/group/seckillInfo" + "?partnerId=" + UserInfoUtils.getInstance().getPartnerId() + "&grouponId=" + UserInfoUtils.getInstance().getGrouponId() +
                "&shareUserId=" + UserInfoUtils.getInstance().getUserId() + "&isShare=true";
        return path;
    }
}

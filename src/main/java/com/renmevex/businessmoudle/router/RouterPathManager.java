/*
 * Central list of ARouter path strings, letting modules open each other's pages without referring
 * to their classes. Each value must match the route registered on the target class. The first
 * segment is the ARouter group, here either mainmodule or partnermoudle, spelled as they stand.
 */
package com.renmevex.businessmoudle.router;

public class RouterPathManager {
    public static final String PartnerFragment = "/partnermoudle/PartnerFragment";
    public static final String OrderDetailsActivity = "/mainmodule/OrderDetailsActivity";
    /**
     * The constant name and the path differ: the path ends in OrderFragment, not MyOrderFragment,
     * so search by the path string when locating the target.
     */
    public static final String MyOrderFragment = "/mainmodule/OrderFragment";

    public static final String LoginActivity = "/mainmodule/LoginActivity";

    public static final String AppUpdateActivity = "/mainmodule/AppUpdateActivity";

    public static final String PickUpOrderActivity = "/partnermoudle/PickUpOrderActivity";
    public static final String ScanPickUpActivity = "/partnermoudle/ScanPickUpActivity";
    public static final String DeliveryRouteActivity = "/partnermoudle/DeliveryRouteActivity";
    public static final String HistoryOrderGroupActivity = "/partnermoudle/HistoryOrderGroupActivity";
    public static final String HistoryOrderSearchActivity = "/partnermoudle/HistoryOrderSearchActivity";
    //普通会员的历史订单列表
    public static final String HistoryOrderMemberActivity = "/partnermoudle/HistoryOrderMemberActivity";
    //普通会员的历史订单模糊查询
    public static final String HistoryOrderMemberSearchActivity = "/partnermoudle/HistoryOrderMemberSearchActivity";
    //电话查网单结果
    public static final String QueryResultForPhoneOrWechatActivity = "/partnermoudle/QueryResultForPhoneOrWechatActivity";
    //电话查网单
    public static final String QueryFromPhoneOrWechatActivity = "/partnermoudle/QueryFromPhoneOrWechatActivity";
    public static final String WorkOrderDetailActivity = "/partnermoudle/WorkOrderDetailActivity";
    //我的账户 余额
    public static final String MyAccountBalanceActivity = "/partnermoudle/MyAccountBalanceActivity";
    public static final String AfterSaleCreateActivity = "/partnermoudle/AfterSaleCreateActivity";



    /**
     * Paths are plain strings, so a typo here shows up only at navigation time, not at compile
     * time.
     */
    public static final String LogisticsInfoActivity = "/partnermoudle/LogisticsInfoActivity";
    public static final String MessageListActivity = "/mainmodule/MessageListActivity";
    public static final String HasPickUpActivity = "/partnermoudle/HasPickUpActivity";


}

/*
 * Static navigation helpers: each method builds an explicit Intent for one partner screen,
 * attaches zero or more extras under string keys, and starts it from the given Context. The
 * methods share no state and can be called in any order. The only link to the opened screen is the
 * extra key names, which must be read with the same spelling and type. No intent flags are added,
 * so the Context is expected to be an Activity; starting from an application context needs a
 * new-task flag that none of these methods sets.
 */
package com.renmevex.partner.common;

import android.content.Context;
import android.content.Intent;

import com.renmevex.partner.data.entity.PartnerMemberDedicateBean;
import com.renmevex.partner.data.entity.WorkOrderDetailBean;
import com.renmevex.partner.data.entity.WorkorderMonthStatisticsBean;
import com.renmevex.partner.view.activity.AddBankCardActivity;
import com.renmevex.partner.view.activity.AfterSaleActivity;
import com.renmevex.partner.view.activity.AfterSaleCreateActivity;
import com.renmevex.partner.view.activity.AgoRemoveProductActivity;
import com.renmevex.partner.view.activity.ArrivalNoticeActivity;
import com.renmevex.partner.view.activity.BankCardActivity;
import com.renmevex.partner.view.activity.CommissionHistoryActivity;
import com.renmevex.partner.view.activity.DeliveryRouteActivity;
import com.renmevex.partner.view.activity.DeliverySettingActivity;
import com.renmevex.partner.view.activity.DeputyPartnerManagerActivity;
import com.renmevex.partner.view.activity.DeputyPartnerSearchActivity;
import com.renmevex.partner.view.activity.HistoryOrderMemberActivity;
import com.renmevex.partner.view.activity.HistoryOrderMemberSearchActivity;
import com.renmevex.partner.view.activity.HistoryOrderPreEarnActivity;
import com.renmevex.partner.view.activity.InputLogisticsNumActivity;
import com.renmevex.partner.view.activity.InputLogisticsSuccessActivity;
import com.renmevex.partner.view.activity.LeagueMemberDetailActivity;
import com.renmevex.partner.view.activity.LeagueMemberManagerActivity;
import com.renmevex.partner.view.activity.LogisticsInfoActivity;
import com.renmevex.partner.view.activity.MonthCountActivity;
import com.renmevex.partner.view.activity.MyIncomeActivity;
import com.renmevex.partner.view.activity.PartnerInviteActivity;
import com.renmevex.partner.view.activity.PartnerPlaybillActivity;
import com.renmevex.partner.view.activity.PendingOrderActivity;
import com.renmevex.partner.view.activity.PictureMediaBrowserActivity;
import com.renmevex.partner.view.activity.SalesPerformanceActivity;
import com.renmevex.partner.view.activity.SalesRankActivity;
import com.renmevex.partner.view.activity.SellThroughActivity;
import com.renmevex.partner.view.activity.SendResultDetailActivity;
import com.renmevex.partner.view.activity.SigningCodeActivity;
import com.renmevex.partner.view.activity.TradeHistoryActivity;
import com.renmevex.partner.view.activity.WithdrawCashSuccessActivity;
import com.renmevex.partner.view.activity.WorkOrderDetailActivity;
import com.renmevex.partner.view.activity.WorkOrderSubmitSuccessActivity;

/**
 * activity 跳转
 *
 */
public class ViewUtity {
    /**
     * Passes the raw string under "data"; other methods put beans under the same key, so the value
     * type behind "data" depends on which screen is opened.
     */
    public static void skipToMyIncomeActivity(Context context, String data) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Only the component is set and no extras are sent. Each call builds a new Intent, so repeated
     * calls each issue a separate start request.
     */
    public static void skipToPartnerPlaybillActivity(Context context ) {
        Intent intent = new Intent(context, PartnerPlaybillActivity.class);
        context.startActivity(intent);
    }

    /**
     * The method name and the target class differ; the screen opened is SigningCodeActivity.
     */
    public static void skipToSigningActivity(Context context) {
        Intent intent = new Intent(context, SigningCodeActivity.class);
        context.startActivity(intent);
    }

    public static void skipToDeliveryRouteActivity(Context context) {
        Intent intent = new Intent(context, DeliveryRouteActivity.class);
        context.startActivity(intent);
    }

    public static void skipToDeputyPartnerManagerActivity(Context context) {
        Intent intent = new Intent(context, DeputyPartnerManagerActivity.class);
        context.startActivity(intent);
    }

    public static void skipToAfterSaleActivity(Context context) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        context.startActivity(intent);
    }

    /**
     * No extras are sent, unlike the add-card helper below, which passes card and phone state.
     */
    public static void skipToBankCardActivity(Context context) {
        Intent intent = new Intent(context, BankCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the boolean under "is_has_bank_card" and the phone under "phone_num"; a null phoneNum
     * is still stored, as a null String extra.
     */
    public static void skipToAddBankCardActivity(Context context, boolean isHasBankCard, String phoneNum) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra("is_has_bank_card", isHasBankCard);
        intent.putExtra("phone_num", phoneNum);
        context.startActivity(intent);
    }

    public static void skipToDeputyPartnerSearchActivity(Context context) {
        Intent intent = new Intent(context, DeputyPartnerSearchActivity.class);
        context.startActivity(intent);
    }

    public static void skipToSalesRankActivity(Context context) {
        Intent intent = new Intent(context, SalesRankActivity.class);
        context.startActivity(intent);
    }

    /**
     * The shortened method name opens SalesPerformanceActivity.
     */
    public static void skipToSalesPerformActivity(Context context) {
        Intent intent = new Intent(context, SalesPerformanceActivity.class);
        context.startActivity(intent);
    }

    /**
     * putExtra resolves to its Parcelable or Serializable overload here, so WorkOrderDetailBean
     * must keep implementing one of them or this call stops compiling.
     */
    public static void skipToAfterSaleCreateActivity(Context context, WorkOrderDetailBean data) {
        Intent intent = new Intent(context, AfterSaleCreateActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void skipToLeagueMemberManagerActivity(Context context) {
        Intent intent = new Intent(context, LeagueMemberManagerActivity.class);
        context.startActivity(intent);
    }

    public static void skipToCommissionHistoryActivity(Context context) {
        Intent intent = new Intent(context, CommissionHistoryActivity.class);
        context.startActivity(intent);
    }

    public static void skipToWithdrawCashSuccessActivity(Context context) {
        Intent intent = new Intent(context, WithdrawCashSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * The balance travels as a String, so whatever text the caller formatted reaches the screen
     * unchanged under "balance".
     */
    public static void skipToTradeHistoryActivity(Context context, String balance) {
        Intent intent = new Intent(context, TradeHistoryActivity.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    /**
     * The nested member bean follows the same rule as other bean extras: it must stay Parcelable
     * or Serializable to match a putExtra overload.
     */
    public static void skipToLeagueMemberDetailActivity(Context context, PartnerMemberDedicateBean.MemberDedicateDetailListBean data) {
        Intent intent = new Intent(context, LeagueMemberDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void skipToArrivalNoticeActivity(Context context) {
        Intent intent = new Intent(context, ArrivalNoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The work-order id goes under the plain "id" key, the same key the logistics and sell-through
     * helpers use for their own identifiers.
     */
    public static void skipToWorkOrderDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * 已撤机
     * @param context
     */
    public static void skipToAgoRemoveProductActivity(Context context) {
        // No extras are sent, so the opened screen gets no product or order context from this
        // call.
        Intent intent = new Intent(context, AgoRemoveProductActivity.class);
        context.startActivity(intent);
    }

    /**
     * 已送达详情
     * @param context
     */
    public static void skipToSendResultDetailActivity(Context context) {
        // Like the helper above, this passes nothing besides the target class.
        Intent intent = new Intent(context, SendResultDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 图片 、视屏浏览器
     * @param context
     * @param type
     * @param data
     */
    public static void skipToAgoPictureMediaBrowserActivity(Context context, int type, String data) {
        // The int goes under "type" next to the string under "data"; reading "type" as any other
        // extra type returns the default value, not the number.
        Intent intent = new Intent(context, PictureMediaBrowserActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 邀请
     * @param context
     */
    public static void skipToPartnerInviteActivity(Context context) {
        // Starts the invite screen with no extras.
        Intent intent = new Intent(context, PartnerInviteActivity.class);
        context.startActivity(intent);
    }

    /**
     * 送货设置
     * @param context
     */
    public static void skipToDeliverySettingActivity(Context context) {
        Intent intent = new Intent(context, DeliverySettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 待接单
     * @param context
     */
    public static void skipToPendingOrderActivity(Context context) {
        // No search text or tab is passed here; those values are carried by separate event
        // messages, not by this intent.
        Intent intent = new Intent(context, PendingOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * 历史订单分组详情
     * @param context
     * @param code
     */
    public static void skipToHistoryGroupMemberActivity(Context context, String code) {
        // The code argument is stored under "groupId", not under a key named code, and the target
        // is HistoryOrderMemberActivity.
        Intent intent = new Intent(context, HistoryOrderMemberActivity.class);
        intent.putExtra("groupId", code);
        context.startActivity(intent);
    }

    /**
     * 历史订单搜索页
     * @param context
     * @param code
     */
    public static void skipToHistoryMemberSearchActivity(Context context, String code) {
        // Uses the same "groupId" key as the group helper, so both screens get the group code the
        // same way.
        Intent intent = new Intent(context, HistoryOrderMemberSearchActivity.class);
        intent.putExtra("groupId", code);
        context.startActivity(intent);
    }

    /**
     * 预计收入详情
     * @param context
     * @param code
     */
    public static void skipToHistoryGroupMemberPreEarnActivity(Context context, String code) {
        // Opens HistoryOrderPreEarnActivity, again passing the code under "groupId".
        Intent intent = new Intent(context, HistoryOrderPreEarnActivity.class);
        intent.putExtra("groupId", code);
        context.startActivity(intent);
    }



    //-----------------------------工单 audit-------------------------------------

    public static void skipToInputLogisticsNumActivity(Context context, String id) {
        // Passes the id under "id"; this helper starts logistics entry, and the next one shows the
        // success screen with no extras.
        Intent intent = new Intent(context, InputLogisticsNumActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void skipToInputLogisticsSuccessActivity(Context context) {
        Intent intent = new Intent(context, InputLogisticsSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reuses the "id" key for the logistics lookup.
     */
    public static void skipToLogisticsInfoActivity(Context context,String id) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * The monthly statistics bean is attached under "data", so it must match a Parcelable or
     * Serializable putExtra overload.
     */
    public static void skipToMonthCountActivity(Context context, WorkorderMonthStatisticsBean data) {
        Intent intent = new Intent(context, MonthCountActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * The flag is stored under "is_miaopei"; when the screen reads it as a boolean, a missing key
     * gives the default it supplies.
     */
    public static void skipToWorkOrderSubmitSuccessActivity(Context context,boolean isMiaopei) {
        Intent intent = new Intent(context, WorkOrderSubmitSuccessActivity.class);
        intent.putExtra("is_miaopei", isMiaopei);
        context.startActivity(intent);
    }

    /**
     * The product code goes under the generic "id" key rather than one naming the code.
     */
    public static void skipToSellThroughActivity(Context context, String sellThroughProductCode) {
        Intent intent = new Intent(context, SellThroughActivity.class);
        intent.putExtra("id", sellThroughProductCode);
        context.startActivity(intent);
    }
}

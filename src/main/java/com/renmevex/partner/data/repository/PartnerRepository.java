/*
 * Builds and sends the partner module's network requests, one public method per endpoint. Most
 * methods follow the same pattern: fill a new HashMap with arguments and with values read from the
 * UserInfoUtils session singleton, turn it into a RequestBody through RetrofitFactory, then call
 * the matching method on a service proxy that the factory creates. Most calls go to PartnerApi;
 * invitePartner and getWXCodeData go to ShareApi, and smsCode passes its argument without building
 * a body. The class keeps no fields, and session values are read when a method runs, not when the
 * returned Observable is subscribed.
 */
package com.renmevex.partner.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.commonwidget.share.SharePathUtils;
import com.renmevex.businessmoudle.commonwidget.share.data.RespWXCode;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareApi;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
import com.renmevex.partner.data.api.PartnerApi;
import com.renmevex.partner.data.entity.AfterSaleBean;
import com.renmevex.partner.data.entity.BankCardInfoBean;
import com.renmevex.partner.data.entity.BankCardNameBean;
import com.renmevex.partner.data.entity.BusinessAddressBean;
import com.renmevex.partner.data.entity.CheckSecondCompensationPartnerBean;
import com.renmevex.partner.data.entity.CommissionHistoryMoneyBean;
import com.renmevex.partner.data.entity.CommissionRecordBean;
import com.renmevex.partner.data.entity.DeputyPartnerInfoBean;
import com.renmevex.partner.data.entity.IncomeDataBean;
import com.renmevex.partner.data.entity.LeagueMemberFansAndBuyNumBean;
import com.renmevex.partner.data.entity.LogisticsConpanyBean;
import com.renmevex.partner.data.entity.LogisticsInfoBean;
import com.renmevex.partner.data.entity.MyAccountBean;
import com.renmevex.partner.data.entity.MySalesMonthBean;
import com.renmevex.partner.data.entity.PartnerMemberDedicateBean;
import com.renmevex.partner.data.entity.PartnerPlaybillBean;
import com.renmevex.partner.data.entity.PartnerTaskBean;
import com.renmevex.partner.data.entity.PaySubOrderDetailBean;
import com.renmevex.partner.data.entity.ProductBean;
import com.renmevex.partner.data.entity.RespArrivalNoticePastOutBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSearchBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultDetailBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultSmsBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeTopBean;
import com.renmevex.partner.data.entity.RespCopyArrivalInfoBean;
import com.renmevex.partner.data.entity.RespDeliverySettingBean;
import com.renmevex.partner.data.entity.RespExpectedDetailBean;
import com.renmevex.partner.data.entity.RespGroupPerformanceData;
import com.renmevex.partner.data.entity.RespHistoryGroupMemberPreEarnDetailBean;
import com.renmevex.partner.data.entity.RespHistoryGroupOrderSkuSearchBean;
import com.renmevex.partner.data.entity.RespHistoryGroupPreEarnSkuListBean;
import com.renmevex.partner.data.entity.RespHistoryOrderGroupBean;
import com.renmevex.partner.data.entity.RespHistoryOrderGroupDownloadLinkBean;
import com.renmevex.partner.data.entity.RespHistoryOrderGroupOpenBean;
import com.renmevex.partner.data.entity.RespHistoryOrderMemberBean;
import com.renmevex.partner.data.entity.RespPartnerInfo;
import com.renmevex.partner.data.entity.RespPendingOrderBean;
import com.renmevex.partner.data.entity.RespPickUpOrderList;
import com.renmevex.partner.data.entity.RespResitentialList;
import com.renmevex.partner.data.entity.RespRouteEntity;
import com.renmevex.partner.data.entity.RespSalesMonth;
import com.renmevex.partner.data.entity.RespSalesPerformTopTotal;
import com.renmevex.partner.data.entity.RespSalesPerformTotal;
import com.renmevex.partner.data.entity.RespSalesRankList;
import com.renmevex.partner.data.entity.RespSigningCodeImgData;
import com.renmevex.partner.data.entity.RespSigningCodeListData;
import com.renmevex.partner.data.entity.RespTodayDetailBean;
import com.renmevex.partner.data.entity.RespUserInfoList;
import com.renmevex.partner.data.entity.SellThroughBean;
import com.renmevex.partner.data.entity.TradeHistoryBean;
import com.renmevex.partner.data.entity.WorkOrderApplyResultBean;
import com.renmevex.partner.data.entity.WorkOrderCategoryBean;
import com.renmevex.partner.data.entity.WorkOrderDetailBean;
import com.renmevex.partner.data.entity.WorkOrderReplyBean;
import com.renmevex.partner.data.entity.WorkorderMonthStatisticsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stateless request builder: each call starts with fresh local maps, so methods can be called in
 * any order and repeatedly without affecting one another. Return types are not uniform: most wrap
 * the payload in Response<T>, but some return the bean directly or BaseRespBean, so callers must
 * unwrap each one according to its signature.
 */
public class PartnerRepository extends BaseRepository {

    /**
     * 校验是否是二次赔付合伙人
     *
     * @param orderId 订单id
     */
    public Observable<Response<CheckSecondCompensationPartnerBean>> checkSecondCompensationPartner(String orderId) {
        // The order id is the only field sent; the server's answer in the bean decides whether
        // second compensation applies.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The body is built before the proxy is created, and a new proxy is requested from the
        // factory on every call instead of being cached in this class.
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance().create(PartnerApi.class).getCheckSecondCompensationPartner(requestBody);
    }

    /**
     * Fetches one page of a task's detail rows; page goes under "p" and taskDetailType picks which
     * detail list the server returns.
     */
    public Observable<Response<List<SellThroughBean>>> getTaskDetail(String taskId, int taskDetailType, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("taskDetailType", taskDetailType);
        params.put("p", page);
        // Page size is fixed at 20 here, so a caller can treat a returned list shorter than 20 as
        // the last page.
        params.put("size", 20);
        // The site id comes from the stored partner info at call time, so the partner info must
        // already be loaded in UserInfoUtils before this method is called.
        params.put("siteId", UserInfoUtils.getInstance().getIsPartnerInfo().getSiteId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getTaskDetail(requestBody);
    }


    /**
     * Sends an empty map, so the request carries no fields from the client; the statistics the
     * server returns are not scoped by any argument here.
     */
    public Observable<Response<WorkorderMonthStatisticsBean>> getWorkorderMonthStatistics() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getWorkorderMonthStatistics(requestBody);
    }

    /**
     * Looks up logistics by order id and also sends the current user id under the lower-case key
     * "userid", which differs from the "userId" key used in getPickUpOrderList.
     */
    public Observable<Response<LogisticsInfoBean>> getExpressInfo(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("userid", UserInfoUtils.getInstance().getUserId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getExpressInfo(requestBody);
    }

    /**
     * Returns the same LogisticsInfoBean type as getExpressInfo, but is keyed by a work order id
     * and hits a different endpoint.
     */
    public Observable<Response<LogisticsInfoBean>> getExpressMessage(String workId) {
        Map<String, Object> params = new HashMap<>();
        params.put("workId", workId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getExpressMessage(requestBody);
    }

    /**
     * Submits the courier name and tracking number for a work order; the response payload is
     * untyped Object, so callers can only act on whether it succeeds.
     */
    public Observable<Response<Object>> addExpressMessage(String workId, String expressName, String expressNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("workId", workId);
        params.put("expressName", expressName);
        params.put("expressNo", expressNo);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .addExpressMessage(requestBody);
    }

    /**
     * Loads the courier company list with an empty request; the result is a typical source for the
     * expressName passed to addExpressMessage.
     */
    public Observable<Response<List<LogisticsConpanyBean>>> getLogisticsConpanyList() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getLogisticsConpanyList(requestBody);
    }

    /**
     * Fetches the address tied to one work order, keyed only by workId.
     */
    public Observable<Response<BusinessAddressBean>> businessAddress(String workId) {
        Map<String, Object> params = new HashMap<>();
        params.put("workId", workId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .businessAddress(requestBody);
    }

    /**
     * Closes the work order named by workId; no reason or extra state is sent with it.
     */
    public Observable<Response<Object>> workOrderClose(String workId) {
        Map<String, Object> params = new HashMap<>();
        params.put("workId", workId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .workOrderClose(requestBody);
    }

    /**
     * Starts a withdrawal with an empty body: no amount or account goes from the client, so
     * whatever the server uses comes from its own records.
     */
    public Observable<Response<Object>> withdraw() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .withdraw(requestBody);
    }

    /**
     * Requests a mini-program code for the partner invitation page through ShareApi, not
     * PartnerApi.
     */
    public Observable<Response<RespWXCode>> invitePartner() {
        // Uses a raw, untyped Map, so the compiler does not check the key or value types put into
        // it.
        Map params = new HashMap();
        params.put("page", SharePathUtils.invitePartner);
        // Builds the query string by plain concatenation; for user id 42 the param becomes
        // "invitationId=42", with no URL encoding applied.
        String param = "invitationId=" + UserInfoUtils.getInstance().getUserId();
        params.put("param", param);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(ShareApi.class)
                .wxCode(requestBody);
    }

    /**
     * Loads the partner's task summary for the current site; siteId is read from the stored
     * partner info at call time.
     */
    public Observable<Response<PartnerTaskBean>> partnerTask() {
        Map<String, Object> params = new HashMap<>();
        params.put("siteId", UserInfoUtils.getInstance().getIsPartnerInfo().getSiteId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .partnerTask(requestBody);
    }

    /**
     * Pages commission records in a time window; recordType filters the kind and the two longs
     * bound the range, passed through unchanged with no checks here.
     */
    public Observable<Response<List<CommissionRecordBean>>> commissionRecord(int recordType,
                                                                             long recordStartTime,
                                                                             long recordEndTime,
                                                                             int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("recordType", recordType);
        params.put("recordStartTime", recordStartTime);
        params.put("recordEndTime", recordEndTime);
        params.put("p", page);
        // Page size 20 matches getTaskDetail, so the same "fewer than 20 means end" check works
        // for both lists.
        params.put("size", 20);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .commissionRecord(requestBody);
    }

    /**
     * Sends the same time window as commissionRecord but without type or paging, so it returns one
     * total bean for the whole range.
     */
    public Observable<Response<CommissionHistoryMoneyBean>> commissionMoney(long recordStartTime,
                                                                            long recordEndTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("recordStartTime", recordStartTime);
        params.put("recordEndTime", recordEndTime);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .commissionMoney(requestBody);
    }

    /**
     * The SKU name text is sent under the generic key "search"; page and size come from the caller
     * instead of a fixed 20.
     */
    public Observable<Response<RespHistoryGroupOrderSkuSearchBean>> historyOrderGroupSearchBySkuName(String searchSkuName,
                                                                                                     int page,
                                                                                                     int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", searchSkuName);
        params.put("p", page);
        params.put("size", size);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .historyOrderGroupSearchBySkuName(requestBody);
    }

    /**
     * Searches members of one group; grouponId and partnerId come from the caller, not from
     * UserInfoUtils, so it can query a group other than the session's.
     */
    public Observable<Response<RespHistoryOrderMemberBean>> historyOrderMemberSearch(String search,
                                                                                     String grouponId,
                                                                                     String partnerId,
                                                                                     int page,
                                                                                     int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", search);
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        params.put("p", page);
        params.put("size", size);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .historyOrderMemberSearch(requestBody);
    }


    /**
     * Posts a reply to a work order; workType and the file list travel with the text so one
     * endpoint can take both plain and attachment replies.
     */
    public Observable<Response<Object>> workOrderReply(String workId,
                                                       String content, int workType,
                                                       List<WorkOrderReplyBean.WorkFilesBean> workFiles) {
        Map<String, Object> params = new HashMap<>();
        params.put("workId", workId);
        params.put("content", content);
        params.put("workType", workType);
        // The attachment list is put into the map as one object, so how its WorkFilesBean items
        // are written depends on the factory's body builder.
        params.put("workFiles", workFiles);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .workOrderReply(requestBody);
    }

    /**
     * The repository name differs from the API method it calls, workOrderDetail; the request is
     * keyed only by workId.
     */
    public Observable<Response<WorkOrderDetailBean>> getWorkOrderDetail(String workId) {
        Map<String, Object> params = new HashMap<>();
        params.put("workId", workId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .workOrderDetail(requestBody);
    }

    /**
     * Opens an after-sale work order. All ten arguments go into the body under their own names,
     * and the numeric types are passed through without range checks here.
     */
    public Observable<Response<WorkOrderApplyResultBean>> workOrderApply(String orderCode,
                                                                         String itemName,
                                                                         int quantity,
                                                                         String content,
                                                                         List<WorkOrderReplyBean.WorkFilesBean> workFiles,
                                                                         int refunType,
                                                                         int manageType,
                                                                         int sendBackType,
                                                                         String refundAmount,
                                                                         int aftermarketType) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("itemName", itemName);
        params.put("quantity", quantity);
        params.put("content", content);
        params.put("workFiles", workFiles);
        params.put("refunType", refunType);
        params.put("manageType", manageType);
        params.put("sendBackType", sendBackType);
        // The refund amount is sent as a String, as given by the caller, so formatting and
        // validation of the value must happen before this call.
        params.put("refundAmount", refundAmount);
        params.put("aftermarketType", aftermarketType);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .workOrderApply(requestBody);
    }

    /**
     * Fetches the paid sub-order detail for one order id.
     */
    public Observable<Response<PaySubOrderDetailBean>> getPaySubOrderDetail(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getPaySubOrderDetail(requestBody);
    }

    /**
     * Loads the after-sale category list with an empty request.
     */
    public Observable<Response<List<WorkOrderCategoryBean>>> getAfterSaleCategory() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getAfterSaleCategory(requestBody);
    }

    /**
     * Pages the after-sale list. The status argument is sent under the key "type", and searchName
     * is sent under "searchKey".
     */
    public Observable<Response<AfterSaleBean>> getAfterSaleList(int status, int page, String searchName) {
        Map<String, Object> params = new HashMap<>();
        params.put("p", page);
        // Size is put as the String "20" here, whereas most other list methods in this class put
        // an int.
        params.put("size", "20");
        params.put("type", status);
        params.put("searchKey", searchName);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getAfterSaleList(requestBody);
    }

    /**
     * Pages the monthly income list; as in getAfterSaleList, the size is the String "20".
     */
    public Observable<Response<List<IncomeDataBean>>> getListIncomemonth(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("p", page);
        params.put("size", "20");
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getListIncomemonth(requestBody);
    }

    /**
     * Fetches the summed income figures with an empty request; the API method it calls is
     * incomeSumData.
     */
    public Observable<Response<IncomeDataBean>> getIncomeSumData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .incomeSumData(requestBody);
    }

    /**
     * Maps the boolean to the integer flag the body carries: true sends rest=1, false sends
     * rest=0.
     */
    public Observable<Response<Object>> setRestStatus(boolean isRest) {
        Map<String, Object> params = new HashMap<>();
        if (isRest) {
            params.put("rest", 1);
        } else {
            params.put("rest", 0);
        }

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .setRestStatus(requestBody);
    }

    /**
     * Same boolean-to-flag mapping for remindShowCodeYn: true gives 1, false gives 0.
     */
    public Observable<Response<Object>> setShowCodeStatus(boolean isShowCode) {
        Map<String, Object> params = new HashMap<>();
        if (isShowCode) {
            params.put("remindShowCodeYn", 1);
        } else {
            params.put("remindShowCodeYn", 0);
        }
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .setShowCodeStatus(requestBody);
    }


    /**
     * Fetches this month's sales with no parameters.
     */
    public Observable<Response<MySalesMonthBean>> mySalesMonth() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .mySalesMonth(requestBody);
    }


    /**
     * Fetches the unread message count using the shared RespUnreadMessage bean from the business
     * module, called through PartnerApi.
     */
    public Observable<Response<RespUnreadMessage>> unreadMessage() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .unreadMessage(requestBody);
    }


    /**
     * Loads poster data for the session's current group; grouponId is read from UserInfoUtils when
     * the method runs.
     */
    public Observable<Response<List<PartnerPlaybillBean>>> getPartnerPlaybill() {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getPartnerPlaybillData(requestBody);
    }

    /**
     * Sends both grouponId and partnerId from the session, so the result describes the logged-in
     * partner in their current group.
     */
    public Observable<Response<RespPartnerInfo>> getPartnerInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getPartnerInfo(requestBody);
    }

    /**
     * Pages trade history filtered by accountSelectType.
     */
    public Observable<Response<List<TradeHistoryBean>>> getTradeHistoryData(int page, String accountSelectType) {
        Map<String, Object> params = new HashMap<>();
        params.put("p", page);
        // This list uses a page size of 10, unlike the 20 used by most other lists here, so
        // end-of-list checks must use 10.
        params.put("size", 10);
        params.put("accountSelectType", accountSelectType);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getTradeHistoryData(requestBody);
    }

    /**
     * Requests a mini-program code for the group list page through ShareApi, carrying the
     * session's partner and group ids in the param string.
     */
    public Observable<Response<RespWXCode>> getWXCodeData() {
        Map params = new HashMap();
        params.put("page", SharePathUtils.groupList);
        // Joins both ids into one query string; for partner 12 and group 34 the value becomes
        // "partnerId=12&grouponId=34", with no encoding.
        String param = "partnerId=" + UserInfoUtils.getInstance().getPartnerId()
                + "&grouponId=" + UserInfoUtils.getInstance().getGrouponId();
        params.put("param", param);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(ShareApi.class)
                .wxCode(requestBody);
    }

    /**
     * Fetches account balance data with an empty request.
     */
    public Observable<Response<MyAccountBean>> getMyAccountData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getMyAccountData(requestBody);
    }

    /**
     * Pages member contribution data for the session partner; size is the int 20 and the search
     * text goes under "searchKey".
     */
    public Observable<Response<PartnerMemberDedicateBean>> getPartnerMemberDedicate(int page, String search) {
        Map<String, Object> params = new HashMap<>();
        params.put("p", page);
        params.put("size", 20);
        params.put("searchKey", search);
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getPartnerMemberDedicateData(requestBody);
    }


    /**
     * Fans and buyer counts for the session partner, keyed only by partnerId.
     */
    public Observable<Response<LeagueMemberFansAndBuyNumBean>> getFansAndBuyNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getFansAndBuyNumData(requestBody);
    }

    /**
     * Group daily performance is scoped by the session's city id, not by partner or group.
     */
    public Observable<Response<RespGroupPerformanceData>> getGroupDayPerformanceData() {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", UserInfoUtils.getInstance().getCityId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getGroupDayPerformanceData(requestBody);
    }

    /**
     * Monthly sales summary with an empty request; it returns RespSalesMonth, a different type
     * from the MySalesMonthBean that mySalesMonth returns.
     */
    public Observable<Response<RespSalesMonth>> getSalesMonth() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getSalesMonth(requestBody);
    }

    /**
     * Loads the bound bank card details with an empty request.
     */
    public Observable<Response<BankCardInfoBean>> getBankCardInfo() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getBankCardInfo(requestBody);
    }

    /**
     * Looks up the bank name for a card number; the number is sent under the key "cardno".
     */
    public Observable<Response<BankCardNameBean>> getBankCardName(String cardNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardno", cardNum);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getBankCardName(requestBody);
    }

    /**
     * Returns the response bean directly instead of a Response wrapper, so callers read status and
     * data from RespSigningCodeListData itself.
     */
    public Observable<RespSigningCodeListData> getSigningPathList() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getSigningPathList(requestBody);
    }

    /**
     * Requests a signing QR code image for one path id; the result type is RespSigningCodeImgData,
     * with no Response wrapper.
     */
    public Observable<RespSigningCodeImgData> getSigningCode(int qrPathId) {
        Map<String, Object> params = new HashMap<>();
        // The target page path is a fixed literal, and the int path id is sent as "param";
        // invitePartner and getWXCodeData send a query string under that same key instead.
        params.put("page", "pagesPartner/distributionTracking/signFor");
        params.put("param", qrPathId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getSigningCode(requestBody);
    }

    /**
     * The partnerId argument is sent under the key "userId", and type is sent under the one-letter
     * key "t".
     */
    public Observable<RespPickUpOrderList> getPickUpOrderList(String partnerId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", partnerId);
        params.put("t", type);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getPickUpOrderList(requestBody);
    }

    /**
     * Sends the caller's free text under "userInfo"; the result is matched users in
     * RespUserInfoList.
     */
    public Observable<RespUserInfoList> getUserListData(String inputValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("userInfo", inputValue);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getUserListData(requestBody);
    }

    /**
     * Loads the residential list with no parameters; its ids are what getDeliveryRoute expects.
     */
    public Observable<RespResitentialList> getResidentialList() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getResidentialList(requestBody);
    }

    /**
     * Fetches the delivery route for one residential entry, identified by an int id.
     */
    public Observable<RespRouteEntity> getDeliveryRoute(int partnerResidentialId) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerResidentialId", partnerResidentialId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getDeliveryRoute(requestBody);
    }

    /**
     * Binds a new bank card; the five fields are sent as given, including the SMS captcha, which
     * must have been requested first (smsCode provides one).
     */
    public Observable<Response<Object>> addBankCard(String cardno, String idcard, String idname, String phone, String captcha) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardno", cardno);
        params.put("idcard", idcard);
        params.put("idname", idname);
        params.put("phone", phone);
        params.put("captcha", captcha);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .bankCardBind(requestBody);
    }

    /**
     * Sends exactly the same five fields as addBankCard, but to the update endpoint
     * updateCardBind; the endpoint chosen is the only difference between the two.
     */
    public Observable<Response<Object>> updateBankCard(String cardno, String idcard, String idname, String phone, String captcha) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardno", cardno);
        params.put("idcard", idcard);
        params.put("idname", idname);
        params.put("phone", phone);
        params.put("captcha", captcha);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .updateCardBind(requestBody);
    }

    /**
     * Lists the deputy partners with an empty request.
     */
    public Observable<Response<List<DeputyPartnerInfoBean>>> deputyPartnerQuery() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .deputyPartnerQuery(requestBody);
    }

    /**
     * The argument is named phone but is sent under the key "deputyPartnerUserId";
     * addDeputyPartner and deleteDeputyPartner do the same.
     */
    public Observable<Response<DeputyPartnerInfoBean>> deputyPartnerInfo(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("deputyPartnerUserId", phone);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .deputyPartnerInfo(requestBody);
    }

    /**
     * Adds a deputy partner; the key and value pass through as in deputyPartnerInfo.
     */
    public Observable<Response<Object>> addDeputyPartner(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("deputyPartnerUserId", phone);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .addDeputyPartner(requestBody);
    }

    /**
     * Removes a deputy partner, using the same single key as adding.
     */
    public Observable<Response<Object>> deleteDeputyPartner(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("deputyPartnerUserId", phone);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .deleteDeputyPartner(requestBody);
    }

    /**
     * Takes a raw List of sub-order ids and puts it in the body as one value; the element type is
     * not checked, and the result is the plain BaseRespBean.
     */
    public Observable<BaseRespBean> confirmPickUp(List subOrderIdList) {
        Map<String, Object> params = new HashMap<>();
        params.put("subOrderIdList", subOrderIdList);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .confirmPickUp(requestBody);
    }


    /**
     * Always asks for the first page with five rows, so this returns the top five entries only and
     * offers no paging.
     */
    public Observable<Response<RespSalesRankList>> salesRankList() {
        Map<String, Object> params = new HashMap<>();
        params.put("p", 1);
        params.put("size", 5);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .salesRankList(requestBody);
    }

    /**
     * Pages performance rows filtered by type, 20 per page.
     */
    public Observable<Response<RespSalesPerformTotal>> salesPerformList(int type, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("p", page);
        params.put("size", 20);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .salesPerformList(requestBody);
    }

    /**
     * Fetches the performance totals shown above the list, with no parameters.
     */
    public Observable<Response<RespSalesPerformTopTotal>> salesPerformTotal() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .salesPerformTotal(requestBody);
    }

    /**
     * The payload type is a bare String in the Response wrapper, so callers get the raw value
     * rather than a parsed bean.
     */
    public Observable<Response<String>> partnerInviteData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .partnerInviteData(requestBody);
    }

    /**
     * Top summary for arrival notices of the session partner; the bean is returned directly with
     * no Response wrapper.
     */
    public Observable<RespArrivalNoticeTopBean> arrivalNoticeTopData() {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeTopData(requestBody);
    }

    /**
     * Requests today's arrival details for the session partner.
     */
    public Observable<RespTodayDetailBean> arrivalNoticeTodayData() {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        // Page 1 with size 50 is hard-coded, so at most the first 50 rows come back and later rows
        // cannot be reached through this method.
        params.put("p", 1);
        params.put("size", 50);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeTodayData(requestBody);
    }

    /**
     * Same fixed first page of 50 as arrivalNoticeTodayData, but for the expected-arrivals list.
     */
    public Observable<RespExpectedDetailBean> arrivalNoticeExpectedData() {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        params.put("p", 1);
        params.put("size", 50);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeExpectedData(requestBody);
    }

    /**
     * Sends the search key and remark with the session partner id, so the copied text reflects the
     * current search.
     */
    public Observable<RespCopyArrivalInfoBean> copyArrivalInfoData(String remindSearchKey, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        params.put("remark", remark);
        params.put("remindSearchKey", remindSearchKey);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .copyArrivalInfoData(requestBody);
    }

    /**
     * Searches arrival notices; remindSearchType tells the server how to read remindSearchKey.
     */
    public Observable<RespArrivalNoticeSearchBean> arrivalNoticeSearchData(String remindSearchKey, int remindSearchType) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        params.put("remindSearchType", remindSearchType);
        params.put("remindSearchKey", remindSearchKey);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeSearchData(requestBody);
    }

    /**
     * Copies seven fields of the product into the body; unlike the other arrival-notice calls, no
     * partnerId is added here.
     */
    public Observable<BaseRespBean> arrivalNoticeInData(ProductBean productBean) {
        Map<String, Object> params = new HashMap<>();
        // Values come from the bean getters at call time, so later changes to the ProductBean do
        // not change a body that has already been built.
        params.put("abbreviation", productBean.getAbbreviation());
        params.put("deliveryDay", productBean.getDeliveryDay());
        params.put("image", productBean.getImage());
        params.put("merchandiseId", productBean.getMerchandiseId());
        params.put("merchtypeContent", productBean.getMerchtypeContent());
        params.put("merchtypeId", productBean.getMerchtypeId());
        params.put("quantity", productBean.getQuantity());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeInData(requestBody);
    }

    /**
     * Builds the same seven-field body as arrivalNoticeInData but posts it to the out endpoint;
     * changes to the field set should be kept in step with that method.
     */
    public Observable<BaseRespBean> arrivalNoticeOutData(ProductBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("abbreviation", bean.getAbbreviation());
        params.put("deliveryDay", bean.getDeliveryDay());
        params.put("image", bean.getImage());
        params.put("merchandiseId", bean.getMerchandiseId());
        params.put("merchtypeContent", bean.getMerchtypeContent());
        params.put("merchtypeId", bean.getMerchtypeId());
        params.put("quantity", bean.getQuantity());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeOutData(requestBody);
    }

    /**
     * Past outbound notices, again capped at the first 50 rows.
     */
    public Observable<RespArrivalNoticePastOutBean> arrivalNoticePastOutData() {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        params.put("p", 1);
        params.put("size", 50);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticePastOutData(requestBody);
    }

    /**
     * Confirms sending arrival notices for the session partner and returns the plain BaseRespBean.
     */
    public Observable<BaseRespBean> arrivalNoticeSureSendData(String remindSearchKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        // The remindSearchKey argument is sent under "remark", whereas copyArrivalInfoData sends
        // the two as separate keys.
        params.put("remark", remindSearchKey);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeSureSendData(requestBody);
    }

    /**
     * Overall send results, requested with an empty body.
     */
    public Observable<RespArrivalNoticeSendResultBean> arrivalNoticeSendResultData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeSendResultData(requestBody);
    }

    /**
     * Per-item send result detail, with no parameters.
     */
    public Observable<RespArrivalNoticeSendResultDetailBean> arrivalNoticeSendResultDetailData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeSendResultDetailData(requestBody);
    }

    /**
     * SMS send results, with no parameters.
     */
    public Observable<RespArrivalNoticeSendResultSmsBean> arrivalNoticeSendResultSmsData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .arrivalNoticeSendResultSmsData(requestBody);
    }

    /**
     * Loads the current delivery settings with an empty request.
     */
    public Observable<RespDeliverySettingBean> deliverySettingData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .deliverySettingData(requestBody);
    }

    /**
     * Saves the delivery status flag and the express fee as ints; this returns the same bean type
     * as arrivalNoticeSendResultSmsData.
     */
    public Observable<RespArrivalNoticeSendResultSmsBean> saveDeliverySettingData(int deliveryStatus, int expressFee) {
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryStatus", deliveryStatus);
        params.put("expressFee", expressFee);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .saveDeliverySettingData(requestBody);
    }

    /**
     * Pages pending orders, where page, size, search type, taken status and user text all come
     * from the caller.
     */
    public Observable<RespPendingOrderBean> getPendingOrderListData(int page, int size, int searchType, int takenstatus, String userInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("p", page);
        params.put("size", size);
        params.put("searchType", searchType);
        params.put("takenstatus", takenstatus);
        params.put("userInfo", userInfo);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .pendingOrderListData(requestBody);
    }

    /**
     * Pages the group history list; the type argument is sent as "groupType".
     */
    public Observable<Response<List<RespHistoryOrderGroupBean>>> historyOrderGroupList(int type, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupType", type);
        params.put("p", page);
        params.put("size", size);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .historyOrderGroupList(requestBody);
    }

    /**
     * Sends only groupType with no paging, fetching the open-state data for that group type.
     */
    public Observable<Response<RespHistoryOrderGroupOpenBean>> historyOrderGroupListOpen(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupType", type);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .historyOrderGroupListOpen(requestBody);
    }

    /**
     * Lists members of one group with search and paging. memberStatus is not sent itself; it only
     * decides which filter flag, if any, is added below.
     */
    public Observable<Response<RespHistoryOrderMemberBean>> historyOrderGroupMemberList(int memberStatus,
                                                                                        String grouponId,
                                                                                        String partnerId,
                                                                                        String search,
                                                                                        int page,
                                                                                        int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        params.put("search", search);
        params.put("p", page);
        params.put("size", size);
        // For example, memberStatus 1 adds unReceive=1 and 2 adds finish=1; 0 or any other value
        // adds neither key, so no status filter is sent.
        if (memberStatus == 1) {//未收货成员
            params.put("unReceive", 1);
        } else if (memberStatus == 2) {//已结束成员
            params.put("finish", 1);
        }
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .historyOrderGroupMemberList(requestBody);
    }

    /**
     * Fetches the estimated earnings summary for one group, keyed only by grouponId.
     */
    public Observable<Response<RespHistoryGroupMemberPreEarnDetailBean>> historyOrderGroupMemberEarnDetail(String grouponId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .historyOrderGroupMemberEarnDetail(requestBody);
    }

    /**
     * Pages the SKU rows behind that earnings summary for the same group.
     */
    public Observable<Response<RespHistoryGroupPreEarnSkuListBean>> historyOrderGroupMemberEarnList(String grouponId, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("p", page);
        params.put("size", size);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .historyOrderGroupMemberEarnList(requestBody);
    }

    /**
     * Asks for a download link for one group's history orders, keyed by grouponId.
     */
    public Observable<Response<RespHistoryOrderGroupDownloadLinkBean>> getHistoryOrderGroupDownloadLink(String grouponId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .getHistoryOrderGroupDownloadLink(requestBody);
    }

    /**
     * The only method that builds no map or RequestBody: codeType goes straight to
     * PartnerApi.smsCode, so how it is sent is set by that interface.
     */
    public Observable<Response<Object>> smsCode(String codeType){
        return RetrofitFactory.getInstance()
                .create(PartnerApi.class)
                .smsCode(codeType);
    }

}

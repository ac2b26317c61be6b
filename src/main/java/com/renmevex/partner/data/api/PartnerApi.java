/*
 * Declares the partner app's HTTP endpoints as a Retrofit service interface, where each method
 * maps to one request built from its annotations. Every method returns an RxJava Observable; with
 * Retrofit's RxJava adapter that Observable is cold, so nothing is sent until a caller subscribes,
 * and each subscription issues its own request. Every endpoint except smsCode is a POST that takes
 * a RequestBody built by the caller and adds a static Domain-Name header whose value is partner.
 * Results come in two shapes: the generic Response envelope around a typed payload, or a bean such
 * as BaseRespBean that models the whole body itself.
 */
package com.renmevex.partner.data.api;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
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
import com.renmevex.partner.data.entity.WorkorderMonthStatisticsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only signatures live here, so the JSON fields and media type each POST body needs are set by the
 * code that builds the RequestBody, not by this interface. Two paths are each declared twice with
 * different result types: /partner/residential/list and /salestotalmonth/my-sales-month. A change
 * to either server response must keep both beans parseable. Every path starts with a slash, so
 * Retrofit resolves it against the host root of the base URL and drops any path segment the base
 * URL carries.
 */
public interface PartnerApi {
  /**
   * This is the only GET and the only method without the Domain-Name header, so it uses just the
   * Retrofit instance's own base URL. Retrofit URL-encodes the mobile argument and sends it as the
   * query parameter mobile; a null argument leaves the parameter out entirely. The payload type is
   * Object, so the converter hands back whatever data the response holds in untyped form, and
   * callers must cast or inspect it themselves.
   */
  @GET("/sms/register")
  Observable<Response<Object>> smsCode(@Query("mobile") String mobile);

  /**
   * 获取合伙人基本信息
   */
  @Headers("Domain-Name:partner")
  @POST("/index/getPartnerInfo")
  Observable<Response<RespPartnerInfo>> getPartnerInfo(@Body RequestBody params);

  /**
   * 获取未读消息
   */
  @Headers("Domain-Name:partner")
  @POST("/user/message/isReadAll")
  Observable<Response<RespUnreadMessage>> unreadMessage(@Body RequestBody params);

  /**
   * 变更休息状态
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/rest")
  Observable<Response<Object>> setRestStatus(@Body RequestBody params);

  /**
   * 变更展示码状态
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/showCode")
  Observable<Response<Object>> setShowCodeStatus(@Body RequestBody params);

  /**
   * 待处理订单列表
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/scan/getSuborderListByToken")
  Observable<RespPendingOrderBean> pendingOrderListData(@Body RequestBody params);

  /**
   * 待取件
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/scan/getSuborderListByUserToken")
  Observable<RespPickUpOrderList> getPickUpOrderList(@Body RequestBody params);

  /**
   * 获取用户列表
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/scan/getUserListData")
  Observable<RespUserInfoList> getUserListData(@Body RequestBody params);

  /**
   * 获取 签收码列表
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/residential/list")
  Observable<RespSigningCodeListData> getSigningPathList(@Body RequestBody params);

  /**
   *  签收码获取地址
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/residential/code")
  Observable<RespSigningCodeImgData> getSigningCode(@Body RequestBody params);

  /**
   *  确认取货
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/scan/setTokenOrder")
  Observable<BaseRespBean> confirmPickUp(@Body RequestBody params);

  /**
   *  合伙人配送路线
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/residential/line")
  Observable<RespRouteEntity> getDeliveryRoute(@Body RequestBody params);

  /**
   *  搜索小区
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/residential/list")
  Observable<RespResitentialList> getResidentialList(@Body RequestBody params);

  /**
   *  待寄件列表
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/outList")
  Observable<RespArrivalNoticePastOutBean> arrivalNoticePastOutData(@Body RequestBody params);

  /**
   *  寄件
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/in")
  Observable<BaseRespBean> arrivalNoticeInData(@Body RequestBody params);

  /**
   *  配送设置
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/account/getPartnerExpress")
  Observable<RespDeliverySettingBean> deliverySettingData(@Body RequestBody params);

  /**
   *  保存配送设置
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/account/setPartnerExpress")
  Observable<RespArrivalNoticeSendResultSmsBean> saveDeliverySettingData(@Body RequestBody params);

  /**
   *  顶部统计数据
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/count")
  Observable<RespArrivalNoticeTopBean> arrivalNoticeTopData(@Body RequestBody params);

  /**
   *  今日到货详情
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/detail")
  Observable<RespTodayDetailBean> arrivalNoticeTodayData(@Body RequestBody params);

  /**
   *  未来一周日常统计
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/futureDetail")
  Observable<RespExpectedDetailBean> arrivalNoticeExpectedData(@Body RequestBody params);

  /**
   *  通知
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/out")
  Observable<BaseRespBean> arrivalNoticeOutData(@Body RequestBody params);

  /**
   *  确认送货
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/goods")
  Observable<BaseRespBean> arrivalNoticeSureSendData(@Body RequestBody params);

  /**
   *  直接搜索表
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/search")
  Observable<RespArrivalNoticeSearchBean> arrivalNoticeSearchData(@Body RequestBody params);

  /**
   *  复制催取件信息
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/copyRemind")
  Observable<RespCopyArrivalInfoBean> copyArrivalInfoData(@Body RequestBody params);

  /**
   *  发件结果表
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/result")
  Observable<RespArrivalNoticeSendResultBean> arrivalNoticeSendResultData(@Body RequestBody params);

  /**
   *  发件结果表表内数据
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/result/item")
  Observable<RespArrivalNoticeSendResultDetailBean> arrivalNoticeSendResultDetailData(@Body RequestBody params);

  /**
   *  短信发件结果表
   */
  @Headers("Domain-Name:partner")
  @POST("/remind/sms")
  Observable<RespArrivalNoticeSendResultSmsBean> arrivalNoticeSendResultSmsData(@Body RequestBody params);

  /**
   *  获取账户数据
   */
  @Headers("Domain-Name:partner")
  @POST("/account/my-account")
  Observable<Response<MyAccountBean>> getMyAccountData(@Body RequestBody params);

  /**
   *  最近12个月收入 incomesum
   */
  @Headers("Domain-Name:partner")
  @POST("/account/incomesum")
  Observable<Response<IncomeDataBean>> incomeSumData(@Body RequestBody params);

  /**
   *  交易历史
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/account/getPartnerAccountList")
  Observable<Response<List<TradeHistoryBean>>> getTradeHistoryData(@Body RequestBody params);

  /**
   *  获取12个月的收入
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/account/list-incomemonth")
  Observable<Response<List<IncomeDataBean>>> getListIncomemonth(@Body RequestBody params);

  /**
   *  获取银行名
   */
  @Headers("Domain-Name:partner")
  @POST("/withdraw/bankName")
  Observable<Response<BankCardNameBean>> getBankCardName(@Body RequestBody params);

  /**
   *  绑定银行卡
   */
  @Headers("Domain-Name:partner")
  @POST("/withdraw/bind")
  Observable<Response<Object>> bankCardBind(@Body RequestBody params);

  /**
   *  更新绑定银行卡
   */
  @Headers("Domain-Name:partner")
  @POST("/withdraw/update")
  Observable<Response<Object>> updateCardBind(@Body RequestBody params);

  /**
   *  查询绑定银行卡
   */
  @Headers("Domain-Name:partner")
  @POST("/withdraw/get")
  Observable<Response<BankCardInfoBean>> getBankCardInfo(@Body RequestBody params);

  /**
   *  提现
   */
  @Headers("Domain-Name:partner")
  @POST("/withdraw")
  Observable<Response<Object>> withdraw(@Body RequestBody params);

  /**
   *  我的销量
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/account/getTotalGroupSaleData")
  Observable<Response<RespSalesPerformTopTotal>> salesPerformTotal(@Body RequestBody params);

  /**
   * Fetches the per-group sale rows from getGroupSaleListData, parsed into RespSalesPerformTotal
   * inside the Response envelope. The aggregate figures come from salesPerformTotal just above,
   * which hits a different path. A screen showing both totals and rows therefore makes two
   * independent requests. Because each Observable is subscribed separately, the two results can
   * arrive in either order, and one can fail while the other succeeds.
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/account/getGroupSaleListData")
  Observable<Response<RespSalesPerformTotal>> salesPerformList(@Body RequestBody params);

  /**
   *  合伙人邀请
   */
  @Headers("Domain-Name:partner")
  @POST("/invite/test")
  Observable<Response<String>> partnerInviteData(@Body RequestBody params);

  /**
   * Lists expected income per item from /account/list-expected-income, parsed into
   * RespHistoryGroupPreEarnSkuListBean. This call, the amount call below and the detail call after
   * it are three separate requests under /account. A caller that combines them must subscribe to
   * each one and join the results itself. Nothing in this interface ties their bodies or responses
   * together.
   */
  @Headers("Domain-Name:partner")
  @POST("/account/list-expected-income")
  Observable<Response<RespHistoryGroupPreEarnSkuListBean>> historyOrderGroupMemberEarnList(@Body RequestBody params);

  /**
   * The Response payload is typed String, so an amount from /account/order-amount reaches the
   * caller as text. Any arithmetic or formatting needs an explicit parse, and that parse must
   * handle a null or non-numeric value without throwing. Changing the generic type to a numeric
   * one would change how the converter reads this field and could break callers that expect a
   * String.
   */
  @Headers("Domain-Name:partner")
  @POST("/account/order-amount")
  Observable<Response<String>> historyOrderGroupMemberPreEarnAmount(@Body RequestBody params);

  /**
   * Fetches expected-income detail from /account/my-expected-income as a single
   * RespHistoryGroupMemberPreEarnDetailBean, not a list. This sets it apart from
   * historyOrderGroupMemberEarnList above, which reads a different path and bean. The method name
   * says group member, but the path does not; what the body must contain to narrow the result is
   * set by whoever builds the RequestBody.
   */
  @Headers("Domain-Name:partner")
  @POST("/account/my-expected-income")
  Observable<Response<RespHistoryGroupMemberPreEarnDetailBean>> historyOrderGroupMemberEarnDetail(@Body RequestBody params);

  /**
   *  历史拼单group
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/open/end")
  Observable<Response<List<RespHistoryOrderGroupBean>>> historyOrderGroupList(@Body RequestBody params);

  /**
   * Reads /partner/open, the parent of the /partner/open/end path used by historyOrderGroupList.
   * The ended-group call returns a List of RespHistoryOrderGroupBean, while this one returns a
   * single RespHistoryOrderGroupOpenBean object. The two responses cannot be handled by the same
   * parsing or display code without adapting one shape to the other, so a change to either bean or
   * path affects only its own method.
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/open")
  Observable<Response<RespHistoryOrderGroupOpenBean>> historyOrderGroupListOpen(@Body RequestBody params);

  /**
   *  历史拼单参团成员列表
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/v3/join/list")
  Observable<Response<RespHistoryOrderMemberBean>> historyOrderGroupMemberList(@Body RequestBody params);

  /**
   *  历史拼单通过skuName检索团
   */
  @Headers("Domain-Name:partner")
  @POST("/payorder/list-goods")
  Observable<Response<RespHistoryGroupOrderSkuSearchBean>> historyOrderGroupSearchBySkuName(@Body RequestBody params);

  /**
   * Member search posts to /partner/join/list, while historyOrderGroupMemberList posts to
   * /partner/v3/join/list. Both are parsed into RespHistoryOrderMemberBean, so the JSON of both
   * paths must fit that one bean. A field added to or changed in that bean for one endpoint
   * affects how the other is read, and a field the other response lacks simply stays unset after
   * parsing.
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/join/list")
  Observable<Response<RespHistoryOrderMemberBean>> historyOrderMemberSearch(@Body RequestBody params);

  /**
   *  我的销量tabmonth按月份查看
   */
  @Headers("Domain-Name:partner")
  @POST("/salestotalmonth/my-sales-month")
  Observable<Response<MySalesMonthBean>> mySalesMonth(@Body RequestBody params);

  /**
   *  获取实时销量和排名
   */
  @Headers("Domain-Name:partner")
  @POST("/salestotalmonth/my-sales-month")
  Observable<Response<RespSalesMonth>> getSalesMonth(@Body RequestBody params);

  /**
   *  获取历史销量
   */
  @Headers("Domain-Name:partner")
  @POST("/salestotalmonth/list-top")
  Observable<Response<RespSalesRankList>> salesRankList(@Body RequestBody params);

  /**
   *  添加子合伙人
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/deputyPartner/add")
  Observable<Response<Object>> addDeputyPartner(@Body RequestBody params);

  /**
   *  子合伙人列表
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/deputyPartner/query")
  Observable<Response<List<DeputyPartnerInfoBean>>> deputyPartnerQuery(@Body RequestBody params);

  /**
   *  子合伙人详情
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/deputyPartner/info")
  Observable<Response<DeputyPartnerInfoBean>> deputyPartnerInfo(@Body RequestBody params);

  /**
   *  删除子合伙人
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/deputyPartner/delete")
  Observable<Response<Object>> deleteDeputyPartner(@Body RequestBody params);

  /**
   *  活动
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/task")
  Observable<Response<PartnerTaskBean>> partnerTask(@Body RequestBody params);

  /**
   *  任务明细
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/task/detail")
  Observable<Response<List<SellThroughBean>>> getTaskDetail(@Body RequestBody params);

  /**
   *  添加物流信息
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/addExpressMessage")
  Observable<Response<Object>> addExpressMessage(@Body RequestBody params);

  /**
   *  获取商家寄件地址
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/getBusinessExpressAddress")
  Observable<Response<BusinessAddressBean>> businessAddress(@Body RequestBody params);

  /**
   *  获取物流信息
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/getExpressMessage")
  Observable<Response<LogisticsInfoBean>> getExpressMessage(@Body RequestBody params);

  /**
   *  物流公司列表
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/listExpresscompany")
  Observable<Response<List<LogisticsConpanyBean>>> getLogisticsConpanyList(@Body RequestBody params);

  /**
   *  专属会员(今日销售排名)
   */
  @Headers("Domain-Name:partner")
  @POST("/partnerMember/dedicate")
  Observable<Response<PartnerMemberDedicateBean>> getPartnerMemberDedicateData(@Body RequestBody params);

  /**
   *  今日佣金以及本月累计用户关注数
   */
  @Headers("Domain-Name:partner")
  @POST("/partnerMember/fansAndMonthBuyNum")
  Observable<Response<LeagueMemberFansAndBuyNumBean>> getFansAndBuyNumData(@Body RequestBody params);

  /**
   *  获取合伙人推广素材列表
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/marketing/getGroupPosterData")
  Observable<Response<List<PartnerPlaybillBean>>> getPartnerPlaybillData(@Body RequestBody params);

  /**
   * 查询物流公司信息
   *
   */
  @Headers("Domain-Name:partner")
  @POST("/express/expressinfo")
  Observable<Response<LogisticsInfoBean>> getExpressInfo(@Body RequestBody params);

  /**
   * 团队群体业绩数据
   *
   */
  @Headers("Domain-Name:partner")
  @POST("/pc/account/getGroupDayPerformanceData")
  Observable<Response<RespGroupPerformanceData>> getGroupDayPerformanceData(@Body RequestBody params);

  /**
   * 导出历史拼单
   *
   */
  @Headers("Domain-Name:partner")
  @POST("/paysuborder/download")
  Observable<Response<RespHistoryOrderGroupDownloadLinkBean>> getHistoryOrderGroupDownloadLink(@Body RequestBody params);

  /**
   * 查询佣金历史累计收益
   *
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/commission/money")
  Observable<Response<CommissionHistoryMoneyBean>> commissionMoney(@Body RequestBody body);

  /**
   * 查询佣金历史收益报表
   *
   */
  @Headers("Domain-Name:partner")
  @POST("/partner/commission/record")
  Observable<Response<List<CommissionRecordBean>>> commissionRecord(@Body RequestBody body);



  /**
   * 获取售后服务分类
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/category")
  Observable<Response<List<WorkOrderCategoryBean>>> getAfterSaleCategory(@Body RequestBody body);

  /**
   * 获取售后服务列表
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/list")
  Observable<Response<AfterSaleBean>> getAfterSaleList(@Body RequestBody body);

  /**
   * 获取售后服务详情
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/detail")
  Observable<Response<WorkOrderDetailBean>> workOrderDetail(@Body RequestBody body);

  /**
   * 回复
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/reply")
  Observable<Response<Object>> workOrderReply(@Body RequestBody body);

  /**
   * 关闭售后工单
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/close")
  Observable<Response<Object>> workOrderClose(@Body RequestBody body);

  /**
   * 获取信任售后信息
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/checkSecondCompensationPartner")
  Observable<Response<CheckSecondCompensationPartnerBean>> getCheckSecondCompensationPartner(@Body RequestBody body);

  /**
   * 获取子订单详情
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/getPaySubOrderDetail")
  Observable<Response<PaySubOrderDetailBean>> getPaySubOrderDetail(@Body RequestBody body);

  /**
   * 提交售后申请
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/apply")
  Observable<Response<WorkOrderApplyResultBean>> workOrderApply(@Body RequestBody body);

  /**
   * 获取售后月度报表
   */
  @Headers("Domain-Name:partner")
  @POST("/workOrder/getWorkorderMonthStatistics")
  Observable<Response<WorkorderMonthStatisticsBean>> getWorkorderMonthStatistics(@Body RequestBody body);
}

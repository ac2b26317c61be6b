/*
 * Exposes the partner screens' server requests through one view model. Each public method asks
 * PartnerRepository for an RxJava Observable, runs it through
 * RxTransformerUtils.observableTransformer, subscribes a BaseDisposableObserver and keeps the
 * returned Disposable in mCompositeDisposable. Results reach the screens only through the public
 * MutableLiveData fields, or through a toast, an EventMsg or a PartnerIsRestMsg for the few calls
 * that post no field. Some repository calls return a Response wrapper, whose data is posted;
 * others return a bean that is posted whole. No call order is required, but several methods share
 * one LiveData, and there the last response to arrive wins.
 */
package com.renmevex.partner.viewmodel;

import android.net.ParseException;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonParseException;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerIsRestMsg;
import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.commonwidget.share.data.RespWXCode;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.partner.common.event.EventMsg;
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
import com.renmevex.partner.data.entity.WorkOrderDetailBean;
import com.renmevex.partner.data.entity.WorkOrderReplyBean;
import com.renmevex.partner.data.entity.WorkorderMonthStatisticsBean;
import com.renmevex.partner.data.repository.PartnerRepository;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;

/**
 * The repository type is PartnerRepository, and every method here uses the inherited mRepository
 * and mCompositeDisposable. No method returns a value, so a caller starts a request and then reads
 * the outcome from the matching LiveData field.
 */
public class PartnerViewModel extends BaseViewModel<PartnerRepository> {

    /**
     * In this class every field is written only with postValue from a request callback, so it can
     * be set from whatever thread the observer runs on. postValue hands the value to the main
     * thread, and if two posts land before it runs, only the later one is delivered. Each field
     * holds no value until its request succeeds.
     */
    public MutableLiveData<RespGroupPerformanceData> groupPerformanceData = new MutableLiveData<>();
    /**
     * Filled by getSalesMonth with the data of a Response wrapper, and only when that response is
     * not null.
     */
    public MutableLiveData<RespSalesMonth> salesMontData = new MutableLiveData<>();
    /**
     * Both bank card fields receive Response data: this one from getBankCardInfo, the next one
     * from getBankCardName for the card number last looked up.
     */
    public MutableLiveData<BankCardInfoBean> bankCardInfoData = new MutableLiveData<>();
    public MutableLiveData<BankCardNameBean> bankCardNameData = new MutableLiveData<>();

    /**
     * The two signing fields receive the repository's bean itself rather than a wrapper's data,
     * and each is posted only when the bean is non-null.
     */
    public MutableLiveData<RespSigningCodeListData> signingListData = new MutableLiveData<>();
    public MutableLiveData<RespSigningCodeImgData> signingCodeData = new MutableLiveData<>();

    /**
     * Holds the whole RespPickUpOrderList for the sDate/eDate range last requested. A later call
     * with another range replaces it, so the value describes only the latest range.
     */
    public MutableLiveData<RespPickUpOrderList> pickUpOrderListData = new MutableLiveData<>();

    /**
     * Filled by getUserListData with the whole bean for the date last requested, and only when
     * that bean is non-null.
     */
    public MutableLiveData<RespUserInfoList> userListData = new MutableLiveData<>();
    /**
     * Receives the Response code from both addBankCard and updateBankCard. An observer sees the
     * same kind of value for either operation and cannot tell from this field alone which one
     * produced it.
     */
    public MutableLiveData<Integer> addBankCardData = new MutableLiveData<>();

    /**
     * Holds the route bean for the routeLevel last passed to getDeliveryRoute. Requests for
     * different levels overwrite one another.
     */
    public MutableLiveData<RespRouteEntity> deliveryRouteData = new MutableLiveData<>();

    /**
     * Filled by getResidentialList with the whole bean. A null bean is skipped, so the previous
     * list stays.
     */
    public MutableLiveData<RespResitentialList> resitentialListData = new MutableLiveData<>();

    /**
     * Receives the whole BaseRespBean returned for confirmPickUp, so observers can read its status
     * fields directly rather than unwrapped data.
     */
    public MutableLiveData<BaseRespBean> confirmPickUpData = new MutableLiveData<>();

    /**
     * Set by getDeputyPartnerList to the list carried in the Response. It is replaced as a whole
     * on each call, not merged.
     */
    public MutableLiveData<List<DeputyPartnerInfoBean>> deputyPartnerListData = new MutableLiveData<>();

    /**
     * Unlike most fields here, this one is explicitly posted null: getDeputyPartnerInfo does so
     * when the server answers with code 1. Observers must treat null as a real result, not as "not
     * loaded yet".
     */
    public MutableLiveData<DeputyPartnerInfoBean> deputyPartnerInfoData = new MutableLiveData<>();

    /**
     * The three sales fields are filled by separate requests (rank list, one page of performance,
     * top totals). A screen showing all three must start all three calls.
     */
    public MutableLiveData<RespSalesRankList> salesRankListData = new MutableLiveData<>();
    public MutableLiveData<RespSalesPerformTotal> salesPerformTotalData = new MutableLiveData<>();
    public MutableLiveData<RespSalesPerformTopTotal> salesPerformTopTotalData = new MutableLiveData<>();

    /**
     * Holds the bare String data from getPartnerInviteData, with no wrapper.
     */
    public MutableLiveData<String> partnerInviteData = new MutableLiveData<>();

    /**
     * Filled by getFansAndBuyNum. The next field is filled by getPartnerMemberDedicate for the
     * status and fromDate last requested.
     */
    public MutableLiveData<LeagueMemberFansAndBuyNumBean> fansAndBuyNumData = new MutableLiveData<>();
    public MutableLiveData<PartnerMemberDedicateBean> partnerMemberDedicateData = new MutableLiveData<>();
    /**
     * Shared by invitePartner and getWXCodeData. Both post only a non-empty URL, so observers
     * never receive an empty string here, but they cannot tell which request supplied the value.
     */
    public MutableLiveData<String> wxCodeUrlData = new MutableLiveData<>();

    /**
     * myAccountData is posted only for a non-null response. The next field, tradeHistoryData,
     * keeps its previous value when the response cannot be parsed, because the error path in
     * getTradeHistoryData posts nothing.
     */
    public MutableLiveData<MyAccountBean> myAccountData = new MutableLiveData<>();
    public MutableLiveData<List<TradeHistoryBean>> tradeHistoryData = new MutableLiveData<>();

    /**
     * Filled by getPartnerInfo, whose observer is built without mRepository.loadState.
     */
    public MutableLiveData<RespPartnerInfo> partnerInfoData = new MutableLiveData<>();

    /**
     * Holds the full playbill list from getPartnerPlaybill. Each call replaces the whole list.
     */
    public MutableLiveData<List<PartnerPlaybillBean>>  partnerPlaybillData = new MutableLiveData<>();

    /**
     * Filled by unreadMessage with the data of the Response.
     */
    public MutableLiveData<RespUnreadMessage> unreadMessageLiveData = new MutableLiveData<>();

    /**
     * Filled by mySalesMonth.
     */
    public MutableLiveData<MySalesMonthBean> mySalesMonthBeanData =  new MutableLiveData<>();

    /**
     * Two income fields: incomeListDataBean is filled per month by getListIncomemonth, and
     * incomeSumData by getIncomeData. Neither method touches the other's field.
     */
    public MutableLiveData<List<IncomeDataBean>> incomeListDataBean =  new MutableLiveData<>();
    public MutableLiveData<IncomeDataBean> incomeSumData =  new MutableLiveData<>();

    /**
     * The three arrival notice fields take whole beans: the top data, the today detail and the
     * expected detail, each from its own request.
     */
    public MutableLiveData<RespArrivalNoticeTopBean> arrivalNoticeTopData = new MutableLiveData<>();
    public MutableLiveData<RespTodayDetailBean> arrivalNoticeTodayData = new MutableLiveData<>();
    public MutableLiveData<RespExpectedDetailBean> arrivalNoticeExpectedData = new MutableLiveData<>();

    /**
     * Holds one page of after-sale results. The page, size and orderNo that produced it are not
     * stored with it.
     */
    public MutableLiveData<AfterSaleBean> afterSaleData = new MutableLiveData<>();

    /**
     * Filled by getPaySubOrderDetail for the subOrderNo last requested.
     */
    public MutableLiveData<PaySubOrderDetailBean> paySubOrderDetailData = new MutableLiveData<>();

    /**
     * Filled by workOrderDetail for the id last requested.
     */
    public MutableLiveData<WorkOrderDetailBean> workOrderDetailData = new MutableLiveData<>();
    //到货详情复制
    public MutableLiveData<RespCopyArrivalInfoBean> copyArrivalInfoData = new MutableLiveData<>();
    //搜索
    public MutableLiveData<RespArrivalNoticeSearchBean> arrivalNoticeSearchData = new MutableLiveData<>();
    //到货通知入库
    public MutableLiveData<BaseRespBean> arrivalNoticeInData = new MutableLiveData<>();
    //到货通知出库
    public MutableLiveData<BaseRespBean> arrivalNoticeOutData = new MutableLiveData<>();
    //到货通知过期出库
    public MutableLiveData<RespArrivalNoticePastOutBean> arrivalNoticePastOutData = new MutableLiveData<>();
    //到货通知出库确认
    public MutableLiveData<BaseRespBean> arrivalNoticeSureSendData = new MutableLiveData<>();
    //到货通知确认送达
    public MutableLiveData<RespArrivalNoticeSendResultBean> arrivalNoticeSendResultData = new MutableLiveData<>();
    //到货通知异常情况
    public MutableLiveData<RespArrivalNoticeSendResultDetailBean> arrivalNoticeSendResultDetailData = new MutableLiveData<>();
    //到货通知发送短信成功
    public MutableLiveData<RespArrivalNoticeSendResultSmsBean> arrivalNoticeSendResultSmsData = new MutableLiveData<>();
    //到货通知发货配置
    public MutableLiveData<RespDeliverySettingBean> deliverySettingData = new MutableLiveData<>();
    //到货通知保存配置
    public MutableLiveData<RespArrivalNoticeSendResultSmsBean> saveDeliverySettingData = new MutableLiveData<>();

    //工单回复
    public MutableLiveData<Object> workOrderReplyData = new MutableLiveData<>();

    //历史拼团信息
    public MutableLiveData<List<RespHistoryOrderGroupBean>> historyGroupList = new MutableLiveData<>();
    /**
     * The next six history fields each have their own request. historyGroupMemberList and
     * historyOrderMemberSearch share a type but are separate fields, so a member search does not
     * overwrite the member list of an opened group.
     */
    public MutableLiveData<RespHistoryOrderGroupOpenBean> historyGroupListOpen = new MutableLiveData<>();
    /**
     * Written by historyOrderGroupMemberList only.
     */
    public MutableLiveData<RespHistoryOrderMemberBean> historyGroupMemberList = new MutableLiveData<>();
    /**
     * Holds one member's pre-earning detail, keyed by the memberId last requested.
     */
    public MutableLiveData<RespHistoryGroupMemberPreEarnDetailBean> historyGroupMemberEarnDetail = new MutableLiveData<>();
    /**
     * Holds one page of a member's pre-earning SKU list.
     */
    public MutableLiveData<RespHistoryGroupPreEarnSkuListBean> historyGroupMemberEarnList = new MutableLiveData<>();
    /**
     * Holds one page of SKU-name search results.
     */
    public MutableLiveData<RespHistoryGroupOrderSkuSearchBean> historyGroupSearchBySkuName = new MutableLiveData<>();
    /**
     * Written only by historyOrderMemberSearch, so its results stay apart from
     * historyGroupMemberList.
     */
    public MutableLiveData<RespHistoryOrderMemberBean> historyOrderMemberSearch = new MutableLiveData<>();

    /**
     * Despite its get prefix, this is a field. It is posted by getPendingOrderListData with the
     * whole bean.
     */
    public MutableLiveData<RespPendingOrderBean> getPendingOrderData = new MutableLiveData<RespPendingOrderBean>();

    /**
     * Filled by commissionMoney. The list in the next field comes from commissionRecord with its
     * own filters.
     */
    public MutableLiveData<CommissionHistoryMoneyBean> commissionMoneyData = new MutableLiveData<>();
    public MutableLiveData<List<CommissionRecordBean>> commissionRecordBeanData = new MutableLiveData<>();

    /**
     * Filled by partnerTask.
     */
    public MutableLiveData<PartnerTaskBean> partnerTaskBeanData = new MutableLiveData<>();
    //提现
    public MutableLiveData<Object> withdrawData = new MutableLiveData<>();

    /**
     * Signal-only field: addExpressMessage posts an empty string, so observers should react to the
     * emission and ignore the value.
     */
    public MutableLiveData<Object> addExpressMessageData = new MutableLiveData<>();

    /**
     * Holds the entire Response, not just its data, because getHistoryOrderGroupDownloadLink posts
     * from onNext without checking the code. Observers receive the code together with the link
     * bean and must inspect it themselves.
     */
    public MutableLiveData<Response<RespHistoryOrderGroupDownloadLinkBean>> downloadLinkBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled by businessAddress for the orderId last requested.
     */
    public MutableLiveData<BusinessAddressBean> businessAddressBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled by getLogisticsConpanyList with the full list.
     */
    public MutableLiveData<List<LogisticsConpanyBean>> logisticsConpanyData = new MutableLiveData<>();

    /**
     * Written by both getExpressInfo and getExpressMessage. Whichever request completes last
     * decides the value.
     */
    public MutableLiveData<LogisticsInfoBean> logisticsInfoBeanData = new MutableLiveData<>();

    /**
     * Filled by getWorkorderMonthStatistics, which takes no arguments.
     */
    public MutableLiveData<WorkorderMonthStatisticsBean> workorderMonthStatisticsData = new MutableLiveData<>();

    /**
     * Holds the result bean of workOrderApply, so the screen can read what the server returned for
     * the new work order.
     */
    public MutableLiveData<WorkOrderApplyResultBean> workOrderApplyResultData = new MutableLiveData<>();

    /**
     * Holds the page of SellThroughBean entries last loaded by getTaskDetail.
     */
    public MutableLiveData<List<SellThroughBean>> taskDetailData = new MutableLiveData<>();

    /**
     * Signal-only field: addDeputyPartner posts an empty string here, and only when the response
     * code is 0.
     */
    public MutableLiveData<Object> deputyPartnerAddSuccessData = new MutableLiveData<>();

    //二级补偿对象
    public MutableLiveData<CheckSecondCompensationPartnerBean> checkSecondCompensationPartnerBeanData =  new MutableLiveData<>();


    /**
     * Requests the CheckSecondCompensationPartnerBean for orgCode and posts the response's data.
     * Its observer, like most here, is given mRepository.loadState.
     */
    public void checkSecondCompensationPartner(String orgCode){
        // compose is applied before subscribeWith, so the observer sees the transformed stream.
        // subscribeWith subscribes and returns the same observer, which is kept as the Disposable.
        Disposable disposable = mRepository.checkSecondCompensationPartner(orgCode)
                .compose(RxTransformerUtils.<Response<CheckSecondCompensationPartnerBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<CheckSecondCompensationPartnerBean>>(mRepository.loadState) {
                    // onSuccess is the hook each observer here implements. Which responses reach
                    // it, and what happens on failure, is left to BaseDisposableObserver; only
                    // getTradeHistoryData overrides onError.
                    @Override
                    public void onSuccess(Response<CheckSecondCompensationPartnerBean> respBodyResp) {
                        checkSecondCompensationPartnerBeanData.postValue(respBodyResp.data);
                    }
                });
        // Keeping the Disposable in mCompositeDisposable lets it be disposed together with the
        // view model's other requests. A Disposable left out of the composite would not be
        // disposed with them.
        mCompositeDisposable.add(disposable);
    }


    /**
     * Forwards cycle, page and size unchanged. Each call replaces taskDetailData with that one
     * page's list, so a screen that shows several pages must append them itself.
     */
    public void getTaskDetail(String cycle, int page, int size){
        Disposable disposable = mRepository.getTaskDetail(cycle,page,size)
                .compose(RxTransformerUtils.<Response<List<SellThroughBean >>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<SellThroughBean >>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<List<SellThroughBean >> respBodyResp) {
                        taskDetailData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Takes no parameters, so repeated calls refresh the same statistics rather than loading
     * different ranges.
     */
    public void getWorkorderMonthStatistics(){
        Disposable disposable = mRepository.getWorkorderMonthStatistics()
                .compose(RxTransformerUtils.<Response<WorkorderMonthStatisticsBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<WorkorderMonthStatisticsBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<WorkorderMonthStatisticsBean> respBodyResp) {
                        workorderMonthStatisticsData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 快递跟踪单
     * @param trackingNumber
     */
    public void getExpressInfo(String trackingNumber){
        // Looks up tracking data by trackingNumber. The result goes to logisticsInfoBeanData, the
        // same field getExpressMessage writes, so if both run at once the one finishing last
        // overwrites the other.
        Disposable disposable = mRepository.getExpressInfo(trackingNumber)
                .compose(RxTransformerUtils.<Response<LogisticsInfoBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<LogisticsInfoBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<LogisticsInfoBean> respBodyResp) {
                        logisticsInfoBeanData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Uses a different repository query keyed by expressNo, but posts the same LogisticsInfoBean
     * type into the same field as getExpressInfo.
     */
    public void getExpressMessage(String expressNo){
        Disposable disposable = mRepository.getExpressMessage(expressNo)
                .compose(RxTransformerUtils.<Response<LogisticsInfoBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<LogisticsInfoBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<LogisticsInfoBean> respBodyResp) {
                        logisticsInfoBeanData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends the express number, company and remark in one request. On success only a signal
     * reaches addExpressMessageData, so the screen learns that the save succeeded but gets nothing
     * from the response body.
     */
    public void addExpressMessage(String expressNo,String expressCompany,String expressRemark){
        Disposable disposable = mRepository.addExpressMessage(expressNo,expressCompany,expressRemark)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<Object> respBodyResp) {
                        // The response body is ignored; the empty string is only a non-null value
                        // that notifies observers.
                        addExpressMessageData.postValue("");
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Loads the full company list in one request, with no paging.
     */
    public void getLogisticsConpanyList() {
        Disposable disposable = mRepository.getLogisticsConpanyList()
                .compose(RxTransformerUtils.<Response<List<LogisticsConpanyBean>>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<LogisticsConpanyBean>>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<List<LogisticsConpanyBean>> respBodyResp) {
                        logisticsConpanyData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Fetches the address bean for orderId and posts its data.
     */
    public void businessAddress(String orderId){
        Disposable disposable = mRepository.businessAddress(orderId)
                        .compose(RxTransformerUtils.<Response<BusinessAddressBean>>observableTransformer())
                        .subscribeWith(new BaseDisposableObserver<Response<BusinessAddressBean>>(mRepository.loadState) {
                            @Override
                            public void onSuccess(Response<BusinessAddressBean> respBodyResp) {
                                businessAddressBeanMutableLiveData.postValue(respBodyResp.data);
                            }
                        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Closes the work order with this id and reports success without any LiveData. It shows a
     * fixed toast through App.getContext(), then publishes an EventMsg with tag "tag_notify" and
     * type "type_work_order_finish_success" for other screens that subscribe to it.
     */
    public void workOrderClose(String id) {
        Disposable disposable = mRepository.workOrderClose(id)
                        .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                        .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                            @Override
                            public void onSuccess(Response<Object> objectResponse) {
                                ToastUtils.showToast(App.getContext(), "工单已经撤销");
                                new EventMsg<>("tag_notify", "type_work_order_finish_success").publish();
                            }
                        });
        mCompositeDisposable.add(disposable);
    }


    /**
     * The request carries no amount or account argument. Success is reported only as an
     * empty-string signal in withdrawData.
     */
    public void withdraw(){
        Disposable disposable = mRepository.withdraw()
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        withdrawData.postValue("");
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Fetches a RespWXCode and posts only its URL string. A null response is dropped early, and an
     * empty or null URL is dropped too, so wxCodeUrlData is left unchanged rather than cleared.
     * For example, a response whose URL is "" posts nothing, and observers keep the previous URL.
     */
    public void invitePartner(){
        Disposable disposable = mRepository.invitePartner()
                .compose(RxTransformerUtils.<Response<RespWXCode>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespWXCode>>(mRepository.loadState){
                    @Override
                    public void onSuccess(Response<RespWXCode> response) {
                        if (response ==null){
                            return;
                        }
                        String url = response.data.getUrl();
                        // TextUtils.isEmpty is true for both null and a zero-length string, so
                        // this single check filters both cases.
                        if (!TextUtils.isEmpty(url)) {
                            wxCodeUrlData.postValue(url);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Loads the task bean in one request and posts the response data.
     */
    public void partnerTask(){
        Disposable disposable = mRepository.partnerTask()
                .compose(RxTransformerUtils.<Response<PartnerTaskBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<PartnerTaskBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<PartnerTaskBean> response) {
                        partnerTaskBeanData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Forwards type, the startDate/endDate pair as long values, and status untouched. Nothing here
     * converts the dates, so callers must pass them in the form the repository expects.
     */
    public void commissionRecord(int type,long startDate,long endDate,int status){
        Disposable disposable = mRepository.commissionRecord(type,startDate,endDate,status)
                .compose(RxTransformerUtils.<Response<List<CommissionRecordBean>>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<CommissionRecordBean>>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<List<CommissionRecordBean>> response) {
                        commissionRecordBeanData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Takes the same long date pair as commissionRecord. A screen that shows both the total and
     * the record list should pass identical values to keep them consistent.
     */
    public void commissionMoney(long startDate,long endDate){
        Disposable disposable = mRepository.commissionMoney(startDate,endDate)
                .compose(RxTransformerUtils.<Response<CommissionHistoryMoneyBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<CommissionHistoryMoneyBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<CommissionHistoryMoneyBean> response) {
                        commissionMoneyData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends the reply text, assemblyCompletionStatus and the list of attached file beans in one
     * request. On success the toast is shown before the signal is posted, so it appears even when
     * no screen observes workOrderReplyData.
     */
    public void workOrderReply(String id, String content,int assemblyCompletionStatus, List<WorkOrderReplyBean.WorkFilesBean> urls) {
        Disposable disposable = mRepository.workOrderReply(id, content,assemblyCompletionStatus,urls)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<Object> objectResponse) {
                        ToastUtils.showToast(App.getContext(), "回复成功");
                        workOrderReplyData.postValue("");
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Calls the repository's getWorkOrderDetail and posts the unwrapped detail bean.
     */
    public void workOrderDetail(String id) {
        Disposable disposable = mRepository.getWorkOrderDetail(id)
                .compose(RxTransformerUtils.<Response<WorkOrderDetailBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<WorkOrderDetailBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<WorkOrderDetailBean> workOrderDetailBeanBody) {
                        workOrderDetailData.postValue(workOrderDetailBeanBody.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Forwards all ten arguments in the same order to the repository. The integer codes
     * problemType, sourceApp, sourcePlatform, createWay and orderType are not checked here. Unlike
     * the close and reply calls, it posts the result bean itself.
     */
    public void workOrderApply(String content, String orderNo, int problemType, String problemNo, List<WorkOrderReplyBean.WorkFilesBean> urls,
                               int sourceApp, int sourcePlatform, int createWay, String groupCode, int orderType) {
        Disposable disposable = mRepository.workOrderApply(content, orderNo, problemType, problemNo, urls, sourceApp, sourcePlatform, createWay, groupCode, orderType)
                .compose(RxTransformerUtils.<Response<WorkOrderApplyResultBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<WorkOrderApplyResultBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<WorkOrderApplyResultBean> objectResponse) {
                        workOrderApplyResultData.postValue(objectResponse.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Fetches a paid sub-order by subOrderNo and posts the detail bean.
     */
    public void getPaySubOrderDetail(String subOrderNo) {
        Disposable disposable = mRepository.getPaySubOrderDetail(subOrderNo)
                .compose(RxTransformerUtils.<Response<PaySubOrderDetailBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<PaySubOrderDetailBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<PaySubOrderDetailBean> paySubOrderDetailBean) {
                        paySubOrderDetailData.postValue(paySubOrderDetailBean.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Returns one page as an AfterSaleBean rather than a list. The page and size pass through
     * unchanged, and orderNo narrows the results to one order.
     */
    public void getAfterSaleList(int page, int size, String orderNo) {
        Disposable disposable = mRepository.getAfterSaleList(page, size, orderNo)
                .compose(RxTransformerUtils.<Response<AfterSaleBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<AfterSaleBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<AfterSaleBean> afterSaleBeanBody) {
                        afterSaleData.postValue(afterSaleBeanBody.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 收益汇总信息
     */
    public void getIncomeData() {
        // Calls the repository's getIncomeSumData and writes only incomeSumData, leaving the
        // monthly list untouched.
        Disposable disposable = mRepository.getIncomeSumData()
                .compose(RxTransformerUtils.<Response<IncomeDataBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<IncomeDataBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<IncomeDataBean> respBodyResp) {
                        incomeSumData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * Passes month as given and posts the list into incomeListDataBean. A new month replaces the
     * previous month's list entirely.
     */
    public void getListIncomemonth(int month) {
        Disposable disposable = mRepository.getListIncomemonth(month)
                .compose(RxTransformerUtils.<Response<List<IncomeDataBean>>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<IncomeDataBean>>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<List<IncomeDataBean>> respBodyResp) {
                        incomeListDataBean.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 设置休息状态
     * @param isRest true ： 休息状态
     */
    public void setRestStatus(boolean isRest) {
        // On success it publishes a PartnerIsRestMsg carrying the isRest value that was sent, not
        // a value read from the response, so listeners learn the requested state. If the request
        // fails, no message goes out. isRest can be used inside the anonymous observer because it
        // is effectively final.
        Disposable disposable = mRepository.setRestStatus(isRest)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<Object> objectResponse) {
                        new PartnerIsRestMsg(isRest).publish();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 设置展示、隐藏个人关注
     */
    public void setShowCodeStatus(boolean isShow) {
        // onSuccess is empty and no field or event is updated. A screen that toggles this must
        // update its own display; any failure handling is whatever BaseDisposableObserver does.
        Disposable disposable = mRepository.setShowCodeStatus(isShow)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<Object> response) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 我要推广_我得销售业绩
     */
    public void mySalesMonth() {
        // Loads the caller's own monthly sales bean and posts its data.
        Disposable disposable = mRepository.mySalesMonth()
                .compose(RxTransformerUtils.<Response<MySalesMonthBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<MySalesMonthBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<MySalesMonthBean> respBodyResp) {
                        mySalesMonthBeanData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取未读消息
     */
    public void unreadMessage(){
        // Posts the unread message bean unwrapped from the Response.
        Disposable disposable = mRepository.unreadMessage()
                .compose(RxTransformerUtils.<Response<RespUnreadMessage>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespUnreadMessage>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespUnreadMessage> respBodyResp) {
                        unreadMessageLiveData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getPartnerPlaybill() {
        // Builds its observer with the no-argument constructor, without mRepository.loadState,
        // unlike most requests here. The playbill list is posted whole.
        Disposable disposable = mRepository.getPartnerPlaybill()
                .compose(RxTransformerUtils.<Response<List<PartnerPlaybillBean>>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<PartnerPlaybillBean>>>() {
                    @Override
                    public void onSuccess(Response<List<PartnerPlaybillBean>> respBodyResp) {
                        partnerPlaybillData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getPartnerInfo() {
        // Also uses the observer without mRepository.loadState, and posts the partner info data.
        Disposable disposable = mRepository.getPartnerInfo()
                .compose(RxTransformerUtils.<Response<RespPartnerInfo>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespPartnerInfo>>() {
                    @Override
                    public void onSuccess(Response<RespPartnerInfo> respBodyResp) {
                        partnerInfoData.postValue(respBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getTradeHistoryData(int pageSize,String date) {
        // Requests trade history for date with the given pageSize, without mRepository.loadState.
        // The null check in onSuccess and the filter in onError together mean a missing or
        // unparseable body leaves tradeHistoryData unchanged, with nothing posted and nothing
        // reported.
        Disposable disposable = mRepository.getTradeHistoryData(pageSize,date)
                .compose(RxTransformerUtils.<Response<List<TradeHistoryBean>>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<TradeHistoryBean>>>() {
                    @Override
                    public void onSuccess(Response<List<TradeHistoryBean>> respBodyResp) {
                        if(respBodyResp != null){
                            tradeHistoryData.postValue(respBodyResp.data);
                        }
                    }


                    // A Gson JsonParseException, an org.json JSONException or an
                    // android.net.ParseException stops here. Any other Throwable, for example an
                    // IOException from the network, goes to super.onError and is handled as in
                    // every other request.
                    @Override
                    public void onError(Throwable e) {
                        // parse errors are not reported
                        if(!(e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException)){
                            super.onError(e);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Handles the response the same way as invitePartner, with the same null and empty-URL checks
     * and the same target field. Only the repository request differs.
     */
    public void getWXCodeData() {
        Disposable disposable = mRepository.getWXCodeData()
                .compose(RxTransformerUtils.<Response<RespWXCode>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespWXCode>>(mRepository.loadState){
                    @Override
                    public void onSuccess(Response<RespWXCode> wxCodeRespBodyResp) {
                        if (wxCodeRespBodyResp ==null){
                            return;
                        }
                        String url = wxCodeRespBodyResp.data.getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            wxCodeUrlData.postValue(url);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Posts the account data after a null check on the wrapper. The wrapper's data itself may
     * still be posted as whatever the server returned.
     */
    public void getMyAccountData() {
        Disposable disposable = mRepository.getMyAccountData()
                .compose(RxTransformerUtils.<Response<MyAccountBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<MyAccountBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<MyAccountBean> myAccountRespBodyResp) {
                        if (myAccountRespBodyResp ==null){
                            return;
                        }
                        myAccountData.postValue(myAccountRespBodyResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Forwards status and the fromDate string unchanged, then posts the bean taken from the
     * response data.
     */
    public void getPartnerMemberDedicate(int status,String fromDate){
        Disposable disposable = mRepository.getPartnerMemberDedicate(status,fromDate)
                .compose(RxTransformerUtils.<Response<PartnerMemberDedicateBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<PartnerMemberDedicateBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<PartnerMemberDedicateBean> response) {
                        if (response ==null){
                            return;
                        }
                        PartnerMemberDedicateBean bean = response.data;
                        partnerMemberDedicateData.postValue(bean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /***
     * 获取采购商粉丝总人数 和 消费会员总人数
     */
    public void getFansAndBuyNum() {
        // Uses the observer without mRepository.loadState, and posts the counts bean from the
        // response data after a null check.
        Disposable disposable = mRepository.getFansAndBuyNum()
                .compose(RxTransformerUtils.<Response<LeagueMemberFansAndBuyNumBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<LeagueMemberFansAndBuyNumBean>>() {
                    @Override
                    public void onSuccess(Response<LeagueMemberFansAndBuyNumBean> response) {
                        if (response ==null){
                            return;
                        }
                        LeagueMemberFansAndBuyNumBean bean = response.data;
                        fansAndBuyNumData.postValue(bean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }



    /**
     * Posts the group's day performance data. It passes mRepository.loadState, unlike
     * getSalesMonth just below.
     */
    public void getGroupDayPerformanceData() {
        Disposable disposable = mRepository.getGroupDayPerformanceData()
                .compose(RxTransformerUtils.<Response<RespGroupPerformanceData>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespGroupPerformanceData>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespGroupPerformanceData> response) {
                        if (response == null) {
                            return;
                        }
                        groupPerformanceData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * Uses the no-argument observer and posts the monthly sales data after a null check.
     */
    public void getSalesMonth() {
        Disposable disposable = mRepository.getSalesMonth()
                .compose(RxTransformerUtils.<Response<RespSalesMonth>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespSalesMonth>>() {
                    @Override
                    public void onSuccess(Response<RespSalesMonth> response) {
                        if (response == null) {
                            return;
                        }
                        salesMontData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getSigningList() {
        // Calls getSigningPathList, which returns the bean directly, so the whole bean is posted
        // rather than a data field.
        Disposable disposable = mRepository.getSigningPathList()
                .compose(RxTransformerUtils.<RespSigningCodeListData>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespSigningCodeListData>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespSigningCodeListData response) {
                        if (response == null) {
                            return;
                        }
                        signingListData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getSigningCode(int pathType) {
        // Forwards pathType as given and posts the whole image bean. Its observer has no
        // mRepository.loadState, unlike getSigningList.
        Disposable disposable = mRepository.getSigningCode(pathType)
                .compose(RxTransformerUtils.<RespSigningCodeImgData>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespSigningCodeImgData>() {
                    @Override
                    public void onSuccess(RespSigningCodeImgData response) {
                        if (response == null) {
                            return;
                        }
                        signingCodeData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getPickUpOrderList(String sDate, String eDate) {
        // The sDate and eDate strings are passed through without parsing or ordering checks.
        Disposable disposable = mRepository.getPickUpOrderList(sDate, eDate)
                .compose(RxTransformerUtils.<RespPickUpOrderList>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespPickUpOrderList>() {
                    @Override
                    public void onSuccess(RespPickUpOrderList respPickUpOrderList) {
                        if (respPickUpOrderList == null) {
                            return;
                        }
                        pickUpOrderListData.postValue(respPickUpOrderList);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getUserListData(String sDate) {
        // Takes a single date string and posts the whole RespUserInfoList, skipping a null bean.
        Disposable disposable = mRepository.getUserListData(sDate)
                .compose(RxTransformerUtils.<RespUserInfoList>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespUserInfoList>() {
                    @Override
                    public void onSuccess(RespUserInfoList respUserInfoList) {
                        if (respUserInfoList == null) {
                            return;
                        }
                        userListData.postValue(respUserInfoList);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getBankCardInfo() {
        // Fetches the saved card and posts the Response data after a null check on the wrapper.
        Disposable disposable = mRepository.getBankCardInfo()
                .compose(RxTransformerUtils.<Response<BankCardInfoBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<BankCardInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BankCardInfoBean> response) {
                        if (response == null) {
                            return;
                        }
                        bankCardInfoData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getBankCardName(String bankCardNo) {
        // Sends the card number to the server and posts the returned name bean.
        Disposable disposable = mRepository.getBankCardName(bankCardNo)
                .compose(RxTransformerUtils.<Response<BankCardNameBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<BankCardNameBean>>() {
                    @Override
                    public void onSuccess(Response<BankCardNameBean> response) {
                        if (response == null) {
                            return;
                        }
                        bankCardNameData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Posts response.code, not data, then publishes an EventMsg tagged "tag_bank_card_activity"
     * with type "type_notice_bank_card". Both happen only inside onSuccess, so the event is not
     * sent for a request that reaches the error path.
     */
    public void addBankCard(String bankName, String name, String cardNo
            , String phone, String bankBranchName) {
        Disposable disposable = mRepository.addBankCard(bankName, name, cardNo
                , phone, bankBranchName)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        addBankCardData.postValue(response.code);
                        new EventMsg<>("tag_bank_card_activity", "type_notice_bank_card").publish();
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * Takes the same five fields and handles success exactly as addBankCard: the code goes into
     * the shared addBankCardData, followed by the same event.
     */
    public void updateBankCard(String bankName, String name, String cardNo
            , String phone, String bankBranchName) {
        Disposable disposable = mRepository.updateBankCard(bankName, name, cardNo
                , phone, bankBranchName)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        addBankCardData.postValue(response.code);
                        new EventMsg<>("tag_bank_card_activity", "type_notice_bank_card").publish();
                    }
                });
        mCompositeDisposable.add(disposable);
    }



    /**
     * Posts the whole residential list bean and skips a null bean.
     */
    public void getResidentialList() {
        Disposable disposable = mRepository.getResidentialList()
                .compose(RxTransformerUtils.<RespResitentialList>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespResitentialList>() {
                    @Override
                    public void onSuccess(RespResitentialList respBodyResp) {
                        if(respBodyResp == null){
                            return;
                        }
                        resitentialListData.postValue(respBodyResp);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Forwards routeLevel as given. The route bean is posted whole, so a request for one level
     * replaces data from a previous level.
     */
    public void getDeliveryRoute(int routeLevel) {
        Disposable disposable = mRepository.getDeliveryRoute(routeLevel)
                .compose(RxTransformerUtils.<RespRouteEntity>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespRouteEntity>() {
                    @Override
                    public void onSuccess(RespRouteEntity response) {
                        if(response == null){
                            return;
                        }
                        deliveryRouteData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Calls the repository's deputyPartnerQuery and posts the list from the Response.
     */
    public void getDeputyPartnerList() {
        Disposable disposable = mRepository.deputyPartnerQuery()
                .compose(RxTransformerUtils.<Response<List<DeputyPartnerInfoBean>>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<DeputyPartnerInfoBean>>>(){
                    @Override
                    public void onSuccess(Response<List<DeputyPartnerInfoBean>> response) {
                        if (response==null){
                            return;
                        }
                        deputyPartnerListData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Handles the response in onNext, before the base observer sees it, so that codes 0 and 1 are
     * both treated as results.
     */
    public void getDeputyPartnerInfo(String partnerId) {
        Disposable disposable = mRepository.deputyPartnerInfo(partnerId)
                .compose(RxTransformerUtils.<Response<DeputyPartnerInfoBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<DeputyPartnerInfoBean>>(){
                    // For example, code 0 posts the data, code 1 posts null to mean no deputy
                    // partner info, and code 2 or any other value is handed to super.onNext
                    // unchanged.
                    @Override
                    public void onNext(Response<DeputyPartnerInfoBean> response) {
                        if (response.code == 0) {
                            deputyPartnerInfoData.postValue(response.data);
                        }else if (response.code == 1 ){
                            deputyPartnerInfoData.postValue(null);
                        }else {
                            super.onNext(response);
                        }
                    }

                    // Left empty because all delivery happens in onNext. Any call the base onNext
                    // makes to onSuccess does nothing here.
                    @Override
                    public void onSuccess(Response<DeputyPartnerInfoBean> response) {}
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Only a response with code 0 counts: it shows a toast, posts the empty-string signal, then
     * publishes an EventMsg with only the tag "tag_deputy_partner_manager_activity". Any other
     * code that reaches onSuccess does nothing.
     */
    public void addDeputyPartner(String partnerPhone) {
        Disposable disposable = mRepository.addDeputyPartner(partnerPhone)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(){
                    @Override
                    public void onSuccess(Response<Object> response) {
                        if (response.code == 0){
                            ToastUtils.showToast(App.getContext(), "添加成功");
                            deputyPartnerAddSuccessData.postValue("");
                            new EventMsg<>("tag_deputy_partner_manager_activity").publish();
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Shows a toast only when the code is 0. It posts no LiveData and publishes no event.
     */
    public void deleteDeputyPartner(String partnerPhone){
        Disposable disposable = mRepository.deleteDeputyPartner(partnerPhone)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(){
                    @Override
                    public void onSuccess(Response<Object> response) {
                        if (response.code == 0){
                            ToastUtils.showToast(App.getContext(), "删除成功");
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Takes a raw List of order numbers whose elements are not checked here, and posts the whole
     * BaseRespBean.
     */
    public void confirmPickUp(List orderNoList) {
        Disposable disposable = mRepository.confirmPickUp(orderNoList)
                .compose(RxTransformerUtils.<BaseRespBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<BaseRespBean>() {
                    @Override
                    public void onSuccess(BaseRespBean response) {
                        if (response == null) {
                            return;
                        }
                        confirmPickUpData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Posts the rank list data and passes mRepository.loadState.
     */
    public void getSalesRankList() {
        Disposable disposable = mRepository.salesRankList()
                .compose(RxTransformerUtils.<Response<RespSalesRankList>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespSalesRankList>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespSalesRankList> response) {
                        if (response == null) {
                            return;
                        }
                        salesRankListData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The parameter order is pageSize and then pageIndex, the reverse of the page-then-size order
     * used elsewhere in this class. Each call replaces salesPerformTotalData with one page.
     */
    public void getSalesPerformList(int pageSize,int pageIndex) {
        Disposable disposable = mRepository.salesPerformList(pageSize,pageIndex)
                .compose(RxTransformerUtils.<Response<RespSalesPerformTotal>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespSalesPerformTotal>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespSalesPerformTotal> response) {
                        if (response == null) {
                            return;
                        }
                        salesPerformTotalData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Loads the summary totals with the no-argument observer and posts the data after a null
     * check.
     */
    public void getSalesPerformTotal() {
        Disposable disposable = mRepository.salesPerformTotal()
                .compose(RxTransformerUtils.<Response<RespSalesPerformTopTotal>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespSalesPerformTopTotal>>() {
                    @Override
                    public void onSuccess(Response<RespSalesPerformTopTotal> response) {
                        if (response == null) {
                            return;
                        }
                        salesPerformTopTotalData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Posts the String data of the Response directly into partnerInviteData.
     */
    public void getPartnerInviteData() {
        Disposable disposable = mRepository.partnerInviteData()
                .compose(RxTransformerUtils.<Response<String>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response == null) {
                            return;
                        }
                        partnerInviteData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Uses the no-argument observer, while the today and expected requests below pass
     * mRepository.loadState.
     */
    public void getArrivalNoticeTopData() {
        Disposable disposable = mRepository.arrivalNoticeTopData()
                .compose(RxTransformerUtils.<RespArrivalNoticeTopBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespArrivalNoticeTopBean>() {
                    @Override
                    public void onSuccess(RespArrivalNoticeTopBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeTopData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * Posts today's arrival detail bean whole, skipping a null bean.
     */
    public void getArrivalNoticeTodayData() {
        Disposable disposable = mRepository.arrivalNoticeTodayData()
                .compose(RxTransformerUtils.<RespTodayDetailBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespTodayDetailBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespTodayDetailBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeTodayData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * Posts the expected arrival bean whole, skipping a null bean.
     */
    public void getArrivalNoticeExpectedData() {
        Disposable disposable = mRepository.arrivalNoticeExpectedData()
                .compose(RxTransformerUtils.<RespExpectedDetailBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespExpectedDetailBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespExpectedDetailBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeExpectedData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    //到货详情复制
    public void getCopyArrivalInfoData(String noticeId, String noticeCode) {
        // Sends both noticeId and noticeCode, and posts the bean used for copying the arrival
        // details.
        Disposable disposable = mRepository.copyArrivalInfoData(noticeId,noticeCode)
                .compose(RxTransformerUtils.<RespCopyArrivalInfoBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespCopyArrivalInfoBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespCopyArrivalInfoBean response) {
                        if (response == null) {
                            return;
                        }
                        copyArrivalInfoData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 到货通知搜索
     */

    public void getSearchArrivalNoticeData(String searchString, int currentPage) {
        // Forwards the search text and currentPage. Each page replaces the previous value, so
        // paging screens must merge results themselves.
        Disposable disposable = mRepository.arrivalNoticeSearchData(searchString,currentPage)
                .compose(RxTransformerUtils.<RespArrivalNoticeSearchBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespArrivalNoticeSearchBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespArrivalNoticeSearchBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeSearchData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 入库
     */
    public void getArrivalNoticeInData(ProductBean productBean){
        // Sends the whole ProductBean as the stock-in request and posts the returned BaseRespBean.
        Disposable disposable = mRepository.arrivalNoticeInData(productBean)
                .compose(RxTransformerUtils.<BaseRespBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<BaseRespBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(BaseRespBean response) {
                        if (response == null) {
                            return;
                        }
                       arrivalNoticeInData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 出库
     */
    public void getArrivalNoticeOutData(ProductBean productBean){
        // Uses the same ProductBean input and the same response type as stock-in, but posts into
        // arrivalNoticeOutData so the two results never mix.
        Disposable disposable = mRepository.arrivalNoticeOutData(productBean)
                .compose(RxTransformerUtils.<BaseRespBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<BaseRespBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(BaseRespBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeOutData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 过期出库
     */
    public void getArrivalNoticePastOutData(){
        // Takes no arguments and posts the expired stock-out bean whole.
        Disposable disposable = mRepository.arrivalNoticePastOutData()
                .compose(RxTransformerUtils.<RespArrivalNoticePastOutBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespArrivalNoticePastOutBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespArrivalNoticePastOutBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticePastOutData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 出库确认
     */
    public void getArrivalNoticeSureSendData(String sendCarId){
        // Confirms sending for one sendCarId and posts the BaseRespBean.
        Disposable disposable = mRepository.arrivalNoticeSureSendData(sendCarId)
                .compose(RxTransformerUtils.<BaseRespBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<BaseRespBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(BaseRespBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeSureSendData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 确认送达
     */
    public void getArrivalNoticeSendResultData(){
        // Posts the send-result bean whole after a null check.
        Disposable disposable = mRepository.arrivalNoticeSendResultData()
                .compose(RxTransformerUtils.<RespArrivalNoticeSendResultBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespArrivalNoticeSendResultBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespArrivalNoticeSendResultBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeSendResultData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 异常情况
     */
    public void getArrivalNoticeSendResultDetailData(){
        // Posts the detail bean for abnormal cases whole.
        Disposable disposable = mRepository.arrivalNoticeSendResultDetailData()
                .compose(RxTransformerUtils.<RespArrivalNoticeSendResultDetailBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespArrivalNoticeSendResultDetailBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespArrivalNoticeSendResultDetailBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeSendResultDetailData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 短信发送成功
     */
    public void getArrivalNoticeSendResultSmsData(){
        // Posts the SMS result bean whole after a null check.
        Disposable disposable = mRepository.arrivalNoticeSendResultSmsData()
                .compose(RxTransformerUtils.<RespArrivalNoticeSendResultSmsBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespArrivalNoticeSendResultSmsBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespArrivalNoticeSendResultSmsBean response) {
                        if (response == null) {
                            return;
                        }
                        arrivalNoticeSendResultSmsData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 发货设置
     */
    public void getDeliverySettingData(){
        // Loads the current delivery settings so the screen can show them before saving.
        Disposable disposable = mRepository.deliverySettingData()
                .compose(RxTransformerUtils.<RespDeliverySettingBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespDeliverySettingBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespDeliverySettingBean response) {
                        if (response == null) {
                            return;
                        }
                        deliverySettingData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 保存发货设置
     */
    public void saveDeliverySettingData(int isOpenAutoSend ,int isOpenWechatSendmsg){
        // The two options are passed as ints exactly as given, with no range check here. The
        // response type matches the SMS result bean, but it is posted into
        // saveDeliverySettingData.
        Disposable disposable = mRepository.saveDeliverySettingData(isOpenAutoSend,isOpenWechatSendmsg)
                .compose(RxTransformerUtils.<RespArrivalNoticeSendResultSmsBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespArrivalNoticeSendResultSmsBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespArrivalNoticeSendResultSmsBean response) {
                        if (response == null) {
                            return;
                        }
                        saveDeliverySettingData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 获取待处理订单
     */
    public void getPendingOrderListData(int logisticsStatus,int cancelStatus,int refundStatus,int complaintStatus,String searchKey){
        // Forwards the four integer status filters and searchKey in order, and posts the whole
        // pending order bean.
        Disposable disposable = mRepository.getPendingOrderListData(logisticsStatus,cancelStatus,refundStatus,complaintStatus,searchKey)
                .compose(RxTransformerUtils.<RespPendingOrderBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespPendingOrderBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespPendingOrderBean response) {
                        if (response == null) {
                            return;
                        }
                        getPendingOrderData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Forwards status with page and pageSize, and posts that page's list of groups, replacing any
     * earlier page.
     */
    public void historyOrderGroupList(int status,int page,int pageSize){
        Disposable disposable = mRepository.historyOrderGroupList(status,page,pageSize)
                .compose(RxTransformerUtils.<Response<List<RespHistoryOrderGroupBean>>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<List<RespHistoryOrderGroupBean>>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<List<RespHistoryOrderGroupBean>> response) {
                        if (response == null) {
                            return;
                        }
                        historyGroupList.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Takes groupId as an int, while getHistoryOrderGroupDownloadLink takes it as a String.
     */
    public void historyOrderGroupListOpen(int groupId){
        Disposable disposable = mRepository.historyOrderGroupListOpen(groupId)
                .compose(RxTransformerUtils.<Response<RespHistoryOrderGroupOpenBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespHistoryOrderGroupOpenBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespHistoryOrderGroupOpenBean> response) {
                        if (response == null) {
                            return;
                        }
                        historyGroupListOpen.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Forwards groupId, the date range, memberName and paging in this exact order. The result goes
     * only to historyGroupMemberList.
     */
    public void historyOrderGroupMemberList(
            int groupId
            ,String startDate
            ,String endDate
            ,String memberName
            ,int currentPage,int pageSize){
        Disposable disposable = mRepository.historyOrderGroupMemberList(groupId,startDate,endDate,memberName,currentPage,pageSize)
                .compose(RxTransformerUtils.<Response<RespHistoryOrderMemberBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespHistoryOrderMemberBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespHistoryOrderMemberBean> response) {
                        if (response == null) {
                            return;
                        }
                        historyGroupMemberList.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Loads one member's pre-earning detail by memberId.
     */
    public void historyOrderGroupMemberEarnDetail(String memberId){
        Disposable disposable = mRepository.historyOrderGroupMemberEarnDetail(memberId)
                .compose(RxTransformerUtils.<Response<RespHistoryGroupMemberPreEarnDetailBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespHistoryGroupMemberPreEarnDetailBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespHistoryGroupMemberPreEarnDetailBean> response) {
                        if (response == null) {
                            return;
                        }
                        historyGroupMemberEarnDetail.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Pages through a member's pre-earning SKU list. Each call replaces the previous page.
     */
    public void historyOrderGroupMemberEarnList(String memberId,int page,int pageSize){
        Disposable disposable = mRepository.historyOrderGroupMemberEarnList(memberId,page,pageSize)
                .compose(RxTransformerUtils.<Response<RespHistoryGroupPreEarnSkuListBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespHistoryGroupPreEarnSkuListBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespHistoryGroupPreEarnSkuListBean> response) {
                        if (response == null) {
                            return;
                        }
                        historyGroupMemberEarnList.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Puts name before the dates, unlike historyOrderGroupMemberList, and writes
     * historyOrderMemberSearch so it never overwrites a group's member list.
     */
    public void historyOrderMemberSearch(String name,String startDate,String endDate,int page,int pageSize){
        Disposable disposable = mRepository.historyOrderMemberSearch(name,startDate,endDate,page,pageSize)
                .compose(RxTransformerUtils.<Response<RespHistoryOrderMemberBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespHistoryOrderMemberBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespHistoryOrderMemberBean> response) {
                        if (response == null) {
                            return;
                        }
                        historyOrderMemberSearch.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Searches by SKU keyword with paging, and posts one page of results.
     */
    public void historyOrderGroupSearchBySkuName(String skuKey,int page,int pageSize){
        Disposable disposable = mRepository.historyOrderGroupSearchBySkuName(skuKey,page,pageSize)
                .compose(RxTransformerUtils.<Response<RespHistoryGroupOrderSkuSearchBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespHistoryGroupOrderSkuSearchBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespHistoryGroupOrderSkuSearchBean> response) {
                        if (response == null) {
                            return;
                        }
                        historyGroupSearchBySkuName.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getHistoryOrderGroupDownloadLink(String groupId){
        Disposable disposable = mRepository.getHistoryOrderGroupDownloadLink(groupId)
                .compose(RxTransformerUtils.<Response<RespHistoryOrderGroupDownloadLinkBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespHistoryOrderGroupDownloadLinkBean>>(mRepository.loadState) {
                    // onNext is overridden so that every non-null response, whatever its code, is
                    // posted whole for the screen to inspect.
                    @Override
                    public void onNext(Response<RespHistoryOrderGroupDownloadLinkBean> response) {
                        if (response!=null){
                            downloadLinkBeanMutableLiveData.postValue(response);
                        }
                    }

                    // Left empty because the result is already delivered in onNext.
                    @Override
                    public void onSuccess(Response<RespHistoryOrderGroupDownloadLinkBean> response) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }



    /**
     * Requests an SMS code for mobile and ignores the body. No field changes, so the screen must
     * handle any countdown or feedback itself.
     */
    public void smsCode(String mobile){
        Disposable disposable = mRepository.smsCode(mobile)
                .compose(RxTransformerUtils.<Response<Object>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<Object> response) {
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}

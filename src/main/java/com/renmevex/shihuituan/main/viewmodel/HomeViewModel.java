/*
 * Backs the home screen by sending independent network requests through HomeRepository and
 * publishing each result into its own MutableLiveData field, which the UI observes. Every request
 * method follows one pattern: call the repository, compose the shared transformer, subscribe with
 * a BaseDisposableObserver whose onSuccess posts to the matching LiveData, then register the
 * subscription in mCompositeDisposable. No method reads any LiveData or depends on another
 * request, so callers may invoke them in any order. When one method is called twice, whichever
 * reply arrives last is the value left in its field. Some observers get mRepository.loadState and
 * others use the no-argument constructor; some unwrap Response.data and the rest post the whole
 * body.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespAddress;
import com.renmevex.shihuituan.main.data.entity.RespBannerList;
import com.renmevex.shihuituan.main.data.entity.RespCategoryList;
import com.renmevex.shihuituan.main.data.entity.RespCopyGroupon;
import com.renmevex.shihuituan.main.data.entity.RespFanNum;
import com.renmevex.shihuituan.main.data.entity.RespHomeActivityBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespNearPartners;
import com.renmevex.shihuituan.main.data.entity.RespPartnerInfo;
import com.renmevex.shihuituan.main.data.entity.RespPartnerSeting;
import com.renmevex.shihuituan.main.data.entity.RespSecondKillData;
import com.renmevex.shihuituan.main.data.entity.RespShareGrouponData;
import com.renmevex.shihuituan.main.data.entity.RespShopCarNum;
import com.renmevex.shihuituan.main.data.entity.RespSkyCheck;
import com.renmevex.shihuituan.main.data.entity.RespSkyReceiveCoupon;
import com.renmevex.shihuituan.main.data.repository.HomeRepository;

import io.reactivex.disposables.Disposable;

public class HomeViewModel extends BaseViewModel<HomeRepository> {

    private static final String TAG = HomeViewModel.class.getSimpleName();
    /**
     * 获取附近合伙人信息
     */
    public MutableLiveData<RespNearPartners> nearPartnersLiveData = new MutableLiveData<>();
    /**
     * 更新合伙人信息
     */
    public MutableLiveData<Integer> updatePartnerLiveData = new MutableLiveData<>();
    /**
     * 判断是否是合伙人
     */
    public MutableLiveData<RespIsPartner> isPartnerLiveData = new MutableLiveData<>();
    /**
     * 合伙人基本信息
     */
    public MutableLiveData<RespPartnerInfo> partnerInfoLiveData = new MutableLiveData<>();
    /**
     * 合伙人设置
     */
    public MutableLiveData<RespPartnerSeting> partnerSetingLiveData = new MutableLiveData<>();

    /**
     * 粉丝数
     */
    public MutableLiveData<RespFanNum> fansNumLiveData = new MutableLiveData<RespFanNum>();
    /**
     * 分享
     */
    public MutableLiveData<RespShareGrouponData> shareLiveData = new MutableLiveData<RespShareGrouponData>();
    /**
     * 分类
     */
    public MutableLiveData<RespCategoryList> categoryListLiveData = new MutableLiveData<>();
    /**
     * 定位
     */
    public MutableLiveData<RespAddress> localLiveData = new MutableLiveData<>();
    /**
     * 购物车数量
     */
    public MutableLiveData<RespShopCarNum> cartNumLiveData = new MutableLiveData<>();
    /**
     * banner
     */
    public MutableLiveData<RespBannerList> bannerLiveData = new MutableLiveData<>();
    /**
     * 金刚
     */
    public MutableLiveData<RespKingKongSecondListBean> diamondLiveData = new MutableLiveData<>();

    /**
     * 复制团长
     */
    public MutableLiveData<RespCopyGroupon> copyGrouponLiveData = new MutableLiveData<>();

    /**
     * 秒杀
     */
    public MutableLiveData<RespSecondKillData> sendkillLiveData = new MutableLiveData<>();

    /**
     * Filled by getActivity with the raw activity body rather than a Response wrapper, so there is
     * no code or data field for observers to unwrap.
     */
    public MutableLiveData<RespHomeActivityBean> activityLiveData = new MutableLiveData<>();

    /**
     * Filled by skyCheck with Response.data; a non-null response whose data is null still posts
     * null here.
     */
    public MutableLiveData<RespSkyCheck> skyCheckLiveData = new MutableLiveData<>();
    /**
     * Filled by skyReceive with the coupon body exactly as the repository returns it.
     */
    public MutableLiveData<RespSkyReceiveCoupon> skyReceiveCouponLiveData = new MutableLiveData<>();

    /**
     * 更新合伙人信息
     *
     * @param bid
     */
    public void updateBPid(String bid) {
        // Only the response code is published, not the body, so observers learn the outcome of the
        // update from that integer alone; this observer is also given the repository's loadState.
        Disposable disposable = mRepository.updateBPid(bid)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<Object> respUpdatePrivilege) {
                        updatePartnerLiveData.postValue(respUpdatePrivilege.code);
                    }
                });
        // Registering the subscription in the shared composite keeps it alongside this view
        // model's other requests so they can be disposed together; skipping this leaves a
        // subscription that nothing in this class can cancel.
        mCompositeDisposable.add(disposable);

    }

    public void isPartner() {
        Disposable subscribe = mRepository.isPartner()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespIsPartner>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespIsPartner> respIsPartnerResponse) {
                        // Unlike most methods here, both the wrapper and its data are checked, so
                        // a reply without a body leaves isPartnerLiveData holding its previous
                        // value instead of posting null.
                        if (null != respIsPartnerResponse && null != respIsPartnerResponse.data) {
                            isPartnerLiveData.postValue(respIsPartnerResponse.data);
                        }
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void getPartnerInfo(String type, String bid) {
        // type and bid are forwarded unchanged; this observer, like those in getPartnerSetting and
        // getFansNum, is built without loadState.
        Disposable subscribe = mRepository.getPartnerInfo(type, bid)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespPartnerInfo>>() {
                    @Override
                    public void onSuccess(Response<RespPartnerInfo> respResponse) {
                        // data is posted with no null check, so a response that carries no data
                        // reaches observers as null.
                        partnerInfoLiveData.postValue(respResponse.data);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void getPartnerSetting(String type, String bid) {
        Disposable subscribe = mRepository.getPartnerSetting(type, bid)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespPartnerSeting>>() {
                    @Override
                    public void onSuccess(Response<RespPartnerSeting> respResponse) {
                        partnerSetingLiveData.postValue(respResponse.data);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void getFansNum(String bid) {
        Disposable subscribe = mRepository.getFansNum(bid)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespFanNum>>() {
                    @Override
                    public void onSuccess(Response<RespFanNum> respResponse) {
                        fansNumLiveData.postValue(respResponse.data);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void share(String userId,String token)
    {
        // userId and token are passed through as given; the share payload is unwrapped from
        // Response, and this observer is given loadState.
        Disposable subscribe=mRepository.share(userId, token)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShareGrouponData>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespShareGrouponData> respShareGrouponDataResponse) {
                        shareLiveData.postValue(respShareGrouponDataResponse.data);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void categoryList(String categoryId, String providerId) {
        // This repository call yields RespCategoryList directly instead of a Response wrapper, so
        // onSuccess posts the whole body.
        Disposable disposable = mRepository.categoryList(categoryId, providerId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespCategoryList>() {
                    @Override
                    public void onSuccess(RespCategoryList respCategoryList) {
                        categoryListLiveData.postValue(respCategoryList);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void queryCartNum(String pid, String bid) {
        Disposable disposable = mRepository.queryCartNum(pid, bid)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShopCarNum>>() {
                    @Override
                    public void onSuccess(Response<RespShopCarNum> respResponse) {
                        // Only the wrapper is checked: a non-null response with null data still
                        // posts null, which observers of cartNumLiveData have to tolerate.
                        if (respResponse != null) {
                            cartNumLiveData.postValue(respResponse.data);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void bannerList(String position) {
        // position is forwarded as is, and the reply is a bare RespBannerList, not a Response
        // wrapper.
        Disposable disposable = mRepository.bannerList(position)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespBannerList>() {
                    @Override
                    public void onSuccess(RespBannerList respResponse) {
                        // A null body is skipped, so the last banners posted stay in
                        // bannerLiveData.
                        if (respResponse != null) {
                            // postValue hands the value to the main thread; if bannerList is
                            // called twice and both replies land before the main thread runs,
                            // observers see only the second list.
                            bannerLiveData.postValue(respResponse);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void copyGroupon(String pid, String bid) {
        // Posts the unwrapped data with no null check and no loadState, the same shape as
        // getPartnerInfo.
        Disposable disposable = mRepository.copyGroupon(pid, bid)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespCopyGroupon>>() {
                    @Override
                    public void onSuccess(Response<RespCopyGroupon> respResponse) {
                        copyGrouponLiveData.postValue(respResponse.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void sendKill(String activityId) {
        // activityId is the only input; the raw second-kill body goes into sendkillLiveData
        // without any filtering.
        Disposable disposable = mRepository.sendKill(activityId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespSecondKillData>() {
                    @Override
                    public void onSuccess(RespSecondKillData respResponse) {
                        sendkillLiveData.postValue(respResponse);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getActivity(String activityId, String bId) {
        // activityId and bId are forwarded in that order, and the reply is posted as the bare
        // activity bean.
        Disposable disposable = mRepository.getActivity(activityId, bId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespHomeActivityBean>() {
                    @Override
                    public void onSuccess(RespHomeActivityBean respResponse) {
                        activityLiveData.postValue(respResponse);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void skyCheck(String userId, String bId, String myPartnerId) {
        // The three ids are forwarded in the order userId, bId, myPartnerId; changing that order
        // changes what the repository receives.
        Disposable subscribe = mRepository.skyCheck(userId, bId, myPartnerId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespSkyCheck>>() {

                    @Override
                    public void onSuccess(Response<RespSkyCheck> respSkyCheckResponse) {
                        // Guards the wrapper only, so a reply with null data still clears
                        // skyCheckLiveData to null.
                        if (respSkyCheckResponse != null) {
                            skyCheckLiveData.postValue(respSkyCheckResponse.data);
                        }
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void skyReceive(String skyId) {
        // skyId is the only input; the coupon body is posted unwrapped, with no loadState given to
        // the observer.
        Disposable subscribe = mRepository.skyReceive(skyId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespSkyReceiveCoupon>() {
                    @Override
                    public void onSuccess(RespSkyReceiveCoupon respResponse) {
                        skyReceiveCouponLiveData.postValue(respResponse);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void listDiamond(String bid, String cityNo) {
        // Fills diamondLiveData with the same RespKingKongSecondListBean type that
        // KingKongViewModel loads, here requested with bid and cityNo and posted as the bare body.
        Disposable disposable = mRepository.listDiamond(bid, cityNo)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespKingKongSecondListBean>() {
                    @Override
                    public void onSuccess(RespKingKongSecondListBean respKingKongSecondListBean) {
                        diamondLiveData.postValue(respKingKongSecondListBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void local(String id, String id1) {
        // id and id1 are forwarded unchanged in that order; the address comes back wrapped, only
        // its data is posted, and loadState is passed to the observer.
        Disposable disposable = mRepository.local(id, id1)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespAddress>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespAddress> respResponse) {
                        localLiveData.postValue(respResponse.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取附近合伙人信息
     *
     * @param lat
     * @param lng
     */
    public void getNearPartners(double lat, double lng) {
        // lat and lng go straight to the repository as doubles with no range check; the unwrapped
        // data, possibly null, is posted to nearPartnersLiveData.
        Disposable subscribe = mRepository.getNearPartners(lat, lng)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespNearPartners>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespNearPartners> response) {
                        nearPartnersLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }
}

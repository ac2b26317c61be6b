/*
 * Loads the data of the classification screens: each public method asks ClassificationRepository
 * for one request, applies the shared Rx transformer, and subscribes a BaseDisposableObserver
 * whose onSuccess posts the result to a LiveData kept for that request alone. Each subscription is
 * added to mCompositeDisposable from BaseViewModel. Most observers get mRepository.loadState;
 * addCar gets none, and the content and king-kong overloads drop it when isShowLoading is false.
 * Results go out through postValue, which hands them to the main thread whichever thread onSuccess
 * runs on.
 */
package com.renmevex.shihuituan.classifycation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassificationLeftBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyContentBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyLikeContentBean;
import com.renmevex.shihuituan.classifycation.data.repository.ClassificationRepository;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * @Description: 分类viewmodel
 */

public class ClassificationViewModel extends BaseViewModel<ClassificationRepository> {

    public MutableLiveData<RespClassificationLeftBean> getLeftLiveData = new MutableLiveData<>();//获取基础数据

    /**
     * The next four fields share a trailing comment, but each is fed by a different request; the
     * three RespClassifyContentBean streams stay separate so observers can tell category,
     * all-category and king-kong results apart.
     */
    public MutableLiveData<RespClassifyLikeContentBean> getLikeContentLiveData = new MutableLiveData<>();//获取基础数据

    public MutableLiveData<RespClassifyContentBean> getContentLiveData = new MutableLiveData<>();//获取基础数据

    public MutableLiveData<RespClassifyContentBean> getAllContentLiveData = new MutableLiveData<>();//获取基础数据

    public MutableLiveData<RespClassifyContentBean> getKingKongContentLiveData = new MutableLiveData<>();//获取基础数据

    /**
     * Holds the unwrapped body of the product-type Response, not the Response itself.
     */
    public MutableLiveData<RespProductTypeBean> getProTypeLiveData=new MutableLiveData<>();//获取商品类型

    public MutableLiveData<RespAddcar> addCarLiveData=new MutableLiveData<>();//加入购物车回传购物车数量

    public MutableLiveData<RespIsPartner> isPartnerLiveData=new MutableLiveData<>();//去开店-查询开店信息

    /**
     * Holds only the response code of the update call, not any body.
     */
    public MutableLiveData<Integer> updatePartnerLiveData=new MutableLiveData<>();//去开店-更新推荐人id

    /**
     * 分类-左侧列表
     */
    public void getClassificationLeftData() {
        Disposable mDisposable = mRepository.getClassificationLeft()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespClassificationLeftBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespClassificationLeftBean data) {
                        // postValue keeps only the latest value if several arrive before the main
                        // thread runs, so an observer may see just the last result.
                        getLeftLiveData.postValue(data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 分类-猜你喜欢列表
     */
    public void getClassifyLikeContentData() {
        Disposable mDisposable = mRepository.getClassifyLikeContent()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespClassifyLikeContentBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespClassifyLikeContentBean data) {
                        getLikeContentLiveData.postValue(data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 分类-右侧列表
     */
    public void getClassifyContentData(String classifyId, int pageNum) {
        // Shows loading by default by passing true.
        getClassifyContentData(classifyId, pageNum, true);
    }

    /**
     * 分类-右侧列表
     */
    public void getClassifyContentData(String classifyId, int pageNum, boolean isShowLoading) {
        // When isShowLoading is false the observer is built with null in place of
        // mRepository.loadState, so this request is not given the shared load state.
        MutableLiveData loadState = null;
        if (isShowLoading) {
            loadState = mRepository.loadState;
        }
        Disposable mDisposable = mRepository.getClassifyContent(classifyId,pageNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespClassifyContentBean>(loadState) {

                    @Override
                    public void onSuccess(RespClassifyContentBean data) {
                        // Both overloads of this method feed the same LiveData, whatever the page
                        // number.
                        getContentLiveData.postValue(data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 获取所有分类详情数据
     */
    public void getClassifyAllContentData(int pageNum) {
        Disposable mDisposable = mRepository.getClassifyAllContent(pageNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespClassifyContentBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespClassifyContentBean data) {
                        // Page results are posted one at a time; any joining of pages is left to
                        // the observer.
                        getAllContentLiveData.postValue(data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 获取金刚区数据
     */
    public void getClassifyKingKongContentData(String type, int pageNum) {
        getClassifyKingKongContentData(type, pageNum, true);
    }

    /**
     * 获取金刚区数据
     */
    public void getClassifyKingKongContentData(String type, int pageNum, boolean isShowLoading) {
        // Same load-state choice as getClassifyContentData: null when isShowLoading is false.
        MutableLiveData loadState = null;
        if (isShowLoading) {
            loadState = mRepository.loadState;
        }
        Disposable mDisposable = mRepository.getClassifyKingKongContent(type, pageNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespClassifyContentBean>(loadState) {

                    @Override
                    public void onSuccess(RespClassifyContentBean data) {
                        getKingKongContentLiveData.postValue(data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 获取商品类型
     * @param category_id
     */
    public void getProType(String category_id) {
        Disposable mDisposable = mRepository.getProType(category_id)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespProductTypeBean>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespProductTypeBean> data) {
                        // data.data is posted as it is, so an observer may receive null.
                        getProTypeLiveData.postValue(data.data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 添加购物车
     * @param map  参数
     */
    public void addCar(Map<String, Object> map) {
        Disposable mDisposable = mRepository.addCar(map)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespAddcar>>() {

                    @Override
                    public void onSuccess(Response<RespAddcar> data) {
                        // Only code 0 posts the cart result; any other code posts nothing, so
                        // observers see no change.
                        if(data.code==0){
                            addCarLiveData.postValue(data.data);
                        }

                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 查询用户是否开店
     */
    public void isPartner() {
        Disposable mDisposable = mRepository.isPartner()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespIsPartner>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespIsPartner> data) {
                        // Posts only when both the response and its body are present; otherwise
                        // the LiveData keeps its old value.
                        if(data!=null &&data.data!=null){
                            isPartnerLiveData.postValue(data.data);
                        }

                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 去开店-更新推荐人id
     */
    public void updateBPid(String bpid) {
        Disposable mDisposable = mRepository.updateBPid(bpid)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<Object> data) {
                        // The code is posted whatever its value, so observers must decide success
                        // from it.
                        updatePartnerLiveData.postValue(data.code);

                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

}

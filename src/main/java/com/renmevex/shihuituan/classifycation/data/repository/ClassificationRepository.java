/*
 * Builds the request parameters for the classification and category screens and returns the
 * matching API Observable. Each method fills a HashMap from its arguments and the current user's
 * ids in UserInfoUtils. Most methods then turn the map into a JSON RequestBody through
 * RetrofitFactory and call ClassificationApi or SearchApi. The class keeps no state of its own.
 * Paged calls send the page number as p with a fixed size of 10, and the caller decides which page
 * to ask for.
 */
package com.renmevex.shihuituan.classifycation.data.repository;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.classifycation.data.api.ClassificationApi;
import com.renmevex.shihuituan.classifycation.data.api.SearchApi;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassificationLeftBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyContentBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyLikeContentBean;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ClassificationRepository extends BaseRepository {
    /**
     * 猜你喜欢
     *
     * @return
     */
    public Observable<RespClassifyLikeContentBean> getClassifyLikeContent() {
        // The ids are read from UserInfoUtils when this method runs, not when the Observable is
        // subscribed, so a change of user or groupon after this call is not reflected in the
        // request.
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("userId", UserInfoUtils.getInstance().getUserId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ClassificationApi.class)
                .classifyLikeContentToPostJson(requestBody);
    }

    /**
     * 根据分类id获取对应数据
     *
     * @param catIds
     * @param i
     * @return
     */
    public Observable<RespClassifyContentBean> getClassifyContent(String catIds, int i) {
        // catIds goes out unchanged under the key categoryid. The page argument i is sent as p
        // beside a fixed size of 10, so the caller has to count pages itself.
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("categoryid", catIds);
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        map.put("p", i);
        map.put("size", 10);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ClassificationApi.class).classifyContentToPostJson(requestBody);
    }

    /**
     * 获取所有的
     *
     * @param i
     * @return
     */
    public Observable<RespClassifyContentBean> getClassifyAllContent(int i) {
        // Sends the same fields as getClassifyContent but without categoryid.
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        map.put("p", i);
        map.put("size", 10);
        // Unlike its neighbours, this method passes the raw map to classifyAllToPostJson instead
        // of a JSON RequestBody. How the map is encoded is therefore set by that API method's
        // declaration, not by getJsonRequestBodybyMap.
        return RetrofitFactory.getInstance().create(ClassificationApi.class).classifyAllToPostJson(map);
    }

    /**
     * 获取左侧分类导航
     *
     * @return
     */
    public Observable<RespClassificationLeftBean> getClassificationLeft() {
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        // Whatever UserInfoUtils.isPartner() returns is sent as isPartner, together with
        // partnerId, so the navigation request reflects the partner state at call time.
        map.put("isPartner", UserInfoUtils.getInstance().isPartner());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ClassificationApi.class)
                .classificationLeftToPostJson(requestBody);
    }

    /**
     * 获取金刚区数据
     *
     * @return
     */
    public Observable<RespClassifyContentBean> getClassifyKingKongContent(String id, int i) {
        Map<String, Object> map = new HashMap<>();
        // The id argument is sent as diamondId, and paging works the same way as in
        // getClassifyContent (p = i, size = 10).
        map.put("diamondId", id);
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        map.put("p", i);
        map.put("size", 10);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ClassificationApi.class).classifyKingKongProduct(requestBody);
    }

    /**
     * 获取sku
     *
     * @return
     */
    public Observable<Response<RespProductTypeBean>> getProType(String merchandiseid) {
        Map<String, Object> map = new HashMap<>();
        // The id string is parsed to an int before anything is sent. A null or non-numeric value
        // throws NumberFormatException synchronously, on the calling thread, and no Observable is
        // returned.
        map.put("merchandiseId", Integer.parseInt(merchandiseid));
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(SearchApi.class).getProType(requestBody);
    }

    /**
     * 加入购物车
     *
     * @param parameter
     * @return
     */
    public Observable<Response<RespAddcar>> addCar(Map<String, Object> parameter) {
        // No user ids are added here, so the map the caller passes must already hold every field
        // the cart request should carry.
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(parameter);
        return RetrofitFactory.getInstance().create(SearchApi.class).addCar(requestBody);
    }


    /**
     * 判断是否是BP
     */
    public Observable<Response<RespIsPartner>> isPartner() {
        Map<String, Object> map = new HashMap<>();
        map.put("partnerId", "");
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);

        return RetrofitFactory.getInstance().create(ClassificationApi.class).isPartner(requestBody);
    }

    /**
     * 更新BP状态
     */
    public Observable<Response<Object>> updateBPid(String partnerId) {
        Map<String, Object> map = new HashMap<>();
        // The given partnerId is the only field in the body.
        map.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);

        return RetrofitFactory.getInstance().create(ClassificationApi.class).updateBPid(requestBody);
    }
}

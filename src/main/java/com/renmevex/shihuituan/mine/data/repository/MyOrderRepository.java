/*
 * Builds the network calls for a user's orders: paged lists, a search, order details, revoking,
 * confirming and starting payment. Each method copies its arguments into a map keyed by the
 * server's field names, turns it into a JSON body through RetrofitFactory, and returns the
 * Observable from the matching MineApi method. Nothing is sent until the caller subscribes, and
 * the class keeps no state. The three list methods share the p and size paging keys and the
 * RespMyOrderList result type. The detail, revoke and confirm pairs build identical bodies and
 * differ only in the endpoint they call.
 */
package com.renmevex.shihuituan.mine.data.repository;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.businessmoudle.mvvm.data.bean.RespMyOrderList;
import com.renmevex.shihuituan.mine.data.api.MineApi;
import com.renmevex.shihuituan.mine.data.entity.RespGoPay;
import com.renmevex.shihuituan.mine.data.entity.RespOrderDetail;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MyOrderRepository extends BaseRepository {

    /**
     * Sends the search text with paging; historyOrderGroupSearchByIds("abc", 1, 20) sends
     * {"search":"abc","p":1,"size":20}.
     */
    public Observable<Response<RespMyOrderList>> historyOrderGroupSearchByIds(String search, int p, int size) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("search", search);
        requestMap.put("p", p);
        requestMap.put("size", size);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).historyOrderGroupSearchByIds(body);

    }

    /**
     * Adds a String userId to the type and paging keys of getOrderList, and calls
     * partnerMemberOrderrderList instead of orderList.
     */
    public Observable<Response<RespMyOrderList>> getPartnerMemberOrderList(int type, String userId, int p, int size) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", type);
        requestMap.put("userId", userId);
        requestMap.put("p", p);
        requestMap.put("size", size);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).partnerMemberOrderrderList(body);
    }

    /**
     * The type value is passed through unchanged; its meaning is defined by the server.
     */
    public Observable<Response<RespMyOrderList>> getOrderList(int type, int p, int size) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", type);
        requestMap.put("p", p);
        requestMap.put("size", size);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).orderList(body);
    }

    /**
     * Shares its body with orderPartnerDetail; only the MineApi endpoint differs.
     */
    public Observable<Response<RespOrderDetail>> orderDetail(String orderId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).orderDetail(body);
    }

    public Observable<Response<RespOrderDetail>> orderPartnerDetail(String orderId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).orderPartnerDetail(body);
    }

    /**
     * Sends all three ids. HashMap accepts null values, so a null formId or subOrderId still
     * becomes an entry, and getJsonRequestBodybyMap decides how it is written.
     */
    public Observable<Response<Object>> revokeOrder(String orderId, String formId, String subOrderId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("formId", formId);
        requestMap.put("subOrderId", subOrderId);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).revokeOrder(body);
    }

    /**
     * Builds the same three-key body as revokeOrder; only the endpoint differs, so a key change
     * here usually belongs there too.
     */
    public Observable<Response<Object>> confirmOrder(String orderId, String formId, String subOrderId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("formId", formId);
        requestMap.put("subOrderId", subOrderId);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).confirmOrder(body);
    }

    /**
     * Needs only the order id; the payment details come back in RespGoPay.
     */
    public Observable<Response<RespGoPay>> goPay(String orderId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).goPay(body);
    }
}

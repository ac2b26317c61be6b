/*
 * Builds the network calls behind the message list and the partner status: unread count, paged
 * messages, marking all messages read, deleting one message, fetching a QR code and checking a
 * partner application. Each method except getQrCode copies its arguments into a map, turns it into
 * a JSON body through RetrofitFactory, and returns the Observable from the matching MineApi method
 * without subscribing. No fields are held, so calls can be made in any order.
 */
package com.renmevex.shihuituan.mine.data.repository;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
import com.renmevex.shihuituan.mine.data.api.MineApi;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.data.entity.RespMessageList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MineRepository extends BaseRepository {

    public Observable<Response<RespUnreadMessage>> unreadMessage() {
        HashMap<String, Object> requestMap = new HashMap<>();
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).unreadMessage(body);

    }

    /**
     * Paging values are passed through unchecked: messageList(2, 10) sends {"p":2,"size":10}, and
     * the server decides what page numbering and out-of-range values mean.
     */
    public Observable<Response<RespMessageList>> messageList(int p, int size) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("p", p);
        requestMap.put("size", size);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).messageList(body);

    }

    /**
     * Takes no message ids; the request body carries no fields.
     */
    public Observable<Response<Object>> readAll() {
        HashMap<String, Object> requestMap = new HashMap<>();
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).readAll(body);
    }

    /**
     * Removes a single message by its id, sent under the key userMessageId.
     */
    public Observable<Response<Object>> deleteMessage(int userMessageId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("userMessageId", userMessageId);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).deleteMessage(body);
    }

    /**
     * Sends no body at all; the response data is typed as a String.
     */
    public Observable<Response<String>> getQrCode() {
        return RetrofitFactory.getInstance().create(MineApi.class).getQrCode();
    }

    /**
     * Same request as ApplyPartnerRepository.checkApplyPartner, so a change to one should be made
     * to both.
     */
    public Observable<Response<RespCheckApplyPatner>> checkApplyPartner() {
        HashMap<String, Object> requestMap = new HashMap<>();
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).checkApplyPartner(body);
    }
}

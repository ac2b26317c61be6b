/*
 * Fetches the seckill product list for the current partner by sending a JSON request to
 * SpikeSecondKillApi.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.SpikeSecondKillApi;
import com.renmevex.shihuituan.main.data.entity.RespSpikeSecondKillBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SpikeSecondKillRepository extends BaseRepository {
    //获取秒杀产品列表
    public Observable<RespSpikeSecondKillBean> getSecondKillAll() {
        Map<String, Object> map = new HashMap<>();
        // partnerId is read from UserInfoUtils at call time, so it reflects the user stored then.
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        // The Observable carries RespSpikeSecondKillBean directly, not wrapped in Response as in
        // the other repositories here.
        return RetrofitFactory.getInstance().create(SpikeSecondKillApi.class).secondKillAll(requestBody);
    }
}

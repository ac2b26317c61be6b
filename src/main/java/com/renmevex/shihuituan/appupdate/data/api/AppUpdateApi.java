/*
 * Posts to the version-check endpoint with no body and emits the server's wrapped version result.
 */
package com.renmevex.shihuituan.appupdate.data.api;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.appupdate.data.entity.CheckVersionData;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface AppUpdateApi {
    @POST("/app/checkVer")
    Observable<Response<CheckVersionData>> checkVersion();
}

/*
 * Base repository whose loadState LiveData AbsActivity and AbsFragment observe to drive loading
 * views.
 */
package com.renmevex.businessmoudle.mvvm.data;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;

/**
 * Description :基础业务层
 */
public abstract class BaseRepository {
    public MutableLiveData<Response> loadState = new MutableLiveData<>();

}

/*
 * Binds the base view model to SeckillRespository and adds no members of its own.
 */
package com.renmevex.shihuituan.main.viewmodel;

import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.repository.SeckillRespository;

public class SeckillViewmodel extends BaseViewModel<SeckillRespository> {

}

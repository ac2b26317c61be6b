/*
 * Fragment counterpart of AbsActivity: once the root view exists, it fetches a fragment-scoped
 * ViewModel and lets subclasses register observers. It then watches loadState to show or close the
 * loading dialog, and finally calls getRemoteData.
 */
package com.renmevex.businessmoudle.mvvm.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.renmevex.basemoudle.utils.TUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;

public abstract class AbsFragment<T extends BaseViewModel> extends BaseFragment {
  protected T mViewModel;

  protected <T extends ViewModel> T VMProviders(Fragment fragment, @NonNull Class modelClass) {
    return (T) ViewModelProviders.of(fragment).get(modelClass);
  }

  @Override
  public void onCreatedView(final View rootView, Bundle savedInstanceState) {
    // BaseFragment calls this only when the root view is first inflated, so returning to the
    // cached view does not register loadState a second time.
    mViewModel = VMProviders(this, (Class) TUtils.getInstance(this, 0));
    if (null != mViewModel) {
      dataObserver();
      // The fragment itself is the lifecycle owner, so the observer stays until onDestroy rather
      // than until the view is destroyed.
      mViewModel.mRepository.loadState.observe(this, observer);
    }
    getRemoteData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventHub.deactivate(this);
    // Cancels outstanding requests; unlike AbsActivity, this does not close the loading dialog.
    mViewModel.cancelRequest();
  }

  protected void getRemoteData() {

  }

  protected void dataObserver() {

  }

  protected Observer observer = new Observer<Response>() {
    @Override
    public void onChanged(@Nullable Response response) {
      Response.Status mval = response.status;
      if(Response.Status.LOADING == mval) {
        showLoadingView();
      }else if (Response.Status.ERROR == mval){
        showErrorView(response.msg);
      }else if (Response.Status.SUCCESS == mval){
        loadSuccess();
      }
    }
  };

  protected void showLoadingView() {
    // getContext() is valid only while the fragment is attached.
    DialogShow.getInstance().show_loading(getContext());
  }

  protected void loadSuccess() {
    DialogShow.getInstance().close_loading();
  }

  protected void showErrorView(String error) {
    DialogShow.getInstance().close_loading();
  }

}

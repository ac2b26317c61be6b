/*
 * Activity base that obtains a ViewModel of the class given by TUtils and maps its repository's
 * loadState to a loading dialog. LOADING shows the dialog, and SUCCESS and ERROR close it.
 * Subclasses register observers in dataObserver and start requests in getRemoteData, both called
 * from onCreate in that order.
 */
package com.renmevex.businessmoudle.mvvm.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.basemoudle.utils.TUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;

public abstract class AbsActivity<T extends BaseViewModel> extends BaseActivity {
  public AbsActivity $this;

  protected T mViewModel;

  /**
   * The method's own type parameter T hides the class's T; the result is cast unchecked to
   * whatever the caller expects.
   */
  protected <T extends ViewModel> T VMProviders(AppCompatActivity activity, @NonNull Class modelClass) {
    T t = (T) ViewModelProviders.of(activity).get(modelClass);
    return t;
  }

  protected Observer observer = new Observer<Response>() {
    @Override
    public void onChanged(@Nullable Response response) {
      Response.Status mval = response.status;
      Logger.e("code", "" + response.code);
        if (Response.Status.LOADING == mval) {
            showLoadingView();
        } else if (Response.Status.ERROR == mval) {
            showErrorView(response.msg);
        } else if (Response.Status.SUCCESS == mval) {
            loadSuccess();
        }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    $this = this;
    // ViewModelProviders.of(this) scopes the ViewModel to this activity, so the same instance
    // survives configuration changes.
    mViewModel = VMProviders(this, (Class) TUtils.getInstance(this, 0));
    if (null != mViewModel) {
      dataObserver();
      mViewModel.mRepository.loadState.observe(this, observer);
    }
    // Runs even when no ViewModel was obtained.
    getRemoteData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventHub.deactivate(this);
      // Cancels the ViewModel's requests and closes any loading dialog still open.
      mViewModel.cancelRequest();
      DialogShow.getInstance().close_loading();
  }

  protected void getRemoteData() {

  }

  protected void showLoadingView() {
    DialogShow.getInstance().show_loading(this);
  }

    protected void loadSuccess() {
        DialogShow.getInstance().close_loading();
    }

    protected void showErrorView(String error) {
        DialogShow.getInstance().close_loading();
  }


  protected void dataObserver() {

  }
}

/*
 * Puts the search result screen's RecyclerView and CommonErrorView into the activity's
 * rvSearchResult and commonErrorView fields. Each is looked up by id in the given root view, or in
 * the window's decor view when only the activity is passed. A missing view, or one of another
 * type, makes the constructor throw. unbind nulls both fields and may run only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;

public class QueryResultForPhoneOrWechatActivity_ViewBinding implements Unbinder {
  private QueryResultForPhoneOrWechatActivity target;

  @UiThread
  public QueryResultForPhoneOrWechatActivity_ViewBinding(QueryResultForPhoneOrWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryResultForPhoneOrWechatActivity_ViewBinding(QueryResultForPhoneOrWechatActivity target,
      View source) {
    this.target = target;

    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryResultForPhoneOrWechatActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchResult = null;
    target.commonErrorView = null;
  }
}

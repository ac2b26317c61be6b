/*
 * Wires the phone-or-WeChat query screen by binding searchView by id and attaching a debounced
 * click listener to the tv_query view. That listener calls the activity's query() between NBS
 * click-enter and click-exit calls. The clicked view is kept in view7ff so that unbind can detach
 * its listener as well as clear the field.
 */
package com.renmevex.partner.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;
import com.renmevex.partner.view.PhoneOrWechatSearchView;

public class QueryFromPhoneOrWechatActivity_ViewBinding implements Unbinder {
  private QueryFromPhoneOrWechatActivity target;

  /**
   * Holds the tv_query view only so unbind can remove its click listener; it is null after unbind.
   */
  private View view7ff;

  @UiThread
  public QueryFromPhoneOrWechatActivity_ViewBinding(QueryFromPhoneOrWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryFromPhoneOrWechatActivity_ViewBinding(final QueryFromPhoneOrWechatActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_searchView, "field 'searchView'", PhoneOrWechatSearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'query'");
    view7ff = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.query();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFromPhoneOrWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;

    // Removing the listener drops the anonymous class's hold on the activity captured as target.
    view7ff.setOnClickListener(null);
    view7ff = null;
  }
}

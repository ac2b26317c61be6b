/*
 * Connects PaySuccessActivity's bound fields to views under a root view and sends clicks on four
 * views to its setEvent method. The one-argument constructor uses the activity's window decor view
 * as that root. Each clickable view is kept in a field so unbind can remove its listener. unbind
 * also nulls the activity's fields and its own target, so a second call throws before anything is
 * touched.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * These four fields hold the clickable views only so unbind can detach their listeners; the
   * pay_success_goback view has no activity field and is held here alone.
   */
  private View view7f0903bf;

  private View view7f0903be;

  private View view7f0903bc;

  private View view7f0903bd;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", CommonHeaderTitle.class);
    // The lookup is split into findRequiredView and castView so the same view can be both stored
    // in the field and given a listener; the message names the field and method in a missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.pay_success_viewOrder, "field 'paySuccessViewOrder' and method 'setEvent'");
    target.paySuccessViewOrder = Utils.castView(view, R.id.pay_success_viewOrder, "field 'paySuccessViewOrder'", TextView.class);
    view7f0903bf = view;
    // The debouncing listener drops any click that arrives before its reset has run on the main
    // thread, so a quick double tap reaches setEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Inside this listener, this refers to the listener object, not the activity.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.setEvent(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_shareOrder, "field 'paySuccessShareOrder' and method 'setEvent'");
    target.paySuccessShareOrder = Utils.castView(view, R.id.pay_success_shareOrder, "field 'paySuccessShareOrder'", TextView.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.setEvent(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_finish, "field 'paySuccessFinish' and method 'setEvent'");
    target.paySuccessFinish = Utils.castView(view, R.id.pay_success_finish, "field 'paySuccessFinish'", TextView.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.setEvent(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // pay_success_goback is looked up as a plain View with no cast, since only setEvent uses it.
    view = Utils.findRequiredView(source, R.id.pay_success_goback, "method 'setEvent'");
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.setEvent(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.paySuccessViewOrder = null;
    target.paySuccessShareOrder = null;
    target.paySuccessFinish = null;

    // Removing the listeners stops later clicks from reaching setEvent on an unbound activity.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
  }
}

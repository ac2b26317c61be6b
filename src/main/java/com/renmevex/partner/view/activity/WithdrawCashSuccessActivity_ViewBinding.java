/*
 * Binds the withdrawal success screen's only button field by id under a root view and routes its
 * debounced taps, wrapped in click tracing, to the activity's onClick. unbind clears the field and
 * the listener, and it throws if called a second time.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;

public class WithdrawCashSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawCashSuccessActivity target;

  private View btnBackView;

  @UiThread
  public WithdrawCashSuccessActivity_ViewBinding(WithdrawCashSuccessActivity target) {
    // The decor view as root lets the lookup search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashSuccessActivity_ViewBinding(final WithdrawCashSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashSuccessActivity target = this.target;
    // The target is nulled before clearing, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;

    // Clearing the listener lets the button drop the anonymous listener that holds the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

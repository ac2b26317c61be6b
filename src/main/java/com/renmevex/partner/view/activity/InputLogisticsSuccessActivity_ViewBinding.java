/*
 * Butter Knife binding for the success screen. It binds no fields, only a debounced click listener
 * on the back-out view that forwards to the activity's onClick. unbind removes that listener, and
 * a second call throws IllegalStateException.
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

public class InputLogisticsSuccessActivity_ViewBinding implements Unbinder {
  private InputLogisticsSuccessActivity target;

  /**
   * The only reference to the back-out view, kept so unbind can detach its listener.
   */
  private View view7f0902cf;

  @UiThread
  public InputLogisticsSuccessActivity_ViewBinding(InputLogisticsSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputLogisticsSuccessActivity_ViewBinding(final InputLogisticsSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks tv_back_out; the description names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.tv_back_out, "method 'onClick'");
    view7f0902cf = view;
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
    InputLogisticsSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
  }
}

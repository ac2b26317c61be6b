/*
 * Binds WorkOrderSubmitSuccessActivity's tv_title and tv_back_out views to the activity's fields
 * and sends taps on tv_back_out to the activity's onClick, then clears both fields and the
 * listener in unbind. Lookups run against the window's decor view. view7f090725 keeps the
 * clickable view so its listener can still be removed after the activity's field is nulled.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;

public class WorkOrderSubmitSuccessActivity_ViewBinding implements Unbinder {
  private WorkOrderSubmitSuccessActivity target;

  private View view7f090725;

  @UiThread
  public WorkOrderSubmitSuccessActivity_ViewBinding(WorkOrderSubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderSubmitSuccessActivity_ViewBinding(final WorkOrderSubmitSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_out, "field 'tvBackOut' and method 'onClick'");
    target.tvBackOut = Utils.castView(view, R.id.tv_back_out, "field 'tvBackOut'", TextView.class);
    view7f090725 = view;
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
    WorkOrderSubmitSuccessActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBackOut = null;

    view7f090725.setOnClickListener(null);
    view7f090725 = null;
  }
}

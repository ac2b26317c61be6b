/*
 * Binds the bank card screen's views to fields of a BankCardActivity and wires two of them to its
 * onClick handler. The constructor looks up each view by id under a source view and stores it on
 * the target. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * reverses all of this and may run only once per binding.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.corey.rclibrary.RCRelativeLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BankCardActivity target;

  private View addBankCardView;

  private View changeView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // without this id fails at binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onClick'");
    target.tvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
    addBankCardView = view;
    // The debounced listener filters rapid repeat clicks, and the click enter and exit hooks
    // bracket the call for tracing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlAddBankCard = Utils.findRequiredViewAsType(source, R.id.rl_add_bank_card, "field 'rlAddBankCard'", RCRelativeLayout.class);
    target.rlBankCard = Utils.findRequiredViewAsType(source, R.id.rl_bank_card, "field 'rlBankCard'", RCRelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeView = view;
    // Routes to the same onClick as the add card view, so the activity has to tell the two apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddBankCard = null;
    target.rlAddBankCard = null;
    target.rlBankCard = null;
    target.tvName = null;
    target.tvChange = null;
    target.tvBankCardNum = null;
    target.tvId = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}

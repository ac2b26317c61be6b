/*
 * Binds the account balance screen. The constructor looks up seven views by id into the activity's
 * fields and gives three of them (the withdraw button, the bank card row and the trade history
 * row) a debounced click listener. That listener forwards to the activity's onClick between
 * tracing agent enter and exit calls. The binding keeps those three views so that unbind, after
 * nulling the activity's fields, can detach their listeners. Unbind works only once per binding.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

public class MyAccountBalanceActivity_ViewBinding implements Unbinder {
  private MyAccountBalanceActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View btnSubmitView;
  private View rlBankView;
  private View rlTradeHistoryView;

  @UiThread
  public MyAccountBalanceActivity_ViewBinding(MyAccountBalanceActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountBalanceActivity_ViewBinding(final MyAccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.commonHeaderViewHasPickUp = Utils.findRequiredViewAsType(source, R.id.common_headerView_has_pick_up, "field 'commonHeaderViewHasPickUp'", CommonHeaderTitle.class);
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'", TextView.class);
    // Looked up as a plain View first because the same object is both cast into the field and
    // given the listener. The error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap does not send two withdraw requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onClick'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trade_history, "field 'rlTradeHistory' and method 'onClick'");
    target.rlTradeHistory = Utils.castView(view, R.id.rl_trade_history, "field 'rlTradeHistory'", RelativeLayout.class);
    rlTradeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCannotNotice = Utils.findRequiredViewAsType(source, R.id.tv_cannot_notice, "field 'tvCannotNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountBalanceActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderViewHasPickUp = null;
    target.tvBankCardNum = null;
    target.btnSubmit = null;
    target.rlBank = null;
    target.rlTradeHistory = null;
    target.tvBalance = null;
    target.tvCannotNotice = null;

    // Clearing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the final target parameter.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    rlTradeHistoryView.setOnClickListener(null);
    rlTradeHistoryView = null;
  }
}

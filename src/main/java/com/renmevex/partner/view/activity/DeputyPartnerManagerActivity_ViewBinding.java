/*
 * Binds the manager activity's list, error view, content layout, refresh layout, add button and
 * empty-state layout, looking each one up by id under a root view and storing it in the activity's
 * fields. The constructor also attaches a debounced click listener to the add button that forwards
 * to the activity's onClick, wrapped in instrumentation enter and exit calls. unbind reverses this
 * once: it nulls every field and detaches the listener, so it must follow construction and may run
 * only one time.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeputyPartnerManagerActivity_ViewBinding implements Unbinder {
  private DeputyPartnerManagerActivity target;

  /**
   * Kept only so unbind can detach the click listener; it stays set after the activity's own
   * button field is cleared.
   */
  private View btnAddDeputyPartnerClickView;

  @UiThread
  public DeputyPartnerManagerActivity_ViewBinding(DeputyPartnerManagerActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id below must exist
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeputyPartnerManagerActivity_ViewBinding(final DeputyPartnerManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws IllegalStateException; the quoted text names the field
    // in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first, because the same object both fills the button field and
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.btn_add_deputy_partner, "field 'btnAddDeputyPartner' and method 'onClick'");
    target.btnAddDeputyPartner = Utils.castView(view, R.id.btn_add_deputy_partner, "field 'btnAddDeputyPartner'", Button.class);
    btnAddDeputyPartnerClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap starts one add action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llNoDeputyPartner = Utils.findRequiredViewAsType(source, R.id.ll_no_deputy_partner, "field 'llNoDeputyPartner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeputyPartnerManagerActivity target = this.target;
    // A second unbind fails fast rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commonErrorView = null;
    target.rlContent = null;
    target.smartRefreshLayout = null;
    target.btnAddDeputyPartner = null;
    target.llNoDeputyPartner = null;

    // Removing the listener breaks the link from the view back to the activity, which the
    // anonymous class holds through the captured target.
    btnAddDeputyPartnerClickView.setOnClickListener(null);
    btnAddDeputyPartnerClickView = null;
  }
}

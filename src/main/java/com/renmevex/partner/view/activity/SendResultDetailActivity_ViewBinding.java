/*
 * Binds SendResultDetailActivity's annotated view fields to views found by id in a source view,
 * and routes clicks on the bottom layout to the activity's onClick. The one-argument constructor
 * searches the window's decor view, so it only works once the content view has been set. unbind
 * nulls every bound field and removes the click listener; calling it a second time throws
 * IllegalStateException.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

public class SendResultDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it and uses the null as its
   * already-unbound check.
   */
  private SendResultDetailActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's field has
   * been set to null.
   */
  private View bottomLayoutView;

  @UiThread
  public SendResultDetailActivity_ViewBinding(SendResultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendResultDetailActivity_ViewBinding(final SendResultDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // source view or the view has another type.
    target.sendResultHeaderTitle = Utils.findRequiredViewAsType(source, R.id.send_result_headerTitle, "field 'sendResultHeaderTitle'", CommonHeaderTitle.class);
    target.mSendResultSuccessTv = Utils.findRequiredViewAsType(source, R.id.send_result_successTv, "field 'mSendResultSuccessTv'", TextView.class);
    target.mSendResultFailureTv = Utils.findRequiredViewAsType(source, R.id.send_result_failureTv, "field 'mSendResultFailureTv'", TextView.class);
    target.sendResultTip = Utils.findRequiredViewAsType(source, R.id.send_result_tip, "field 'sendResultTip'", TextView.class);
    target.mSendResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.send_result_recyclerView, "field 'mSendResultRecyclerView'", RecyclerView.class);
    target.mSendResultDetailLayout = Utils.findRequiredViewAsType(source, R.id.send_result_detailLayout, "field 'mSendResultDetailLayout'", LinearLayout.class);
    // Looked up once as a plain View because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.send_result_bottomLayout, "field 'mSendResultBottomLayout' and method 'onClick'");
    target.mSendResultBottomLayout = Utils.castView(view, R.id.send_result_bottomLayout, "field 'mSendResultBottomLayout'", LinearLayout.class);
    bottomLayoutView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSendConditionTv = Utils.findRequiredViewAsType(source, R.id.send_result_sendConditionTv, "field 'mSendConditionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendResultDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendResultHeaderTitle = null;
    target.mSendResultSuccessTv = null;
    target.mSendResultFailureTv = null;
    target.sendResultTip = null;
    target.mSendResultRecyclerView = null;
    target.mSendResultDetailLayout = null;
    target.mSendResultBottomLayout = null;
    target.mSendConditionTv = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captures.
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
  }
}

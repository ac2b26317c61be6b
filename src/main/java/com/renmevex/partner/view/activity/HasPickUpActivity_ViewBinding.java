/*
 * Binds the pick-up screen's header title to the activity's field and sends taps on the complete
 * view to the activity's complete method, with a debounced listener inside instrumentation enter
 * and exit calls. unbind clears the header field, removes the listener and rejects a second call.
 */
package com.renmevex.partner.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

public class HasPickUpActivity_ViewBinding implements Unbinder {
  private HasPickUpActivity target;

  private View tvCompleteView;

  @UiThread
  public HasPickUpActivity_ViewBinding(HasPickUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasPickUpActivity_ViewBinding(final HasPickUpActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.common_headerView_has_pick_up, "field 'mCommonHeaderTitle'", CommonHeaderTitle.class);
    // The complete view gets no activity field; it is looked up only to carry the click binding,
    // so its reference lives here alone.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'complete'");
    tvCompleteView = view;
    // Debouncing keeps a double tap from calling complete twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.complete();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HasPickUpActivity target = this.target;
    // Clearing target first makes any later unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonHeaderTitle = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}

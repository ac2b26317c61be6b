/*
 * Binds the single image button of the partner pre-screen and routes its clicks to
 * ApplyPartnerPre.onViewClicked, each call bracketed by NBS click-event enter and exit calls. The
 * button is also kept in its own field so that unbind() can detach the click listener as well as
 * clear the activity's field.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

public class ApplyPartnerPre_ViewBinding implements Unbinder {
  private ApplyPartnerPre target;

  /**
   * Held only so unbind() can remove the click listener it registers.
   */
  private View applypartnerButtonView;

  @UiThread
  public ApplyPartnerPre_ViewBinding(ApplyPartnerPre target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPartnerPre_ViewBinding(final ApplyPartnerPre target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.applypartner_button, "field 'applypartnerButton' and method 'onViewClicked'");
    target.applypartnerButton = Utils.castView(view, R.id.applypartner_button, "field 'applypartnerButton'", ImageView.class);
    applypartnerButtonView = view;
    // A debouncing listener ignores a click that arrives too soon after one it already handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPartnerPre target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applypartnerButton = null;

    // Detaching the listener drops the anonymous listener's reference to the activity along with
    // the field.
    applypartnerButtonView.setOnClickListener(null);
    applypartnerButtonView = null;
  }
}

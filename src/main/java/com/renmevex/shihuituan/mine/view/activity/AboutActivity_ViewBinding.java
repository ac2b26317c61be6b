/*
 * Connects an AboutActivity to its views. The constructor assigns the two version text views and
 * attaches click listeners to the three rows. unbind later detaches those listeners and clears
 * every reference. The view fields keep the clicked rows so unbind can reach them, and unbind must
 * be called at most once.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131297481;

  private View view2131297479;

  private View view2131297439;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVersionLogo = Utils.findRequiredViewAsType(source, R.id.tv_version_logo, "field 'tvVersionLogo'", TextView.class);
    View view;
    // findRequiredView throws on a missing id instead of returning null, so a layout that lacks
    // one of these rows fails here at bind time.
    view = Utils.findRequiredView(source, R.id.rl_qualification, "method 'onViewClicked'");
    view2131297481 = view;
    // The debouncing listener drops rapid repeat taps. Each accepted tap runs onViewClicked
    // between the agent's enter and exit hooks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_policy, "method 'onViewClicked'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_update, "method 'onViewClicked'");
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // The target is captured and then cleared first, so a second unbind throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvVersionLogo = null;

    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
  }
}

/*
 * Connects LoginActivity to its layout by looking up views by id under a root view. It assigns the
 * image and reader fields and puts a debouncing click listener on four views, each forwarding to
 * LoginActivity.onClick. unbind reverses this: it clears the fields and listeners, and it may run
 * only once per binding.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null and checks it to detect a second
   * call.
   */
  private LoginActivity target;

  /**
   * Each view field keeps a clicked view, here loginWeChat, so unbind can detach its listener
   * later.
   */
  private View view2131297047;

  private View view2131297050;

  private View view2131297049;

  private View view2131297048;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.loginWeChat, "field 'mLoginImg' and method 'onClick'");
    target.mLoginImg = Utils.castView(view, R.id.loginWeChat, "field 'mLoginImg'", ImageView.class);
    view2131297047 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the current click has
    // finished dispatching, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginWeChatReader, "field 'mReaderTv' and method 'onClick'");
    target.mReaderTv = Utils.castView(view, R.id.loginWeChatReader, "field 'mReaderTv'", TextView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // loginWeChatTv and loginWeChatProtocol only need click handling, so they are not stored in
    // activity fields.
    view = Utils.findRequiredView(source, R.id.loginWeChatTv, "method 'onClick'");
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginWeChatProtocol, "method 'onClick'");
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and removing every listener drops the references between the views and
    // the activity.
    target.mLoginImg = null;
    target.mReaderTv = null;

    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
  }
}

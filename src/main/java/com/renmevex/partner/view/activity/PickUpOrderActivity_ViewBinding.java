/*
 * Binds six views of PickUpOrderActivity into its fields and attaches two click handlers:
 * tv_confirm_pick_up calls confirmPickUp and tv_know calls iKnow. Each handler wraps its call in
 * NBS click enter and exit marks. The two clicked views are kept in fields so that unbind can
 * detach their listeners, and unbind throws if it is called a second time.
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
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;

public class PickUpOrderActivity_ViewBinding implements Unbinder {
  private PickUpOrderActivity target;

  /**
   * Holds the view found by id tv_confirm_pick_up so its listener can be removed in unbind;
   * view3389 does the same for tv_know.
   */
  private View view3348;

  private View view3389;

  /**
   * With no root given, the activity's decor view is searched.
   */
  @UiThread
  public PickUpOrderActivity_ViewBinding(PickUpOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpOrderActivity_ViewBinding(final PickUpOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rvPickUpOrder = Utils.findRequiredViewAsType(source, R.id.rv_pick_up_order, "field 'rvPickUpOrder'", RecyclerView.class);
    target.civUserAvatar = Utils.findRequiredViewAsType(source, R.id.civ_user_avatar, "field 'civUserAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // One lookup serves both the field and the click method; castView then makes sure that view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pick_up, "field 'tvConfirmPickUp' and method 'confirmPickUp'");
    target.tvConfirmPickUp = Utils.castView(view, R.id.tv_confirm_pick_up, "field 'tvConfirmPickUp'", TextView.class);
    view3348 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.confirmPickUp();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.commonErrorViewPickUpOrder = Utils.findRequiredViewAsType(source, R.id.commonErrorViewPickUpOrder, "field 'commonErrorViewPickUpOrder'", CommonErrorView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    // tv_know is bound only for its click method; no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'iKnow'");
    view3389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.iKnow();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Clears the target first, so a second call throws before it can touch the now-null view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPickUpOrder = null;
    target.civUserAvatar = null;
    target.tvNickname = null;
    target.tvConfirmPickUp = null;
    target.commonErrorViewPickUpOrder = null;
    target.llTip = null;

    // Listeners are detached so the views no longer hold references to the activity.
    view3348.setOnClickListener(null);
    view3348 = null;
    view3389.setOnClickListener(null);
    view3389 = null;
  }
}

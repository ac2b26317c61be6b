/*
 * Binds DeliverySettingActivity's annotated view fields to views found by id, and wires the save
 * button's click to onViewClicked. The two-argument constructor does the lookups, and the
 * one-argument one searches the activity's decor view. unbind later detaches the click listener
 * and nulls every bound field.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.view.DeliverySettingInputView;
import com.renmevex.partner.view.DeliverySettingTipView;

public class DeliverySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DeliverySettingActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View saveTvView;

  @UiThread
  public DeliverySettingActivity_ViewBinding(DeliverySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverySettingActivity_ViewBinding(final DeliverySettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or has the wrong view type.
    target.mDeliveryCommonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.delivery_common_headerTitle, "field 'mDeliveryCommonHeaderTitle'", CommonHeaderTitle.class);
    target.deliveryCommonTop = Utils.findRequiredViewAsType(source, R.id.delivery_common_top, "field 'deliveryCommonTop'", TextView.class);
    target.mDeliveryTipView = Utils.findRequiredViewAsType(source, R.id.delivery_tipView, "field 'mDeliveryTipView'", DeliverySettingTipView.class);
    target.mDeliverySwitch = Utils.findRequiredViewAsType(source, R.id.delivery_switch, "field 'mDeliverySwitch'", DeliverySettingTipView.class);
    target.mDeliveryInputView = Utils.findRequiredViewAsType(source, R.id.delivery_inputView, "field 'mDeliveryInputView'", DeliverySettingInputView.class);
    view = Utils.findRequiredView(source, R.id.delivery_saveTv, "field 'mDeliverySaveTv' and method 'onViewClicked'");
    target.mDeliverySaveTv = Utils.castView(view, R.id.delivery_saveTv, "field 'mDeliverySaveTv'", TextView.class);
    saveTvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, and each click that
    // gets through is wrapped in the instrumentation agent's enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.deliveryCommonTipOne = Utils.findRequiredViewAsType(source, R.id.delivery_common_tip_one, "field 'deliveryCommonTipOne'", TextView.class);
    target.deliverySettingImg = Utils.findRequiredViewAsType(source, R.id.delivery_setting_img, "field 'deliverySettingImg'", ImageView.class);
    target.deliveryCommonTipTwo = Utils.findRequiredViewAsType(source, R.id.delivery_common_tip_two, "field 'deliveryCommonTipTwo'", TextView.class);
    target.deliveryCommonTipThree = Utils.findRequiredViewAsType(source, R.id.delivery_common_tip_three, "field 'deliveryCommonTipThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySettingActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding is marked released even if
    // a later step fails.
    this.target = null;

    target.mDeliveryCommonHeaderTitle = null;
    target.deliveryCommonTop = null;
    target.mDeliveryTipView = null;
    target.mDeliverySwitch = null;
    target.mDeliveryInputView = null;
    target.mDeliverySaveTv = null;
    target.deliveryCommonTipOne = null;
    target.deliverySettingImg = null;
    target.deliveryCommonTipTwo = null;
    target.deliveryCommonTipThree = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}

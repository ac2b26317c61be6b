/*
 * Binds AddShippingAddressActivity's view fields to views found under a root view. Clicks on the
 * area field, the default switch and the save layout are routed to the activity's onClick, each
 * through a debouncing listener wrapped in instrumentation enter and exit calls. unbind undoes
 * this by clearing every bound field and removing the three listeners, and it allows only one
 * call.
 */
package com.renmevex.shihuituan.shopping.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.shopping.view.OneGenerationLeftView;

public class AddShippingAddressActivity_ViewBinding implements Unbinder {
  private AddShippingAddressActivity target;

  /**
   * Keeps the three clickable views so unbind can detach their listeners later.
   */
  private View view2131296340;

  private View view2131297116;

  private View view2131296343;

  @UiThread
  public AddShippingAddressActivity_ViewBinding(AddShippingAddressActivity target) {
    // Uses the window's decor view as the search root. The layout must therefore already be set,
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShippingAddressActivity_ViewBinding(final AddShippingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type, and the description string
    // names the field in the error.
    target.mAddShippingAddressHeaderTitle = Utils.findRequiredViewAsType(source, R.id.add_shipping_address_headerTitle, "field 'mAddShippingAddressHeaderTitle'", CommonHeaderTitle.class);
    target.mAddShippingAddressReceiver = Utils.findRequiredViewAsType(source, R.id.add_shipping_address_receiver, "field 'mAddShippingAddressReceiver'", OneGenerationLeftView.class);
    target.mAddShippingAddressPhoneNum = Utils.findRequiredViewAsType(source, R.id.add_shipping_address_phoneNum, "field 'mAddShippingAddressPhoneNum'", OneGenerationLeftView.class);
    // A single lookup serves both the area field and its click listener, so the same view is cast
    // and then stored for unbind.
    view = Utils.findRequiredView(source, R.id.add_shipping_address_area, "field 'mAddShippingAddressArea' and method 'onClick'");
    target.mAddShippingAddressArea = Utils.castView(view, R.id.add_shipping_address_area, "field 'mAddShippingAddressArea'", OneGenerationLeftView.class);
    view2131296340 = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so
    // double taps on the area field do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onClick(p0);
            NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mAddShippingAddressDetailArea = Utils.findRequiredViewAsType(source, R.id.add_shipping_address_detail_area, "field 'mAddShippingAddressDetailArea'", OneGenerationLeftView.class);
    view = Utils.findRequiredView(source, R.id.order_confirm_default_img, "field 'mOrderConfirmSwitchView' and method 'onClick'");
    target.mOrderConfirmSwitchView = Utils.castView(view, R.id.order_confirm_default_img, "field 'mOrderConfirmSwitchView'", ImageView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onClick(p0);
            NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.leftViewLine = Utils.findRequiredView(source, R.id.left_view_line, "field 'leftViewLine'");
    view = Utils.findRequiredView(source, R.id.add_shipping_address_layout, "field 'addShippingAddressLayout' and method 'onClick'");
    target.addShippingAddressLayout = Utils.castView(view, R.id.add_shipping_address_layout, "field 'addShippingAddressLayout'", FrameLayout.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onClick(p0);
            NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShippingAddressActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddShippingAddressHeaderTitle = null;
    target.mAddShippingAddressReceiver = null;
    target.mAddShippingAddressPhoneNum = null;
    target.mAddShippingAddressArea = null;
    target.mAddShippingAddressDetailArea = null;
    target.mOrderConfirmSwitchView = null;
    target.leftViewLine = null;
    target.addShippingAddressLayout = null;

    // Removes the listeners so the views no longer hold the activity through the anonymous click
    // classes.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}

/*
 * Binds the annotated view fields of ShippingAddressActivity by looking up their ids, and sends
 * clicks on the add-address layout to the activity's onClick through a debouncing listener. unbind
 * clears those fields and the listener.
 */
package com.renmevex.shihuituan.shopping.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  private View addAddressLayoutView;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity shippingAddressActivity) {
    // The one-argument form uses the window's decor view as the root for every id lookup.
    this(shippingAddressActivity, shippingAddressActivity.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or the view has the wrong
    // type.
    target.mShippingAddressHeaderTitle = Utils.findRequiredViewAsType(source, R.id.shipping_address_headerTitle, "field 'mShippingAddressHeaderTitle'", CommonHeaderTitle.class);
    target.mShippingAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.shipping_address_recyclerView, "field 'mShippingAddressRecyclerView'", SwipeRecyclerView.class);
    target.mShippingAddressErrorView = Utils.findRequiredViewAsType(source, R.id.shipping_address_errorView, "field 'mShippingAddressErrorView'", CommonErrorView.class);
    view = Utils.findRequiredView(source, R.id.add_shipping_address_layout, "field 'mAddAddressLayout' and method 'onClick'");
    target.mAddAddressLayout = Utils.castView(view, R.id.add_shipping_address_layout, "field 'mAddAddressLayout'", FrameLayout.class);
    // The view is kept so unbind can detach its click listener afterwards.
    addAddressLayoutView = view;
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShippingAddressHeaderTitle = null;
    target.mShippingAddressRecyclerView = null;
    target.mShippingAddressErrorView = null;
    target.mAddAddressLayout = null;

    addAddressLayoutView.setOnClickListener(null);
    addAddressLayoutView = null;
  }
}

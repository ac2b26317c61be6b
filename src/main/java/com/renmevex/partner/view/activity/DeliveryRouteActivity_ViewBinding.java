/*
 * Binds DeliveryRouteActivity's head, name, phone, map, routes toggle and list views into the
 * activity's fields. Clicks on the routes toggle and the phone row both go to onViewClicked(View),
 * which tells them apart by id. The one-argument constructor looks views up under the window's
 * decor view. unbind clears the fields, detaches both listeners, and may run only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.partner.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class DeliveryRouteActivity_ViewBinding implements Unbinder {
  private DeliveryRouteActivity target;

  private View tvRoutesView;
  /**
   * Kept only for unbind, since the phone row has no field in the activity.
   */
  private View phoneView;

  @UiThread
  public DeliveryRouteActivity_ViewBinding(DeliveryRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryRouteActivity_ViewBinding(final DeliveryRouteActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    // The routes toggle is both a field and a click source, so it is fetched once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_routes, "field 'tvRoutes' and method 'onViewClicked'");
    target.tvRoutes = Utils.castView(view, R.id.tv_routes, "field 'tvRoutes'", TextView.class);
    tvRoutesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The exit hook runs only when onViewClicked returns normally.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRouteActivity target = this.target;
    // A second unbind throws here instead of touching fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.mapview = null;
    target.tvRoutes = null;
    target.recyclerView = null;

    // Detaching the listeners releases their captured reference to the activity.
    tvRoutesView.setOnClickListener(null);
    tvRoutesView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}

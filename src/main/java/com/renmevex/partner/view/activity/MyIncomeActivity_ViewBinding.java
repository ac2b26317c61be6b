/*
 * Connects MyIncomeActivity's @BindView fields to their views and clears them again. A constructor
 * looks up each required view by id in the given root, or in the activity's decor view, and
 * assigns it straight to the activity's package-visible fields. unbind nulls those fields and may
 * run only once per binding.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // The activity's decor view is the root searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type, so every id below must be in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvArrived = Utils.findRequiredViewAsType(source, R.id.tv_arrived, "field 'tvArrived'", TextView.class);
    target.tvUnArrive = Utils.findRequiredViewAsType(source, R.id.tv_un_arrive, "field 'tvUnArrive'", TextView.class);
    target.tvTotalArrive = Utils.findRequiredViewAsType(source, R.id.tv_total_arrive, "field 'tvTotalArrive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind throws rather than silently passing, because target was already cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commonErrorView = null;
    target.tvIncome = null;
    target.smartRefreshLayout = null;
    target.tvArrived = null;
    target.tvUnArrive = null;
    target.tvTotalArrive = null;
  }
}

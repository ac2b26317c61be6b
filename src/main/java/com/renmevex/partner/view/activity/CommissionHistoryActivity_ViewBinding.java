/*
 * Binds a CommissionHistoryActivity's view fields and click handlers to views in its layout, and
 * undoes both on unbind. The two-argument constructor looks up each required view by id under the
 * given root and stores it in the activity's fields. It then attaches debounced listeners to the
 * start-time, end-time and search views, and all three call the activity's single onClick(View).
 * Those three views are also kept here so unbind can detach their listeners after clearing the
 * activity fields; unbind may run only once per binding.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommissionHistoryActivity_ViewBinding implements Unbinder {
  private CommissionHistoryActivity target;

  /**
   * The three view fields are held only so unbind can remove their click listeners; the search
   * view has no matching field in the activity.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSearchView;

  @UiThread
  public CommissionHistoryActivity_ViewBinding(CommissionHistoryActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionHistoryActivity_ViewBinding(final CommissionHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Fetched as a plain View first because the same view both fills a field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", DrawableTextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit hooks wrap the activity's handler call; the exit hook is reached only
        // when onClick returns normally.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", DrawableTextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionHistoryActivity target = this.target;
    // A second unbind fails fast here instead of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so the binding no longer holds the activity.
    this.target = null;

    target.commonHeaderTitle = null;
    target.tabType = null;
    target.recyclerView = null;
    target.commonErrorView = null;
    target.rlContent = null;
    target.smartRefreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing the listeners drops their captured reference to the activity along with the view
    // references held here.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

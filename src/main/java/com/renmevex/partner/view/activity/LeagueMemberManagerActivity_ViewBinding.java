/*
 * Connects the member list activity to its layout: the constructor looks up each required view by
 * id, casts it to the field's type and stores it on the activity, and gives the search icon a
 * debounced click listener that forwards to the activity's onClick. unbind reverses this by
 * clearing every field and the listener, and may succeed only once per binding.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeagueMemberManagerActivity_ViewBinding implements Unbinder {
  private LeagueMemberManagerActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's own
   * ivSearch field has been cleared.
   */
  private View ivSearchView;

  @UiThread
  public LeagueMemberManagerActivity_ViewBinding(LeagueMemberManagerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeagueMemberManagerActivity_ViewBinding(final LeagueMemberManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Looked up as a plain View first so the same reference can be both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.viewCenterLine = Utils.findRequiredView(source, R.id.view_center_line, "field 'viewCenterLine'");
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvMonthBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_month_buy_num, "field 'tvMonthBuyNum'", TextView.class);
    target.viewHorLine = Utils.findRequiredView(source, R.id.view_hor_line, "field 'viewHorLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", DrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueMemberManagerActivity target = this.target;
    // A second unbind fails here with a clear message instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderTitle = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.viewCenterLine = null;
    target.tvFansNum = null;
    target.tvMonthBuyNum = null;
    target.viewHorLine = null;
    target.recyclerView = null;
    target.commonErrorView = null;
    target.rlContent = null;
    target.smartRefreshLayout = null;
    target.tvNoData = null;

    // Detaches the listener so the icon no longer holds a reference back to the released activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}

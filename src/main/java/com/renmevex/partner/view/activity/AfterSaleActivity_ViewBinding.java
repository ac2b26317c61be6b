/*
 * Connects AfterSaleActivity's view fields to views looked up by id under a given root, and routes
 * taps on the search icon, create button and see-all count to the activity's single onClick
 * method. Each required lookup fails if the id is missing or the view has the wrong type, and the
 * message names the field. unbind reverses this work: it clears the view fields, detaches the
 * listeners, and may be called only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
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
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AfterSaleActivity target;

  /**
   * Kept, like the two views below, so unbind can detach its click listener.
   */
  private View ivSearchView;

  private View btnCreateView;

  private View tvSeeAllCountView;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // With no root given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", CommonHeaderTitle.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", XTabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Looked up first as a plain View, so the same reference can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener drops rapid repeated taps; the instrumentation enter and exit calls
    // bracket the forwarded onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onClick'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlPartnerCount = Utils.findRequiredViewAsType(source, R.id.rl_partner_count, "field 'rlPartnerCount'", RelativeLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_count, "field 'tvSeeAllCount' and method 'onClick'");
    target.tvSeeAllCount = Utils.castView(view, R.id.tv_see_all_count, "field 'tvSeeAllCount'", DrawableTextView.class);
    tvSeeAllCountView = view;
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
    AfterSaleActivity target = this.target;
    // Guards against a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tabType = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.rlSearch = null;
    target.recyclerView = null;
    target.commonErrorView = null;
    target.rlContent = null;
    target.smartRefreshLayout = null;
    target.btnCreate = null;
    target.rlPartnerCount = null;
    target.tvTotalCount = null;
    target.tvSeeAllCount = null;

    // Listeners are removed so these views no longer reference the binding or the activity after
    // unbinding.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
    tvSeeAllCountView.setOnClickListener(null);
    tvSeeAllCountView = null;
  }
}

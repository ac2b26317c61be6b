/*
 * Binds HistoryOrderSearchActivity's five view fields by id and routes clicks on the search button
 * to onViewClicked. unbind clears the fields and removes that click listener. The one-argument
 * constructor uses the window's decor view as the root, so the layout must already be set.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;

public class HistoryOrderSearchActivity_ViewBinding implements Unbinder {
  private HistoryOrderSearchActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the button and remove its
   * listener after target is cleared.
   */
  private View historyOrderSearchLayoutSearchView;

  @UiThread
  public HistoryOrderSearchActivity_ViewBinding(HistoryOrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderSearchActivity_ViewBinding(final HistoryOrderSearchActivity target,
      View source) {
    this.target = target;

    target.historyOrderSearchXtab = Utils.findRequiredViewAsType(source, R.id.history_order_search_xtab, "field 'historyOrderSearchXtab'", XTabLayout.class);
    target.historyOrderSearchLayoutEdit = Utils.findRequiredViewAsType(source, R.id.history_order_search_layout_edit, "field 'historyOrderSearchLayoutEdit'", EditText.class);
    View view;
    // The view is looked up and cast in two steps, because the raw view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.history_order_search_layout_search, "field 'historyOrderSearchLayoutSearch' and method 'onViewClicked'");
    target.historyOrderSearchLayoutSearch = Utils.castView(view, R.id.history_order_search_layout_search, "field 'historyOrderSearchLayoutSearch'", TextView.class);
    historyOrderSearchLayoutSearchView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
    // finished, so a fast double tap runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Networkbench records entry and exit around the click handler.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.historyOrderSearchLayout = Utils.findRequiredViewAsType(source, R.id.history_order_search_layout, "field 'historyOrderSearchLayout'", RelativeLayout.class);
    target.historyOrderSearchViewPager = Utils.findRequiredViewAsType(source, R.id.history_order_search_viewPager, "field 'historyOrderSearchViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderSearchActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyOrderSearchXtab = null;
    target.historyOrderSearchLayoutEdit = null;
    target.historyOrderSearchLayoutSearch = null;
    target.historyOrderSearchLayout = null;
    target.historyOrderSearchViewPager = null;

    // Removing the listener drops the click path back to the activity.
    historyOrderSearchLayoutSearchView.setOnClickListener(null);
    historyOrderSearchLayoutSearchView = null;
  }
}

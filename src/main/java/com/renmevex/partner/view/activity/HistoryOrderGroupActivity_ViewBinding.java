/*
 * Binds the history order group screen's header, tab and pager views into the activity's fields by
 * looking each one up by id under a root view, and gives the header search view a debounced click
 * handler that forwards to the activity's onViewClicked, wrapped in instrumentation enter and exit
 * calls. unbind reverses this: it clears every bound field and the listener, and may run only
 * once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;

public class HistoryOrderGroupActivity_ViewBinding implements Unbinder {
  private HistoryOrderGroupActivity target;

  /**
   * Held here, apart from the activity's field, so unbind can still detach the click listener
   * after it has nulled that field.
   */
  private View orderGroupHeaderSearchView;

  @UiThread
  public HistoryOrderGroupActivity_ViewBinding(HistoryOrderGroupActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderGroupActivity_ViewBinding(final HistoryOrderGroupActivity target, View source) {
    this.target = target;

    View view;
    target.orderGroupHeaderImg = Utils.findRequiredViewAsType(source, R.id.order_group_header_img, "field 'orderGroupHeaderImg'", ImageView.class);
    target.orderGroupHeaderNick = Utils.findRequiredViewAsType(source, R.id.order_group_header_nick, "field 'orderGroupHeaderNick'", TextView.class);
    target.orderGroupHeaderId = Utils.findRequiredViewAsType(source, R.id.order_group_header_id, "field 'orderGroupHeaderId'", TextView.class);
    // Looked up untyped and then cast, because the untyped view is also kept for the listener; the
    // description text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.order_group_header_search, "field 'orderGroupHeaderSearch' and method 'onViewClicked'");
    target.orderGroupHeaderSearch = Utils.castView(view, R.id.order_group_header_search, "field 'orderGroupHeaderSearch'", DrawableTextView.class);
    orderGroupHeaderSearchView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.orderGroupHeader = Utils.findRequiredViewAsType(source, R.id.order_group_header, "field 'orderGroupHeader'", RelativeLayout.class);
    target.orderGroupXTab = Utils.findRequiredViewAsType(source, R.id.order_group_xTab, "field 'orderGroupXTab'", XTabLayout.class);
    target.orderGroupViewPager = Utils.findRequiredViewAsType(source, R.id.order_group_viewPager, "field 'orderGroupViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderGroupActivity target = this.target;
    // Because target is nulled straight after this check, a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderGroupHeaderImg = null;
    target.orderGroupHeaderNick = null;
    target.orderGroupHeaderId = null;
    target.orderGroupHeaderSearch = null;
    target.orderGroupHeader = null;
    target.orderGroupXTab = null;
    target.orderGroupViewPager = null;

    // Drops the listener so the view no longer holds the captured activity.
    orderGroupHeaderSearchView.setOnClickListener(null);
    orderGroupHeaderSearchView = null;
  }
}

/*
 * Binds the search activity's search field, search button, list, refresh layout and error view
 * from a root view. Debounced clicks on the search button go to the activity's no-argument
 * onViewClicked. unbind clears those fields and the button's listener, and it may run only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryOrderMemberSearchActivity_ViewBinding implements Unbinder {
  private HistoryOrderMemberSearchActivity target;

  /**
   * Held only so unbind can detach the search button's listener.
   */
  private View textSearchBtnView;

  @UiThread
  public HistoryOrderMemberSearchActivity_ViewBinding(HistoryOrderMemberSearchActivity target) {
    // The root is the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderMemberSearchActivity_ViewBinding(final HistoryOrderMemberSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", EditText.class);
    // A single lookup serves both the field and the click method, so a missing view's error names
    // both.
    view = Utils.findRequiredView(source, R.id.text_search_btn, "field 'textSearchBtn' and method 'onViewClicked'");
    target.textSearchBtn = Utils.castView(view, R.id.text_search_btn, "field 'textSearchBtn'", TextView.class);
    textSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderMemberSearchActivity target = this.target;
    // A second call throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSearch = null;
    target.textSearchBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.commonErrorView = null;

    // Detaching the listener drops its reference to the activity.
    textSearchBtnView.setOnClickListener(null);
    textSearchBtnView = null;
  }
}

/*
 * Binds the search screen's views to fields of SearchActivity. The two-argument constructor looks
 * up each required view by id in the source tree, casts it to the field's type and assigns it. It
 * also routes clicks on the search text view to target.onClick. The one-argument constructor uses
 * the activity window's decor view as the source, so the content view must already be set, or the
 * required lookups throw. unbind() reverses this by nulling the fields and detaching the listener,
 * and it may be called only once.
 */
package com.renmevex.shihuituan.classifycation.view.activity;

import android.view.View;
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
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.classifycation.view.ClassifySearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Keeps the clickable view so unbind() can remove its listener after the activity's field has
   * been cleared.
   */
  private View view7f090521;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchHeaderTitle = Utils.findRequiredViewAsType(source, R.id.search_headerTitle, "field 'mSearchHeaderTitle'", CommonHeaderTitle.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_searchView, "field 'mSearchView'", ClassifySearchView.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onClick'");
    target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    view7f090521 = view;
    // DebouncingOnClickListener filters rapid repeated taps so onClick fires once, and the
    // enter/exit calls bracket the handler for click instrumentation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSearchResultList = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'mSearchResultList'", RecyclerView.class);
    target.mSearchErrorView = Utils.findRequiredViewAsType(source, R.id.search_errorView, "field 'mSearchErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The first call nulls target, so a second unbind() throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchHeaderTitle = null;
    target.mSearchView = null;
    target.mSearchTv = null;
    target.mSearchResultList = null;
    target.mSearchErrorView = null;

    view7f090521.setOnClickListener(null);
    view7f090521 = null;
  }
}

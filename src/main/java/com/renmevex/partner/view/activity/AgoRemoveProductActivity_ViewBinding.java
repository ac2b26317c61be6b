/*
 * Binds the four views of AgoRemoveProductActivity's layout into its fields at construction and
 * nulls them again in unbind. None of them gets a click handler, so unbind has no listeners to
 * detach.
 */
package com.renmevex.partner.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.view.ArrivalNoticeSearchView;

public class AgoRemoveProductActivity_ViewBinding implements Unbinder {
  private AgoRemoveProductActivity target;

  @UiThread
  public AgoRemoveProductActivity_ViewBinding(AgoRemoveProductActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgoRemoveProductActivity_ViewBinding(AgoRemoveProductActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing from the layout or the
    // view has another type.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.ago_remove_headerTitle, "field 'mHeaderTitle'", CommonHeaderTitle.class);
    target.mAgoRemoveSearchView = Utils.findRequiredViewAsType(source, R.id.ago_remove_searchView, "field 'mAgoRemoveSearchView'", ArrivalNoticeSearchView.class);
    target.mAgoRemoveRecyclerView = Utils.findRequiredViewAsType(source, R.id.ago_remove_recyclerView, "field 'mAgoRemoveRecyclerView'", RecyclerView.class);
    target.mAgoRemoveErrorView = Utils.findRequiredViewAsType(source, R.id.ago_remove_commonErrorView, "field 'mAgoRemoveErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgoRemoveProductActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mAgoRemoveSearchView = null;
    target.mAgoRemoveRecyclerView = null;
    target.mAgoRemoveErrorView = null;
  }
}

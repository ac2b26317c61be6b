/*
 * Assigns the fragment's two view fields from views found by id under the given root, and clears
 * them again on unbind.
 */
package com.renmevex.partner.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;

public class ExpectedArrivalProductFragment_ViewBinding implements Unbinder {
  private ExpectedArrivalProductFragment target;

  @UiThread
  public ExpectedArrivalProductFragment_ViewBinding(ExpectedArrivalProductFragment target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails while
    // binding.
    target.mArrivalNoticeExpectedList = Utils.findRequiredViewAsType(source, R.id.arrival_notice_expectedList, "field 'mArrivalNoticeExpectedList'", RecyclerView.class);
    target.mExpectedErrorView = Utils.findRequiredViewAsType(source, R.id.arrival_notice_expected_errorView, "field 'mExpectedErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpectedArrivalProductFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrivalNoticeExpectedList = null;
    target.mExpectedErrorView = null;
  }
}

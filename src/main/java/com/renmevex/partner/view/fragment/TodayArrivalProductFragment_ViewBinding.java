/*
 * Binds the fragment's list and empty-view fields to views found by id under the given root view,
 * and clears them on unbind. findRequiredViewAsType looks up each id and casts the view, and uses
 * the quoted field name in its error when the view is missing or of the wrong type.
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

public class TodayArrivalProductFragment_ViewBinding implements Unbinder {
  private TodayArrivalProductFragment target;

  @UiThread
  public TodayArrivalProductFragment_ViewBinding(TodayArrivalProductFragment target, View source) {
    this.target = target;

    target.mArrivalNoticeTodayList = Utils.findRequiredViewAsType(source, R.id.arrival_notice_todayList, "field 'mArrivalNoticeTodayList'", RecyclerView.class);
    target.mTodayErrorView = Utils.findRequiredViewAsType(source, R.id.arrival_notice_today_errorView, "field 'mTodayErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayArrivalProductFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrivalNoticeTodayList = null;
    target.mTodayErrorView = null;
  }
}

/*
 * Fills ArrivalNoticeActivity's view fields by looking up each view id in a source view and
 * casting it to the field's type, and clears those fields again in unbind. The activity's fields
 * must therefore exist before binding and must not be used after unbind.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.view.ArrivalNoticeBottomView;
import com.renmevex.partner.view.ArrivalNoticeRemarkView;
import com.renmevex.partner.view.ArrivalNoticeSearchView;
import com.renmevex.partner.view.ArrivalNoticeTopView;

public class ArrivalNoticeActivity_ViewBinding implements Unbinder {
  private ArrivalNoticeActivity target;

  @UiThread
  public ArrivalNoticeActivity_ViewBinding(ArrivalNoticeActivity target) {
    // Uses the activity window's decor view as the source, so the lookups cover the whole layout
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivalNoticeActivity_ViewBinding(ArrivalNoticeActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has another type, so a layout change shows up when binding.
    target.arrivalNoticeHeaderTitle = Utils.findRequiredViewAsType(source, R.id.arrival_notice_headerTitle, "field 'arrivalNoticeHeaderTitle'", CommonHeaderTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.arrival_notice_tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.arrival_notice_topView, "field 'mTopView'", ArrivalNoticeTopView.class);
    target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.arrival_notice_remarkView, "field 'mRemarkView'", ArrivalNoticeRemarkView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.arrival_notice_bottomView, "field 'mBottomView'", ArrivalNoticeBottomView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.arrival_notice_search, "field 'mSearchView'", ArrivalNoticeSearchView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.arrival_notice_frameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivalNoticeActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws; nulling the fields drops
    // the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrivalNoticeHeaderTitle = null;
    target.mTabLayout = null;
    target.mTopView = null;
    target.mRemarkView = null;
    target.mBottomView = null;
    target.mSearchView = null;
    target.mFrameLayout = null;
  }
}

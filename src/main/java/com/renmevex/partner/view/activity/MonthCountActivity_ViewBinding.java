/*
 * Binds the monthly statistics screen's seven text views by id into the activity's fields and
 * nulls them again on unbind. Each binding serves one activity and a single unbind, and both
 * constructors expect the UI thread.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.partner.R;

public class MonthCountActivity_ViewBinding implements Unbinder {
  private MonthCountActivity target;

  @UiThread
  public MonthCountActivity_ViewBinding(MonthCountActivity target) {
    // The decor view is the search root, so this form works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCountActivity_ViewBinding(MonthCountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView. The
    // error message names the field.
    target.tvSumCount = Utils.findRequiredViewAsType(source, R.id.tv_sum_count, "field 'tvSumCount'", TextView.class);
    target.tvOrdinaryCount = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_count, "field 'tvOrdinaryCount'", TextView.class);
    target.tvSecondCompensationCount = Utils.findRequiredViewAsType(source, R.id.tv_second_compensation_count, "field 'tvSecondCompensationCount'", TextView.class);
    target.tvSumQuota = Utils.findRequiredViewAsType(source, R.id.tv_sum_quota, "field 'tvSumQuota'", TextView.class);
    target.tvUseQuota = Utils.findRequiredViewAsType(source, R.id.tv_use_quota, "field 'tvUseQuota'", TextView.class);
    target.tvSurplusQuota = Utils.findRequiredViewAsType(source, R.id.tv_surplus_quota, "field 'tvSurplusQuota'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCountActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSumCount = null;
    target.tvOrdinaryCount = null;
    target.tvSecondCompensationCount = null;
    target.tvSumQuota = null;
    target.tvUseQuota = null;
    target.tvSurplusQuota = null;
    target.tvDate = null;
  }
}

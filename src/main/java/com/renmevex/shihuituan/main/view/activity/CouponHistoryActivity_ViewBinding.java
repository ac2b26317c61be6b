/*
 * Butter Knife binding for CouponHistoryActivity: the constructor fills the activity's four view
 * fields from a root view and unbind clears them; there are no listeners to detach.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

public class CouponHistoryActivity_ViewBinding implements Unbinder {
	private CouponHistoryActivity target;

	@UiThread
	public CouponHistoryActivity_ViewBinding(CouponHistoryActivity target) {
		// The one-argument form uses the window's decor view as the lookup root.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CouponHistoryActivity_ViewBinding(CouponHistoryActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view is of a different type.
		target.mCouponHistoryHeaderTitle = Utils.findRequiredViewAsType(source, R.id.coupon_history_headerTitle, "field 'mCouponHistoryHeaderTitle'", CommonHeaderTitle.class);
		target.mCouponHistoryList = Utils.findRequiredViewAsType(source, R.id.coupon_history_list, "field 'mCouponHistoryList'", RecyclerView.class);
		target.mHistoryErrorView = Utils.findRequiredViewAsType(source, R.id.coupon_history_errorView, "field 'mHistoryErrorView'", CommonErrorView.class);
		target.mCouponHistoryTip = Utils.findRequiredViewAsType(source, R.id.coupon_history_tip, "field 'mCouponHistoryTip'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CouponHistoryActivity target = this.target;
		// unbind works once; a second call throws because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCouponHistoryHeaderTitle = null;
		target.mCouponHistoryList = null;
		target.mHistoryErrorView = null;
		target.mCouponHistoryTip = null;
	}
}

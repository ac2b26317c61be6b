/*
 * Butter Knife binding for CouponDetailActivity: the constructor looks up each required view under
 * a root, stores it in the activity's fields, and attaches a debounced click listener to the
 * receive button that forwards to the activity's onClick inside NBS click instrumentation. unbind
 * may run only once after binding; it clears the fields and detaches the listener.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
	private CouponDetailActivity target;

	/**
	 * Kept so unbind can detach the click listener from the receive button.
	 */
	private View view2131296539;

	@UiThread
	public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
		// Without an explicit root, views are looked up under the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
		this.target = target;

		View view;
		// Butter Knife throws if the id is missing or the view has another type; the quoted text
		// names the field in that error.
		target.couponDetailHeaderTitle = Utils.findRequiredViewAsType(source, R.id.coupon_detail_headerTitle, "field 'couponDetailHeaderTitle'", CommonHeaderTitle.class);
		target.couponDetailTopBg = Utils.findRequiredViewAsType(source, R.id.coupon_detail_topBg, "field 'couponDetailTopBg'", ImageView.class);
		target.couponNumTv = Utils.findRequiredViewAsType(source, R.id.couponNumTv, "field 'couponNumTv'", TextView.class);
		target.mCouponDetailList = Utils.findRequiredViewAsType(source, R.id.coupon_detail_list, "field 'mCouponDetailList'", RecyclerView.class);
		// The button is looked up once and reused both for the field and for the listener.
		view = Utils.findRequiredView(source, R.id.coupon_detail_receive, "field 'couponDetailReceive' and method 'onClick'");
		target.couponDetailReceive = Utils.castView(view, R.id.coupon_detail_receive, "field 'couponDetailReceive'", TextView.class);
		view2131296539 = view;
		// Butter Knife's debouncing drops further clicks until the previous one has been handled
		// on the main thread.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				NBSActionInstrumentation.onClickEventEnter(clickedView, this);
				target.onClick(clickedView);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CouponDetailActivity target = this.target;
		// A second unbind throws, since target is nulled on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.couponDetailHeaderTitle = null;
		target.couponDetailTopBg = null;
		target.couponNumTv = null;
		target.mCouponDetailList = null;
		target.couponDetailReceive = null;

		// Clearing the listener drops the view's reference to the activity through the anonymous
		// listener.
		view2131296539.setOnClickListener(null);
		view2131296539 = null;
	}
}

/*
 * Binds the order-detail confirm fragment's views from its inflated layout into the fragment's
 * fields. Only the coupon row and the header view get click listeners, both forwarding to the
 * fragment's onClick(View). The constructor must run on the UI thread after inflation, since every
 * lookup is required. unbind() may run only once: it clears the fragment's fields, then removes
 * the two listeners through the views saved here.
 */
package com.renmevex.shihuituan.shopping.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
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
import com.renmevex.shihuituan.shopping.view.CommonDeliveryTypeView;
import com.renmevex.shihuituan.shopping.view.CommonLeftRightView;
import com.renmevex.shihuituan.shopping.view.CommonLeftView;
import com.renmevex.shihuituan.shopping.view.CommonOrderConfirmTopView;
import com.renmevex.shihuituan.shopping.view.CustomLeftRightView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmBottomPayView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmHaveAddressView;

public class OrderConfirmDetailFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind() sets it to null, so a second call is detected and rejected.
     */
    private OrderConfirmDetailFragment target;

    /**
     * These two views are held only so unbind() can detach their listeners once the fragment's own
     * fields are already null.
     */
    private View mCouponClickedView;
    private View mHeaderClickedView;

    @UiThread
    public OrderConfirmDetailFragment_ViewBinding(final OrderConfirmDetailFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class makes the lookup throw IllegalStateException with the
        // quoted field name, so the layout must hold every view below with a matching type.
        target.orderConfirmHeaderTitle = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_headerTitle, "field 'orderConfirmHeaderTitle'", CommonHeaderTitle.class);
        target.mContact = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_contact, "field 'mContact'", CommonLeftView.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_phoneNumber, "field 'mPhoneNumber'", CommonLeftView.class);
        target.mAllPriceView = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_allPrice, "field 'mAllPriceView'", CommonLeftRightView.class);
        view = Utils.findRequiredView(source, R.id.order_confirm_detail_coupon, "field 'mCouponView' and method 'onClick'");
        target.mCouponView = Utils.castView(view, R.id.order_confirm_detail_coupon, "field 'mCouponView'", CommonLeftRightView.class);
        mCouponClickedView = view;
        // The debouncing listener drops extra clicks until the main thread re-enables it, so a
        // fast double tap on the coupon row triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                // onClick receives the tapped view, so the fragment separates the coupon and
                // header clicks by the view's id.
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mPayView = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_payView, "field 'mPayView'", OrderConfirmBottomPayView.class);
        target.mOrderConfirmDetailLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_layout, "field 'mOrderConfirmDetailLayout'", RelativeLayout.class);
        target.mDeliveryTypeView = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_deliveryType, "field 'mDeliveryTypeView'", CommonDeliveryTypeView.class);
        target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_detail_address, "field 'mDetailAddress'", CommonLeftView.class);
        target.mWriteAddressTip = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_detail_addressTip, "field 'mWriteAddressTip'", TextView.class);
        target.mFreight = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_freight, "field 'mFreight'", CommonLeftRightView.class);
        target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_remark, "field 'mRemarkView'", CustomLeftRightView.class);
        view = Utils.findRequiredView(source, R.id.order_confirm_detail_headerView, "field 'mHeaderView' and method 'onClick'");
        target.mHeaderView = Utils.castView(view, R.id.order_confirm_detail_headerView, "field 'mHeaderView'", CommonOrderConfirmTopView.class);
        mHeaderClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mProductList = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_productList, "field 'mProductList'", RecyclerView.class);
        // Bound as a plain View with no type check, since the divider is only shown or hidden.
        target.mTopDivider = Utils.findRequiredView(source, R.id.order_confirm_detail_top_divider, "field 'mTopDivider'");
        // Unlike the cart binding, mExpandMore gets no click listener here, so tapping it does not
        // reach onClick.
        target.mExpandMore = Utils.findRequiredViewAsType(source, R.id.order_confirm_detail_more, "field 'mExpandMore'", TextView.class);
        // The id is the same one the cart binding uses, so both layouts must include a view with
        // this id.
        target.mHaveAddressView = Utils.findRequiredViewAsType(source, R.id.order_confirm_have_addressView, "field 'mHaveAddressView'", OrderConfirmHaveAddressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and clearing the field before the work means a repeated unbind()
        // throws at once rather than clearing views twice.
        OrderConfirmDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the views be collected while the fragment object lives on;
        // later code using them sees null.
        target.orderConfirmHeaderTitle = null;
        target.mContact = null;
        target.mPhoneNumber = null;
        target.mAllPriceView = null;
        target.mCouponView = null;
        target.mPayView = null;
        target.mOrderConfirmDetailLayout = null;
        target.mDeliveryTypeView = null;
        target.mDetailAddress = null;
        target.mWriteAddressTip = null;
        target.mFreight = null;
        target.mRemarkView = null;
        target.mHeaderView = null;
        target.mProductList = null;
        target.mTopDivider = null;
        target.mExpandMore = null;
        target.mHaveAddressView = null;

        // Each listener captured target, so removing it stops the view from keeping the fragment
        // reachable; the saved views are used because the fields above are already null.
        mCouponClickedView.setOnClickListener(null);
        mCouponClickedView = null;
        mHeaderClickedView.setOnClickListener(null);
        mHeaderClickedView = null;
    }
}

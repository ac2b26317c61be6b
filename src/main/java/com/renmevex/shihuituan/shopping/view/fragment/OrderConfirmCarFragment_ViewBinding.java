/*
 * Looks up each view the order-confirm fragment uses in its inflated layout and stores it in the
 * fragment's fields. Clicks on the coupon row, the header view and the expand-more text all go to
 * the fragment's single onClick(View). The constructor must run on the UI thread after inflation,
 * because every lookup is required and fails if an id is missing or the view has the wrong type.
 * unbind() undoes this once: it nulls the fragment's fields, detaches the three listeners and
 * drops its own references.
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

public class OrderConfirmCarFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind() sets it to null, so a second unbind() finds null and throws.
     */
    private OrderConfirmCarFragment target;

    /**
     * The clickable views are kept here, apart from the fragment's typed fields, so unbind() can
     * still remove their listeners after it has nulled those fields.
     */
    private View mCouponClickedView;
    private View mHeaderClickedView;
    private View mExpandMoreClickedView;

    @UiThread
    public OrderConfirmCarFragment_ViewBinding(final OrderConfirmCarFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field from the quoted
        // description, when the id is absent from source or the view is not of the given class. A
        // layout that drops or retypes one of these views therefore fails here rather than later
        // with a null reference.
        target.orderConfirmHeaderTitle = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_headerTitle, "field 'orderConfirmHeaderTitle'", CommonHeaderTitle.class);
        target.mContact = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_contact, "field 'mContact'", CommonLeftView.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_phoneNumber, "field 'mPhoneNumber'", CommonLeftView.class);
        target.mAllPriceView = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_allPrice, "field 'mAllPriceView'", CommonLeftRightView.class);
        // Clickable views are fetched untyped first, so the same View is both cast into the
        // fragment field and given the listener; the description names onClick too, so an error
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.order_confirm_car_coupon, "field 'mCouponView' and method 'onClick'");
        target.mCouponView = Utils.castView(view, R.id.order_confirm_car_coupon, "field 'mCouponView'", CommonLeftRightView.class);
        mCouponClickedView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it, so a quick double tap on the coupon row reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                // The clicked view itself is passed on, so the fragment's shared onClick must tell
                // the coupon, header and expand-more views apart by v's id.
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mPayView = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_payView, "field 'mPayView'", OrderConfirmBottomPayView.class);
        target.mOrderConfirmCarLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_layout, "field 'mOrderConfirmCarLayout'", RelativeLayout.class);
        target.mDeliveryTypeView = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_deliveryType, "field 'mDeliveryTypeView'", CommonDeliveryTypeView.class);
        target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_detail_address, "field 'mDetailAddress'", CommonLeftView.class);
        target.mWriteAddressTip = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_detail_addressTip, "field 'mWriteAddressTip'", TextView.class);
        target.mFreight = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_freight, "field 'mFreight'", CommonLeftRightView.class);
        target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_remark, "field 'mRemarkView'", CustomLeftRightView.class);
        view = Utils.findRequiredView(source, R.id.order_confirm_car_headerView, "field 'mHeaderView' and method 'onClick'");
        target.mHeaderView = Utils.castView(view, R.id.order_confirm_car_headerView, "field 'mHeaderView'", CommonOrderConfirmTopView.class);
        mHeaderClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mProductList = Utils.findRequiredViewAsType(source, R.id.order_confirm_car_productList, "field 'mProductList'", RecyclerView.class);
        // mTopDivider is only needed as a plain View, so it is bound without a type check.
        target.mTopDivider = Utils.findRequiredView(source, R.id.order_confirm_top_divider, "field 'mTopDivider'");
        view = Utils.findRequiredView(source, R.id.order_confirm_more, "field 'mExpandMore' and method 'onClick'");
        target.mExpandMore = Utils.castView(view, R.id.order_confirm_more, "field 'mExpandMore'", TextView.class);
        mExpandMoreClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This id has no fragment-specific prefix and is also bound by the detail fragment's
        // binding, so both layouts must contain a view with it.
        target.mHaveAddressView = Utils.findRequiredViewAsType(source, R.id.order_confirm_have_addressView, "field 'mHaveAddressView'", OrderConfirmHaveAddressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a repeated call sees
        // null and throws instead of touching the views again.
        OrderConfirmCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view hierarchy from a fragment that can outlive its
        // views, and any later use of them fails as a null reference.
        target.orderConfirmHeaderTitle = null;
        target.mContact = null;
        target.mPhoneNumber = null;
        target.mAllPriceView = null;
        target.mCouponView = null;
        target.mPayView = null;
        target.mOrderConfirmCarLayout = null;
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

        // Each anonymous listener captured target, so removing it breaks the path from the view
        // back to the fragment; the saved views are used because the fragment's fields were nulled
        // above.
        mCouponClickedView.setOnClickListener(null);
        mCouponClickedView = null;
        mHeaderClickedView.setOnClickListener(null);
        mHeaderClickedView = null;
        mExpandMoreClickedView.setOnClickListener(null);
        mExpandMoreClickedView = null;
    }
}

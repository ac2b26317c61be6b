/*
 * Binds the six views of the one-generation order-confirm fragment and sends clicks on its top
 * view, product view and coupon row to the fragment's onClick(View). The constructor runs on the
 * UI thread after inflation, and every lookup is required, so a missing or mistyped view fails at
 * once. unbind() works once: it nulls the six fields, then uses the three saved views to remove
 * their listeners.
 */
package com.renmevex.shihuituan.shopping.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.shopping.view.CommonLeftRightView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmBottomPayView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmOneGenerationProductView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmOneGenerationTopView;

public class OrderConfirmOneGenerationFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; cleared in unbind() so that a second call throws.
     */
    private OrderConfirmOneGenerationFragment target;

    /**
     * The three clickable views are held so unbind() can remove their listeners after the fragment
     * fields have been nulled.
     */
    private View mTopViewClickedView;
    private View mProductViewClickedView;
    private View mCouponClickedView;

    @UiThread
    public OrderConfirmOneGenerationFragment_ViewBinding(final OrderConfirmOneGenerationFragment target, View source) {
        this.target = target;

        View view;
        // A lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view is not of the given class.
        target.mOrderConfirmOneGenerationHeaderTitle = Utils.findRequiredViewAsType(source, R.id.order_confirm_one_generation_headerTitle, "field 'mOrderConfirmOneGenerationHeaderTitle'", CommonHeaderTitle.class);
        // Fetched untyped so the same View can be cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.order_confirm_one_generation_topView, "field 'mOrderConfirmOneGenerationTopView' and method 'onClick'");
        target.mOrderConfirmOneGenerationTopView = Utils.castView(view, R.id.order_confirm_one_generation_topView, "field 'mOrderConfirmOneGenerationTopView'", OrderConfirmOneGenerationTopView.class);
        mTopViewClickedView = view;
        // Debouncing ignores further clicks until the main thread re-enables it, so a double tap
        // on the top view calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_confirm_one_generation_productView, "field 'mOrderConfirmOneGenerationProductView' and method 'onClick'");
        target.mOrderConfirmOneGenerationProductView = Utils.castView(view, R.id.order_confirm_one_generation_productView, "field 'mOrderConfirmOneGenerationProductView'", OrderConfirmOneGenerationProductView.class);
        mProductViewClickedView = view;
        // This listener, like the others, hands the tapped view to the same onClick, which
        // separates the top, product and coupon clicks by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The price row takes no clicks, so it is bound by type only and gets no listener.
        target.mOrderConfirmOneGenerationProductPrice = Utils.findRequiredViewAsType(source, R.id.order_confirm_one_generation_productPrice, "field 'mOrderConfirmOneGenerationProductPrice'", CommonLeftRightView.class);
        view = Utils.findRequiredView(source, R.id.order_confirm_one_generation_coupon, "field 'mOrderConfirmOneGenerationCoupon' and method 'onClick'");
        target.mOrderConfirmOneGenerationCoupon = Utils.castView(view, R.id.order_confirm_one_generation_coupon, "field 'mOrderConfirmOneGenerationCoupon'", CommonLeftRightView.class);
        mCouponClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mOrderConfirmOneGenerationPayView = Utils.findRequiredViewAsType(source, R.id.order_confirm_one_generation_payView, "field 'mOrderConfirmOneGenerationPayView'", OrderConfirmBottomPayView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and clearing the field first means a repeated unbind() throws
        // rather than nulling fields again.
        OrderConfirmOneGenerationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the views from a fragment that may outlive them; later access
        // sees null.
        target.mOrderConfirmOneGenerationHeaderTitle = null;
        target.mOrderConfirmOneGenerationTopView = null;
        target.mOrderConfirmOneGenerationProductView = null;
        target.mOrderConfirmOneGenerationProductPrice = null;
        target.mOrderConfirmOneGenerationCoupon = null;
        target.mOrderConfirmOneGenerationPayView = null;

        // Each listener captured the fragment, so clearing it breaks the reference from view to
        // fragment; the saved views are used because the fields above are already null.
        mTopViewClickedView.setOnClickListener(null);
        mTopViewClickedView = null;
        mProductViewClickedView.setOnClickListener(null);
        mProductViewClickedView = null;
        mCouponClickedView.setOnClickListener(null);
        mCouponClickedView = null;
    }
}

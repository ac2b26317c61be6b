/*
 * Binds the views of a ProductTypeDialog to its fields and wires its click handlers, then undoes
 * all of it in unbind. The constructor looks up each view by id under a root view and casts it
 * into the matching dialog field. Six buttons get a debouncing listener that passes the tapped
 * view to the dialog's onClick, wrapped in instrumentation enter and exit calls. Those six views
 * are kept here so unbind can detach their listeners later. unbind may run only once: it clears
 * every bound field and listener, and a second call throws.
 */
package com.renmevex.shihuituan.main.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.shihuituan.R;

public class ProductTypeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null here as a repeated call.
   */
  private ProductTypeDialog target;

  /**
   * These six references exist only so unbind can remove the click listeners installed on them.
   */
  private View addClickView;
  private View minusClickView;
  private View closeClickView;
  private View sureClickView;
  private View addCarClickView;
  private View immediatelyBuyClickView;

  @UiThread
  public ProductTypeDialog_ViewBinding(ProductTypeDialog target) {
    // Uses the dialog window's decor view as the search root. The dialog's content must therefore
    // already be in its window, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTypeDialog_ViewBinding(final ProductTypeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, with the
    // quoted field name in the message. A layout change therefore fails here at bind time rather
    // than as a later null field.
    target.mProImg = Utils.findRequiredViewAsType(source, R.id.product_type_img, "field 'mProImg'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.product_type_name, "field 'mProName'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.product_type_priceView, "field 'mProPrice'", TextView.class);
    target.mProStock = Utils.findRequiredViewAsType(source, R.id.product_type_stock, "field 'mProStock'", TextView.class);
    target.mTypeDetailLayout = Utils.findRequiredViewAsType(source, R.id.product_type_detailLayout, "field 'mTypeDetailLayout'", LinearLayout.class);
    View view;
    // One view serves both a field and onClick, hence the description. findRequiredView fetches
    // it, castView checks its type, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.product_type_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = Utils.castView(view, R.id.product_type_add, "field 'mAdd'", ImageView.class);
    addClickView = view;
    // DebouncingOnClickListener drops a repeat tap that follows closely on one it already handled.
    // All six buttons call the same target.onClick with the tapped view, which is how that method
    // can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound as an EditText with no listener attached here.
    target.mBuyNumTv = Utils.findRequiredViewAsType(source, R.id.product_type_buy_num, "field 'mBuyNumTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.product_type_minus, "field 'mMinus' and method 'onClick'");
    target.mMinus = Utils.castView(view, R.id.product_type_minus, "field 'mMinus'", ImageView.class);
    minusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_type_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.product_type_close, "field 'mClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_type_sure, "field 'mSure' and method 'onClick'");
    target.mSure = Utils.castView(view, R.id.product_type_sure, "field 'mSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // A plain field binding with no click handler.
    target.productTypeBuyNumLayout = Utils.findRequiredViewAsType(source, R.id.product_type_buy_numLayout, "field 'productTypeBuyNumLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.product_type_addCarTv, "field 'mAddCarTv' and method 'onClick'");
    target.mAddCarTv = Utils.castView(view, R.id.product_type_addCarTv, "field 'mAddCarTv'", TextView.class);
    addCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_type_immediatelyBuy, "field 'mImmediatelyBuyTv' and method 'onClick'");
    target.mImmediatelyBuyTv = Utils.castView(view, R.id.product_type_immediatelyBuy, "field 'mImmediatelyBuyTv'", TextView.class);
    immediatelyBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The last two fields are plain bindings with no listener.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.product_type_bottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mProductTypeLayout = Utils.findRequiredViewAsType(source, R.id.product_type_layout, "field 'mProductTypeLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTypeDialog target = this.target;
    // Reading the target and clearing it first means a second unbind throws IllegalStateException
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog no longer refers to its views after unbind.
    target.mProImg = null;
    target.mProName = null;
    target.mProPrice = null;
    target.mProStock = null;
    target.mTypeDetailLayout = null;
    target.mAdd = null;
    target.mBuyNumTv = null;
    target.mMinus = null;
    target.mClose = null;
    target.mSure = null;
    target.productTypeBuyNumLayout = null;
    target.mAddCarTv = null;
    target.mImmediatelyBuyTv = null;
    target.mBottomLayout = null;
    target.mProductTypeLayout = null;

    // Each listener is detached before the view reference is dropped, because the listeners keep
    // the dialog reachable as their target.
    addClickView.setOnClickListener(null);
    addClickView = null;
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    addCarClickView.setOnClickListener(null);
    addCarClickView = null;
    immediatelyBuyClickView.setOnClickListener(null);
    immediatelyBuyClickView = null;
  }
}

/*
 * Connects SeckillProductFragment's view fields to a layout and releases them again. The
 * constructor looks up each view by id inside the given root and assigns it to the matching field
 * of the target. unbind nulls every field and drops the target, and may be called only once per
 * binding.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.shihuituan.R;

public class SeckillProductFragment_ViewBinding implements Unbinder {
  private SeckillProductFragment target;

  @UiThread
  public SeckillProductFragment_ViewBinding(SeckillProductFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvSelloutShade = Utils.findRequiredViewAsType(source, R.id.tvSelloutShade, "field 'tvSelloutShade'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductDes = Utils.findRequiredViewAsType(source, R.id.tvProductDes, "field 'tvProductDes'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The layout id tv_sellNum differs in form from the field name tvSellNum; both must be kept as
    // they are.
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sellNum, "field 'tvSellNum'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tvChoice, "field 'tvChoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillProductFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivProduct = null;
    target.tvCoupon = null;
    target.tvSelloutShade = null;
    target.tvProductName = null;
    target.tvProductDes = null;
    target.progressBar = null;
    target.tvSellNum = null;
    target.tvSalePrice = null;
    target.tvOriginPrice = null;
    target.tvChoice = null;
  }
}

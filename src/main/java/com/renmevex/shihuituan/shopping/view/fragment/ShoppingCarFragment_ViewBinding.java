/*
 * Binds the fragment's four annotated view fields by looking up each id in the given root view and
 * casting it, and fails on a missing or mismatched view. unbind sets those fields and the stored
 * target to null. A second call throws IllegalStateException, so unbind runs once, after the views
 * are gone.
 */
package com.renmevex.shihuituan.shopping.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.shopping.view.ShoppingCarTotalPrice;

public class ShoppingCarFragment_ViewBinding implements Unbinder {
  private ShoppingCarFragment target;

  @UiThread
  public ShoppingCarFragment_ViewBinding(ShoppingCarFragment target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.shopping_header, "field 'mHeaderTitle'", CommonHeaderTitle.class);
    target.mShoppingList = Utils.findRequiredViewAsType(source, R.id.shopping_list, "field 'mShoppingList'", RecyclerView.class);
    target.mShoppingErrorView = Utils.findRequiredViewAsType(source, R.id.shopping_errorView, "field 'mShoppingErrorView'", CommonErrorView.class);
    target.mShoppingCarBottomGoPayView = Utils.findRequiredViewAsType(source, R.id.shopping_car_bottom_go_payView, "field 'mShoppingCarBottomGoPayView'", ShoppingCarTotalPrice.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mShoppingList = null;
    target.mShoppingErrorView = null;
    target.mShoppingCarBottomGoPayView = null;
  }
}

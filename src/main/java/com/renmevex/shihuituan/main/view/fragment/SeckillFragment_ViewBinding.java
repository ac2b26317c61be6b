/*
 * Binds the product pager and the count text of a SeckillFragment to views inside the given source
 * view, and sets both fields back to null on unbind. Only the two-argument constructor exists, so
 * the caller must supply the root view.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.shihuituan.R;

public class SeckillFragment_ViewBinding implements Unbinder {
  private SeckillFragment target;

  @UiThread
  public SeckillFragment_ViewBinding(SeckillFragment target, View source) {
    this.target = target;

    target.productViewPager = Utils.findRequiredViewAsType(source, R.id.productViewPager, "field 'productViewPager'", ViewPager.class);
    // Throws if tv_num is absent from the source view or is not a TextView.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillFragment target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productViewPager = null;
    target.tvNum = null;
  }
}

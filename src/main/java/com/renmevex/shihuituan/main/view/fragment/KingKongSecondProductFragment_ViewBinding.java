/*
 * Links the fragment's five view fields to views looked up by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.shihuituan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class KingKongSecondProductFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private KingKongSecondProductFragment target;

  @UiThread
  public KingKongSecondProductFragment_ViewBinding(KingKongSecondProductFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.mKingKongSecondProList = Utils.findRequiredViewAsType(source, R.id.king_kong_second_proList, "field 'mKingKongSecondProList'", RecyclerView.class);
    target.mKingKongSecondSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.king_kong_second_smartRefreshLayout, "field 'mKingKongSecondSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mKingKongErrorView = Utils.findRequiredViewAsType(source, R.id.king_kong_errorView, "field 'mKingKongErrorView'", CommonErrorView.class);
    target.mKingKongFooterView = Utils.findRequiredViewAsType(source, R.id.king_kong_second_footer, "field 'mKingKongFooterView'", ClassicsFooter.class);
    target.mKingKongLayout = Utils.findRequiredViewAsType(source, R.id.king_kong_second_layout, "field 'mKingKongLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingKongSecondProductFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the view hierarchy.
    target.mKingKongSecondProList = null;
    target.mKingKongSecondSmartRefreshLayout = null;
    target.mKingKongErrorView = null;
    target.mKingKongFooterView = null;
    target.mKingKongLayout = null;
  }
}

/*
 * Binds the logistics screen's views. Given an activity, or an activity plus a root view to
 * search, it looks up eleven views by id and stores each one in the activity's matching field.
 * Later, unbind nulls those same fields. Both constructors expect the UI thread, and unbind may
 * run only once per binding because it clears the stored target before touching any field.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. Unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private LogisticsInfoActivity target;

  @UiThread
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    // Rejects a second unbind instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderTitle = null;
    target.ivIcon = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNum = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.commonErrorView = null;
    target.rlContent = null;
    target.smartRefreshLayout = null;
    target.rlAddress = null;
    target.rlCompany = null;
  }
}

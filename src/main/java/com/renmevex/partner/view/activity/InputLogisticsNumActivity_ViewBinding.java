/*
 * Butter Knife binding for the logistics-number screen. The constructor finds each bound view by
 * id under the given root, casts it and stores it on the activity. It also attaches debounced
 * click listeners to the company selector and the submit button, and both forward to the
 * activity's onClick. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

public class InputLogisticsNumActivity_ViewBinding implements Unbinder {
  private InputLogisticsNumActivity target;

  /**
   * Holds the company selector view so unbind can remove its click listener after the activity's
   * field is cleared.
   */
  private View view7f090240;

  /**
   * Holds the submit button so that unbind can remove its listener.
   */
  private View view7f090064;

  @UiThread
  public InputLogisticsNumActivity_ViewBinding(InputLogisticsNumActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputLogisticsNumActivity_ViewBinding(final InputLogisticsNumActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is of another type, findRequiredViewAsType throws; the
    // quoted text names the field in that error.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.tvAddressHead = Utils.findRequiredViewAsType(source, R.id.tv_address_head, "field 'tvAddressHead'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvLogisticsHead = Utils.findRequiredViewAsType(source, R.id.tv_logistics_head, "field 'tvLogisticsHead'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.tvLogisticsNameHead = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_head, "field 'tvLogisticsNameHead'", TextView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    // The view is found first as a plain View so the same reference can serve as both the field
    // and the click target. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_select_logistice_conpany, "field 'tvSelectLogisticeConpany' and method 'onClick'");
    target.tvSelectLogisticeConpany = Utils.castView(view, R.id.tv_select_logistice_conpany, "field 'tvSelectLogisticeConpany'", TextView.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick adds its own enter and exit pair, so each tap passes through two
        // nested pairs of markers.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etLogisticeNum = Utils.findRequiredViewAsType(source, R.id.et_logistice_num, "field 'etLogisticeNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputLogisticsNumActivity target = this.target;
    // Clearing target before the fields makes unbind single-use; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderTitle = null;
    target.tvAddressHead = null;
    target.tvAddress = null;
    target.viewLine1 = null;
    target.tvLogisticsHead = null;
    target.viewLine2 = null;
    target.tvLogisticsNameHead = null;
    target.viewLine3 = null;
    target.tvSelectLogisticeConpany = null;
    target.btnSubmit = null;
    target.etLogisticeNum = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}

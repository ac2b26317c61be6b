/*
 * Connects the search screen's title, search field, layout, add button, result card parts, no-data
 * text and radio button to the activity's fields by id. Two views, the add button and the result
 * card, receive debounced listeners that both call the activity's single onClick, so that method
 * must branch on the view id. Their views are kept in separate fields so unbind can detach both
 * listeners after clearing the activity's fields. Construction must come before unbind, and unbind
 * works only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.corey.rclibrary.RCImageView;
import com.corey.rclibrary.RCRelativeLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.ClearEditText;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

public class DeputyPartnerSearchActivity_ViewBinding implements Unbinder {
  private DeputyPartnerSearchActivity target;

  /**
   * One field per clickable view; each exists only so its listener can be removed on unbind.
   */
  private View btnAddClickView;
  private View clDeputyPartnerClickView;

  @UiThread
  public DeputyPartnerSearchActivity_ViewBinding(DeputyPartnerSearchActivity target) {
    // Falls back to the window's decor view, so all ids must resolve within the layout the
    // activity set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeputyPartnerSearchActivity_ViewBinding(final DeputyPartnerSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has
    // another type, which stops a layout change from failing silently.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", CommonHeaderTitle.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.searchClearEditText = Utils.findRequiredViewAsType(source, R.id.search_clear_editText, "field 'searchClearEditText'", ClearEditText.class);
    target.RCRelativeLayout = Utils.findRequiredViewAsType(source, R.id.RCRelativeLayout, "field 'RCRelativeLayout'", RCRelativeLayout.class);
    // The lookup text names both the field and the method, because this view is used for the
    // button field and for the click binding.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddClickView = view;
    // Debouncing blocks a fast second tap, which could otherwise open two add dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RCImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The result card is both a field and a click target; the activity uses its clicks to toggle
    // the radio button.
    view = Utils.findRequiredView(source, R.id.cl_deputy_partner, "field 'clDeputyPartner' and method 'onClick'");
    target.clDeputyPartner = Utils.castView(view, R.id.cl_deputy_partner, "field 'clDeputyPartner'", ConstraintLayout.class);
    clDeputyPartnerClickView = view;
    // Same forwarding as the add button; the activity separates the two clicks by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The radio button is bound as a field only, with no listener, so its state changes come from
    // the activity's code or from direct touches.
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeputyPartnerSearchActivity target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.searchImg = null;
    target.searchClearEditText = null;
    target.RCRelativeLayout = null;
    target.btnAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvId = null;
    target.tvNoData = null;
    target.clDeputyPartner = null;
    target.btnCheck = null;

    // Listeners are removed after the fields are nulled, because the views are still held here for
    // that purpose.
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    clDeputyPartnerClickView.setOnClickListener(null);
    clDeputyPartnerClickView = null;
  }
}

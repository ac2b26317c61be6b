/*
 * Binds PartnerPlaybillActivity's annotated fields to views found under a root view and routes
 * clicks on the poster container, the preview image and the save button to the activity's onClick.
 * Each lookup fails at bind time if its id is missing or the view has the wrong type, naming the
 * quoted field in the error. unbind() reverses all of it once: it clears the fields, detaches the
 * three click listeners and drops its own references.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

public class PartnerPlaybillActivity_ViewBinding implements Unbinder {
  private PartnerPlaybillActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View rlPlaybillContentView;

  private View ivScreenImageView;

  private View btnSaveView;

  @UiThread
  public PartnerPlaybillActivity_ViewBinding(PartnerPlaybillActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerPlaybillActivity_ViewBinding(final PartnerPlaybillActivity target, View source) {
    this.target = target;

    View view;
    target.commonHeaderViewHasPickUp = Utils.findRequiredViewAsType(source, R.id.common_headerView_has_pick_up, "field 'commonHeaderViewHasPickUp'", CommonHeaderTitle.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvPartnerName = Utils.findRequiredViewAsType(source, R.id.tv_partner_name, "field 'tvPartnerName'", TextView.class);
    target.tvAddressHead = Utils.findRequiredViewAsType(source, R.id.tv_address_head, "field 'tvAddressHead'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", CircleImageView.class);
    target.rlQrCode = Utils.findRequiredViewAsType(source, R.id.rl_qrCode, "field 'rlQrCode'", RelativeLayout.class);
    target.tvPress = Utils.findRequiredViewAsType(source, R.id.tv_press, "field 'tvPress'", TextView.class);
    // Looked up as a plain View first, so one reference serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_playbill_content, "field 'rlPlaybillContent' and method 'onClick'");
    target.rlPlaybillContent = Utils.castView(view, R.id.rl_playbill_content, "field 'rlPlaybillContent'", RelativeLayout.class);
    rlPlaybillContentView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen_image, "field 'ivScreenImage' and method 'onClick'");
    target.ivScreenImage = Utils.castView(view, R.id.iv_screen_image, "field 'ivScreenImage'", ImageView.class);
    ivScreenImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listView1'", ListView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listView2'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerPlaybillActivity target = this.target;
    // target is cleared on the first call, so a second call throws instead of running again on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderViewHasPickUp = null;
    target.tvHouse = null;
    target.tvPartnerName = null;
    target.tvAddressHead = null;
    target.tvAddress = null;
    target.ivQrCode = null;
    target.rlQrCode = null;
    target.tvPress = null;
    target.rlPlaybillContent = null;
    target.tvNotice = null;
    target.ivScreenImage = null;
    target.btnSave = null;
    target.listView1 = null;
    target.listView2 = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable after unbinding.
    rlPlaybillContentView.setOnClickListener(null);
    rlPlaybillContentView = null;
    ivScreenImageView.setOnClickListener(null);
    ivScreenImageView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

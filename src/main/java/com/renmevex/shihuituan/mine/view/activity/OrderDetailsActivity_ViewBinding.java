/*
 * Fills OrderDetailsActivity's view fields from its layout and wires the partner call button to
 * the activity's call method. Every lookup is required, so the layout must hold all of these ids,
 * including both the general and the one-generation containers and partner-info blocks, whichever
 * one the activity shows. unbind undoes it all: it drops the target, nulls every view field and
 * detaches the click listener, which also frees the activity that the listener references.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.CommonTextView;
import com.renmevex.businessmoudle.view.CountDownTimeView;
import com.renmevex.shihuituan.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Holds the call button so that unbind can remove its listener. The view fields on the activity
   * are nulled, and this is the only remaining handle to it.
   */
  private View view7f090256;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target) {
    // Finds views under the window's decor view, which holds views only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated class. The quoted
    // text names the field in that error.
    target.tvReceivename = Utils.findRequiredViewAsType(source, R.id.tv_receivename, "field 'tvReceivename'", TextView.class);
    target.tvReceivetel = Utils.findRequiredViewAsType(source, R.id.tv_receivetel, "field 'tvReceivetel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CommonTextView.class);
    target.iv_partner = Utils.findRequiredViewAsType(source, R.id.iv_partner, "field 'iv_partner'", CircleImageView.class);
    target.tvPartnername = Utils.findRequiredViewAsType(source, R.id.tv_partnername, "field 'tvPartnername'", TextView.class);
    target.tv_grouponId = Utils.findRequiredViewAsType(source, R.id.tv_grouponId, "field 'tv_grouponId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.countTimeView = Utils.findRequiredViewAsType(source, R.id.countTimeView, "field 'countTimeView'", CountDownTimeView.class);
    target.rvMerchadise = Utils.findRequiredViewAsType(source, R.id.rv_merchadise, "field 'rvMerchadise'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'tvProductPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_couponPrice, "field 'tvCouponPrice'", TextView.class);
    target.rlExpressFee = Utils.findRequiredViewAsType(source, R.id.rl_expressFee, "field 'rlExpressFee'", RelativeLayout.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_expressFee, "field 'tvExpressFee'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvCopyOrderId = Utils.findRequiredViewAsType(source, R.id.tv_copyOrderId, "field 'tvCopyOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonHeaderTitle.class);
    target.llGeneralOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_general_order_container, "field 'llGeneralOrderContainer'", LinearLayout.class);
    target.llOneGenerationOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_one_generation_order_container, "field 'llOneGenerationOrderContainer'", LinearLayout.class);
    target.rlGeneralPartnerInfo = Utils.findRequiredViewAsType(source, R.id.rl_general_partner_info, "field 'rlGeneralPartnerInfo'", RelativeLayout.class);
    target.llOneGenerationPartnerInfo = Utils.findRequiredViewAsType(source, R.id.ll_one_generation_partner_info, "field 'llOneGenerationPartnerInfo'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'tvUserLocation'", TextView.class);
    target.ivPartnerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_partner_avatar, "field 'ivPartnerAvatar'", CircleImageView.class);
    target.tvPartnerNickname = Utils.findRequiredViewAsType(source, R.id.tv_partner_nickname, "field 'tvPartnerNickname'", TextView.class);
    target.tvGroupId = Utils.findRequiredViewAsType(source, R.id.tv_group_id, "field 'tvGroupId'", TextView.class);
    target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPartnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_partner_phone, "field 'tvPartnerPhone'", TextView.class);
    // No type is checked here because only a click listener is attached. The quoted text names the
    // bound method 'call' in any error.
    view = Utils.findRequiredView(source, R.id.iv_call_partner, "method 'call'");
    view7f090256 = view;
    // ButterKnife's debouncing listener drops further clicks until a re-enable it posts to the
    // main thread has run, so a quick double tap calls call only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so NBS can attribute the click's work to
        // this view.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Uses the final constructor parameter captured by the anonymous class, not the binding's
        // field, so it still reaches the activity after unbind nulls that field. That is one
        // reason unbind detaches the listener.
        target.call();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail fast instead of clearing fields
    // twice.
    this.target = null;

    target.tvReceivename = null;
    target.tvReceivetel = null;
    target.tvAddress = null;
    target.iv_partner = null;
    target.tvPartnername = null;
    target.tv_grouponId = null;
    target.tvStatus = null;
    target.countTimeView = null;
    target.rvMerchadise = null;
    target.tvTotalPrice = null;
    target.llBottomButton = null;
    target.tvCommit = null;
    target.tvLogistics = null;
    target.tvCancle = null;
    target.tvProductPrice = null;
    target.tvCouponPrice = null;
    target.rlExpressFee = null;
    target.tvExpressFee = null;
    target.tvOrderId = null;
    target.tvCopyOrderId = null;
    target.tvOrderTime = null;
    target.mTitle = null;
    target.llGeneralOrderContainer = null;
    target.llOneGenerationOrderContainer = null;
    target.rlGeneralPartnerInfo = null;
    target.llOneGenerationPartnerInfo = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserLocation = null;
    target.ivPartnerAvatar = null;
    target.tvPartnerNickname = null;
    target.tvGroupId = null;
    target.tvDeliveryStatus = null;
    target.llPhone = null;
    target.tvPartnerPhone = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // captured target.
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
  }
}

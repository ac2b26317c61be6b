/*
 * Binds PartnerInviteActivity's three view fields and routes clicks on the save and share views to
 * its onClick. Each constructor looks up the required views in the given root, or in the
 * activity's decor view, and attaches a debouncing listener per button. The listener views are
 * kept in fields so unbind can detach their listeners and clear every reference it made, and
 * unbind may run only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

public class PartnerInviteActivity_ViewBinding implements Unbinder {
  private PartnerInviteActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View viewLlSave;

  private View viewLlShare;

  @UiThread
  public PartnerInviteActivity_ViewBinding(PartnerInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerInviteActivity_ViewBinding(final PartnerInviteActivity target, View source) {
    this.target = target;

    View view;
    target.inviteHeaderTitle = Utils.findRequiredViewAsType(source, R.id.invite_headerTitle, "field 'inviteHeaderTitle'", CommonHeaderTitle.class);
    target.inviteTextView = Utils.findRequiredViewAsType(source, R.id.invite_textView, "field 'inviteTextView'", TextView.class);
    target.ivInviteImageQr = Utils.findRequiredViewAsType(source, R.id.iv_invite_image_qr, "field 'ivInviteImageQr'", ImageView.class);
    // The description names the method that needs this view, and it is used in the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    viewLlSave = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so fast double taps do not run a save or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        // Both listeners call the same method, which tells the buttons apart by v.getId().
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerInviteActivity target = this.target;
    // A second unbind throws instead of clearing twice, because target was already nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteHeaderTitle = null;
    target.inviteTextView = null;
    target.ivInviteImageQr = null;

    // The listeners are removed as well as the fields, since they hold the target activity and
    // would keep it reachable from the views.
    viewLlSave.setOnClickListener(null);
    viewLlSave = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}

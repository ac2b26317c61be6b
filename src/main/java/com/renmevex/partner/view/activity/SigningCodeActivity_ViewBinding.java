/*
 * Binds SigningCodeActivity's annotated view fields by id from a source view and sends clicks on
 * the route selector to the activity's onClick. The one-argument form searches the activity's
 * decor view, so the content view must already be set. unbind nulls the five bound fields,
 * detaches the selector's listener and throws IllegalStateException if called a second time.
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

public class SigningCodeActivity_ViewBinding implements Unbinder {
  private SigningCodeActivity target;

  /**
   * Held so unbind can remove the click listener even after mSigningSelectWay has been cleared.
   */
  private View selectWayView;

  @UiThread
  public SigningCodeActivity_ViewBinding(SigningCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningCodeActivity_ViewBinding(final SigningCodeActivity target, View source) {
    this.target = target;

    View view;
    target.signingHeaderTitle = Utils.findRequiredViewAsType(source, R.id.signing_headerTitle, "field 'signingHeaderTitle'", CommonHeaderTitle.class);
    // The selector is found once and used both as the mSigningSelectWay field and as the view that
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.signing_select_way, "field 'mSigningSelectWay' and method 'onClick'");
    target.mSigningSelectWay = Utils.castView(view, R.id.signing_select_way, "field 'mSigningSelectWay'", TextView.class);
    selectWayView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one quick double
    // tap does not toggle the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signingTip = Utils.findRequiredViewAsType(source, R.id.signing_tip, "field 'signingTip'", TextView.class);
    target.mSigningQrCode = Utils.findRequiredViewAsType(source, R.id.signing_qrCode, "field 'mSigningQrCode'", ImageView.class);
    target.mSelectPathTv = Utils.findRequiredViewAsType(source, R.id.signing_select_tv, "field 'mSelectPathTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigningCodeActivity target = this.target;
    // A null target means unbind already ran; the exception prevents clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signingHeaderTitle = null;
    target.mSigningSelectWay = null;
    target.signingTip = null;
    target.mSigningQrCode = null;
    target.mSelectPathTv = null;

    // Detaching the listener releases the activity captured by the anonymous click handler.
    selectWayView.setOnClickListener(null);
    selectWayView = null;
  }
}

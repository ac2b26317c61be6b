/*
 * Wires the scan and phone-lookup views of ScanPickUpActivity to its scan and
 * queryFromPhoneOrWechat methods through debouncing click listeners, and detaches them on unbind.
 */
package com.renmevex.partner.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;

public class ScanPickUpActivity_ViewBinding implements Unbinder {
  private ScanPickUpActivity target;

  private View viewScan;

  private View viewQueryFromPhone;

  @UiThread
  public ScanPickUpActivity_ViewBinding(ScanPickUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPickUpActivity_ViewBinding(final ScanPickUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each click calls the activity method between instrumentation enter and exit hooks.
        NBSActionInstrumentation.onClickEventEnter(v,this);;
        target.scan();
      NBSActionInstrumentation.onClickEventExit();}
    });
    view = Utils.findRequiredView(source, R.id.iv_query_from_phone, "method 'queryFromPhoneOrWechat'");
    viewQueryFromPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);;
        target.queryFromPhoneOrWechat();
      NBSActionInstrumentation.onClickEventExit();}
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured reference to the activity after unbind.
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewQueryFromPhone.setOnClickListener(null);
    viewQueryFromPhone = null;
  }
}

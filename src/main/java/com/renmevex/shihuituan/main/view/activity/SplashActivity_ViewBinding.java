/*
 * Binds SplashActivity's splash image field from a source view, which defaults to the window's
 * decor view, and clears that field on unbind.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CustomRoundAngleImageView;
import com.renmevex.shihuituan.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The content view must already be set, or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mSplashImg = Utils.findRequiredViewAsType(source, R.id.splash_img, "field 'mSplashImg'", CustomRoundAngleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind a second time throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashImg = null;
  }
}

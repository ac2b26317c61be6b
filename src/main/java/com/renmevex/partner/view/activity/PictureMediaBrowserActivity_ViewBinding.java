/*
 * Puts the picture browser screen's image view and frame layout into the activity's ivImage and
 * frameLayout fields, and clears them again. The one-argument constructor searches the window's
 * decor view. Lookup throws if either id is absent or holds a view of another type. unbind may run
 * only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.partner.R;

/**
 * 大图浏览
 */
public class PictureMediaBrowserActivity_ViewBinding implements Unbinder {
  private PictureMediaBrowserActivity target;

  @UiThread
  public PictureMediaBrowserActivity_ViewBinding(PictureMediaBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureMediaBrowserActivity_ViewBinding(PictureMediaBrowserActivity target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureMediaBrowserActivity target = this.target;
    // target was set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.frameLayout = null;
  }
}

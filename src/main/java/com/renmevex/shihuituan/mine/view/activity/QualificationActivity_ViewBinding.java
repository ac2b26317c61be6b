/*
 * Binds QualificationActivity's header title and image view by id under a root view, and clears
 * both in unbind.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target) {
    // The decor view holds the content only after the activity's layout has been set, so binding
    // must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonHeaderTitle.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivImage1 = null;
  }
}

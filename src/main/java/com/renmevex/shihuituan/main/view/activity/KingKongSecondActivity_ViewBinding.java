/*
 * Binds the activity's five view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches the given root. Each lookup is required, so a missing view or a view of the wrong type
 * stops binding with an error that names the field.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

public class KingKongSecondActivity_ViewBinding implements Unbinder {
  private KingKongSecondActivity target;

  @UiThread
  public KingKongSecondActivity_ViewBinding(KingKongSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KingKongSecondActivity_ViewBinding(KingKongSecondActivity target, View source) {
    this.target = target;

    target.mKingKongSecondHeaderTitle = Utils.findRequiredViewAsType(source, R.id.king_kong_second_headerTitle, "field 'mKingKongSecondHeaderTitle'", CommonHeaderTitle.class);
    target.mKingKongSecondMainList = Utils.findRequiredViewAsType(source, R.id.king_kong_second_mainList, "field 'mKingKongSecondMainList'", RecyclerView.class);
    target.mKingKongSecondDivider = Utils.findRequiredView(source, R.id.king_kong_second_divider, "field 'mKingKongSecondDivider'");
    target.mKingKongSecondChildList = Utils.findRequiredViewAsType(source, R.id.king_kong_second_childList, "field 'mKingKongSecondChildList'", RecyclerView.class);
    target.mKingKongSecondViewPager = Utils.findRequiredViewAsType(source, R.id.king_kong_second_viewPager, "field 'mKingKongSecondViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingKongSecondActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views after unbinding.
    target.mKingKongSecondHeaderTitle = null;
    target.mKingKongSecondMainList = null;
    target.mKingKongSecondDivider = null;
    target.mKingKongSecondChildList = null;
    target.mKingKongSecondViewPager = null;
  }
}

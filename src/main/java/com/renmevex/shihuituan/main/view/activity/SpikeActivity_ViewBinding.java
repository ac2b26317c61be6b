/*
 * Binds SpikeActivity's view fields to views looked up in a source view, which defaults to the
 * window's decor view, and sends clicks on the share image to the activity's onClick through a
 * debouncing listener. The constructor fills the fields and remembers the share view. unbind later
 * nulls those fields and detaches that listener, so it relies on the state the constructor left
 * behind.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpikeActivity_ViewBinding implements Unbinder {
  private SpikeActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on the share image.
   */
  private View view7f090594;

  @UiThread
  public SpikeActivity_ViewBinding(SpikeActivity target) {
    // Searches the whole window, so the activity's content view must already be set; otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeActivity_ViewBinding(final SpikeActivity target, View source) {
    this.target = target;

    View view;
    target.mSpikeSecondHeaderTitle = Utils.findRequiredViewAsType(source, R.id.spike_second_headerTitle, "field 'mSpikeSecondHeaderTitle'", CommonHeaderTitle.class);
    target.mSpikeSecondList = Utils.findRequiredViewAsType(source, R.id.spike_second_list, "field 'mSpikeSecondList'", RecyclerView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.spike_slidingTabLayout, "field 'mSlidingTabLayout'", TabLayout.class);
    target.mSpikeRefreshView = Utils.findRequiredViewAsType(source, R.id.spike_smartRefreshLayout, "field 'mSpikeRefreshView'", SmartRefreshLayout.class);
    target.mSpikeErrorView = Utils.findRequiredViewAsType(source, R.id.spike_errorView, "field 'mSpikeErrorView'", CommonErrorView.class);
    // Looked up as a plain View first because the same view serves both as the typed field and as
    // the click target stored below.
    view = Utils.findRequiredView(source, R.id.spike_second_share, "field 'mSpikeShareImg' and method 'onClick'");
    target.mSpikeShareImg = Utils.castView(view, R.id.spike_second_share, "field 'mSpikeShareImg'", ImageView.class);
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The instrumentation enter and exit calls bracket the activity's onClick, so they wrap
        // exactly one click.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSpikeContentLayout = Utils.findRequiredViewAsType(source, R.id.spike_content_layout, "field 'mSpikeContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeActivity target = this.target;
    // A second unbind throws here; target is cleared first so a later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpikeSecondHeaderTitle = null;
    target.mSpikeSecondList = null;
    target.mSlidingTabLayout = null;
    target.mSpikeRefreshView = null;
    target.mSpikeErrorView = null;
    target.mSpikeShareImg = null;
    target.mSpikeContentLayout = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
  }
}

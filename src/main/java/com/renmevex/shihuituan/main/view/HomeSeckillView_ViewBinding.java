/*
 * Fills HomeSeckillView's "more" label, tab layout and view pager fields by finding each required
 * view under a source root and casting it to its declared type; unbind clears the same three
 * fields.
 */
package com.renmevex.shihuituan.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renmevex.shihuituan.R;

public class HomeSeckillView_ViewBinding implements Unbinder {
    private HomeSeckillView target;

    @UiThread
    public HomeSeckillView_ViewBinding(HomeSeckillView target)
    {
        // The one-argument form searches from the view itself.
        this(target, target);
    }

    @UiThread
    public HomeSeckillView_ViewBinding(HomeSeckillView target, View source) {
        this.target = target;

        target.tvSeckillMore = Utils.findRequiredViewAsType(source, R.id.tv_seckill_more, "field 'tvSeckillMore'", TextView.class);
        target.seckillTabLayout = Utils.findRequiredViewAsType(source, R.id.seckillTab, "field 'seckillTabLayout'", TabLayout.class);
        target.seckillViewPager = Utils.findRequiredViewAsType(source, R.id.seckillViewPager, "field 'seckillViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSeckillView target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSeckillMore = null;
        target.seckillTabLayout = null;
        target.seckillViewPager = null;
    }
}

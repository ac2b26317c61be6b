/*
 * Binds KingKongActivity's views by id, wires its cart icon click, and clears them all again on
 * unbind. The constructor writes each found view into the activity's package-visible fields, and
 * Utils fails when a required view is missing. unbind nulls those fields, detaches the click
 * listener, and may be called only once.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

/**
 * 金刚二级页
 */

public class KingKongActivity_ViewBinding implements Unbinder {

    private KingKongActivity target;
    /**
     * Keeps the cart view so that unbind can remove its click listener.
     */
    private View view7f0902a2;


    @UiThread
    public KingKongActivity_ViewBinding(KingKongActivity target) {
        // Searches the activity's whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KingKongActivity_ViewBinding(final KingKongActivity target, View source) {
        this.target = target;
        target.mKingKongSecondHeaderTitle = Utils.findRequiredViewAsType(source, R.id.king_kong_second_headerTitle, "field 'mKingKongSecondHeaderTitle'", CommonHeaderTitle.class);
        target.mKingKongSecondImgMainList = Utils.findRequiredViewAsType(source, R.id.king_kong_second_main_imgList, "field 'mKingKongSecondImgMainList'", RecyclerView.class);
        target.mKingKongSecondDivider = Utils.findRequiredView(source, R.id.king_kong_second_divider,"field 'mKingKongSecondDivider'");
        target.mKingKongSecondViewPager = Utils.findRequiredViewAsType(source, R.id.king_kong_second_viewPager, "field 'mKingKongSecondViewPager'", ViewPager.class);
        View view  = Utils.findRequiredView(source, R.id.king_kong_car, "field 'mKingKongCar' and method 'onCLick'");
        target.mKingKongCar =Utils.castView(view, R.id.king_kong_car, "field 'mKingKongCar'", ImageView.class);
        view7f0902a2 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Each click that passes is wrapped
        // in instrumentation enter and exit calls around onCLick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCLick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUnReadView = Utils.findRequiredViewAsType(source, R.id.unReadView, "field 'mUnReadView'", TextView.class);    }

    @CallSuper
    @Override
    public void unbind() {
        KingKongActivity target = this.target;
        // Because target is cleared just below, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mKingKongSecondHeaderTitle = null;
        target.mKingKongSecondImgMainList = null;
        target.mKingKongSecondDivider = null;
        target.mKingKongSecondViewPager = null;
        target.mKingKongCar = null;
        target.mUnReadView = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
    }
}

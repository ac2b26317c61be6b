/*
 * Connects the `HomeFragment` view fields to the inflated layout in the Butter Knife manner. The
 * constructor looks up each required view in `source` by id, casts it to the declared type, and
 * assigns it to the matching field on `target`. A missing view or a wrong type makes
 * `Utils.findRequiredViewAsType` throw, naming the field from the description string. `unbind`
 * clears every assigned field and the stored target, so calling it a second time throws.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CountDownTimeView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.businessmoudle.view.youthbanner.Banner;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.HomeActivityView;
import com.renmevex.shihuituan.main.view.HomeNewPeopleView;
import com.renmevex.shihuituan.main.view.HomeSeckillView;
import com.renmevex.shihuituan.main.view.HomeTypeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and `unbind`; null afterwards, and that null is what the
   * double-unbind check relies on.
   */
  private HomeFragment target;

  /**
   * Must run on the UI thread after the layout is inflated, because every lookup searches
   * `source`.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each description string only names the field in the error thrown when the view is missing or
    // has the wrong type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.rlFuns = Utils.findRequiredViewAsType(source, R.id.rl_funs, "field 'rlFuns'", RelativeLayout.class);
    // The field `funsNum` is filled from the `tv_funsNum` id; field and id names differ, so keep
    // both in step when renaming.
    target.funsNum = Utils.findRequiredViewAsType(source, R.id.tv_funsNum, "field 'funsNum'", TextView.class);
    target.countTimeView = Utils.findRequiredViewAsType(source, R.id.countTimeView, "field 'countTimeView'", CountDownTimeView.class);
    target.tvCopyGroupon = Utils.findRequiredViewAsType(source, R.id.tv_copyGroupon, "field 'tvCopyGroupon'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.productTabLayout = Utils.findRequiredViewAsType(source, R.id.productTab, "field 'productTabLayout'", XTabLayout.class);
    target.singleHot = Utils.findRequiredViewAsType(source, R.id.rl_signleHot, "field 'singleHot'", RelativeLayout.class);
    target.prodcutViewPager = Utils.findRequiredViewAsType(source, R.id.prodcutPager, "field 'prodcutViewPager'", ViewPager.class);
    // `commonErrorView` and `commonPartnerView` both resolve to `CommonErrorView`, through
    // different ids.
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.commonPartnerView = Utils.findRequiredViewAsType(source, R.id.commonPartnerView, "field 'commonPartnerView'", CommonErrorView.class);
    target.homeTypeView = Utils.findRequiredViewAsType(source, R.id.homeTypeView, "field 'homeTypeView'", HomeTypeView.class);
    target.seckillView = Utils.findRequiredViewAsType(source, R.id.seckillView, "field 'seckillView'", HomeSeckillView.class);
    target.tvSeckillMore = Utils.findRequiredViewAsType(source, R.id.tv_seckill_more, "field 'tvSeckillMore'", TextView.class);
    target.homeActivityView = Utils.findRequiredViewAsType(source, R.id.homeActivityView, "field 'homeActivityView'", HomeActivityView.class);
    target.homeNewPeopleView = Utils.findRequiredViewAsType(source, R.id.homeNewPeopleView, "field 'homeNewPeopleView'", HomeNewPeopleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second `unbind`, which would otherwise silently null an already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so this binding no longer holds the fragment.
    this.target = null;

    // Nulling each field drops the fragment's references to views from the destroyed layout. It
    // covers every field assigned in the constructor, so add or remove a field in both places.
    target.smartRefreshLayout = null;
    target.appBarLayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvDeclare = null;
    target.tvShare = null;
    target.rlFuns = null;
    target.funsNum = null;
    target.countTimeView = null;
    target.tvCopyGroupon = null;
    target.banner = null;
    target.rlGroup = null;
    target.productTabLayout = null;
    target.singleHot = null;
    target.prodcutViewPager = null;
    target.commonErrorView = null;
    target.commonPartnerView = null;
    target.homeTypeView = null;
    target.seckillView = null;
    target.tvSeckillMore = null;
    target.homeActivityView = null;
    target.homeNewPeopleView = null;
  }
}

/*
 * Builds a tabbed page: a fragment adapter fills the view pager, and the tab layout takes its tabs
 * from that pager.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.view.adapter.SalesPerformAdapter;

/**
 * 业绩中心
 */
public class SalesPerformanceActivity extends BaseActivity {

    @BindView(R.id.sales_perform_xtab)
    XTabLayout tabLayout;
    @BindView(R.id.sales_perform_viewPager)
    ViewPager performPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_performance;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        performPager.setAdapter(new SalesPerformAdapter(getSupportFragmentManager()));
        // Runs after setAdapter so that the tabs are linked to a pager that already has its pages.
        tabLayout.setupWithViewPager(performPager);
    }
}

/*
 * Supplies five order-list pages and their tab titles. Each page is a new MyOrderFragment whose
 * arguments hold its position under "TYPE", so position 0 shows all orders and position 4 shows
 * cancelled ones.
 */
package com.renmevex.shihuituan.mine.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmevex.shihuituan.mine.view.fragment.MyOrderFragment;

/**
 * 我的订单：页的位置就是订单状态（OrderListStatusCode）
 */
public class MyOrdersAdapter extends FragmentPagerAdapter {
    /**
     * The order of titles matters: each title's index is the status passed to its page, so
     * reordering them changes which orders a tab shows.
     */
    private static final String[] TITLES = {"全部", "待付款", "待收货", "已完成", "已取消"};

    public MyOrdersAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // notifyDataSetChanged 后重新加载各页
        return POSITION_NONE;
    }
}

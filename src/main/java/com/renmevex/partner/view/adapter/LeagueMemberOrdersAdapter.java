/*
 * Pages one member's orders by status. Each page is built through RouterPager from the
 * "/mainmodule/OrderFragment" route and receives the status index, a partner-member flag and the
 * user id as arguments.
 */
package com.renmevex.partner.view.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmevex.businessmoudle.mvvm.view.BaseFragment;
import com.renmevex.businessmoudle.router.RouterPager;

/**
 * 团员订单，按状态分页（全部、待付款、待收货、已完成、已取消）
 */
public class LeagueMemberOrdersAdapter extends FragmentPagerAdapter {

    private String[] datas = {"全部", "待付款", "待收货", "已完成", "已取消"};
    /**
     * Every page receives this same user id.
     */
    private String userId;

    public LeagueMemberOrdersAdapter(FragmentManager fm, String userId) {
        super(fm);
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = RouterPager.getFragment("/mainmodule/OrderFragment");
        Bundle bundle = new Bundle();
        // Here TYPE is zero-based and equals the datas index, so 0 is 全部 and 4 is 已取消.
        bundle.putInt("TYPE", position);
        bundle.putBoolean("is_partner_member", true);
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return datas.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return datas[position];
    }
}

/*
 * Builds one SeckillProductFragment per product, passing the product and a shared groupon id as
 * fragment arguments. The page count follows the size of the list that the caller supplied.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.fragment.SeckillProductFragment;

import java.util.List;

/**
 * 文件描述：秒杀商品适配器
 */
public class SeckillProductPageAdapter extends FragmentPagerAdapter {
    /**
     * Keeps the caller's list itself and does not copy it.
     */
    private List<ProductEntity> list;
    private int grouponId;

    public SeckillProductPageAdapter(FragmentManager fm, int grouponId, List<ProductEntity> list) {
        super(fm);
        this.grouponId = grouponId;
        this.list = list;

    }

    @Override
    public Fragment getItem(int position) {
        SeckillProductFragment fragment = new SeckillProductFragment();
        Bundle bundle = new Bundle();
        // The fragment receives its product under SECONDKILLPRODUCT and the groupon id under
        // GROUPONID.
        bundle.putParcelable("SECONDKILLPRODUCT", list.get(position));
        bundle.putInt("GROUPONID", grouponId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list and its size otherwise. The empty check gives the
        // same result as size.
        return list == null || list.size() == 0 ? 0 : list.size();
    }
}

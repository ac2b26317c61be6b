/*
 * Pager adapter with one tab per entry of the title array, two in all, each page a new
 * SalesPerformFragment told which data to show through a "TYPE" argument.
 */
package com.renmevex.partner.view.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmevex.partner.view.fragment.SalesPerformFragment;

public class SalesPerformAdapter extends FragmentPagerAdapter {

    private String[] datas ={"月账单","团账单"};

    public SalesPerformAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        SalesPerformFragment fragment = new SalesPerformFragment();
        Bundle bundle = new Bundle();
        // Position 0 passes TYPE 2 and every other position passes TYPE 1, so the first title
        // pairs with type 2 and the second with type 1.
        if (position == 0){
            bundle.putInt("TYPE",2);
        }else {
            bundle.putInt("TYPE",1);
        }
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

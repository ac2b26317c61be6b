/*
 * Shows history orders as two tabs. Each tab is a new HistoryOrderGroupFragment that learns its
 * tab from the "TYPE" argument.
 */
package com.renmevex.partner.view.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmevex.partner.view.fragment.HistoryOrderGroupFragment;

public class HistoryOrderGroupAdapter extends FragmentPagerAdapter {

    private String[] datas = {"社区团购", "一件代发"};

    public HistoryOrderGroupAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        HistoryOrderGroupFragment fragment = new HistoryOrderGroupFragment();
        Bundle bundle = new Bundle();
        // TYPE is one-based: page 0 sends 1 and page 1 sends 2.
        bundle.putInt("TYPE", position + 1);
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
        // The page titles and the page count both come from datas, so adding a tab means adding a
        // title.
        return datas[position];
    }
}

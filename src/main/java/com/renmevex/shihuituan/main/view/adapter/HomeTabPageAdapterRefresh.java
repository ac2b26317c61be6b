/*
 * Pages one ProductFragment per category, tracking each fragment it creates in fragmentList.
 * notifyDataSetChanged removes every tracked fragment in one transaction, runs it at once, and
 * then lets getItemPosition return POSITION_NONE so the pager requests new pages through getItem.
 * fragmentList also lets backTop reach every live page.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.renmevex.shihuituan.main.data.entity.RespCategoryList;
import com.renmevex.shihuituan.main.view.fragment.ProductFragment;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class HomeTabPageAdapterRefresh extends FragmentPagerAdapter {

    private List<RespCategoryList.DataBean> catgoryList;
    private FragmentManager fm;
    //保存当前所有正在使用的fragment
    private List<ProductFragment> fragmentList = new ArrayList<>();

    public HomeTabPageAdapterRefresh(FragmentManager fm, List<RespCategoryList.DataBean> mList) {
        super(fm);
        this.catgoryList = mList;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        ProductFragment mFragment = new ProductFragment();
        // Tracked so that notifyDataSetChanged can remove the fragment and backTop can reach it.
        fragmentList.add(mFragment);
        Bundle mBundle = new Bundle();
        // Page 0 gets no CATEGORY argument, although its title still comes from
        // catgoryList.get(0); other pages index the list directly.
        if (position != 0) {
            mBundle.putParcelable("CATEGORY", catgoryList.get(position));
        }
        mBundle.putInt("POSITION", position);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getCount() {
        if (catgoryList == null) {
            return 0;
        }
        return catgoryList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
            return catgoryList.get(position).getTitle();
    }

    @Override
    public void notifyDataSetChanged() {
        if(fragmentList!=null){
            FragmentTransaction mFragmentTransaction = fm.beginTransaction();
            for(ProductFragment proFragment:fragmentList){
                mFragmentTransaction.remove(proFragment);
            }
            fragmentList.clear();
            mFragmentTransaction.commit();
            // Completes the removals before the pager re-instantiates pages; FragmentPagerAdapter
            // looks fragments up by tag, so fragments still attached would be reused instead of
            // rebuilt.
            fm.executePendingTransactions();
        }
        super.notifyDataSetChanged();
    }

    /**
     * 返回顶部
     */
    public void backTop(){
        for(int i = 0; i<fragmentList.size(); i++){
            fragmentList.get(i).backTop();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed so the pager destroys and recreates them all after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}

/*
 * Pages a ProductFragment per category plus a fixed first "热卖" page that carries no category. Page
 * n for n at least 1 maps to catgoryList at n - 1, and getCount adds one for the fixed page.
 * Fragments may be destroyed and later rebuilt through getItem, which creates fresh arguments each
 * time.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renmevex.shihuituan.main.data.entity.RespCategoryList;
import com.renmevex.shihuituan.main.view.fragment.ProductFragment;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class HomeTabPageAdapter extends FragmentStatePagerAdapter {

    private List<RespCategoryList.DataBean> catgoryList;

    public HomeTabPageAdapter(FragmentManager fm, List<RespCategoryList.DataBean> mList) {
        super(fm);
        this.catgoryList = mList;
    }

    @Override
    public Fragment getItem(int position) {
        ProductFragment mFragment = new ProductFragment();
        Bundle mBundle = new Bundle();
        // Page 0 gets only POSITION; later pages are shifted by one, e.g. page 2 receives
        // catgoryList.get(1).
        if (position != 0) {
            mBundle.putParcelable("CATEGORY", catgoryList.get(position - 1));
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
        // The extra page appears only when categories exist: 3 categories give 4 pages, while an
        // empty or null list gives 0.
        return catgoryList.size() == 0 ? 0 : catgoryList.size() + 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "热卖";
        } else {
            return catgoryList.get(position - 1).getTitle();
        }
    }
}

/*
 * Pages through diamond-info entries that are not sold out, with one KingKongSecondOutFragment per
 * page that receives its entry as a parcelable argument. setData filters the list and then calls
 * notifyDataSetChanged. That override first removes every fragment built so far from the
 * FragmentManager and runs the removal at once. Because getItemPosition always returns
 * POSITION_NONE, the pager then drops every page and calls getItem again to build fresh fragments
 * from the new data.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondSoldOutBean;
import com.renmevex.shihuituan.main.view.fragment.KingKongSecondOutFragment;

import java.util.ArrayList;
import java.util.List;

public class KingKongSecondOutPagerAdapter extends FragmentPagerAdapter {

    private List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> mDiamondInfoDataList;
    /**
     * Collects each fragment that getItem creates, so the next notify can remove them all.
     */
    private List<KingKongSecondOutFragment> fragmentList;
    private List<RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean> mSoldOutList;
    private FragmentManager fm;

    public KingKongSecondOutPagerAdapter(FragmentManager fm) {
        super(fm);

        mDiamondInfoDataList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mSoldOutList = new ArrayList<>();
        this.fm = fm;
    }

    public void setData(List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> list) {
        if(list == null) {
            return;
        }
        mDiamondInfoDataList.clear();
        mDiamondInfoDataList.addAll(list);

        // Each removal is followed by i--, so the index is checked again once the next element
        // shifts into it. With [a, b(sold), c(sold), d], b is removed at index 1, c then moves to
        // 1 and is removed, and d is checked next. Null entries stay in the list.
        for (int i = 0; i < mDiamondInfoDataList.size(); i++) {
            RespKingKongSecondListBean.DataBean.DiamondInfoBean model = mDiamondInfoDataList.get(i);
            if(model != null) {
                if(model.getSoldout() == 1) {
                    mDiamondInfoDataList.remove(i);
                    i--;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        if(fragmentList != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            if(fragmentList.size() > 0){
                for(KingKongSecondOutFragment fragment : fragmentList) {
                    transaction.remove(fragment);
                }
                fragmentList.clear();
                transaction.commit();
                // Runs the removal synchronously, so it is complete before super notifies the
                // pager.
                fm.executePendingTransactions();
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        KingKongSecondOutFragment fragment = new KingKongSecondOutFragment();
        fragmentList.add(fragment);
        Bundle bundle = new Bundle();
        // The fragment reads its entry under the key king_kong_second_data.
        bundle.putParcelable("king_kong_second_data", mDiamondInfoDataList.get(position));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mDiamondInfoDataList == null ? 0 : mDiamondInfoDataList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as stale on each notify, so the pager discards all of them and asks for
        // them again.
        return POSITION_NONE;
    }
}

/*
 * Pages through category entries that are not sold out, with one KingKongSecondProductFragment per
 * page that receives its category under the key CATEGORY. Each setData raises baseId by the
 * previous page count, so getItemId returns ids that the earlier data never used.
 * FragmentPagerAdapter names its fragments by item id, so new data gets newly created fragments
 * instead of reusing old ones. POSITION_NONE forces every page to rebind on notify.
 */
package com.renmevex.shihuituan.main.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.view.fragment.KingKongSecondProductFragment;

import java.util.ArrayList;
import java.util.List;

public class KingKongSecondPagerAdapter extends FragmentPagerAdapter {

    private List<RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean> categoryDataList;
    private List<KingKongSecondProductFragment> fragmentList;
    private FragmentManager fm;
    /**
     * Offset added to each position. It grows by the old page count on each setData.
     */
    private long baseId = 0;

    public KingKongSecondPagerAdapter(FragmentManager fm) {
        super(fm);
        categoryDataList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        this.fm = fm;
    }

    public void setData(List<RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean> list) {
        if(list == null) {
            return;
        }
        // Must run before clear so that it reads the old count. For example, 3 pages and then new
        // data make baseId 3, and the ids become 3, 4 and so on.
        baseId += categoryDataList.size();
        categoryDataList.clear();
        categoryDataList.addAll(list);
        // Drops entries with soldout == 1. After each removal the index steps back so the shifted
        // element is checked, and null entries stay in the list.
        for (int i = 0; i < categoryDataList.size(); i++) {
            RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean model = categoryDataList.get(i);
            if(model != null) {
                if(model.getSoldout() == 1) {
                    categoryDataList.remove(i);
                    i--;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        KingKongSecondProductFragment fragment = new KingKongSecondProductFragment();
        fragmentList.add(fragment);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CATEGORY", categoryDataList.get(position));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // Gives unique ids across data sets. Reusing an old id would bring back the fragment built
        // for the previous data.
        return baseId + position;
    }

    @Override
    public int getCount() {
        return categoryDataList == null ? 0 : categoryDataList.size();
    }
}

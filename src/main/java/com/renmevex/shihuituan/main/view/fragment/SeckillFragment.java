/*
 * Shows seckill products from the "SECONDKILL" argument as swipeable pages with a "current/total"
 * counter. initViews copies the bundle's product list into merchandiseList, stamps each product
 * with the bundle's state code, then builds a page adapter from the groupon id and that list. A
 * page listener rewrites the counter on each selection. When the argument is absent, no adapter or
 * listener is set.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespSecondKillData;
import com.renmevex.shihuituan.main.view.adapter.SeckillProductPageAdapter;
import com.renmevex.shihuituan.main.viewmodel.SeckillViewmodel;

import java.util.ArrayList;
import java.util.List;

public class SeckillFragment extends AbsFragment<SeckillViewmodel> {

    @BindView(R.id.productViewPager)
    ViewPager productViewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * The adapter and the counter share this list, so its size is the total shown.
     */
    List<ProductEntity> merchandiseList = new ArrayList<>();
    private int currentGrouponId;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.get("SECONDKILL") != null) {
            merchandiseList.clear();
            RespSecondKillData.DataBean data = (RespSecondKillData.DataBean) arguments.get("SECONDKILL");
            if (data != null) {
                currentGrouponId = data.getGrouponId();
                List<ProductEntity> list = data.getMerchandiseList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each product gets the bundle-level state code so every page sees the
                        // same state.
                        list.get(i).setStateCode(data.getStateCode());
                    }
                    merchandiseList.addAll(list);
                }
            }
            // Starts at page 1; an empty product list shows "1/0".
            tvNum.setText("1/" + merchandiseList.size());
            productViewPager.setAdapter(new SeckillProductPageAdapter(getChildFragmentManager(), currentGrouponId, merchandiseList));
            //page滑动监听
            productViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // ViewPager positions start at 0, so page index 2 shows as "3/n".
                    tvNum.setText((position + 1) + "/" + merchandiseList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_seckill;
    }
}

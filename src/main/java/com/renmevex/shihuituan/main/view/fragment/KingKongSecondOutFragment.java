/*
 * Sets up a horizontal strip of sub-categories above a pager that has one page per sub-category.
 * Both are fed the same filtered list, read from the fragment arguments. Tapping a strip item
 * moves the pager to that index, and each page change re-marks the strip and scrolls it to the new
 * index, so the two stay in step purely by position. That is why both adapters must receive the
 * identical list in the same order.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.view.KingKongChildViewPager;
import com.renmevex.shihuituan.main.view.adapter.KingKongChildAdapter;
import com.renmevex.shihuituan.main.view.adapter.KingKongSecondPagerAdapter;
import com.renmevex.shihuituan.main.viewmodel.KingKongViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 金刚区一个图标的页：上面是它的二级分类，下面每个分类一页商品（KingKongSecondProductFragment）
 */
public class KingKongSecondOutFragment extends AbsFragment<KingKongViewModel> {

    private RecyclerView mChildList;
    private KingKongChildViewPager mChildViewPager;
    private KingKongChildAdapter mChildAdapter;
    private KingKongSecondPagerAdapter mPagerAdapter;
    private RespKingKongSecondListBean.DataBean.DiamondInfoBean mDiamondInfo;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the info stays null, and both adapters then receive an empty list.
            mDiamondInfo = bundle.getParcelable("king_kong_second_data");
        }
        mChildList = view.findViewById(R.id.king_kong_second_childList);
        mChildViewPager = view.findViewById(R.id.king_kong_second_childViewPager);

        LinearLayoutManager childLayoutManager = new LinearLayoutManager(getContext());
        childLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mChildList.setLayoutManager(childLayoutManager);
        mChildAdapter = new KingKongChildAdapter(getContext());
        mChildList.setAdapter(mChildAdapter);
        mChildAdapter.setOnItemClickListener(new KingKongChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // Calling setCurrentItem only when the index differs avoids a redundant page
                // change.
                if (mChildViewPager.getCurrentItem() != pos) {
                    mChildViewPager.setCurrentItem(pos);
                }
            }
        });

        mPagerAdapter = new KingKongSecondPagerAdapter(getChildFragmentManager());
        // Keeps one page on each side alive, so neighbouring product pages are not rebuilt on
        // every swipe.
        mChildViewPager.setOffscreenPageLimit(1);
        mChildViewPager.setAdapter(mPagerAdapter);
        mChildViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Passes the strip's item count and the new page index, the same pair of values
                // used for the initial state with index 0.
                mChildAdapter.initClickList(mChildAdapter.getItemCount(), position);
                mChildList.smoothScrollToPosition(position);
            }
        });

        List<RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean> categoryList = new ArrayList<>();
        if (mDiamondInfo != null && mDiamondInfo.getCategoryList() != null) {
            // 售罄的分类没有商品页，分类栏也不列出，两边下标才对得上
            for (RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean category : mDiamondInfo.getCategoryList()) {
                // Null entries are dropped too. For example, with categories A (soldout 1), B and
                // C, the strip and the pager both get B at index 0 and C at index 1.
                if (category != null && category.getSoldout() != 1) {
                    categoryList.add(category);
                }
            }
        }
        // 只有一个分类时不显示二级分类栏
        mChildList.setVisibility(categoryList.size() > 1 ? View.VISIBLE : View.GONE);
        mChildAdapter.setData(categoryList);
        // Marks the first strip item, which matches the pager's starting page 0.
        mChildAdapter.initClickList(categoryList.size(), 0);
        mPagerAdapter.setData(categoryList);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_king_kong_second_out;
    }
}

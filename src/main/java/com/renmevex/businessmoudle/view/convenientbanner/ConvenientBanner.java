/*
 * Carousel built from a ViewPager filling this FrameLayout and a row of indicator dots at the
 * bottom centre. setPages copies the data, stores the holder creator and installs an adapter. When
 * looping, the adapter reports LOOP_ROUNDS copies of the pages and the pager starts in a middle
 * copy, so swiping in either direction rarely reaches an end. Every pager position is reduced
 * modulo the data size to a data index before it updates the dots, builds a page or reaches the
 * listener from setOnPageChangeListener. Indicator image ids are kept so that setPages can rebuild
 * the dots for new data.
 */
package com.renmevex.businessmoudle.view.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.view.convenientbanner.holder.CBViewHolderCreator;
import com.renmevex.businessmoudle.view.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻页轮播：每页由 CBViewHolderCreator 生成的 Holder 建出，可循环，可带页码指示点
 */
public class ConvenientBanner extends FrameLayout {
    /**
     * For example, 3 pages give 900 pager positions, and the pager starts at 450 (3 × 150), which
     * is data index 0.
     */
    private static final int LOOP_ROUNDS = 300;
    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    /**
     * The banner's own copy of the caller's list; setPages clears and refills it.
     */
    private final List<Object> mDatas = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    private boolean mCanLoop;
    private int[] mIndicatorIds;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        mCanLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        a.recycle();
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 10dp bottom margin converted to pixels.
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicatorLayout, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The empty check prevents a modulo by zero.
                if (mOnPageChangeListener != null && !mDatas.isEmpty()) {
                    mOnPageChangeListener.onPageScrolled(position % mDatas.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 452 with 3 pages is data index 2.
                int realPosition = position % mDatas.size();
                updateIndicator(realPosition);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        boolean changed = this.mCanLoop != canLoop;
        this.mCanLoop = canLoop;
        // Rebuilds only when the flag changes and an adapter already exists; otherwise the flag
        // takes effect at the next setPages. The shown data index is kept: with 3 pages at 452
        // (index 2), turning looping off moves to 2, and turning it back on moves to 450 + 2.
        if (changed && mViewPager.getAdapter() != null) {
            int realPosition = mDatas.isEmpty() ? 0 : mViewPager.getCurrentItem() % mDatas.size();
            // A fresh adapter is needed because getCount depends on isLooping.
            mViewPager.setAdapter(new BannerPagerAdapter());
            mViewPager.setCurrentItem((isLooping() ? mDatas.size() * (LOOP_ROUNDS / 2) : 0) + realPosition, false);
        }
    }

    public <T> ConvenientBanner setPages(CBViewHolderCreator creator, List<T> datas) {
        mCreator = creator;
        // A null list leaves the banner with no pages.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (isLooping()) {
            // Starts in the middle copy so about 150 rounds are available in each direction.
            mViewPager.setCurrentItem(mDatas.size() * (LOOP_ROUNDS / 2), false);
        }
        if (mIndicatorIds != null) {
            // Rebuilt so the dot count matches the new data.
            setPageIndicator(mIndicatorIds);
        }
        return this;
    }

    /**
     * @param pageIndicatorId {未选中, 选中} 两张图
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        // The ids are kept even when no dots are built, so a later setPages with several items
        // creates them.
        mIndicatorIds = pageIndicatorId;
        mIndicatorLayout.removeAllViews();
        // Zero or one page shows no dots.
        if (mDatas.size() > 1) {
            int margin = (int) (3 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < mDatas.size(); i++) {
                ImageView point = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(margin, 0, margin, 0);
                mIndicatorLayout.addView(point, params);
            }
            // The dot ImageViews start empty; this sets every dot's image, marking the current
            // data index.
            updateIndicator(mViewPager.getCurrentItem() % mDatas.size());
        }
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    private boolean isLooping() {
        // Looping needs at least two pages, so a single page is never repeated.
        return mCanLoop && mDatas.size() > 1;
    }

    private void updateIndicator(int realPosition) {
        if (mIndicatorIds == null) {
            return;
        }
        // Every dot gets the unselected image except the one at realPosition.
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            ((ImageView) mIndicatorLayout.getChildAt(i)).setImageResource(i == realPosition ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? mDatas.size() * LOOP_ROUNDS : mDatas.size();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new Holder and view are made for each instantiation, and views are not reused.
            int realPosition = position % mDatas.size();
            Holder holder = mCreator.createHolder();
            View view = holder.createView(getContext(), realPosition, mDatas);
            // If createView returns null, an empty View stands in and UpdateUI is skipped.
            if (view == null) {
                view = new View(getContext());
            } else {
                holder.UpdateUI(getContext(), realPosition, mDatas.get(realPosition));
            }
            // The page view itself is the key object: isViewFromObject compares it by identity,
            // and destroyItem removes it.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}

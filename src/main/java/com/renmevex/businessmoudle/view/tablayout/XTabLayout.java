/*
 * Tab bar on a HorizontalScrollView containing one TabStrip row of TextViews, styled from
 * attributes read once in the constructor. selectTab is the single selection path. It restyles the
 * old and new tab views, redraws the strip, centres the tab in scrollable mode, moves a linked
 * ViewPager and notifies listeners. setupWithViewPager links the bar to a ViewPager in both
 * directions: page changes select the matching tab, adapter changes rebuild the tabs from page
 * titles, and selecting a tab moves the pager. The strip draws dividers between tabs and an
 * indicator bar under the selected tab, on top of its children.
 */
package com.renmevex.businessmoudle.view.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renmevex.businessmoudle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页签栏：固定（平分宽度）或可横向滚动，选中页签下画指示条，可与 ViewPager 联动
 */
public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    /**
     * A divider gravity other than these two draws dividers at the bottom.
     */
    private static final int DIVIDER_TOP = 0, DIVIDER_CENTER = 1;

    private final TabStrip mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    /**
     * Every listener here is notified. mSelectedListener remembers the one set through
     * setOnTabSelectedListener so it can be swapped out on its own.
     */
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private OnTabSelectedListener mSelectedListener;
    private Tab mSelectedTab;

    /**
     * mDisplayNum is used only in scrollable mode: tabs are sized so this many span the screen
     * width.
     */
    private final int mMode, mTabGravity, mDisplayNum;
    private final int mPaddingStart, mPaddingTop, mPaddingEnd, mPaddingBottom, mMinWidth, mMaxWidth;
    private final int mTextAppearance;
    private final ColorStateList mTextColor;
    private final int mSelectedTextColor;
    private final float mTextSize, mSelectedTextSize;
    private final boolean mTextBold, mSelectedTextBold, mTextAllCaps;
    private final int mTabBackgroundColor, mSelectedBackgroundColor;
    private final int mIndicatorWidth, mIndicatorHeight;
    private final boolean mIndicatorWidthWithText;
    private final int mDividerWidth, mDividerHeight, mDividerGravity;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private DataSetObserver mPagerAdapterObserver;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XTabLayout, defStyleAttr, 0);
        mMode = a.getInt(R.styleable.XTabLayout_xTabMode, MODE_FIXED);
        mTabGravity = a.getInt(R.styleable.XTabLayout_xTabGravity, GRAVITY_FILL);
        mDisplayNum = a.getInt(R.styleable.XTabLayout_xTabDisplayNum, 0);
        // 12dp default horizontal padding; start and end each fall back to it, and vertical
        // padding defaults to 0.
        int padding = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabPadding, (int) (12 * density));
        mPaddingStart = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabPaddingStart, padding);
        mPaddingTop = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabPaddingTop, 0);
        mPaddingEnd = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabPaddingEnd, padding);
        mPaddingBottom = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabPaddingBottom, 0);
        mMinWidth = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabMinWidth, 0);
        mMaxWidth = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabMaxWidth, 0);
        mTextAppearance = a.getResourceId(R.styleable.XTabLayout_xTabTextAppearance, 0);
        ColorStateList textColor = a.getColorStateList(R.styleable.XTabLayout_xTabTextColor);
        mTextColor = textColor != null ? textColor : ColorStateList.valueOf(0xFF666666);
        mSelectedTextColor = a.getColor(R.styleable.XTabLayout_xTabSelectedTextColor,
                mTextColor.getColorForState(SELECTED_STATE_SET, mTextColor.getDefaultColor()));
        // 14sp converted with scaledDensity so it follows the user's font scale; it is stored in
        // px and applied with COMPLEX_UNIT_PX.
        mTextSize = a.getDimension(R.styleable.XTabLayout_xTabTextSize, 14 * getResources().getDisplayMetrics().scaledDensity);
        mSelectedTextSize = a.getDimension(R.styleable.XTabLayout_xTabSelectedTextSize, mTextSize);
        mTextBold = a.getBoolean(R.styleable.XTabLayout_xTabTextBold, false);
        mSelectedTextBold = a.getBoolean(R.styleable.XTabLayout_xTabTextSelectedBold, mTextBold);
        mTextAllCaps = a.getBoolean(R.styleable.XTabLayout_xTabTextAllCaps, false);
        mTabBackgroundColor = a.getColor(R.styleable.XTabLayout_xTabBackgroundColor, Color.TRANSPARENT);
        mSelectedBackgroundColor = a.getColor(R.styleable.XTabLayout_xTabSelectedBackgroundColor, mTabBackgroundColor);
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabIndicatorWidth, 0);
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabIndicatorHeight, (int) (2 * density));
        mIndicatorWidthWithText = a.getBoolean(R.styleable.XTabLayout_xTabDividerWidthWidthText, false);
        mDividerWidth = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabDividerWidth, 0);
        mDividerHeight = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabDividerHeight, 0);
        mDividerGravity = a.getInt(R.styleable.XTabLayout_xTabDividerGravity, DIVIDER_CENTER);
        // The indicator defaults to the selected text colour, and dividers default to transparent.
        mTabStrip = new TabStrip(context, a.getColor(R.styleable.XTabLayout_xTabIndicatorColor, mSelectedTextColor),
                a.getColor(R.styleable.XTabLayout_xTabDividerColor, Color.TRANSPARENT));
        int contentStart = a.getDimensionPixelSize(R.styleable.XTabLayout_xTabContentStart, 0);
        a.recycle();

        // In fixed mode, fillViewport stretches the strip to the full width so weighted tabs share
        // it. In scrollable mode the strip keeps its content width, and contentStart pads its
        // start.
        setFillViewport(mMode == MODE_FIXED);
        if (mMode == MODE_SCROLLABLE) {
            mTabStrip.setPaddingRelative(contentStart, 0, 0, 0);
        }
        mTabStrip.setGravity(mTabGravity == GRAVITY_CENTER ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        // The view starts in the unselected style, and its position stays -1 until the tab is
        // added.
        tab.mView = createTabView(tab);
        return tab;
    }

    public void addTab(Tab tab) {
        // Only the first tab added to an empty or cleared bar is selected automatically.
        addTab(tab, mSelectedTab == null);
    }

    private void addTab(Tab tab, boolean select) {
        // Tabs are only appended and removeAllTabs clears them all, so each position always equals
        // the tab's index in mTabs.
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mTabStrip.addView(tab.mView, createTabLayoutParams());
        if (select) {
            selectTab(tab);
        }
    }

    /**
     * 用文字数组重建全部页签，选中第一个
     */
    public void setTabs(String[] titles) {
        removeAllTabs();
        for (String title : titles) {
            addTab(newTab().setText(title));
        }
    }

    public void removeAllTabs() {
        // No listener callbacks fire. Clearing mSelectedTab makes the next addTab select its tab.
        mTabStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.mPosition : -1;
    }

    /**
     * 设置唯一的选中监听（替换之前用它设的那个）
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // Only the listener from the previous call is removed; listeners from
        // addOnTabSelectedListener stay. Passing null just clears it.
        if (mSelectedListener != null) {
            mListeners.remove(mSelectedListener);
        }
        mSelectedListener = listener;
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 页签取自 ViewPager 适配器的页标题，翻页与选中页签互相跟随
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Unhooks the previous pager and adapter so they stop driving this bar.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            if (mPagerAdapter != null) {
                mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
            }
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) {
            return;
        }
        // The listener and observer are created once and reused, so the removal above can find
        // them when the pager is swapped.
        if (mPageChangeListener == null) {
            mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Tab tab = getTabAt(position);
                    // When selectTab itself moved the pager, the tab already matches, so this
                    // check stops a spurious reselect callback.
                    if (tab != null && tab != mSelectedTab) {
                        selectTab(tab);
                    }
                }
            };
            mPagerAdapterObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }
            };
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        // The adapter is read once here; one set on the pager later is picked up only by calling
        // setupWithViewPager again.
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null) {
            mPagerAdapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        // Rebuilds every tab on each adapter change. The tabs are added unselected, then the
        // pager's current page is selected, which notifies listeners.
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        }
        Tab current = getTabAt(mViewPager.getCurrentItem());
        if (current != null) {
            selectTab(current);
        }
    }

    void selectTab(Tab tab) {
        // Reselecting only fires onTabReselected; nothing is restyled, scrolled or moved.
        if (tab == mSelectedTab) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab previous = mSelectedTab;
        mSelectedTab = tab;
        if (previous != null) {
            updateTabView(previous, false);
        }
        updateTabView(tab, true);
        mTabStrip.invalidate();
        scrollToTab(tab);
        // Moves the pager only to an existing page. For example, with 5 tabs from setTabs and a
        // 3-page adapter, selecting tab 4 leaves the pager where it is.
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition
                && mPagerAdapter != null && tab.mPosition < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
        // Iterating a copy lets listeners add or remove listeners during the callbacks. Each
        // listener gets onTabUnselected(previous) before onTabSelected.
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (previous != null) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(tab);
        }
    }

    private void scrollToTab(final Tab tab) {
        if (mMode != MODE_SCROLLABLE) {
            return;
        }
        // Posted so that newly added tabs are laid out first. The tab's centre goes to the
        // viewport centre: a tab at left 600, width 200 in a 1080 px bar scrolls to 160, and
        // HorizontalScrollView clamps out-of-range values.
        post(new Runnable() {
            @Override
            public void run() {
                View view = tab.mView;
                smoothScrollTo(view.getLeft() + view.getWidth() / 2 - getWidth() / 2, 0);
            }
        });
    }

    private TextView createTabView(final Tab tab) {
        TextView view = new TextView(getContext());
        if (mTextAppearance != 0) {
            // Applied first, so the padding, gravity and the colour, size and typeface set by
            // updateTabView override it.
            TextViewCompat.setTextAppearance(view, mTextAppearance);
        }
        view.setGravity(Gravity.CENTER);
        view.setAllCaps(mTextAllCaps);
        view.setPaddingRelative(mPaddingStart, mPaddingTop, mPaddingEnd, mPaddingBottom);
        if (mMinWidth > 0) {
            view.setMinWidth(mMinWidth);
        }
        if (mMaxWidth > 0) {
            view.setMaxWidth(mMaxWidth);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click goes through selectTab, so it also moves the pager and notifies
                // listeners.
                tab.select();
            }
        });
        updateTabView(tab, view, false);
        return view;
    }

    private void updateTabView(Tab tab, boolean selected) {
        updateTabView(tab, tab.mView, selected);
    }

    private void updateTabView(Tab tab, TextView view, boolean selected) {
        view.setSelected(selected);
        // The selected tab uses one colour for every state, while unselected tabs use the full
        // colour list.
        view.setTextColor(selected ? ColorStateList.valueOf(mSelectedTextColor) : mTextColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectedTextSize : mTextSize);
        view.setTypeface(null, (selected ? mSelectedTextBold : mTextBold) ? Typeface.BOLD : Typeface.NORMAL);
        view.setBackgroundColor(selected ? mSelectedBackgroundColor : mTabBackgroundColor);
    }

    private LinearLayout.LayoutParams createTabLayoutParams() {
        if (mMode == MODE_FIXED && mTabGravity == GRAVITY_FILL) {
            // Width 0 with weight 1 splits the strip's width equally among the tabs.
            return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        }
        if (mMode == MODE_SCROLLABLE && mDisplayNum > 0) {
            // Based on the screen width, not this view's width; for example, 1080 px with
            // displayNum 4 gives 270 px per tab.
            int width = getResources().getDisplayMetrics().widthPixels / mDisplayNum;
            return new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
        }
        return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public class Tab {
        private CharSequence mText;
        private int mPosition = -1;
        private TextView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            // mView is set only by newTab, so tabs must be created through newTab.
            mView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * 放页签的横排，画选中指示条与页签间分隔线
     */
    private class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint();
        private final Paint mDividerPaint = new Paint();

        TabStrip(Context context, int indicatorColor, int dividerColor) {
            super(context);
            setWillNotDraw(false);
            mIndicatorPaint.setColor(indicatorColor);
            mDividerPaint.setColor(dividerColor);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so dividers and the indicator appear on top of the tab
            // backgrounds.
            super.dispatchDraw(canvas);
            if (mDividerWidth > 0 && mDividerHeight > 0) {
                int top = mDividerGravity == DIVIDER_TOP ? 0
                        : mDividerGravity == DIVIDER_CENTER ? (getHeight() - mDividerHeight) / 2 : getHeight() - mDividerHeight;
                // One divider per gap, centred on the left-hand tab's right edge; a width of 2
                // spans right-1 to right+1.
                for (int i = 0; i < getChildCount() - 1; i++) {
                    int right = getChildAt(i).getRight();
                    canvas.drawRect(right - mDividerWidth / 2f, top, right + mDividerWidth / 2f, top + mDividerHeight, mDividerPaint);
                }
            }
            if (mSelectedTab == null || mIndicatorHeight <= 0) {
                return;
            }
            TextView view = mSelectedTab.mView;
            int width = view.getWidth();
            if (mIndicatorWidthWithText) {
                // Measured with the tab's current paint, so the selected text size and boldness
                // affect the width.
                width = (int) view.getPaint().measureText(String.valueOf(view.getText()));
            } else if (mIndicatorWidth > 0) {
                width = mIndicatorWidth;
            }
            // Centred under the tab: for example, left 300, width 200 and indicator 40 give left
            // 380. The bar sits along the strip's bottom edge, and it moves without animation when
            // selectTab invalidates the strip.
            float left = view.getLeft() + (view.getWidth() - width) / 2f;
            canvas.drawRect(left, getHeight() - mIndicatorHeight, left + width, getHeight(), mIndicatorPaint);
        }
    }
}

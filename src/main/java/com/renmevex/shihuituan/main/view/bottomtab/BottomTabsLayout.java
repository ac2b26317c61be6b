/*
 * A five-tab bottom navigation bar. Each tab item from the inflated layout is stored in an array
 * whose order matches the Tabs enum, and clicks go through onClick into setCurrentSelected.
 * setCurrentSelected changes the highlight only when a different tab is picked, passes every click
 * to the listener with a reselect flag, then updates the main tab's back-to-top look and the
 * shopping-car badge. The count passed to updateShoppingCarNum is kept so the badge can be
 * restored whenever the shopping-car tab is left.
 */
package com.renmevex.shihuituan.main.view.bottomtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.shihuituan.R;

/**
 * 首页底部的导航栏
 */
@NBSInstrumented
public class BottomTabsLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Indexes must match the Tabs ordinals (MAIN 0, CLASSIFYCATION 1, SHOPPINGCAR 2, MINE 3,
     * PARTNER 4), because setCurrentSelected looks items up by ordinal.
     */
    private BottomTabItem[] bottomTabItems;
    private TabStateChangedListener tabStateChangedListener;
    /**
     * -1 until the first selection, so the first click on any tab counts as a new selection rather
     * than a reselect.
     */
    private int currentSelected = -1;
    private int mShoopingCarNum;
    /**
     * Remembers whether the main tab should show its back-to-top look, so returning to the main
     * tab can restore it.
     */
    public boolean isBackTop;

    public BottomTabsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BottomTabsLayout(Context context) {
        this(context, null);
    }

    public BottomTabsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.bottom_tabs_layout, this);
        bottomTabItems = new BottomTabItem[5];
        bottomTabItems[0] = (BottomTabItem) findViewById(R.id.main);
        bottomTabItems[0].setOnClickListener(this);
        bottomTabItems[1] = (BottomTabItem) findViewById(R.id.classify);
        bottomTabItems[1].setOnClickListener(this);
        bottomTabItems[2] = (BottomTabItem) findViewById(R.id.shoppingCar);
        bottomTabItems[2].setOnClickListener(this);
        bottomTabItems[3] = (BottomTabItem) findViewById(R.id.mine);
        bottomTabItems[3].setOnClickListener(this);
        bottomTabItems[4] = (BottomTabItem) findViewById(R.id.partner);
        bottomTabItems[4].setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Finds the clicked item's index by view id; an index equal to currentSelected means the
        // same tab was clicked again.
        for (int i = 0; i < bottomTabItems.length; i++) {
            if (v.getId() == bottomTabItems[i].getId()) {
                if(i!=currentSelected){
                    setCurrentSelected(i,false);
                }else {
                    setCurrentSelected(i,true);
                }
                break;
            }

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Also callable directly to pick a tab in code; selected must be 0 to 4. When isReselect is
     * true, the highlight states are left as they are and only the listener, main tab and badge
     * are updated.
     */
    public void setCurrentSelected(int selected, boolean isReselect) {
        currentSelected = selected;
        if(!isReselect) {
            //点击的tab 和之前查看的tab是不同的，否则就是重复点击
            for (int i = 0; i < bottomTabItems.length; i++) {
                if (i == selected) {
                    bottomTabItems[i].setTabSelected(true);
                } else {
                    bottomTabItems[i].setTabSelected(false);
                }
            }
        }

        if(tabStateChangedListener != null){
            tabStateChangedListener.onChange(selected,isReselect);
        }
        // Leaving the main tab always turns off its back-to-top look. Coming back restores it only
        // if isBackTop was set earlier through setMainTabState.
        if (!(selected==Tabs.MAIN.ordinal())) {
            bottomTabItems[Tabs.MAIN.ordinal()].setMainTabState(false);
        } else {
            if (isBackTop) {
                bottomTabItems[Tabs.MAIN.ordinal()].setMainTabState(true);
            }
        }


        if(selected == Tabs.SHOPPINGCAR.ordinal()){
            //当前点击的是购物车tab 不需要显示未读消息
            bottomTabItems[Tabs.SHOPPINGCAR.ordinal()].isShowUnReaderView(false,mShoopingCarNum);
        }else {
            //其他tab需要根据购物车数量决定是否显示角标
            bottomTabItems[Tabs.SHOPPINGCAR.ordinal()].isShowUnReaderView(true,mShoopingCarNum);

        }
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    /**
     * @param isBackTop true:显示回顶部状态  false 恢复首页状态
     */
    public void setMainTabState(boolean isBackTop) {
        this.isBackTop = isBackTop;
        bottomTabItems[Tabs.MAIN.ordinal()].setMainTabState(isBackTop);

    }
    public  void updateShoppingCarNum(int num){
        // The badge is updated at once only while another tab is selected; otherwise the stored
        // count appears when the user switches away.
        mShoopingCarNum = num;
        if(currentSelected != Tabs.SHOPPINGCAR.ordinal()){
            bottomTabItems[Tabs.SHOPPINGCAR.ordinal()].isShowUnReaderView(true,mShoopingCarNum);
        }
    }

    public void isPartner(boolean isShow){
        // Index 4 is the PARTNER tab.
        bottomTabItems[4].setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setTabListener(TabStateChangedListener tabListener) {
        this.tabStateChangedListener = tabListener;
    }

    public enum Tabs {
        MAIN, CLASSIFYCATION, SHOPPINGCAR, MINE, PARTNER
    }

    public interface TabStateChangedListener {
        /**
         * rePos is true when the tab that was already selected was clicked again.
         */
        void onChange(int curPos, boolean rePos);
    }
}

/*
 * Shows the home flash-sale block. initSeckill filters the response's sessions down to the one
 * running now and those still to come, keeps at most three, and shows them as ViewPager pages with
 * custom tabs. A shared listener recolours each tab's state label as the tab is selected or
 * unselected. The "more" label opens the full flash-sale screen.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.RespSecondKillData;
import com.renmevex.shihuituan.main.view.adapter.SeckillTabPageAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@NBSInstrumented
public class HomeSeckillView extends RelativeLayout implements View.OnClickListener{
    @BindView(R.id.tv_seckill_more)
    TextView tvSeckillMore;
    @BindView(R.id.seckillTab)
    TabLayout seckillTabLayout;
    @BindView(R.id.seckillViewPager)
    ViewPager seckillViewPager;

    private SeckillTabPageAdapter seckillTabPageAdapter;
    /**
     * Rebuilt on every initSeckill call; holds the sessions that become pages and tabs.
     */
    private List<RespSecondKillData.DataBean> seckillList = new ArrayList<>();

    public HomeSeckillView(Context context) {
        this(context, null);
    }

    public HomeSeckillView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeSeckillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.home_seckill_view, this);
        ButterKnife.bind(this);
        tvSeckillMore.setOnClickListener(this);
    }

    public void initSeckill(FragmentManager fm, RespSecondKillData respSecondKillData) {
        seckillList.clear();
        // Removing the listener first keeps repeated calls from registering it twice, since it is
        // added again below.
        seckillTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        List<RespSecondKillData.DataBean> dataBeanList = respSecondKillData.getData();
        // Walks from the last session back to the first and inserts each kept one at index 0, so
        // the kept sessions stay in response order. For example, with A ended, B running, and C
        // and D upcoming, the walk adds D, then C, then B and stops, giving B, C, D; A is never
        // examined.
        for (int i = dataBeanList.size() - 1; i >= 0; i--) {
            RespSecondKillData.DataBean dataBean = dataBeanList.get(i);
            String startTimeStr = dataBean.getStartTime();
            String endTimeStr = dataBean.getEndTime();
            String sysTimeStr = dataBean.getSystemTime();
            // Each bean carries its own system time, and all three strings are parsed with the
            // same pattern.
            Date startTime = TimeUtils.str2Date(startTimeStr, "yyyy/MM/dd HH:mm:ss");
            Date endTime = TimeUtils.str2Date(endTimeStr, "yyyy/MM/dd HH:mm:ss");
            Date sysTime = TimeUtils.str2Date(sysTimeStr, "yyyy/MM/dd HH:mm:ss");
            // Both bounds are inclusive, so a session whose start equals the system time counts as
            // running. Ended sessions match neither branch and are dropped.
            if (sysTime.getTime() >= startTime.getTime() && sysTime.getTime() <= endTime.getTime()) {
                // 正在疯抢
                dataBean.setTime(TimeUtils.date2String(startTime, "HH:mm"));
                dataBean.setState("疯抢中");
                dataBean.setStateCode(1);
                seckillList.add(0, dataBean);
                break;
            } else if (sysTime.getTime() < startTime.getTime()) {
                // 即将开始
                dataBean.setTime(TimeUtils.date2String(startTime, "HH:mm"));
                dataBean.setState("即将开始");
                dataBean.setStateCode(2);
                seckillList.add(0, dataBean);
            }
        }
        // With nothing kept, the block is hidden and the method returns before the adapter and
        // tabs are touched.
        if (seckillList.size() == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // Only the first three sessions, in response order, become pages.
        if (seckillList.size() > 3){
            seckillList = seckillList.subList(0, 3);
        }
        seckillTabPageAdapter = new SeckillTabPageAdapter(fm, seckillList);
        seckillViewPager.setAdapter(seckillTabPageAdapter);
        // 设置seckillTabLayout和seckillViewPager渐渐关联起来
        seckillTabLayout.setupWithViewPager(seckillViewPager);
        // 设置选中监听
        seckillTabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Custom tab views are set after setupWithViewPager, which creates one tab per adapter
        // page; the selected-listener reads tv_state from these views.
        for (int i = 0; i < seckillList.size(); i++) {
            seckillTabLayout.getTabAt(i).setCustomView(seckillTabPageAdapter.getTabView(i));
        }
        seckillViewPager.setCurrentItem(0);
    }


    /**
     * Selected tabs get a red state label on the selected background, and unselected tabs get
     * white text on the unselected background; reselecting a tab changes nothing.
     */
    private TabLayout.BaseOnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TextView tvState = tab.getCustomView().findViewById(R.id.tv_state);
            tvState.setTextColor(Color.parseColor("#FFFF2444"));
            tvState.setBackgroundResource(R.drawable.seckill_tab_selected);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView tvState = tab.getCustomView().findViewById(R.id.tv_state);
            tvState.setTextColor(Color.parseColor("#FFFFFFFF"));
            tvState.setBackgroundResource(R.drawable.seckill_tab_unselected);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if(v.getId()==R.id.tv_seckill_more){
            ViewUtity.skipToSpikeActivity(getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}

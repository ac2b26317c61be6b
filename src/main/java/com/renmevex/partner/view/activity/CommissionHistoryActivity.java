/*
 * Shows a partner's commission totals and a paged list of commission records for a chosen time
 * range and record type. Start and end default to today's midnight and now. The date pickers only
 * change these fields; nothing is fetched until the search button or a pull-to-refresh calls
 * getRemoteData. That call asks the view model for the totals, shown in the three tab captions,
 * and for page 1 of records. Load-more asks for the next page, and changing tab reloads page 1 for
 * that type. Observers on the view model's LiveData update the tabs and append each returned page,
 * and loadSuccess ends the pull animation.
 */
package com.renmevex.partner.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.CommissionHistoryMoneyBean;
import com.renmevex.partner.data.entity.CommissionRecordBean;
import com.renmevex.partner.view.TimeSelectorDialog;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@NBSInstrumented
public class CommissionHistoryActivity extends AbsActivity<PartnerViewModel> {
    @BindView(R2.id.common_header_title)
    CommonHeaderTitle commonHeaderTitle;

    @BindView(R2.id.tv_start_time)
    DrawableTextView tvStartTime;

    @BindView(R2.id.tv_end_time)
    DrawableTextView tvEndTime;

    @BindView(R2.id.tab_type)
    XTabLayout tabType;

    @BindView(R2.id.common_error_view)
    CommonErrorView commonErrorView;

    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Captions are rewritten with amounts when totals arrive; the label before the newline stays
     * fixed.
     */
    private String[] tabStrs = {"佣金总计\n¥0", "待到账\n¥0", "已到账\n¥0"};
    /**
     * Indexed by record status minus one, so a status must lie in 1..6.
     */
    private String[] statusStrs = {"已参团", "待收货", "已完成", "已退款", "待支付", "已取消"};

    /**
     * Both dates are sent as whole seconds, and a search needs startDate not later than endDate.
     */
    private Date startDate;
    private Date endDate;

    private BaseQuickAdapter adapter;
    /**
     * Handed to the adapter as its data, so clearing it on refresh empties the list on screen.
     */
    private List<CommissionRecordBean> listData = new ArrayList<>();

    /**
     * 1-based page counter, reset on refresh and incremented for each load-more.
     */
    private int page = 1;

    private int recordType = 1;// selected tab position + 1

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_history;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The default range starts at today's midnight; opened at 14:35, the screen covers 00:00
        // to 14:35 of that day.
        startDate = getTimesmorning();
        tvStartTime.setText(getTime(startDate));

        endDate = new Date();
        tvEndTime.setText(getTime(endDate));

        tabType.setTabs(tabStrs);


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only advances the page; existing rows stay, and the observer appends
                // the next page.
                getData(false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the totals as well as page 1.
                getRemoteData();

            }
        });

        tabType.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Only a real change of type reloads. Tapping the third tab (position 2) sets
                // recordType 3 and fetches page 1, and tapping it again does nothing.
                if (recordType != (tab.getPosition() + 1)) {
                    recordType = tab.getPosition() + 1;
                    getData(true);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CommissionRecordBean, BaseViewHolder>(R.layout.item_commission_history, listData) {
            @Override
            protected void convert(BaseViewHolder helper, CommissionRecordBean item) {
                // Each row shows pay time, rebate amount, quantity, short name with spec, and
                // product price; the currency and quantity prefixes are added here.
                helper.setText(R.id.tv_date, item.getPayTime())
                        .setText(R.id.tv_commission, "¥" + item.getRebateAmount())
                        .setText(R.id.tv_quantity, "x" + item.getQuantity())
                        .setText(R.id.tv_name, item.getAbbreviation() + "|" + item.getSpecsTypeContent())
                        .setText(R.id.tv_price, "¥" + item.getProductPrice());
                ImageLoader.loadImage($this, item.getCoverImage(), (ImageView) helper.getView(R.id.iv_image));
                // Coupon, paid amount and brokerage percent share one detail line.
                helper.setText(R.id.tv_price_detail, "优惠券" + item.getCouponPrice() + ", 实付" + item.getPayPrice() + ", 比例" + item.getBrokerage() + "%");
                // Status 1 maps to statusStrs[0]; a status outside 1..6 throws
                // ArrayIndexOutOfBoundsException while the row binds.
                helper.setText(R.id.tv_status, statusStrs[item.getStatus() - 1]);
            }
        };
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void getRemoteData() {
        // super runs first, then totals and the first page of records are requested for the same
        // range.
        super.getRemoteData();
        // Millis divided by 1000 give seconds: 1,700,000,000,123 becomes 1,700,000,000, and the
        // remainder is dropped.
        mViewModel.commissionMoney(startDate.getTime() / 1000, endDate.getTime() / 1000);
        getData(true);
    }

    /**
     * A refresh resets to page 1 and clears the shown rows before requesting, so the reply lands
     * in an empty list; otherwise it asks for the following page.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            listData.clear();
            // Notifying after the clear keeps the RecyclerView in step with the emptied list
            // before the new page arrives.
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }


        // Sends type, range in seconds and page; the results arrive through
        // commissionRecordBeanData.
        mViewModel.commissionRecord(recordType, startDate.getTime() / 1000, endDate.getTime() / 1000, page);

    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.commissionMoneyData.observe(this, new Observer<CommissionHistoryMoneyBean>() {
            @Override
            public void onChanged(CommissionHistoryMoneyBean commissionHistoryMoneyBean) {

                // Each caption keeps its label and swaps in the amount; a total of 12.5 gives the
                // first tab a second line of ¥12.5.
                tabStrs[0] = "佣金总计\n¥" + commissionHistoryMoneyBean.getTotalCommission();
                tabStrs[1] = "待到账\n¥" + commissionHistoryMoneyBean.getWaitForCommission();
                tabStrs[2] = "已到账\n¥" + commissionHistoryMoneyBean.getArrivalCommission();

                // Relies on the tab layout holding the three tabs set in initViews.
                tabType.getTabAt(0).setText(tabStrs[0]);
                tabType.getTabAt(1).setText(tabStrs[1]);
                tabType.getTabAt(2).setText(tabStrs[2]);


            }
        });

        mViewModel.commissionRecordBeanData.observe(this, new Observer<List<CommissionRecordBean>>() {
            @Override
            public void onChanged(List<CommissionRecordBean> commissionRecordBeans) {
                // Appends each page; clearing for a refresh happens earlier, in getData.
                adapter.addData(commissionRecordBeans);

                // The empty notice checks the whole list, so an empty later page leaves the
                // existing rows visible.
                if (adapter.getData().size() == 0) {
                    commonErrorView.show("您还没获得佣金～");
                } else {
                    commonErrorView.hide();
                }

            }
        });
    }


    @OnClick({R2.id.tv_start_time, R2.id.tv_end_time, R2.id.tv_search})
    public void onClick(View view) {
        // Every exit path, including the early return below, calls onClickEventExit to pair with
        // this enter.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_start_time) {
            // The picker opens at the current start; choosing a date only updates the field and
            // the label, with no fetch.
            TimeSelectorDialog.showTimeSelectorDialog(CommissionHistoryActivity.this, startDate, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvStartTime.setText(getTime(date));
                    startDate = date;
                }
            });

        } else if (view.getId() == R.id.tv_end_time) {
            TimeSelectorDialog.showTimeSelectorDialog(CommissionHistoryActivity.this, endDate, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvEndTime.setText(getTime(date));
                    endDate = date;
                }
            });
        } else if (view.getId() == R.id.tv_search) {
            //开始搜索
            if (startDate.getTime() > endDate.getTime()) {
                // Reached when start is later than end in millis; equal times pass the check and
                // the search runs.
                ToastUtils.showToast(this, "开始时间应早于结束时间");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The search runs the same reload as pull-to-refresh.
            getRemoteData();


        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Gives year/month/day and 24-hour time to the minute in the default time zone, with a new
        // formatter built on each call.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleTimeZone = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        return simpleTimeZone.format(date);


    }

    /**
     * Returns today's midnight in the default time zone by zeroing the hour, minute, second and
     * millisecond of the current time; 14:35:20.500 becomes 00:00:00.000 of the same day.
     */
    public Date getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }


    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Ends whichever indicator is active, refresh or load-more; in any other state nothing is
        // finished.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base setup is included.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;
}

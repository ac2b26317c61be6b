/*
 * Shows the tracking history for one shipment: the courier name, tracking number, delivery address
 * and a timeline of status entries. initViews reads the launch extras, which decide whether
 * getRemoteData asks for tracking by order id or by the separate id extra, and sets up a list with
 * refresh and load-more turned off. The response arrives through the logisticsInfoBeanData
 * observer, which either shows the empty view or fills the header and appends all entries in one
 * pass.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.LogisticsInfoBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流信息
 */
@NBSInstrumented
@Route(path = "/partnermoudle/LogisticsInfoActivity")
public class LogisticsInfoActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.commonHeaderTitle)
    CommonHeaderTitle commonHeaderTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Raw BaseQuickAdapter whose backing list is dataList; rows are filled by the anonymous
     * subclass created in initViews.
     */
    private BaseQuickAdapter adapter;
    /**
     * Set from the intent; it selects both which extras are read and which view-model request is
     * made.
     */
    private boolean isFromOrderDetail;
    private String orderId;
    private String workId;
    private List<LogisticsInfoBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The order id and address extras are read only when this flag is true; the id extra is
        // read in every case but used only when the flag is false.
        isFromOrderDetail = getIntent().getBooleanExtra("isFromOrderDetail", false);
        if (isFromOrderDetail) {
            orderId = getIntent().getStringExtra("orderId");
            String address=getIntent().getStringExtra("address");
            // Shows the passed address right away; a non-empty response later overwrites it with
            // the address from the server.
            tvAddress.setText("[收货地址]"+address);
        }
        workId = getIntent().getStringExtra("id");
        // Both gestures are disabled because the whole history arrives in a single response.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<LogisticsInfoBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_logistics_info, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, LogisticsInfoBean.DataBeanX.DataBean item) {
                TextView tvStatus = helper.getView(R.id.tv_status);
                TextView tvInfo = helper.getView(R.id.tv_info);
                TextView tvDate = helper.getView(R.id.tv_date);
                TextView tvTime = helper.getView(R.id.tv_time);

                // Row 0 gets dark text and the green dot, every other row grey text and the grey
                // dot; both branches set every view because holders are recycled and would
                // otherwise keep another row's styling.
                if (helper.getLayoutPosition() == 0) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_333333));
                    tvInfo.setTextColor(getResources().getColor(R.color.color_333333));
                    tvDate.setTextColor(getResources().getColor(R.color.color_333333));
                    tvTime.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    tvInfo.setTextColor(getResources().getColor(R.color.color_999999));
                    tvDate.setTextColor(getResources().getColor(R.color.color_999999));
                    tvTime.setTextColor(getResources().getColor(R.color.color_999999));
                }

                if (helper.getLayoutPosition() == 0) {
                    helper.setVisible(R.id.rv_common_gray_point, false);
                    helper.setVisible(R.id.rv_green_point, true);
                } else {
                    helper.setVisible(R.id.rv_common_gray_point, true);
                    helper.setVisible(R.id.rv_green_point, false);
                }
                tvStatus.setText(item.getStatus());
                tvInfo.setText(item.getContext());
                // The raw time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and split into a
                // month.day label and an hour:minute label for the two columns.
                tvDate.setText(TimeUtils.string2String(item.getTime(), "yyyy-MM-dd HH:mm:ss", "MM.dd"));
                tvTime.setText(TimeUtils.string2String(item.getTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // With isFromOrderDetail true the lookup is by orderId through getExpressInfo; otherwise
        // by workId through getExpressMessage.
        if (isFromOrderDetail) {
            mViewModel.getExpressInfo(orderId);
        } else {
            mViewModel.getExpressMessage(workId);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.logisticsInfoBeanData.observe(this, logisticsInfoBean -> {
            // A missing outer data object, a missing entry list or an empty one all count as no
            // tracking data: the courier name and the address row are hidden and the empty view is
            // shown, skipping the rest.
            if (logisticsInfoBean.getData() == null || logisticsInfoBean.getData().getData() == null || logisticsInfoBean.getData().getData().size() == 0 ) {
                tvLogisticsName.setVisibility(View.GONE);
                rlAddress.setVisibility(View.GONE);
                commonErrorView.show(R.drawable.logistics_info_no_data, "暂无物流信息，请耐心等待～");
                return;
            }

            tvLogisticsName.setText(logisticsInfoBean.getData().getCom());
            tvLogisticsNum.setText(logisticsInfoBean.getData().getNum());
            // Replaces the address taken from the intent with the one in the response.
            tvAddress.setText("[收货地址]"+logisticsInfoBean.getData().getAddress());
            // Entries are appended in the order received, so the highlighted row 0 is the first
            // entry of the response.
            adapter.addData(logisticsInfoBean.getData().getData());
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
        // traced span.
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
}

/*
 * Lists one member's orders so the partner can confirm that the member picked up the selected
 * ones. Launch extras choose how the list is loaded: the scan source uses userId with timestamp,
 * and the query source uses the injected user's id with an empty timestamp. The list observer
 * fills the header and the shared orderList the adapter shows, and it resets the selection.
 * Checked rows build orderIdList, which enables the confirm button and is sent on confirmation. A
 * successful confirmation opens HasPickUpActivity for a result, and a result code of 200 reloads
 * the list.
 */
package com.renmevex.partner.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.RespPickUpOrderList;
import com.renmevex.partner.data.entity.RespUserInfoList;
import com.renmevex.partner.view.adapter.PickUpOrderAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/partnermoudle/PickUpOrderActivity")
@NBSInstrumented
public class PickUpOrderActivity extends AbsActivity<PartnerViewModel> {
    /**
     * The allowed values of sourceFrom; any other value makes getPickUpOrderList do nothing.
     */
    public static final int SOURCE_FROM_SCAN = 1;
    public static final int SOURCE_FROM_QUERY = 2;
    public NBSTraceUnit _nbs_trace;

    /**
     * These four fields are filled by the generated ARouter injector from Intent extras; user is
     * read only on the query path.
     */
    @Autowired
    int sourceFrom;
    @Autowired
    String timestamp;
    @Autowired
    String userId;
    @Autowired
    RespUserInfoList.DataBean user;
    @BindView(R2.id.tv_confirm_pick_up)
    TextView tvConfirmPickUp;
    @BindView(R2.id.rv_pick_up_order)
    RecyclerView rvPickUpOrder;
    @BindView(R2.id.civ_user_avatar)
    CircleImageView civUserAvatar;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.commonErrorViewPickUpOrder)
    CommonErrorView commonErrorViewPickUpOrder;
    @BindView(R2.id.ll_tip)
    LinearLayout llTip;

    private PickUpOrderAdapter adapter;
    /**
     * orderIdList holds the selected pay order ids. orderList is the instance handed to the
     * adapter, so it is changed in place and never replaced.
     */
    private List<String> orderIdList = new ArrayList<>();
    private List<RespPickUpOrderList.DataBean.PayorderListBean> orderList = new ArrayList<>();
    /**
     * Request code for HasPickUpActivity, checked again in onActivityResult.
     */
    public final static int completeRequestCode = 100;


    @OnClick(R2.id.tv_know)
    public void iKnow() {
        llTip.setVisibility(View.GONE);
    }

    /**
     * The current orderIdList is sent to the view model only when "确定" (the right button) is
     * pressed; "取消" does nothing. The button is disabled while no id is selected.
     */
    @OnClick(R2.id.tv_confirm_pick_up)
    public void confirmPickUp() {

        DialogUtil.showConfirmCancelDialogNoTitle(this, "确认团员取走已选商品？", "取消", "确定", new IOnItemClickListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                mViewModel.confirmPickUp(orderIdList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_order;
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        getPickUpOrderList();

    }

    /**
     * With SOURCE_FROM_SCAN (1) the request uses userId and timestamp, and with SOURCE_FROM_QUERY
     * (2) it uses user's id and "". The query path needs user to have been injected.
     */
    private void getPickUpOrderList() {
        if (SOURCE_FROM_SCAN == sourceFrom) {
            mViewModel.getPickUpOrderList(userId, timestamp);
        } else if (SOURCE_FROM_QUERY == sourceFrom) {
            mViewModel.getPickUpOrderList(String.valueOf(user.getUserId()), "");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter gets orderList itself, which is why the observer clears and refills that
        // same list.
        adapter = new PickUpOrderAdapter(R.layout.layout_pick_up_order_list_item, orderList);
        rvPickUpOrder.setAdapter(adapter);
        rvPickUpOrder.setLayoutManager(new LinearLayoutManager(PickUpOrderActivity.this));
        // A check adds the id and an uncheck removes it, and the button is enabled only while the
        // list is not empty. For example, checking A and then B gives [A, B]; unchecking A leaves
        // [B], so the button stays enabled.
        adapter.setOnChildItemCheckListener((isChecked, payOrderId) -> {
            if (isChecked && !orderIdList.contains(payOrderId)) {
                orderIdList.add(payOrderId);
            } else {
                orderIdList.remove(payOrderId);
            }
            tvConfirmPickUp.setEnabled(!orderIdList.isEmpty());
        });
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // A null response shows a generic error and a nonzero code shows the server message, and
        // in both cases the old list stays. On success the header and list are refreshed.
        mViewModel.pickUpOrderListData.observe(this, respPickUpOrderList -> {

            if (respPickUpOrderList == null) {
                commonErrorViewPickUpOrder.show("返回数据错误");
                return;
            }
            if (respPickUpOrderList.code != 0) {
                commonErrorViewPickUpOrder.show(respPickUpOrderList.msg);
                return;
            }

            //显示列表信息

            RespPickUpOrderList.DataBean data = respPickUpOrderList.getData();
            ImageLoader.loadImage(this, data.getAvatar(), civUserAvatar);
            tvNickname.setText(data.getNickname());
            List<RespPickUpOrderList.DataBean.PayorderListBean> payorderListBeans = respPickUpOrderList.getData().getPayorderList();

            orderList.clear();
            orderList.addAll(payorderListBeans);
            adapter.notifyDataSetChanged();

            // The selection is cleared and the button disabled on every load, so ids from an
            // earlier list are never confirmed with the new one.
            orderIdList.clear();
            tvConfirmPickUp.setEnabled(false);
            // An empty list shows the no-orders image in the error view; otherwise the error view
            // is hidden.
            if (orderList.isEmpty()) {
                commonErrorViewPickUpOrder.show(R.drawable.mine_order_none, "暂无提货单");
            } else {
                commonErrorViewPickUpOrder.hide();
            }

        });

        // A failure only shows a toast. On success the list is not reloaded here;
        // HasPickUpActivity opens with completeRequestCode, and any reload waits for its result.
        mViewModel.confirmPickUpData.observe(this, respBaseBean -> {
            if (respBaseBean == null) {
                ToastUtils.showToast(this, "返回数据错误");
                return;
            }
            if (respBaseBean.code != 0) {
                ToastUtils.showToast(this, respBaseBean.msg);
                return;
            }
            //跳转已提货单信息
            ARouter.getInstance().build("/partnermoudle/HasPickUpActivity").navigation(this, completeRequestCode);
        });

    }

    /**
     * Only request code 100 with result code 200 reloads the list; the list observer then clears
     * the selection again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (completeRequestCode == requestCode && 200 == resultCode) {

            getPickUpOrderList();

        }
    }

    /**
     * Tracing starts before super.onCreate and ends after it, the same as the other instrumented
     * lifecycle methods below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Records the key press, then delegates to the base class.
     */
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

    /**
     * Reports the stop to the state monitor before the base class stops.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

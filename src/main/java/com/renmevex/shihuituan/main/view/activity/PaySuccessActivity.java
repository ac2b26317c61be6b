/*
 * Shows the payment-success page for an order whose id is read from shared preferences under
 * order_pay_success_order_id. On load it asks the view model to update a user whose state is 1,
 * then sets the state to 0, and it refreshes the cart count, which it publishes as a
 * ShoppingCarNumMsg. Its buttons return to the main tab, open the wait-commit order list, open the
 * order's detail, or request share data and then show a share dialog. Only the view-order path
 * clears the stored id.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.share.SharePathUtils;
import com.renmevex.businessmoudle.commonwidget.share.ShareUtils;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareEntity;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.repository.OrderConfirmViewModel;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;

@NBSInstrumented
public class PaySuccessActivity extends AbsActivity<OrderConfirmViewModel> {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.headerTitle)
    CommonHeaderTitle headerTitle;
    @BindView(R.id.pay_success_viewOrder)
    TextView paySuccessViewOrder;
    @BindView(R.id.pay_success_shareOrder)
    TextView paySuccessShareOrder;
    @BindView(R.id.pay_success_finish)
    TextView paySuccessFinish;

    /**
     * Read once in initViews; it may be null or empty, and both share and view-order check it with
     * TextUtils.isEmpty before use.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderId = SharePrefsUtils.with(App.getContext()).read("order_pay_success_order_id");
        // Only the back click does something; the right-side text and image clicks are left empty.
        headerTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }
        });

    }

    /**
     * One handler for the four ids; the click listeners set up in the binding class all call it.
     */
    @OnClick({R.id.pay_success_viewOrder, R.id.pay_success_finish, R.id.pay_success_shareOrder, R.id.pay_success_goback})
    public void setEvent(View v) {
        switch (v.getId()) {
            case R.id.pay_success_goback:
                // The main tab's ordinal is passed as the index of the tab to open.
                ViewUtity.skipToMainActivity(this, BottomTabsLayout.Tabs.MAIN.ordinal());
                finish();
                break;
            case R.id.pay_success_shareOrder:  //分享订单
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtils.showToast(this, "订单号为空");
                    return;
                }
                // Nothing comes back here; the share data arrives in the shareOrderLiveData
                // observer.
                mViewModel.shareOrder(orderId);
                break;
            case R.id.pay_success_viewOrder:  //查看订单
                viewOrderId();
                break;
            case R.id.pay_success_finish:
                orderListWaitCommit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Only state 1 triggers the update; its observer then saves 0, so a later open skips it.
        if (UserInfoUtils.getInstance().getUserState() == 1) {
            mViewModel.updateUserOldState();
        }
        mViewModel.getCarNum();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // A non-null response is taken as success, as far as this code checks, and the local state
        // is set to 0.
        mViewModel.resourceUpdateUserOldLiveData.observe(this, (respUpdateOldBeanResponse -> {
            if (null == respUpdateOldBeanResponse) {
                return;
            }
            UserInfoUtils.getInstance().saveUserState(0);
        }));
        mViewModel.shareOrderLiveData.observe(this, (data) -> {
            if (data == null) {
                return;
            }
            ShareEntity shareEntity = new ShareEntity();
            // The path is built from the orderId field, the same id passed to shareOrder, while
            // the image comes from the response.
            shareEntity.path = SharePathUtils.shareOrder(orderId);
            shareEntity.title = "订单分享";
            shareEntity.imagePath = data.getImageUrl();
            ShareUtils.getInstance().shareDialog(this, shareEntity, 2);
        });
        mViewModel.resourceCarNumLiveData.observe(this, (respCarNumBean) -> {
            // A null result publishes nothing and leaves any earlier count as it was.
            if (null == respCarNumBean)
                return;
            new ShoppingCarNumMsg(respCarNumBean.getTotalCount()).publish();
        });
    }

    private void orderListWaitCommit() {
        // Leaves the stored order id in place, unlike viewOrderId.
        ViewUtity.skipToMyOrdersActivity(this, OrderListStatusCode.WAITCOMMIT);
        finish();
    }

    private void viewOrderId() {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showToast(this, "订单号为空");
            return;
        }
        ViewUtity.skipToOrderDetailActivity(this, orderId);
        // The id is cleared only after navigation has been started with it, so later reads of the
        // key return an empty string.
        SharePrefsUtils.with(App.getContext()).write("order_pay_success_order_id", "");
        finish();
    }

    /**
     * These lifecycle and key overrides only add instrumentation agent calls around super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

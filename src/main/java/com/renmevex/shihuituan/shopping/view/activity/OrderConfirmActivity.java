/*
 * Hosts the order-confirmation screen for four entry routes. initViews reads the entry type and
 * every product extra from the launching Intent, then puts one of three fragments into
 * order_confirm_container. The product-detail and flash-sale routes share one fragment and one
 * argument set that includes the flash-sale id. The one-into-four route gets its own fragment with
 * the same arguments minus that id, and the cart route passes only the product list. Any non-null
 * payment-result message closes the screen, and the lifecycle overrides wrap the base calls in
 * performance-tracing hooks.
 */
package com.renmevex.shihuituan.shopping.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.activitymanage.ActivityManager;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.PayResultMsg;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.repository.OrderConfirmViewModel;
import com.renmevex.shihuituan.shopping.view.fragment.OrderConfirmCarFragment;
import com.renmevex.shihuituan.shopping.view.fragment.OrderConfirmDetailFragment;
import com.renmevex.shihuituan.shopping.view.fragment.OrderConfirmOneGenerationFragment;

import java.util.ArrayList;

/**
 * @Description : 订单确定页4进1
 * 1.从商品详情页进来
 * 2.从购物车进来
 * 3.从首页秒杀商品详情页
 * 4.从首页1进4
 */
@NBSInstrumented
public class OrderConfirmActivity extends AbsActivity<OrderConfirmViewModel> {
    /**
     * 进入到购物车点“去结算”
     */
    private static final int ENTRY_CAR = 2;

    /**
     * Public trace unit field for the performance-tracing instrumentation.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Assigned only in the three recognised entry branches of initViews.
     */
    private Fragment mCurFragment;
    /**
     * 进入到商品详情页
     */
    private static final int ENTRY_DETAIL = 1;

    /**
     * 首页秒杀商品
     */
    private static final int ENTRY_HOMESECKILL = 3;

    /**
     *  首页1进4
     */
    private static final int ENTRY_ONE_GENERATION = 4;

    /**
     * 进入的来源
     */
    private int mEntryType;


    /**
     * 支付结果
     */
    EventHub.Subscriber payResulMsgSubscriber = new EventHub.Subscriber<PayResultMsg>() {
        // The chained subsribe() call runs while the instance is being constructed, so this
        // subscriber exists before onCreate.
        @Override
        public void onPublish(PayResultMsg payResultMsg) {
            // Only a null message is ignored; the message's contents are never inspected, so any
            // published payment result closes the page.
            if (payResultMsg == null) {
                return;
            }

            //关闭当前页
            finish();
        }
    }.subsribe();

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registers this instance with the app-wide ActivityManager singleton.
        ActivityManager.getInstance().addActivity(this);
        // Every extra is read up front, whatever the entry type. Missing ones come back as null,
        // false or the -1 defaults, and only the ones the chosen branch needs are forwarded.
        Intent intent = getIntent();
        //商品详情页进来
        ProductEntity productBean = intent.getParcelableExtra("order_confirm_product_detail_bean");
        //商品详情页进来
        String categoryIdList = intent.getStringExtra("order_confirm_product_detail_categoryId_list");
        //进入订单确认页的商品类型
        RespProductTypeBean.MerchTypeListBean productType = (RespProductTypeBean.MerchTypeListBean) intent.getSerializableExtra("order_confirm_product_type_bean");
        //商品详情页进来
        boolean isRegular = intent.getBooleanExtra("order_confirm_product_detail_regular", false);
        //商品详情页进来
        int count = intent.getIntExtra("order_confirm_product_detail_buy_num", -1);
        //首页秒杀商品进来
        String secondKillId = intent.getStringExtra("second_kill_id");
        //进入到订单确认页入口类型
        mEntryType = intent.getIntExtra("order_confirm_entry", -1);
        //购物车进来
        ArrayList list = intent.getParcelableArrayListExtra("order_confirm_product_list_data");
        // The bundle keys reuse the Intent extra names, so each fragment receives its arguments
        // under the same names the caller used.
        Bundle bundle = new Bundle();
        // Example: order_confirm_entry = 3 falls through to the detail case, so it gets
        // OrderConfirmDetailFragment with second_kill_id set. A missing extra gives -1 and goes to
        // default.
        switch (mEntryType) {
            case ENTRY_DETAIL:
            case ENTRY_HOMESECKILL:
                //商品详情页、秒杀商品
                mCurFragment = new OrderConfirmDetailFragment();
                bundle.putParcelable("order_confirm_product_detail_bean", productBean);
                bundle.putString("order_confirm_product_detail_categoryId_list", categoryIdList);
                bundle.putSerializable("order_confirm_product_type_bean", productType);
                bundle.putBoolean("order_confirm_product_detail_regular", isRegular);
                bundle.putInt("order_confirm_product_detail_buy_num", count);
                bundle.putString("second_kill_id", secondKillId);
                mCurFragment.setArguments(bundle);
                // replace removes whatever was already in the container. commitAllowingStateLoss
                // lets the transaction go ahead even after state has been saved, but it may then
                // be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.order_confirm_container, mCurFragment).show(mCurFragment).commitAllowingStateLoss();
                break;
            // Same argument set as the detail branch, except that second_kill_id is not passed.
            case ENTRY_ONE_GENERATION:
                //1进4
                mCurFragment = new OrderConfirmOneGenerationFragment();
                bundle.putParcelable("order_confirm_product_detail_bean", productBean);
                bundle.putString("order_confirm_product_detail_categoryId_list", categoryIdList);
                bundle.putSerializable("order_confirm_product_type_bean", productType);
                bundle.putBoolean("order_confirm_product_detail_regular", isRegular);
                bundle.putInt("order_confirm_product_detail_buy_num", count);
                mCurFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.order_confirm_container, mCurFragment).show(mCurFragment).commitAllowingStateLoss();
                break;
            // Cart checkout forwards only the parcelable product list; the single-product extras
            // read above are dropped.
            case ENTRY_CAR:
                //购物车
                mCurFragment = new OrderConfirmCarFragment();
                bundle.putParcelableArrayList("order_confirm_product_list_data", list);
                mCurFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.order_confirm_container, mCurFragment).show(mCurFragment).commitAllowingStateLoss();
                break;
            // Entry values other than 1 to 4 reach here without mCurFragment having been assigned
            // in this call.
            default:
                getSupportFragmentManager().beginTransaction().replace(R.id.order_confirm_container, mCurFragment).show(mCurFragment).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Base teardown runs first; then the shared loading dialog is closed so a spinner still
        // showing does not outlive the screen.
        super.onDestroy();
        //关闭加载弹窗
        DialogShow.getInstance().close_loading();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and ends after it, so the timed span covers the
        // whole base creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to instrumentation before the default handling, whose result
        // is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end hooks bracket the base restart so its duration is measured.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Begin and end hooks bracket the base resume.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The app state monitor is told of the start before the base call, and the start end-hook
        // runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the state monitor before the base stop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}

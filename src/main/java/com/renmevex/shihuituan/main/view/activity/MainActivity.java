/*
 * Hosts the app's five bottom tabs (home, classification, shopping cart, mine, partner) in one
 * container through FragmentManagerHelper. The BottomTabsLayout listener swaps the visible
 * fragment and publishes EventHub messages that tell the shown page to refresh. Four EventHub
 * subscribers keep the tab bar in step with the rest of the app: home-tab state, cart count,
 * partner flag, and a jump back to home. After the first showing, onStart republishes refresh
 * messages for the current tab, with isFirstVisible cleared in onResume. onNewIntent selects a tab
 * from the "TAB" extra, and a second back press within 2000 ms exits.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.MainTabBackTop;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ProductAddCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SelectedPartnerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SwitchHomeTabMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SwitchMineTabMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SwitchShoppingCarTabMsg;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.mvvm.view.BaseFragment;
import com.renmevex.businessmoudle.mvvm.view.FragmentManagerHelper;
import com.renmevex.businessmoudle.router.RouterPager;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.appupdate.activity.AppUpdateActivity;
import com.renmevex.shihuituan.classifycation.view.fragment.ClassifyCationFragment;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.main.view.fragment.HomeFragment;
import com.renmevex.shihuituan.main.viewmodel.MainViewModel;
import com.renmevex.shihuituan.mine.view.fragment.MineFragment;
import com.renmevex.shihuituan.shopping.view.fragment.ShoppingCarFragment;

@NBSInstrumented
public class MainActivity extends AbsActivity<MainViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tabsLayout)
    BottomTabsLayout tabsLayout;

    private HomeFragment homeFragment;
    private ClassifyCationFragment mClassifyCationFragment;
    private ShoppingCarFragment mShoppingCarFragment;
    private MineFragment mineFragment;
    /**
     * Obtained through a router path rather than constructed here, so it is held only as a
     * BaseFragment.
     */
    private BaseFragment partnerFragment;
    //标记是否第一次显示
    private boolean isFirstVisible = true;
    private boolean isCarNumChanged;

    private FragmentManagerHelper fragmentManagerHelper;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each fragment is created once here and reused on every later tab switch.
        homeFragment = new HomeFragment();
        mClassifyCationFragment = new ClassifyCationFragment();
        mShoppingCarFragment = new ShoppingCarFragment();
        mineFragment = new MineFragment();
        partnerFragment = RouterPager.getFragment("/partnermoudle/PartnerFragment");

        fragmentManagerHelper = new FragmentManagerHelper(getSupportFragmentManager(), R.id.contentView);
        tabsLayout.setTabListener(new BottomTabsLayout.TabStateChangedListener() {
            @Override
            public void onChange(int position, boolean checked) {
                // The position indexes the Tabs enum constants, so position n selects the nth
                // declared constant and the layout's tab order must follow that declaration order.
                // An index outside the constants throws.
                BottomTabsLayout.Tabs tab = BottomTabsLayout.Tabs.class.getEnumConstants()[position];
                switch (tab) {
                    case MAIN:
                        // With checked false the container switches to home and publishes
                        // SwitchHomeTabMsg. With checked true the page stays, and
                        // tabsLayout.isBackTop decides between scrolling to top and refreshing.
                        if (!checked) {
                            fragmentManagerHelper.switchFragment(homeFragment);
                            new SwitchHomeTabMsg(true).publish();
                        } else {
                            if (tabsLayout.isBackTop) {
                                homeFragment.backTop();
                            } else {
                                homeFragment.refresh();
                            }
                        }
                        break;
                    case CLASSIFYCATION:
                        if (!checked) {
                            fragmentManagerHelper.switchFragment(mClassifyCationFragment);
                            new ProductAddCarNumMsg(true).publish();

                        }
                        break;
                    case SHOPPINGCAR:
                        if (!checked) {
                            fragmentManagerHelper.switchFragment(mShoppingCarFragment);
                            new SwitchShoppingCarTabMsg(true).publish();
                        }
                        break;
                    case MINE:
                        if (!checked) {
                            fragmentManagerHelper.switchFragment(mineFragment);
                            new SwitchMineTabMsg(true).publish();
                        }
                        break;
                    // Unlike the other tabs, partner switches on every call whatever the checked
                    // value, and it publishes an unread-message notify event.
                    case PARTNER:
                        fragmentManagerHelper.switchFragment(partnerFragment);
                        new EventMsg<>("tag_notify", "type_unread_message_notify").publish();
                        break;
                }
            }
        });
        tabsLayout.setCurrentSelected(BottomTabsLayout.Tabs.MAIN.ordinal(), false);
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // Example: the first start publishes nothing. After returning from another screen, home
        // gets SwitchHomeTabMsg, classification gets ProductAddCarNumMsg to refresh cart counts,
        // and the other tabs get no message.
        if (!isFirstVisible) {
            if (tabsLayout.getCurrentSelected() == BottomTabsLayout.Tabs.MAIN.ordinal()) {
                new SwitchHomeTabMsg(true).publish();
            } else if (tabsLayout.getCurrentSelected() == BottomTabsLayout.Tabs.CLASSIFYCATION.ordinal()) { //分类每次可见，刷新购物车数量
                new ProductAddCarNumMsg(true).publish();
            }
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Cleared only after the first super.onResume, so the first onStart, which runs before it,
        // still sees true.
        isFirstVisible = false;
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing extra falls back to the home tab; a present value is passed straight to
            // the tab layout.
            int tabIndex = intent.getIntExtra("TAB", BottomTabsLayout.Tabs.MAIN.ordinal());
            tabsLayout.setCurrentSelected(tabIndex, false);

        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Each call loads user info and opens the update check.
        mViewModel.getUserInfo();
        AppUpdateActivity.gotoActivity(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All four subscribers are unsubscribed and the player singleton is destroyed along with
        // this activity.
        if (partnerMsgSubscriber != null) {
            partnerMsgSubscriber.unsubscribe();
        }
        if (mainTabBackTopMsg != null) {
            mainTabBackTopMsg.unsubscribe();
        }
        if (shoppingCarNumMsg != null){
            shoppingCarNumMsg.unsubscribe();
        }
        if (isPartnerMsg!=null){
            isPartnerMsg.unsubscribe();
        }
        EventHub.deactivate(this);
        AssistPlayer.get().destroy();
    }

    /**
     * The subscribers below are created and subscribed while the activity object is built. A
     * SelectedPartnerMsg returns to the home tab whatever its contents.
     */
    EventHub.Subscriber partnerMsgSubscriber = new EventHub.Subscriber<SelectedPartnerMsg>() {
        @Override
        public void onPublish(SelectedPartnerMsg msg) {
            tabsLayout.setCurrentSelected(BottomTabsLayout.Tabs.MAIN.ordinal(), false);
        }
    }.subsribe();

    EventHub.Subscriber mainTabBackTopMsg = new EventHub.Subscriber<MainTabBackTop>() {

        @Override
        public void onPublish(MainTabBackTop msg) {
            if (msg != null) {
                // The home-tab state from the message goes to the tab layout, and the MAIN re-tap
                // branch above consults tabsLayout.isBackTop.
                tabsLayout.setMainTabState(msg.isBackTop);
            }
        }
    }.subsribe();

    //接收购物车的商品数，更改tab
    EventHub.Subscriber shoppingCarNumMsg = new EventHub.Subscriber<ShoppingCarNumMsg>() {
        @Override
        public void onPublish(ShoppingCarNumMsg msg) {
            if (msg != null) {
                // A new count updates the cart badge and drops the cart list cached in CarUtils,
                // since that list no longer matches.
                isCarNumChanged = true;
                tabsLayout.updateShoppingCarNum(msg.num);
                CarUtils.getInstance().respShoppingCarListBean = null;
            }

        }
    }.subsribe();

    //是否是分销商身份消息
    EventHub.Subscriber isPartnerMsg = new EventHub.Subscriber<PartnerMsg>() {
        @Override
        public void onPublish(PartnerMsg msg) {
            // The partner flag from the message goes to the tab layout.
            if (msg != null) {
                tabsLayout.isPartner(msg.isPartner);
            }
        }
    }.subsribe();


    /**
     * Same two-press rule as login, with a different toast. Example: presses 1500 ms apart exit,
     * while presses 2500 ms apart only toast again.
     */
    private long mExitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtils.showToast(MainActivity.this, "再按一次退出");
            } else {
                finish();
            }
            // Consuming the first back press keeps the default handling from closing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The NBS markers bracket each superclass lifecycle call, so the timing includes the base
        // class's work.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

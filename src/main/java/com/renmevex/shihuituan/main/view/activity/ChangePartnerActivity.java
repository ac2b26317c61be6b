/*
 * Shows the current partner's profile and the address for the device's location, and lets the user
 * open a nearby-partners screen or jump to the main tab. getRemoteData asks for location
 * permission, takes one location fix, stores it in UserInfoUtils and asks the view model for its
 * address, while also requesting the partner info; both answers come back through LiveData
 * observers set up in dataObserver. The latest coordinates are handed to NearPartnersActivity, and
 * a published SelectedPartnerMsg closes this screen. onDestroy drops the event subscription and
 * location updates.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.SelectedPartnerMsg;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.RespAddress;
import com.renmevex.shihuituan.main.data.entity.RespPartnerInfo;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.main.viewmodel.HomeViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.functions.Consumer;

@NBSInstrumented
public class ChangePartnerActivity extends AbsActivity<HomeViewModel> implements TencentLocationListener, View.OnClickListener {
    private static final String TAG = "ChangePartnerActivity";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_changePartner)
    TextView tvChangePartner;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_partner)
    CircleImageView ivPartner;
    @BindView(R.id.tv_partnername)
    TextView tvPartnername;
    @BindView(R.id.tv_fansNum)
    TextView tvFansNum;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_gogroup)
    TextView tvGoGroup;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private RxPermissions rxPermissions;
    /**
     * Stays -1 until a successful fix, so NearPartnersActivity receives -1 for both if the user
     * taps before one arrives.
     */
    private double lat = -1;
    private double lon = -1;
    /**
     * Both fine and coarse location are requested; the grant of either one is enough to start
     * locating.
     */
    private String[] requestPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    public void initViews(Bundle bundle) {
        rxPermissions = new RxPermissions(this);
        locationRequest = TencentLocationRequest.create();
        // The very long interval, together with removeUpdates on the first good fix, means each
        // locate call yields a single location.
        locationRequest.setInterval(Integer.MAX_VALUE);
        locationManager = TencentLocationManager.getInstance(this);

        tvChangePartner.setOnClickListener(this);
        tvGoGroup.setOnClickListener(this);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.localLiveData.observe(this, new Observer<RespAddress>() {
            @Override
            public void onChanged(@Nullable RespAddress respAddress) {
                if (respAddress != null) {
                    tvAddress.setText(respAddress.getAddress());
                }
            }
        });
        mViewModel.partnerInfoLiveData.observe(this, new Observer<RespPartnerInfo>() {
            @Override
            public void onChanged(@Nullable RespPartnerInfo respPartnerInfo) {
                if (respPartnerInfo != null) {
                    ImageLoader.loadCircleImage(ChangePartnerActivity.this, respPartnerInfo.getAvatar(), ivPartner);
                    tvPartnername.setText(respPartnerInfo.getNickname());
                    tvHouse.setText(respPartnerInfo.getResidentialname());
                    // Concatenating with "" turns the fan total into its text form, e.g. 12
                    // becomes "12".
                    tvFansNum.setText(respPartnerInfo.getFansTotal() + "");
                }
            }
        });
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        //Tip:{1.定位}
        locate();
        //Tip:{2.加载数据}
        mViewModel.getPartnerInfo(UserInfoUtils.getInstance().getGrouponId(), UserInfoUtils.getInstance().getPartnerId());
    }


    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_changePartner: {
                Intent intent = new Intent(this, NearPartnersActivity.class);
                // Hands over the latest coordinates, or -1 for both if no fix has arrived yet.
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                startActivity(intent);
                break;
            }
            case R.id.tv_gogroup: {
                // Opens the main activity on the MAIN bottom tab, passed as its ordinal.
                ViewUtity.skipToMainActivity(this, BottomTabsLayout.Tabs.MAIN.ordinal());
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //Tip:{1.首先创建一个订阅者：选中合伙人后关闭当前页面}
    EventHub.Subscriber partnerMsgSubscriber = new EventHub.Subscriber<SelectedPartnerMsg>() {
        @Override
        public void onPublish(SelectedPartnerMsg msg) {
            //Tip:{2.接收消息}
            finish();
        }
        //Tip:{3.订阅消息}
    }.subsribe();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (partnerMsgSubscriber != null) {
            partnerMsgSubscriber.unsubscribe();
        }
        //Que:记得取消所有的事件注册（如果被销毁，将不在响应事件）
        EventHub.deactivate(this);
        // Removes this activity as a location listener so no further location callbacks reach it
        // after destruction.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_partner;
    }

    public void locate() {
        // requestEach emits once per permission, so granting both runs accept twice; calling
        // removeUpdates before each request keeps a single registration instead of two.
        rxPermissions.requestEach(requestPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            locationManager.removeUpdates(ChangePartnerActivity.this);
                            locationManager.requestLocationUpdates(locationRequest, ChangePartnerActivity.this);
                        }
                    }
                });
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Only a successful fix is used; any other code leaves lat and lon as they were and keeps
        // updates running.
        if (i == TencentLocation.ERROR_OK) {
            if (locationManager != null) {
                // Stops listening after the first good fix.
                locationManager.removeUpdates(this);
            }
            UserInfoUtils.getInstance().saveLat(tencentLocation.getLatitude());
            UserInfoUtils.getInstance().saveLon(tencentLocation.getLongitude());
            lat = tencentLocation.getLatitude();
            lon = tencentLocation.getLongitude();
            // Coordinates are sent as strings, e.g. 31.2 and 121.5 become "31.2" and "121.5"; the
            // address comes back through localLiveData.
            mViewModel.local(lat + "", lon + "");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so creation falls inside the trace, and the end
        // marker follows it; the other lifecycle overrides wrap super the same way.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Shows a list of nearby partners for the user to pick one from, using coordinates passed in the
 * launching intent or found with the Tencent location SDK. When either intent coordinate is -1.0,
 * getRemoteData shows the error view, asks for location permission and starts location updates;
 * the first successful fix stores the coordinates, stops updates and calls getData, which the
 * known-coordinates path calls directly. getData asks HomeViewModel for an address and for
 * partners. dataObserver writes the address into tvLocation and appends partners to
 * nearPartnersList, which the adapter reads. Picking a partner closes the screen and publishes a
 * SelectedPartnerMsg.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.permission.SoulPermission;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.msg.SelectedPartnerMsg;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.main.data.entity.RespNearPartners;
import com.renmevex.shihuituan.main.viewmodel.HomeViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class NearPartnersActivity extends AbsActivity<HomeViewModel> implements TencentLocationListener,
        View.OnClickListener {
    private static final String TAG = NearPartnersActivity.class.getSimpleName();
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.headerTitle)
    CommonHeaderTitle headerTitle;
    @BindView(R.id.partnersRecycler)
    RecyclerView partnersRecycler;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;

    /**
     * Raw-typed adapter created in initRecyclerView; it renders nearPartnersList itself, so any
     * change to that list must be followed by a notify call.
     */
    private BaseQuickAdapter nearPartnersAdapter;
    private List<RespNearPartners.NearPartner> nearPartnersList = new ArrayList<>();

    private RxPermissions rxPermissions;

    /**
     * Fine and coarse location are asked for together; requestEach in locate emits one result per
     * entry, so its callback can run twice.
     */
    private String[] requestPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Current coordinates; -1.0 in either one means the position is unknown and makes
     * getRemoteData locate instead of loading.
     */
    private double lat;
    private double lon;
    private boolean isNoqueryLocPerission = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_partners;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // When an extra is absent its default below is used, which is not -1.0 and so skips
        // locating; with no intent at all both coordinates stay 0.0.
        if (null != intent) {
            lat = intent.getDoubleExtra("lat", 39.90);
            lon = intent.getDoubleExtra("lon", 116.40);
            headerTitle.setBackVisible(true);
        }
        initRecyclerView();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // 当前位置
        mViewModel.localLiveData.observe(this, (locatDTO) -> {
            if (null == locatDTO) {
                return;
            }
            tvLocation.setText(locatDTO.getAddress());
        });
        // 附近团长列表
        mViewModel.nearPartnersLiveData.observe(this, (nearPartners) -> {
            if (null == nearPartners) {
                return;
            }
            List<RespNearPartners.NearPartner> list = nearPartners.getList();
            // A null or empty list leaves the adapter untouched; a non-empty one is added after
            // what the list already holds, with no clearing, and then the whole adapter is
            // refreshed.
            if (null != list && list.size() > 0) {
                nearPartnersList.addAll(list);
                nearPartnersAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The exact comparison works because -1.0 is matched as a literal; e.g. lat 30.5 with lon
        // -1.0 still takes the locating path.
        if (lat == -1.0 || lon == -1.0) {
            commonErrorView.show(0, "请定位，体验\"佳品汇\"优质服务", "去开启定位", this);
            // These three are created only on this path, which is also the only place the error
            // view is shown with this activity as its click listener; locate depends on all three.
            rxPermissions = new RxPermissions(this);
            locationRequest = TencentLocationRequest.create();
            // The interval is as long as an int allows, and onLocationChanged removes updates
            // after the first good fix, so in practice one fix is taken.
            locationRequest.setInterval(Integer.MAX_VALUE);
            locationManager = TencentLocationManager.getInstance(this);
            locate();
        } else {
            getData();
        }
    }

    private void getData() {
        // Coordinates reach local as strings built by concatenation, e.g. 30.5 becomes "30.5", but
        // reach getNearPartners as doubles.
        mViewModel.local(lat + "", lon + "");
        mViewModel.getNearPartners(lat, lon);
    }

    private void initRecyclerView() {
        partnersRecycler.setLayoutManager(new LinearLayoutManager(this));
        nearPartnersAdapter = new BaseQuickAdapter<RespNearPartners.NearPartner, BaseViewHolder>(R.layout.item_nearpartners,
                nearPartnersList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, RespNearPartners.NearPartner nearPartner) {
                CircleImageView ivHead = (CircleImageView) baseViewHolder.getView(R.id.iv_head);
                ImageLoader.loadCircleImage(NearPartnersActivity.this, nearPartner.getAvatar(), ivHead);
                ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(nearPartner.getNickname());
                ((TextView) baseViewHolder.getView(R.id.tv_residential)).setText(nearPartner.getResidentialName());
                ((TextView) baseViewHolder.getView(R.id.tv_location)).setText(nearPartner.getDetailedAddress());
                ((TextView) baseViewHolder.getView(R.id.tv_distance)).setText(nearPartner.getDistance() + "km");

                // Registering the child view here is what lets the item-child listener below
                // receive its clicks.
                baseViewHolder.addOnClickListener(R.id.tv_choicepartner);
            }
        };
        partnersRecycler.setAdapter(nearPartnersAdapter);
        nearPartnersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_choicepartner:
                        // position indexes nearPartnersList directly, which holds because that
                        // list is the adapter's data.
                        RespNearPartners.NearPartner partner = nearPartnersList.get(position);
                        // finish only schedules closing, so the message below is still published.
                        finish();
                        new SelectedPartnerMsg(partner.getPartnerId(),partner.getGrouponId()).publish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void locate() {
        // Needs rxPermissions, locationManager and locationRequest from getRemoteData. Each
        // granted permission removes and then re-adds this listener, so two grants do not register
        // it twice.
        rxPermissions.requestEach(requestPermissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    locationManager.removeUpdates(NearPartnersActivity.this);
                    locationManager.requestLocationUpdates(locationRequest, NearPartnersActivity.this);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝，可通过页面上的"去开启定位"按钮再次请求
                } else {
                    // Reached when the permission is denied and no rationale will be shown; the
                    // right button opens the app's permission settings and the left does nothing.
                    DialogUtils.showConfirmCancleDialog(NearPartnersActivity.this, "定位服务未开启",
                            "请在设置开启定位服务，需要知道您的具体位置才能提供更好的服务", "取消", "去开启",
                            new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onLeft() {
                                }

                                @Override
                                public void onRight() {
                                    SoulPermission.getInstance().goPermissionSettings();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {

        // Only a successful fix is acted on; any other error code is ignored and updates keep
        // running.
        if (i == TencentLocation.ERROR_OK) {
            if (null != locationManager) {
                // Stopping updates first keeps later fixes from calling getData again and
                // appending more partners.
                locationManager.removeUpdates(NearPartnersActivity.this);
            }
            commonErrorView.hide();
            // The fix is saved to user info as well as to the fields before loading.
            UserInfoUtils.getInstance().saveLat(tencentLocation.getLatitude());
            UserInfoUtils.getInstance().saveLon(tencentLocation.getLongitude());
            lat = tencentLocation.getLatitude();
            lon = tencentLocation.getLongitude();
            getData();
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onClick(View v) {
        // The instrumentation agent's enter and exit calls bracket the click handling.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            // The only handled id; it retries the permission request and locating.
            case R.id.empty_view_button://手动去定位
                locate();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The lifecycle and key overrides below only call super, bracketed by calls that report each
     * event to the instrumentation agent.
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

/*
 * Shows a route on a map with its driver's name and phone, a polyline through the stops, and a
 * toggleable list of residential areas to pick a route from. getRemoteData requests the
 * residential list. Its observer stores the list, hands it to the adapter and requests the first
 * entry's route, and the route observer draws it through initMarkers. Tapping a list entry
 * requests that entry's route and toggles the list through onSelectWay, whose mIsVisible flag must
 * stay in step with the list's visibility. The MapView is forwarded the activity's create, resume,
 * pause, stop and destroy callbacks.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.permission.PermissionUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.RespResitentialList;
import com.renmevex.partner.data.entity.RespRouteEntity;
import com.renmevex.partner.view.adapter.DeliveryRoutesAdapter;
import com.renmevex.partner.view.adapter.RouteCustInfoWindow;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.LatLngBounds;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.mapsdk.raster.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DeliveryRouteActivity extends AbsActivity<PartnerViewModel> {
  public NBSTraceUnit _nbs_trace;

  @BindView(R2.id.iv_head)
  CircleImageView ivHead;
  @BindView(R2.id.tv_name)
  TextView tvName;
  @BindView(R2.id.tv_phoneNum)
  TextView tvPhoneNum;
  @BindView(R2.id.mapview)
  MapView mapview;
  @BindView(R2.id.tv_routes)
  TextView tvRoutes;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Obtained from mapview in initViews; all markers, info windows and the polyline are added
   * through it.
   */
  private TencentMap tencentMap;
  private DeliveryRoutesAdapter deliveryRoutesAdapter;
  /**
   * Tracks whether recyclerView is shown; it starts false, so the first toggle shows the list.
   */
  private boolean mIsVisible;
  /**
   * Index in the route's stop list of the last intermediate stop with status 1, or -1 when there
   * is none; it is reset each time a route is drawn.
   */
  private int currentIndex = -1;
  /**
   * Padding passed along with the route's bounds when the camera is fitted to them.
   */
  private int mapPadding=200;
  /**
   * Same entries and order as the adapter's items, so a click at position p reads the residential
   * id from entry p.
   */
  private List<RespResitentialList.DataBean> residentialList=new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_delivery_route;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // The MapView receives onCreate here, before its map is obtained and used.
    mapview.onCreate(savedInstanceState);
    tencentMap = mapview.getMap();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    deliveryRoutesAdapter = new DeliveryRoutesAdapter(this);
    deliveryRoutesAdapter.setOnItemClickListener(new DeliveryRoutesAdapter.OnItemClickListener() {
      @Override
      public void onItemClickListener(View view, int position) {
        // Requests the tapped area's route; the result arrives through deliveryRouteData and is
        // drawn by initMarkers.
        mViewModel.getDeliveryRoute(residentialList.get(position).getPartnerResidentialId());
        // The list had to be visible to be tapped, so this toggle hides it.
        onSelectWay();
      }
    });
    recyclerView.setAdapter(deliveryRoutesAdapter);
  }

  @Override
  protected void getRemoteData() {
    super.getRemoteData();
    mViewModel.getResidentialList();
  }

  @Override
  protected void dataObserver() {
    super.dataObserver();
    mViewModel.resitentialListData.observe(this, new Observer<RespResitentialList>() {
      @Override
      public void onChanged(@Nullable RespResitentialList resitentialList) {
        // Cleared first so a new response replaces the entries instead of appending; on a null or
        // empty data list the adapter gets an empty list and no route is requested.
        residentialList.clear();
        List<RespResitentialList.DataBean> data = resitentialList.getData();
        if (data!=null&&data.size()>0){
          residentialList.addAll(data);
          // Selects the first area automatically so a route appears without a tap.
          mViewModel.getDeliveryRoute(data.get(0).getPartnerResidentialId());
        }
        deliveryRoutesAdapter.setData(residentialList);
      }
    });

    mViewModel.deliveryRouteData.observe(this, new Observer<RespRouteEntity>() {
      @Override
      public void onChanged(@Nullable RespRouteEntity resitentialList) {
        initMarkers(resitentialList);
      }
    });
  }

  private void initMarkers(RespRouteEntity resitentialList) {
    RespRouteEntity.DataBean data = resitentialList.getData();
    tvName.setText(data.getDriverName());
    tvPhoneNum.setText(data.getDriverTel());
    // Reset together with clearing all overlays so nothing from the previous route, including its
    // current-location marker, carries over.
    currentIndex = -1;
    tencentMap.clearAllOverlays();
    List<RespRouteEntity.DataBean.DetailListBean> detailList = data.getDetailList();
    //既有起点终点，init  markers
    if (detailList != null && detailList.size() >= 2) {
      List<LatLng> latlngList = new ArrayList<>();
      Marker startMarker = null;
      Marker currentMarker = null;
      //起点
      RouteCustInfoWindow adapterWindow = new RouteCustInfoWindow(this);
      tencentMap.setInfoWindowAdapter(adapterWindow);
      for (int i = 0; i < detailList.size(); i++) {
        RespRouteEntity.DataBean.DetailListBean detailListBean = detailList.get(i);
        // Empty coordinate strings fall back to fixed defaults (39.9 and 116.4), so every stop
        // still yields a point; a non-numeric string makes parseDouble throw
        // NumberFormatException.
        double lat =TextUtils.isEmpty(detailListBean.getLat())?39.9:Double.parseDouble(detailListBean.getLat());
        double lng = TextUtils.isEmpty(detailListBean.getLng())?116.4:Double.parseDouble(detailListBean.getLng());
        latlngList.add(new LatLng(lat, lng));
        // The first stop gets the start marker and the last the end marker; a middle stop gets a
        // marker only when its status is 1. For stops [A, B status 1, C status 0, D], A is the
        // start, B gets a pass marker and sets currentIndex to 1, C has none, and D is the end.
        if (i == 0) {
          //既有起点，终点
          Marker start = tencentMap.addMarker(new MarkerOptions().position(latlngList.get(0))
                 .anchor(0.5f, 0.5f)
                  .icon(BitmapDescriptorFactory.fromBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.partner_route_start)))
                  .title(detailListBean.getResidentialName()));
          adapterWindow.addMarker(start, 1);
          startMarker=start;
          startMarker.showInfoWindow();
        } else if (i == detailList.size() - 1) {
          //终点
          Marker end = tencentMap.addMarker(new MarkerOptions().position(latlngList.get(latlngList.size() - 1))
                  .anchor(0.5f, 0.5f)
                  .icon(BitmapDescriptorFactory.fromBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.partner_route_start)))
                  .title(detailListBean.getResidentialName()));
          adapterWindow.addMarker(end, 2);
          end.showInfoWindow();
        } else if (detailListBean.getStatus() == 1) {
          //已经过小区
          Marker passLocationMarker = tencentMap.addMarker(new MarkerOptions().position(latlngList.get(i)).anchor(0.05f, 0.5f));
          // The icon is rendered from a view, built by getPassLocView, that shows the area name
          // and update time.
          passLocationMarker.setIcon(BitmapDescriptorFactory.fromView(getPassLocView(detailListBean.getResidentialName(), detailListBean.getUpdateTime())));
          // Overwritten at each passed stop, so it ends at the last passed stop in list order.
          currentIndex = i;
        }
      }
      //当前小区
      if (currentIndex != -1) {
        RespRouteEntity.DataBean.DetailListBean detailListBean = detailList.get(currentIndex);
        LatLng latLng = new LatLng(latlngList.get(currentIndex).getLatitude(), latlngList.get(currentIndex).getLongitude());
         currentMarker = tencentMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.partner_route_location)))
                .title("当前在:"+detailListBean.getResidentialName()));
        adapterWindow.addMarker(currentMarker, 3);
         currentMarker.showInfoWindow();
      }
      //调整显示区域
      double minLat = latlngList.get(0).getLatitude(), maxLat = minLat;
      double minLng = latlngList.get(0).getLongitude(), maxLng = minLng;
      for (LatLng point : latlngList) {
        minLat = Math.min(minLat, point.getLatitude());
        maxLat = Math.max(maxLat, point.getLatitude());
        minLng = Math.min(minLng, point.getLongitude());
        maxLng = Math.max(maxLng, point.getLongitude());
      }
      LatLngBounds latLngBounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
      tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, mapPadding));
      //划线
      PolylineOptions polylineOptions = new PolylineOptions();
      // The line joins the stops in list order, including stops that have no marker.
      polylineOptions.addAll(latlngList)
              .color(0xffff6b52);
      polylineOptions.width(10);
      tencentMap.addPolyline(polylineOptions);
    }
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    mapview.onResume();
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onPause() {
    mapview.onPause();
    super.onPause();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    mapview.onStop();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    mapview.onDestroy();
    super.onDestroy();
  }

  public View getPassLocView(String locationName, String updateTime) {
    View view = View.inflate(this, R.layout.route_passlocation_view, null);
    TextView textView = view.findViewById(R.id.tv_passLocation);
    // Area name and update time go on two lines of the same label.
    textView.setText(locationName + "\n" + updateTime);
    return view;
  }

  @OnClick({R2.id.rl_phone, R2.id.tv_routes})
  public void onViewClicked(View view) {
    // Both bound ids share this handler, so it branches on the clicked view's id.
    if (view.getId()==R.id.rl_phone){
      // The number is read from the displayed text, which only a drawn route fills in; an empty
      // number does nothing.
      String phoneNumber = tvPhoneNum.getText().toString().trim();
      if (!TextUtils.isEmpty(phoneNumber)) {
        PermissionUtils.requestCall(this, phoneNumber);
      }
    }else if (view.getId()==R.id.tv_routes){
     onSelectWay();
    }
  }

  /**
   * Flips the list's visibility and the routes button's selected state together, keyed on
   * mIsVisible rather than on the list's current visibility.
   */
  private void onSelectWay() {
    if (!mIsVisible){
      tvRoutes.setSelected(true);
      recyclerView.setVisibility(View.VISIBLE);
      mIsVisible=true;
    }else {
      tvRoutes.setSelected(false);
      recyclerView.setVisibility(View.GONE);
      mIsVisible=false;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate and the end hook follows it, so the two calls bracket
    // the activity's creation.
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
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
}

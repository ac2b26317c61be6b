/*
 * Shows the users found for a keyword and opens an order screen for a tapped user. The keyword is
 * injected by ARouter, and getRemoteData passes it to the view model's getUserListData. The
 * userListData observer copies each successful, non-empty result into userInfoList, the list the
 * adapter renders, or else shows an empty-state view. The lifecycle overrides just wrap their
 * super calls with NBS instrumentation calls.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.RespUserInfoList;
import com.renmevex.partner.view.adapter.SearchResultForPhoneOrWechatAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果界面
 */
@Route(path = "/partnermoudle/QueryResultForPhoneOrWechatActivity")
@NBSInstrumented
public class QueryResultForPhoneOrWechatActivity extends AbsActivity<PartnerViewModel> {
  public NBSTraceUnit _nbs_trace;

  @BindView(R2.id.rv_search_result) public RecyclerView rvSearchResult;
  @BindView(R2.id.commonErrorView) public CommonErrorView commonErrorView;

  /**
   * Filled from the "keyword" Intent extra by ARouter's injector and passed to getUserListData
   * unchanged; it is null if the extra is missing.
   */
  @Autowired
  String keyword;

  SearchResultForPhoneOrWechatAdapter adapter;

  /**
   * Passed to the adapter's constructor and afterwards only changed in place, never reassigned,
   * with notifyDataSetChanged after each change.
   */
  private List<RespUserInfoList.DataBean> userInfoList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_query_result_for_phone_or_wechat;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    adapter = new SearchResultForPhoneOrWechatAdapter(R.layout.layout_search_result_phone_wechat_item, userInfoList);
    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
      // Only taps on the rl_search_result_item child act. position indexes userInfoList, so the
      // third row reads userInfoList.get(2).
      if (R.id.rl_search_result_item == view.getId()) {
        RespUserInfoList.DataBean dataBean = userInfoList.get(position);
        // Opens the order screen with sourceFrom 2, an empty timestamp and the tapped user as an
        // object extra.
        ARouter.getInstance()
            .build("/partnermoudle/PickUpOrderActivity")
            .withInt("sourceFrom", 2)
            .withString("timestamp", "")
            .withObject("user", dataBean)
            .navigation();
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvSearchResult.setAdapter(adapter);
    rvSearchResult.setLayoutManager(layoutManager);
    // Spaces rows by 0.5 dp, converted to pixels for this screen's density.
    rvSearchResult.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 0.5f), 1));
  }

  @Override
  protected void getRemoteData() {
    super.getRemoteData();
    // Requests matches for keyword; the answer arrives later through the userListData observer
    // below.
    mViewModel.getUserListData(keyword);
  }

  @Override
  protected void dataObserver() {
    super.dataObserver();
    mViewModel.userListData.observe(this, respUserInfoList -> {
      // A null result shows a toast and leaves the list and the error view as they were.
      if (null == respUserInfoList) {
        ToastUtils.showToast(this, "返回数据错误");
        return;
      }
      // Any code other than 0 counts as a failure, and its msg is shown as a toast.
      if (0 != respUserInfoList.code) {
        ToastUtils.showToast(this, respUserInfoList.msg);
        return;
      }
      List<RespUserInfoList.DataBean> list = respUserInfoList.getData();
      // A missing or empty data list only shows the empty-state view; userInfoList and the adapter
      // keep whatever they held.
      if (null == list || 0 == list.size()) {
        commonErrorView.show(R.drawable.ic_partner_search_empty, "未搜索到用户");
      }
      else {
        commonErrorView.hide();
        // Replaces rather than appends: a first result of 3 users followed by a second of 2 leaves
        // exactly 2 rows.
        userInfoList.clear();
        userInfoList.addAll(list);
        adapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so the base activity's setup runs inside the traced
    // span.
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

/*
 * Search screen that sends a keyword to SearchViewModel and shows the returned products in a
 * RecyclerView. A search starts from the keyboard action in ClassifySearchView or from the
 * search_tv button, and always requests page 1. The search-result observer replaces the shared
 * product list and refreshes the adapter, or shows an empty-state view. Row child clicks open
 * product detail, play a video, add to or remove from the cart through CarUtils, or go to order
 * confirmation. The NBS calls wrap the lifecycle and click methods for tracing, and onDestroy
 * stops any playing video and releases the shared AssistPlayer.
 */
package com.renmevex.shihuituan.classifycation.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.classifycation.data.entity.RespSearchProBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespTenHighLightsBean;
import com.renmevex.shihuituan.classifycation.view.ClassifySearchView;
import com.renmevex.shihuituan.classifycation.viewmodel.SearchViewModel;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.view.CommonAddCarView;
import com.renmevex.shihuituan.main.view.adapter.HomeProductListAdapter;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SearchActivity extends AbsActivity<SearchViewModel> {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.search_headerTitle)
    CommonHeaderTitle mSearchHeaderTitle;
    @BindView(R.id.search_searchView)
    ClassifySearchView mSearchView;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.search_errorView)
    CommonErrorView mSearchErrorView;
    @BindView(R.id.search_result_list)
    RecyclerView mSearchResultList;
    /**
     * Backing list given to the adapter. Click handlers index into it by adapter position, and the
     * observer refreshes it in place before notifying, so the list and the rows must stay in step.
     */
    private List<ProductEntity> mProductEntityList = new ArrayList<>();
    private HomeProductListAdapter mSearchResultAdapter;
    /**
     * Holds the product of the most recent row child click.
     */
    private ProductEntity mCurProData;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSearchHeaderTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onBackClick() {
                // The keyboard is hidden before finish() so it does not stay open over the
                // previous screen.
                hideSoftInput();
                finish();
            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });

        //初始化搜索结果
        mSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultAdapter = new HomeProductListAdapter(this, R.layout.item_home_product, mProductEntityList);
        mSearchResultList.setAdapter(mSearchResultAdapter);
        mSearchResultList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 10), 1));
        // Binding the adapter to the RecyclerView lets adapter.getViewByPosition, used in the cart
        // callbacks below, look up row views.
        mSearchResultAdapter.bindToRecyclerView(mSearchResultList);

        //搜索框
        mSearchView.setOnSearchListener(new ClassifySearchView.IOnSearchListener() {
            @Override
            public void onSearchListener(String s) {
                // A new keyword search always asks for page 1.
                mViewModel.getSearchProResultData(s, 1);
            }
        });

        //item点击事件
        mSearchResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the same list the adapter shows, so position maps directly to the
                // clicked product.
                ProductEntity proData = mProductEntityList.get(position);
                mCurProData = proData;
                switch (view.getId()) {
                    case R.id.itemView:
                        // Products with saleType 1 open the detail screen through the overload
                        // with the extra true argument; all others use the three-argument
                        // overload.
                        if (proData.getSaleType() == 1) {
                            ViewUtity.skipToProductDetailActivity(SearchActivity.this, proData.getMerchandiseid(), proData.getMerchtypeid(), true);
                        } else {
                            ViewUtity.skipToProductDetailActivity(SearchActivity.this, proData.getMerchandiseid(), proData.getMerchtypeid());
                        }
                        break;
                    case R.id.ivStartVideo://开始视频
                        mSearchResultAdapter.startVideo(proData.getCoverVideo(), position);
                        break;
                    case R.id.iv_add:
                    // These three buttons share one add path, each adding a quantity of 1.
                    case R.id.iv_addCar:
                    case R.id.tv_multiChoice:
                        CarUtils.getInstance().addCar(SearchActivity.this, proData, UserInfoUtils.getInstance().getGrouponId(), 1, new CarUtils.IAddCar() {
                            @Override
                            public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeListBean, boolean canUse, int showStatus) {
                            }

                            @Override
                            public void addCarSuccess(int merchantId, int num) {
                                // The row may be scrolled off or recycled by the time the callback
                                // runs, in which case getViewByPosition returns null and the count
                                // is not updated on screen.
                                CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.addCarView);
                                if (addCarView != null) {
                                    addCarView.setNum(num);
                                }
                            }
                        });
                        break;
                    case R.id.iv_del:
                        // The current count shown in the row is passed to delCar, and the callback
                        // writes the new count back into the same view.
                        CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.addCarView);

                        CarUtils.getInstance().delCar(SearchActivity.this, proData, UserInfoUtils.getInstance().getGrouponId(), addCarView.getNum(), new CarUtils.IDelCar() {
                            @Override
                            public void delCarSuccess(int merchantId, int num) {
                                addCarView.setNum(num);

                            }
                        });

                        break;
                    case R.id.tv_immediatelyBuy:
                        // For saleType 3 a confirmation dialog with a single acknowledge button is
                        // shown, and the method returns before any SKU lookup. Both dialog
                        // callbacks do nothing, so the purchase does not continue.
                        if(proData.getSaleType() == 3) {
                            DialogUtils.showYunBaoConfirmDialog(SearchActivity.this,"","","我知道了",new DialogUtils.IOnItemClickListener(){

                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {

                                }
                            });
                            return;
                        }
                        // For any other saleType, choosing a SKU goes straight to order
                        // confirmation, carrying the chosen SKU with its showStatus and canUse
                        // flags. addCarSuccess is left empty because this path adds nothing to the
                        // cart.
                        CarUtils.getInstance().getSku(SearchActivity.this, proData, UserInfoUtils.getInstance().getGrouponId(), -1, 2, new CarUtils.IAddCar() {

                            @Override
                            public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeListBean, boolean canUse, int showStatus) {
                                ViewUtity.skipToOrderConfirmDetailActivity(SearchActivity.this, proData, merchTypeListBean, showStatus, canUse, "", 4);
                            }

                            @Override
                            public void addCarSuccess(int position, int num) {
                            }
                        });
                        break;

                }
            }
        });
    }

    @OnClick({R.id.search_tv})
    public void onClick(View view) {
        // The enter and exit calls bracket the click handling so the tracing agent can time it.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.search_tv:
                searchClick();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void searchClick() {
        // Uses the trimmed text from the search box, and even an empty string is sent as a page-1
        // search.
        String s = mSearchView.getText();
        mViewModel.getSearchProResultData(s, 1);
    }

    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Only records the key event for tracing; handling is left to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        //热门标签
        mViewModel.getTenHighLightLiveData.observe(this, new Observer<RespTenHighLightsBean>() {
            @Override
            public void onChanged(@Nullable RespTenHighLightsBean respTenHighLightsBean) {
            }
        });

        //搜索结果
        mViewModel.getSearchProResultLiveData.observe(this, new Observer<RespSearchProBean>() {
            @Override
            public void onChanged(@Nullable RespSearchProBean respSearchProBean) {
                // A null response or null data returns before anything is touched, so the previous
                // results stay on screen.
                if (respSearchProBean == null) {
                    return;
                }
                RespSearchProBean.DataBeanX data = respSearchProBean.getData();
                if (data == null) {
                    return;
                }
                List<ProductEntity> dataBeans = data.getData();
                // On an empty result the empty-state view is shown and the method returns before
                // clearing, so the previous items stay in mProductEntityList.
                if (dataBeans == null ||dataBeans.size() == 0) {
                    mSearchErrorView.show(R.drawable.search_empty, "没有找到对应的商品\n换一个关键词试试");
                    return;
                }
                mSearchErrorView.hide();
                // The list is replaced, not appended to, which matches every search asking for
                // page 1.
                mProductEntityList.clear();
                mProductEntityList.addAll(dataBeans);
                mSearchResultAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video is stopped through the adapter before the shared AssistPlayer is destroyed.
        stopPlayer();
        AssistPlayer.get().destroy();
    }

    //-----------------视频播放-----------

    //停止视频
    private void stopPlayer() {
        // The adapter is null if initViews never ran. A negative mPlayPosition means no row is
        // playing, so stopVideo is called only when one is.
        if (mSearchResultAdapter != null) {
            if (mSearchResultAdapter.mPlayPosition >= 0) {
                mSearchResultAdapter.stopVideo();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the trace covers the superclass's creation
        // work, and the end marker is recorded after it returns.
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The monitor is told the activity started before super.onStart runs, and the end marker
        // is recorded afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the monitor before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

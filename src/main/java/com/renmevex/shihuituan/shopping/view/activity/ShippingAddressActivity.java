/*
 * Lists the user's shipping addresses, marks the one whose id came in the Intent, and hands a
 * chosen address back by publishing a UserReceiptAddressSelectMsg before closing. Data flows from
 * getRemoteData through the view model's address-list request into the LiveData observer, which
 * stores the list in mUserAddressListData and feeds the adapter. Swiping a row reveals a delete
 * item; after confirmation it asks the view model to delete, and the delete observer then reloads
 * the list. Add and edit open another screen, whose AddReceiptAddressMsg triggers a reload and
 * records the changed id that the back button compares with the selected id.
 */
package com.renmevex.shihuituan.shopping.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.AddReceiptAddressMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.UserReceiptAddressSelectMsg;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.main.data.entity.AddressBean;
import com.renmevex.shihuituan.main.data.entity.RespCommonBean;
import com.renmevex.shihuituan.main.data.entity.RespUserAddressListBean;
import com.renmevex.shihuituan.main.data.repository.OrderConfirmViewModel;
import com.renmevex.shihuituan.shopping.view.adapter.ShippingAddressAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

@NBSInstrumented
public class ShippingAddressActivity extends AbsActivity<OrderConfirmViewModel> {

    /**
     * Public trace unit field for the performance-tracing instrumentation.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.shipping_address_headerTitle)
    CommonHeaderTitle mShippingAddressHeaderTitle;
    @BindView(R.id.shipping_address_recyclerView)
    SwipeRecyclerView mShippingAddressRecyclerView;
    @BindView(R.id.add_shipping_address_layout)
    FrameLayout mAddAddressLayout;
    @BindView(R.id.shipping_address_errorView)
    CommonErrorView mShippingAddressErrorView;
    /**
     * Created in initViews. The swipe-menu listener, the child-click listener and the list
     * observer all use it, so they rely on initViews having run first.
     */
    private ShippingAddressAdapter mAdapter;
    /**
     * 当前选中的地址ID
     */
    private int mSelectAddressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without the one_generation_address_id extra the selected id is -1, and only an address
        // whose id equals -1 would be marked.
        Intent intent = getIntent();
        //选中的地址ID
        mSelectAddressId = intent.getIntExtra("one_generation_address_id", -1);

        //禁用侧滑
        mShippingAddressRecyclerView.setItemViewSwipeEnabled(false);
        // 设置监听器。
        mShippingAddressRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        // 设置菜单创建器。
        mShippingAddressRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // The swipe-menu listener and creator are installed before the adapter is attached.
        mShippingAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //适配器
        mAdapter = new ShippingAddressAdapter(R.layout.item_shipping_address_layout, this);
        // The adapter gets the row layout and this activity as context; its rows are replaced
        // wholesale by setNewData in the list observer.
        mShippingAddressRecyclerView.setAdapter(mAdapter);

        //长按拖动开关
        mShippingAddressRecyclerView.setLongPressDragEnabled(true);
        mShippingAddressRecyclerView.setItemViewSwipeEnabled(false);
        // 添加间隔
        mShippingAddressRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 10), DividerItemDecoration.VERTICAL));
        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps read mUserAddressListData, which only the list observer fills. Before
                // the first response it is null and the tap does nothing.
                if (mUserAddressListData == null) {
                    return;
                }
                // position indexes the stored list, which is the same list object the observer
                // last passed to setNewData.
                AddressBean addressBean = mUserAddressListData.get(position);
                if (addressBean == null) {
                    ToastUtils.showToast(ShippingAddressActivity.this, "所选地址为空");
                    return;
                }
                // The message carries the id, recipient, phone, the province/city/district values
                // and their names, the names joined with no separator, and the street address. For
                // example, names A, B and C join to "ABC".
                new UserReceiptAddressSelectMsg(true,
                        addressBean.getAddressId(),
                        addressBean.getRecipient(),
                        addressBean.getTel(),
                        addressBean.getProvince(),
                        addressBean.getCity(),
                        addressBean.getDistrict(),
                        addressBean.getProvinceName(),
                        addressBean.getCityName(),
                        addressBean.getDistrictName(),
                        addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName(),
                        addressBean.getAddress()).publish();
                // The screen closes right after publishing, so whichever subscriber listens for
                // the selection receives the address.
                finish();
            }
        });

        //子控件点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks index the adapter's own data rather than mUserAddressListData.
                AddressBean addressBean = mAdapter.getData().get(position);
                if (addressBean == null) {
                    return;
                }
                switch (view.getId()) {
                    // Edit opens the address form with this address and mode 1; adding a new
                    // address uses mode 2 with no address.
                    case R.id.shipping_address_edit:
                        //编辑
                        ViewUtity.skipToAddShippingAddressActivity(ShippingAddressActivity.this, addressBean, 1);
                        break;
                    // Taps on the default badge, receiver name, select mark, phone or address text
                    // all pick the address, just as a row tap does.
                    case R.id.shipping_address_default:
                    case R.id.shipping_address_receiver:
                    case R.id.shipping_address_select:
                    case R.id.shipping_address_phoneNum:
                    case R.id.shipping_address_address:
                        //选中该地址
                        new UserReceiptAddressSelectMsg(true,
                                addressBean.getAddressId(),
                                addressBean.getRecipient(),
                                addressBean.getTel(),
                                addressBean.getProvince(),
                                addressBean.getCity(),
                                addressBean.getDistrict(),
                                addressBean.getProvinceName(),
                                addressBean.getCityName(),
                                addressBean.getDistrictName(),
                                addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName(),
                                addressBean.getAddress()).publish();
                        finish();
                        break;
                }

            }
        });
        mShippingAddressHeaderTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onBackClick() {
                // mChangeAddressId holds the id string from the last add/edit event and is empty
                // until one arrives. With selected id 12 the comparison is against "12", so only
                // after the selected address itself was edited does back look it up again and
                // re-publish it with refreshed fields.
                if (mChangeAddressId.equals(mSelectAddressId + "")) {
                    if (mAdapter == null || mAdapter.getData() == null) {
                        return;
                    }
                    List<AddressBean> listDatas = mAdapter.getData();
                    if (listDatas == null || listDatas.size() == 0) {
                        return;
                    }
                    // Scans the adapter data for the selected id. A null entry returns from the
                    // handler at once, without closing the screen.
                    for (int i = 0; i < listDatas.size(); i++) {
                        AddressBean addressBean = listDatas.get(i);
                        if (addressBean == null) {
                            return;
                        }
                        if (mSelectAddressId == addressBean.getAddressId()) {
                            new UserReceiptAddressSelectMsg(true,
                                    addressBean.getAddressId(),
                                    addressBean.getRecipient(),
                                    addressBean.getTel(),
                                    addressBean.getProvince(),
                                    addressBean.getCity(),
                                    addressBean.getDistrict(),
                                    addressBean.getProvinceName(),
                                    addressBean.getCityName(),
                                    addressBean.getDistrictName(),
                                    addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName(),
                                    addressBean.getAddress()).publish();
                            finish();
                        }
                    }
                }
                // Reached whenever the scan did not return early, so back closes the screen in the
                // ordinary case.
                finish();
            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });
    }


    @Override
    protected void getRemoteData() {
        // The base fetch runs first; the address-list request is skipped when there is no view
        // model.
        super.getRemoteData();
        if (mViewModel == null) {
            return;
        }
        mViewModel.getUserReceiptAddressList();

    }


    @Override
    protected void dataObserver() {
        // Both observers use this activity as lifecycle owner, so they only deliver while it is
        // active.
        super.dataObserver();
        //收货地址列表
        mViewModel.resourceAddressListLiveData.observe(this, new Observer<RespUserAddressListBean>() {
            @Override
            public void onChanged(@Nullable RespUserAddressListBean respUserAddressListBean) {
                if (respUserAddressListBean == null) {
                    return;
                }
                //收货地址列表
                List<AddressBean> addressList = respUserAddressListBean.getData();
                // The list is stored before the empty check, so row taps always index the latest
                // response, even an empty one.
                mUserAddressListData = addressList;
                if (addressList == null || addressList.size() == 0) {
                    // When the list is null or empty the error view is shown, and the adapter
                    // still receives it so any previously shown rows are replaced.
                    mShippingAddressErrorView.show(R.drawable.search_empty, "收货地址为空，请添加");
                    mAdapter.setNewData(addressList);
                    return;
                }
                mShippingAddressErrorView.hide();
                // Only the first address whose id matches is marked selected; the loop stops there
                // and the other beans keep the value they arrived with.
                for (int i = 0; i < addressList.size(); i++) {
                    AddressBean addressBean = addressList.get(i);
                    if (addressBean == null) {
                        continue;
                    }
                    if (addressBean.getAddressId() == mSelectAddressId) {
                        //选中该地址
                        addressBean.setSelected(true);
                        break;
                    }
                }
                //刷新界面
                mAdapter.setNewData(addressList);
            }
        });
        //删除收货地址
        mViewModel.resourceDelUserReceiptAddressLiveData.observe(this, new Observer<RespCommonBean>() {
            @Override
            public void onChanged(RespCommonBean respCommonBean) {
                // Any non-null response counts as success; its contents are not checked before the
                // toast and the list reload.
                if (respCommonBean == null) {
                    return;
                }
                ToastUtils.showToast(ShippingAddressActivity.this, "删除地址成功");
                if (mViewModel == null) {
                    return;
                }
                mViewModel.getUserReceiptAddressList();
            }
        });
    }

    @OnClick({R.id.add_shipping_address_layout})
    public void onClick(View view) {
        // Instrumentation enter and exit hooks wrap the click dispatch; only the add-address
        // layout is handled.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.add_shipping_address_layout:
                addAddress();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 添加收货地址
     */
    private void addAddress() {
        // A null address with mode 2 opens the form for a new address; edit passes the bean with
        // mode 1.
        ViewUtity.skipToAddShippingAddressActivity(this, null, 2);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and ends after it, so the span covers the whole
        // base creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported before the default handling, whose result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end hooks bracket the base restart.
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
        // The state monitor is told of the start before the base call.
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

    /**
     * Menu创建器。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu swipeRightMenu, int position) {
            // For every position, one red delete item 80dp wide and full row height is added to
            // the right menu; the left menu is left empty.
            int width = SHTUtils.dip2px(80f);
            SwipeMenuItem delItem = new SwipeMenuItem(ShippingAddressActivity.this)
                    .setBackgroundColorResource(R.color.color_FE3B30)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(18)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(delItem);
        }
    };
    /**
     * 收货地址列表
     */
    private List<AddressBean> mUserAddressListData;
    /**
     * Handles taps on the swipe-menu items; position is looked up in the adapter's data.
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(final SwipeMenuBridge menuBridge, int position) {
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            List<AddressBean> listDatas = mAdapter.getData();
            if (listDatas == null || listDatas.size() == 0) {
                return;
            }
            AddressBean resourceSeriesListBean = listDatas.get(position);
            if (resourceSeriesListBean == null) {
                return;
            }
            // Only the right-side menu acts, and it opens a confirm dialog. Cancel just closes the
            // menu; confirm requests deletion by address id and closes the menu. The list is
            // refreshed later by the delete observer, not here.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                DialogUtils.showConfirmCancleDialog(ShippingAddressActivity.this, "", "删除后将无法恢复，是否确认删除？", "取消", "确认", new DialogUtils.IOnItemClickListener() {
                    @Override
                    public void onLeft() {
                        menuBridge.closeMenu();
                    }

                    @Override
                    public void onRight() {
                        if (mViewModel == null) {
                            return;
                        }
                        mViewModel.delUserReceiptAddress(resourceSeriesListBean.getAddressId());
                        menuBridge.closeMenu();
                    }
                });
            }
        }
    };

    /**
     * Starts empty, and an empty string never equals an id string such as "12", so back skips the
     * re-publish until an add/edit event sets it.
     */
    private String mChangeAddressId = "";

    /**
     * 修改和添加地址更新
     */
    EventHub.Subscriber<AddReceiptAddressMsg> addReceiptAddressMsgSubscriber = new EventHub.Subscriber<AddReceiptAddressMsg>() {
        // Created and subscribed during construction. It ignores null messages, messages whose
        // isAddAddress is false, and entryType 0. Otherwise it records the message's addressId and
        // reloads the list.
        @Override
        public void onPublish(AddReceiptAddressMsg addReceiptAddressMsg) {
            if (addReceiptAddressMsg == null) {
                return;
            }
            if (!addReceiptAddressMsg.isAddAddress) {
                return;
            }
            if (addReceiptAddressMsg.entryType == 0) {
                return;
            }
            if (mViewModel == null) {
                return;
            }
            mChangeAddressId = addReceiptAddressMsg.addressId;
            mViewModel.getUserReceiptAddressList();
        }
    }.subsribe();


}

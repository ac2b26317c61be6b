/*
 * Shows the shopping cart as a list with a bottom total bar, sending every change through the view
 * model and redrawing from its list result. Taps on an item (check, add, minus, delete) and on the
 * select-all or pay buttons become edit or delete requests. Each successful edit or delete
 * response sets a flag and asks for the list again. The list observer then clears those flags and
 * refreshes the adapter, the totals and the cart count, or shows an empty-cart view. Event-bus
 * subscribers and onResume trigger further reloads, and a partner rest state gates checkout.
 */
package com.renmevex.shihuituan.shopping.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerIsRestMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.RefreshShoppingCarMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SwitchShoppingCarTabMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.ResponseError;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.ShtApplication;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;
import com.renmevex.shihuituan.shopping.view.ShoppingCarTotalPrice;
import com.renmevex.shihuituan.shopping.view.SwipeView;
import com.renmevex.shihuituan.shopping.view.adapter.ShoppingCarAdapter;
import com.renmevex.shihuituan.shopping.viewmodel.ShoppingCarListViewModel;

import java.util.ArrayList;

@NBSInstrumented
public class ShoppingCarFragment extends AbsFragment<ShoppingCarListViewModel> implements View.OnClickListener {

    @BindView(R.id.shopping_header)
    CommonHeaderTitle mHeaderTitle;
    @BindView(R.id.shopping_list)
    RecyclerView mShoppingList;
    @BindView(R.id.shopping_errorView)
    CommonErrorView mShoppingErrorView;
    @BindView(R.id.shopping_car_bottom_go_payView)
    ShoppingCarTotalPrice mShoppingCarBottomGoPayView;

    /**
     * 当前的空视图类型
     */
    private final int NO_INTERNET = 0;
    private final int EMPTY_ZERO = 1;
    private final int NET_DELAY = 2;

    /**
     * Starts at -1 and is set to EMPTY_ZERO when a list result comes back empty.
     */
    private int mCurErrorState = -1;

    /**
     * Each of these three flags is set by a successful response just before the list is reloaded,
     * and the list observer clears it. While any of them is set, showLoadingView returns early, so
     * these reloads run without a loading view.
     */
    private boolean mIsDelSuccess = false;
    private boolean mIsEditSuccess = false;
    private boolean mIsEditAllSuccess = false;
    /**
     * Holds the last non-empty list from the server. It keeps the previous items when the cart
     * comes back empty, and checkout filters it for checked items.
     */
    private ArrayList<ProductEntity> mProductList;
    private RespShoppingCarListBean.Data mCarListData;
    /**
     * 删除商品的view，为了收起侧滑出来的按钮
     */
    private View mDelView = null;
    private ShoppingCarAdapter mCarAdapter;

    /**
     * Makes getCarList ignore its first call and reload on every later one.
     */
    private boolean isFirst = true;

    /**
     * 当前是否为全选状态
     */
    private boolean mCurIsAllSelect = false;

    /**
     * 当前选中的商品数量：用于判断当为全选但是没有商品的情况
     */
    private int mCurCheckCount = 0;
    /**
     * Rest value from the latest partner response; checkout is refused when it is 1. It stays 0
     * until a response arrives.
     */
    private int mCurPartnerState;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Creates the adapter and wires the item and total-bar callbacks before any data arrives.
        // mProductList starts empty, so checkout before a load iterates nothing.
        mCarAdapter = new ShoppingCarAdapter(R.layout.item_shopping_car_top, getContext());
        mShoppingList.setLayoutManager(new LinearLayoutManager(getContext()));
        mShoppingList.setAdapter(mCarAdapter);
        mCarAdapter.setOnItemDeleteListener(mListener);
        mShoppingCarBottomGoPayView.setOnShoppingCarTotalClickListener(mTotalClickListener);
        mProductList = new ArrayList<>();
        // Every header callback is empty, so the header buttons do nothing on this screen.
        mHeaderTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onBackClick() {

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
        super.getRemoteData();
        // Initial load; the result arrives through getCarListLiveData.
        mViewModel.getShoppingCarListData();
    }

    /**
     * Called by the tab-switch and refresh subscribers. The first call only clears isFirst. Each
     * later call reloads if the view model exists.
     */
    public void getCarList() {
        if (isFirst) {
            isFirst = false;
        } else {
            if (mViewModel != null) {
                mViewModel.getShoppingCarListData();
            }
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        /**
         * 购物车数据结果处理
         */
        mViewModel.getCarListLiveData.observe(this, new Observer<RespShoppingCarListBean>() {
            @Override
            public void onChanged(@Nullable RespShoppingCarListBean bean) {
                // A null response, or one without data or a list, is ignored and leaves the screen
                // as it was.
                if (bean != null && bean.data != null && bean.data.lists != null) {
                    mCarListData = bean.data;
                    // An empty cart hides the total bar and shows the empty view, whose button
                    // opens the main tab.
                    if (bean.data.lists.size() == 0) {
                        mShoppingCarBottomGoPayView.setVisibility(View.GONE);
                        mCurErrorState = EMPTY_ZERO;
                        mShoppingErrorView.show(R.drawable.shopping_car_empty, "购物车里还没有商品哦，快去选购吧～", "去首页看看", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                ViewUtity.skipToMainActivity(getContext(), BottomTabsLayout.Tabs.MAIN.ordinal());
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    } else {
                        mShoppingCarBottomGoPayView.setVisibility(View.VISIBLE);
                        mShoppingErrorView.hide();
                        // Only a non-empty list replaces mProductList.
                        mProductList = (ArrayList) bean.data.lists;
                    }
                    // The total count is published on the event bus for both empty and non-empty
                    // results.
                    ShoppingCarNumMsg shoppingCarNumMsg = new ShoppingCarNumMsg(bean.data.total.totalCount);
                    shoppingCarNumMsg.publish();
                    // Clearing the flags here lets the next ordinary reload show the loading view
                    // again.
                    if (mIsDelSuccess) {
                        mIsDelSuccess = false;
                    }
                    if (mIsEditSuccess) {
                        mIsEditSuccess = false;
                    }
                    if (mIsEditAllSuccess) {
                        mIsEditAllSuccess = false;
                    }
                    mCurCheckCount = bean.data.total.checkCount;
                    // The adapter and the total bar always render from this response, so the
                    // server's checkAll and checkCount replace any local value, such as the one
                    // set by the select-all click.
                    mCarAdapter.setNewData(bean.data.lists);
                    mShoppingCarBottomGoPayView.setData(bean.data.total.totalAmount, bean.data.total.checkCount, bean.data.total.savingMoney, bean.data.total.checkAll);
                    mCurIsAllSelect = bean.data.total.checkAll;
                }
            }
        });

        // On code 0 this marks the delete, reloads, closes the swiped row and takes the new
        // checked count. Other codes show a failure toast. A null response or null data is
        // ignored.
        mViewModel.delCarLiveData.observe(this, new Observer<Response<RespShoppingCarDelBean>>() {
            @Override
            public void onChanged(@Nullable Response<RespShoppingCarDelBean> response) {
                if (response != null && response.data != null) {
                    if (response.code == 0) {
                        mIsDelSuccess = true;
                        mViewModel.getShoppingCarListData();
                        SwipeView.closeMenu(mDelView);
                        mCurCheckCount = response.data.getCheckCount();
                    } else {
                        ToastUtils.showToast(getContext(), "delete failure");
                    }
                }
            }
        });
        // Same success path as delete, but failure codes are silent. The changed quantity or check
        // state only shows after the reload.
        mViewModel.editCarLiveData.observe(this, new Observer<Response<RespShoppingCarEditBean>>() {
            @Override
            public void onChanged(@Nullable Response<RespShoppingCarEditBean> response) {
                if (response != null && response.data != null) {
                    if (response.code == 0) {
                        mIsEditSuccess = true;
                        mViewModel.getShoppingCarListData();
                        mCurCheckCount = response.data.getCheckCount();
                    }
                }
            }
        });
        // Select-all success follows the same reload path, and the list response then sets
        // mCurIsAllSelect from the server.
        mViewModel.editAllCarLiveData.observe(this, new Observer<Response<RespShoppingCarEditBean>>() {
            @Override
            public void onChanged(@Nullable Response<RespShoppingCarEditBean> response) {
                if (response != null && response.data != null) {
                    if (response.code == 0) {
                        mIsEditAllSuccess = true;
                        mViewModel.getShoppingCarListData();
                        mCurCheckCount = response.data.getCheckCount();
                    }
                }
            }
        });

        // Only the rest value is kept; a null response leaves the previous state.
        mViewModel.isPartnerLiveData.observe(this, new Observer<RespIsPartner>() {
            @Override
            public void onChanged(RespIsPartner respIsPartner) {
                if (respIsPartner == null) {
                    return;
                }
                mCurPartnerState = respIsPartner.getRest();

            }
        });
    }

    @Override
    protected void showErrorView(String err) {
        super.showErrorView(err);
        // The shared helper picks the error view for the message and is given this fragment as the
        // click listener, whose onClick reloads on the empty-view button.
        ResponseError.switchErrorView(err, mShoppingErrorView, this);
    }


    @Override
    protected void showLoadingView() {
        // Reloads started by a successful edit or delete skip the loading view.
        if (mIsDelSuccess || mIsEditSuccess || mIsEditAllSuccess) {
            return;
        }
        super.showLoadingView();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_shopping_car;
    }


    private void checkedProduct(ProductEntity p) {
        if (p == null) {
            return;
        } else {
            // Flips the checked state and keeps the current quantity.
            mViewModel.editShoppingCar(p.getMerchandiseid(), p.getMerchtypeid(), p.getSoldout(), !p.getCheckState(), p.getAddNum());
        }
    }

    private void minusProduct(ProductEntity p) {
        if (p == null) {
            return;
        } else {
            // Quantity 0 does nothing. Quantity 1 becomes a confirmed delete with no row view, so
            // cancelling closes nothing. Any other quantity sends the quantity minus one.
            if (p.getAddNum() == 0) {
                return;
            } else if (p.getAddNum() == 1) {
                //商品数量减为0，变为删除
                dealItemDel(p, null);
            } else {
                mViewModel.editShoppingCar(p.getMerchandiseid(), p.getMerchtypeid(), p.getSoldout(), p.getCheckState(), p.getAddNum() - 1);

            }
        }
    }

    private void addProduct(ProductEntity p) {
        if (p == null) {
            return;
        } else {
            // Items whose activity id is "580" are refused whatever their quantity.
            if (p.getActivityid().equals("580")) {
                ToastUtils.showToast(getActivity(), "新人专享商品只能购买一件!");
                return;
            }

            // A positive limit caps cart quantity plus user quantity. With limit 3, 2 in the cart
            // and user quantity 1, the check gives 2+1+1=4 > 3, so the add is refused. A limit of
            // 0 or less applies no cap.
            if (p.getLimitQuantity() > 0) {
                if (p.getLimitQuantity() < (p.getAddNum() + 1 + p.getUserQuantity())) {
                    ToastUtils.showToast(getContext(), "该商品限购" + p.getLimitQuantity() + "件");
                    return;
                }
            }

            // Stock check: with stock 5 and 5 already in the cart, 6 > 5 is refused. Otherwise the
            // quantity plus one is sent.
            if (p.getQuantity() < (p.getAddNum() + 1)) {
                ToastUtils.showToast(getContext(), "该商品库存不足");
            } else {
                //操作之前要判断是否可继续添加
                mViewModel.editShoppingCar(p.getMerchandiseid(), p.getMerchtypeid(), p.getSoldout(), p.getCheckState(), p.getAddNum() + 1);

            }
        }
    }

    /**
     * Asks for confirmation. Cancel closes the swiped row if one was given. Confirm sends the
     * delete with the sold-out, sell, check and count values turned into strings.
     */
    private void dealItemDel(ProductEntity p, View v) {
        DialogUtils.showConfirmCancleDialog(getContext(), "", "是否确认删除该商品", "取消", "确认", new DialogUtils.IOnItemClickListener() {
            @Override
            public void onLeft() {
                if (v == null) {
                    return;
                }
                SwipeView.closeMenu(v);
            }

            @Override
            public void onRight() {
                if (p == null) {
                    ToastUtils.showToast(getContext(), "product is null");
                } else {
                    mViewModel.delShoppingCar(p.getMerchandiseid(), p.getMerchtypeid(), p.getSoldout() + "", p.getSellStatus()
                            + "", p.getCheckState() + "", p.getAddNum() + "");
                }
            }
        });
    }

    private ShoppingCarTotalPrice.OnShoppingCarTotalClickListener mTotalClickListener = new ShoppingCarTotalPrice.OnShoppingCarTotalClickListener() {
        @Override
        public void onShoppingCarCheckedAll(boolean check) {
            // The argument is the bar's current state. Its opposite is sent and stored at once,
            // and the next list response overwrites it.
            mViewModel.editAllShoppingCar("", "", 0, 1, !check, "");
            mCurIsAllSelect = !check;
        }

        @Override
        public void onShoppingCarGoPay() {

            // Checkout needs a checked count above zero, taken from the last response.
            if (mCurCheckCount == 0) {
                ToastUtils.showToast(getContext(), "请选择要购买的商品");
            } else {

                // Blocked when either this fragment's partner state or the cached user partner
                // info reports rest 1.
                if (mCurPartnerState == 1 || (UserInfoUtils.getInstance().getIsPartnerInfo() != null && UserInfoUtils.getInstance().getIsPartnerInfo().getRest() == 1)) {
                    ToastUtils.showToast(getContext(), "团长已休息，不能购买商品~");
                } else {
                    // Only non-null, checked items from the last non-empty list go to the order
                    // confirm screen, along with the value 2.
                    ArrayList<ProductEntity> productList = new ArrayList<>();
                    for (int i = 0; i < mProductList.size(); i++) {
                        ProductEntity entity = mProductList.get(i);
                        if (entity != null && entity.getCheckState()) {
                            productList.add(entity);
                        }
                    }
                    ViewUtity.skipToOrderConfirmCarActivity(getContext(), productList, 2);
                }
            }
        }
    };

    private ShoppingCarAdapter.OnItemShoppingCarClickListener mListener = new ShoppingCarAdapter.OnItemShoppingCarClickListener() {

        @Override
        public void onItemDelete(ProductEntity p, View v) {
            //保存点击删除的view（侧滑出来的view），目的是为了在删除后收起侧滑
            if (v != null) {
                // The swiped row is remembered only when a view comes in, so onDelProduct reuses
                // the last one saved.
                mDelView = v;
            }
            dealItemDel(p, v);
        }

        @Override
        public void onCheckedClick(ProductEntity p) {
            checkedProduct(p);
        }

        @Override
        public void onAddProduct(ProductEntity p) {
            addProduct(p);
        }

        @Override
        public void onMinusProduct(ProductEntity p) {
            minusProduct(p);
        }

        @Override
        public void onDelProduct(ProductEntity p) {
            // Reuses the row saved by the last onItemDelete.
            dealItemDel(p, mDelView);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // A stored value of 1 (the default is 2 when unset) triggers a reload and resets the value
        // to 2, so each setting of 1 causes one reload on resume. Without a view model the value
        // stays 1.
        if (SharePrefsUtils.with(ShtApplication.getApp()).
                readInt("shopping_car_to_pay_status", 2) == 1) {
            if (mViewModel != null) {
                mViewModel.getShoppingCarListData();
                SharePrefsUtils.with(ShtApplication.getApp()).
                        writeInt("shopping_car_to_pay_status", 2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the empty-view button is handled, and it reloads the list.
        switch (v.getId()) {
            case R.id.empty_view_button: {
                updateErrorView();
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void updateErrorView() {
        mViewModel.getShoppingCarListData();
    }


    /**
     * 监听切换购物车消息
     */
    EventHub.Subscriber<SwitchShoppingCarTabMsg> switchShoppingCarMsg = new EventHub.Subscriber<SwitchShoppingCarTabMsg>() {
        // subsribe() runs in the field initializer, so this listener is registered when the
        // fragment object is built, before any view exists. Its reloads go through the first-call
        // skip in getCarList.
        @Override
        public void onPublish(SwitchShoppingCarTabMsg switchShoppingCarTabMsg) {
            if (switchShoppingCarTabMsg == null) {
                return;
            }

            if (switchShoppingCarTabMsg.isSwitch) {
                getCarList();
            }

        }
    }.subsribe();

    /**
     * 监听刷新购物车消息
     */
    EventHub.Subscriber<RefreshShoppingCarMsg> reFreshShoppingCarMsg = new EventHub.Subscriber<RefreshShoppingCarMsg>() {
        // Same path as the tab switch: only a true isRefresh reaches getCarList.
        @Override
        public void onPublish(RefreshShoppingCarMsg isRefreshShoppingCarMsg) {
            if (isRefreshShoppingCarMsg == null) {
                return;
            }

            if (isRefreshShoppingCarMsg.isRefresh) {
                getCarList();
            }

        }
    }.subsribe();

    /**
     * 刷新用户是否休息状态
     */
    EventHub.Subscriber<PartnerIsRestMsg> resetParternerStateMsg = new EventHub.Subscriber<PartnerIsRestMsg>() {
        // Any non-null message re-queries partner state, and the answer arrives through
        // isPartnerLiveData. Messages that arrive before the view model exists are dropped.
        @Override
        public void onPublish(PartnerIsRestMsg myUserInfoWrapper) {
            if (myUserInfoWrapper == null) {
                return;
            }
            if (mViewModel == null) {
                return;
            }
            mViewModel.isPartner();
        }
    }.subsribe();

}

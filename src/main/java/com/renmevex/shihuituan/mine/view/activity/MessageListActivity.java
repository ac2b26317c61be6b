/*
 * Paged list of the user's messages with pull-to-refresh, load-more, swipe-to-delete and
 * tap-through to order lists. Refresh and load-more set page and isLoadMore, then getRemoteData
 * asks the view model for that page and to mark all messages read. The reply arrives in the
 * messageListLiveData observer, which either replaces messageList or appends to the adapter. A
 * delete tap stores the row in postiton, and the row is removed when deleteMessageLiveData reports
 * code 0. loadSuccess and showErrorView close whichever refresh or load-more animation is running.
 * onDestroy publishes a tag_notify event of type type_unread_message_notify.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.SwipeItemLayout;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;
import com.renmevex.shihuituan.mine.data.entity.RespMessageList;
import com.renmevex.shihuituan.mine.viewmodel.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mainmodule/MessageListActivity")
@NBSInstrumented
public class MessageListActivity extends AbsActivity<MineViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;

    /**
     * Built over messageList, which the observers below clear, fill and remove from before
     * notifying this adapter.
     */
    private BaseQuickAdapter messageAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private List<RespMessageList.DataBean> messageList = new ArrayList<>();

    /**
     * One-based page index. Refresh resets it to 1 and each load-more adds one, while size stays
     * at 15 rows per request.
     */
    private int page = 1;
    private int size = 15;
    /**
     * Tells the list observer whether the next reply is a first page to replace the list with, or
     * a further page to append.
     */
    private boolean isLoadMore;
    /**
     * Row index of the last child tap, read later by the delete observer to remove the matching
     * row.
     */
    private int postiton;

    @Override
    public void initViews(Bundle savedInstanceState) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The page advances before the request. showErrorView steps it back if the load
                // fails, so a retry asks for the same page: page 2 becomes 3, and a failure
                // returns it to 2.
                page++;
                getRemoteData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = false;
                page = 1;
                getRemoteData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new BaseQuickAdapter<RespMessageList.DataBean, BaseViewHolder>(R.layout.item_mine_message, messageList) {

            @Override
            protected void convert(BaseViewHolder helper, RespMessageList.DataBean item) {
                ((TextView) helper.getView(R.id.tv_message)).setText(item.getTitle());
                ((TextView) helper.getView(R.id.tv_detail)).setText(item.getContent());
                ((TextView) helper.getView(R.id.tv_date)).setText(new SimpleDateFormat("MM-dd").format(TimeUtils.str2Date(item.getCreateTime(), "yyyy-MM-dd HH:mm")));
                CircleImageView circleImageView = helper.getView(R.id.circleImage);
                // Message types map onto five icons: 1 and 2 card, 5 and 6 group, 7 coupon, 8 to
                // 10 money. Types 3, 4 and any other value use the default icon.
                switch (item.getType()) {
                    case 1:
                    case 2:
                        circleImageView.setImageResource(R.drawable.mine_message_card);
                        break;
                    case 3:
                    case 4:
                        circleImageView.setImageResource(R.drawable.mine_message_default);
                        break;
                    case 5:
                    case 6:
                        circleImageView.setImageResource(R.drawable.mine_messsage_group);
                        break;
                    case 7:
                        circleImageView.setImageResource(R.drawable.mine_message_coupon);
                        break;
                    case 8:
                    case 9:
                    case 10:
                        circleImageView.setImageResource(R.drawable.mine_message_money);
                        break;
                    default:
                        circleImageView.setImageResource(R.drawable.mine_message_default);
                        break;
                }

                // Registering both child ids sends taps on the row body and on the delete area to
                // the child-click listener below.
                helper.addOnClickListener(R.id.rl_message);
                helper.addOnClickListener(R.id.rl_delete);
            }
        };
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the delete request because its result arrives later, in a separate
                // observer.
                postiton = position;
                RespMessageList.DataBean dataBean = messageList.get(position);
                switch (view.getId()) {
                    case R.id.rl_message:
                        // Only type 6 and type 5 navigate, to the cancelled and awaiting-review
                        // order tabs respectively. A tap on any other type does nothing.
                        switch (dataBean.getType()) {
                            case 6://去取消订单页  订单已取消
                                ViewUtity.skipToMyOrdersActivityWithBack(MessageListActivity.this, OrderListStatusCode.CANCLE);
                                break;
                            case 5://去待评价页
                                ViewUtity.skipToMyOrdersActivityWithBack(MessageListActivity.this, OrderListStatusCode.WAITCOMMIT);
                                break;
                        }
                        break;
                    case R.id.rl_delete:
                        mViewModel.deleteMessage(dataBean.getUserMessageId());
                        break;
                }
            }
        });
        recyclerView.setAdapter(messageAdapter);
        // Lets a horizontal swipe reveal each row's delete area.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    }


    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.messageList(page, size);
        // Every fetch, including each load-more, also asks the view model to mark all messages
        // read.
        mViewModel.readAll();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.messageListLiveData.observe(this, new Observer<RespMessageList>() {
            @Override
            public void onChanged(@Nullable RespMessageList respMessageList) {
                if (respMessageList != null) {
                    if (respMessageList.getData() != null) {
                        List<RespMessageList.DataBean> dataBeans = respMessageList.getData();
                        // A first-page reply replaces the whole list and toggles the empty notice.
                        // An empty page shows the notice over the cleared list.
                        if (!isLoadMore) {
                            messageList.clear();
                            if (dataBeans != null) {
                                if (dataBeans.size() > 0) {
                                    commonErrorView.hide();
                                } else {
                                    commonErrorView.show("还没有任何消息哦");
                                }
                                messageList.addAll(dataBeans);
                            }
                            messageAdapter.notifyDataSetChanged();
                        } else {
                            // Load-more replies reset the flag. A null or empty page tells the
                            // refresh layout there is no more data, so it stops offering
                            // load-more.
                            isLoadMore = false;
                            if (dataBeans == null || dataBeans.size() == 0) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                messageAdapter.addData(dataBeans);
                            }
                        }
                    }
                }
            }
        });
        mViewModel.deleteMessageLiveData.observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(@Nullable Response<Object> objectResponse) {
                // Code 0 counts as success. The row at postiton is then dropped locally without
                // fetching the list again.
                if (objectResponse.code==0){
                    ToastUtils.showToast(MessageListActivity.this,"删除成功");
                    messageList.remove(postiton);
                    messageAdapter.notifyItemRemoved(postiton);
                }
            }
        });
    }

    @Override
    protected void showErrorView(String errorMessage) {
        super.showErrorView(errorMessage);
        // The layout's current state shows which request failed. Only a failed load-more rolls
        // page back and clears isLoadMore, so the next attempt retries the same page number.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            isLoadMore = false;
            page--;
            smartRefreshLayout.finishLoadMore();
        }
        // The no-messages notice is shown after any failure, whether it came from a refresh or a
        // load-more.
        commonErrorView.show("还没有任何消息哦");
    }


    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Only closes the running animation; the data itself was already applied by the list
        // observer.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Published after super.onDestroy, every time this screen is destroyed.
        new EventMsg<>("tag_notify", "type_unread_message_notify").publish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the traced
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

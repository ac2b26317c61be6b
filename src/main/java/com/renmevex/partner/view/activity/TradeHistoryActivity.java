/*
 * Shows the partner's balance, avatar, nickname and ID above a paged list of trade history
 * records, which a radio group filters by each button's tag. Requests go to the view model with a
 * page number and a tag. Results come back through the observed tradeHistoryData, are appended to
 * dataList and are shown by an adapter that wraps that same list. pageIndex and dataList hold the
 * paging state: the first load or a filter tap clears the list and restarts at page 1, while
 * load-more asks for the next page with the checked button's tag. Lifecycle and key callbacks wrap
 * their super calls in tracing calls.
 */
package com.renmevex.partner.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corey.rclibrary.RCImageView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.TradeHistoryBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class TradeHistoryActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    /**
     * Each bound view below is assigned by id in the generated binding class and set back to null
     * when the binding is released.
     */
    @BindView(R.id.common_headerView_has_pick_up)
    CommonHeaderTitle commonHeaderViewHasPickUp;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_head)
    RCImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.rg_radio_group)
    RadioGroup rgRadioGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rb_type0)
    RadioButton rbType0;
    @BindView(R.id.rb_type1)
    RadioButton rbType1;
    @BindView(R.id.rb_type2)
    RadioButton rbType2;
    @BindView(R.id.rb_type3)
    RadioButton rbType3;
    @BindView(R.id.rb_type4)
    RadioButton rbType4;

    /**
     * Page last requested; reset to 1 on every fresh query and raised by one on each load-more.
     */
    private int pageIndex = 1;
    /**
     * Holds every page loaded for the current filter; the adapter wraps this same list, so it is
     * changed in place and never replaced.
     */
    private List<TradeHistoryBean> dataList = new ArrayList<>();
    /**
     * Null until the first result arrives, which is why the reset path checks it before notifying.
     */
    private BaseQuickAdapter<TradeHistoryBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_history;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Checks the first filter so the load-more listener has a checked button whose tag it can
        // read.
        rbType0.setChecked(true);
        // The balance arrives as a string extra from the launching intent; if it is missing or
        // empty, the view is left as laid out.
        setBalance(getIntent().getStringExtra("balance"));
        ImageLoader.loadImage(this, UserInfoUtils.getInstance().getUserInfo().getAvatar(), ivHead);
        tvName.setText(UserInfoUtils.getInstance().getUserInfo().getNickname());
        tvId.setText("ID: " + UserInfoUtils.getInstance().getUserInfo().getUserId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page using the tag of the filter button that is checked now,
                // so paging stays within the chosen filter.
                getTradeHistoryData(false, (String) findViewById(rgRadioGroup.getCheckedRadioButtonId()).getTag());
            }
        });
    }

    /**
     * Builds the text as a currency sign plus the amount, in three sizes: 25dp for the sign, 46dp
     * for the whole part and 18dp for the dot and decimals. For "12.50" the text is "¥12.50" and
     * the dot is at index 3, so indices 1 to 3 ("12") get 46dp and indices 3 to 6 (".50") get
     * 18dp. For "12", everything after the sign gets 46dp.
     */
    private void setBalance(String s) {
        if (!TextUtils.isEmpty(s)) {
            String money = "¥" + s;
            int unitSize = DisplayUtil.dip2px(this, 25);
            int y_size = DisplayUtil.dip2px(this, 46);
            int y_size2 = DisplayUtil.dip2px(this, 18);
            SpannableString ss = new SpannableString(money);
            ss.setSpan(new AbsoluteSizeSpan(unitSize), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (money.contains(".")) {
                ss.setSpan(new AbsoluteSizeSpan(y_size), 1, money.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(y_size2), money.indexOf("."), money.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                ss.setSpan(new AbsoluteSizeSpan(y_size), 1, money.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvBalance.setText(ss);
        }
    }


    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The first load asks for page 1 with the fixed tag "1" rather than reading the checked
        // button.
        getTradeHistoryData(true, "1");
    }

    /**
     * When b is true, the list is cleared and the adapter is told at once, so no rows remain for
     * removed items, and paging restarts at 1. When b is false, only the page number advances. For
     * example, after pages 1 and 2 of one filter, tapping another filter requests page 1, and the
     * next load-more requests page 2.
     */
    private void getTradeHistoryData(boolean b, String tag) {
        if (b) {
            dataList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        mViewModel.getTradeHistoryData(pageIndex, tag);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Each emitted page is appended, not assigned, so a fresh query relies on
        // getTradeHistoryData having cleared the list first.
        mViewModel.tradeHistoryData.observe(this, new Observer<List<TradeHistoryBean>>() {
            @Override
            public void onChanged(@Nullable List<TradeHistoryBean> tradeHistoryBeans) {

                dataList.addAll(tradeHistoryBeans);
                setRecyclerViewData();
                // Ends the load-more footer after every result, including fresh queries.
                smartRefreshLayout.finishLoadMore();

                // The empty state is tested on the accumulated list, so an empty later page keeps
                // the rows already shown.
                if (dataList.size() == 0) {
                    commonErrorView.show("暂无交易记录");
                } else {
                    commonErrorView.hide();
                }
            }
        });
    }

    /**
     * The adapter is created on the first result, bound to dataList and attached to the
     * RecyclerView. Later results only notify it, because the list it holds is the one just
     * appended to.
     */
    private void setRecyclerViewData() {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<TradeHistoryBean, BaseViewHolder>(R.layout.item_trade_history, dataList) {
                @Override
                protected void convert(BaseViewHolder helper, TradeHistoryBean item) {
                    TextView tvType = helper.getView(R.id.tv_type);
                    TextView tvMoney = helper.getView(R.id.tv_money);
                    // changeType picks the colour, sign and label. Types 5 and 6 show the amount
                    // without a plus, 9 keeps the record's own title, and unlisted values keep the
                    // title and leave the amount view as found.
                    int changeType = item.getChangeType();
                    String type = item.getTitle();
                    switch (changeType) {
                        case 2:
                            tvMoney.setTextColor(Color.parseColor("#fb3a1f"));
                            tvMoney.setText("+" + item.getAmount());
                            type = "收入";
                            break;
                        case 5://提现完成
                            tvMoney.setTextColor(Color.parseColor("#74c618"));
                            tvMoney.setText(item.getAmount());
                            type = "提现完成";
                            break;
                        case 6://提现失败
                            tvMoney.setTextColor(Color.parseColor("#74c618"));
                            tvMoney.setText(item.getAmount());
                            type = "提现失败";
                            break;
                        case 7://提现失败退回
                            tvMoney.setTextColor(Color.parseColor("#74c618"));
                            tvMoney.setText("+" + item.getAmount());
                            type = "提现失败退回";
                            break;
                        case 9:
                            tvMoney.setTextColor(Color.parseColor("#ff9d02"));
                            tvMoney.setText("+" + item.getAmount());
                            break;
                        case 10://运费收入
                            tvMoney.setTextColor(Color.parseColor("#ff9d02"));
                            tvMoney.setText("+" + item.getAmount());
                            type = "运费收入";
                            break;

                    }
                    tvType.setText(type);
                    helper.setText(R.id.tv_date, item.getUpdateDateline());
                    helper.setText(R.id.tv_balance, "余额：¥" + item.getBalanceAfter());
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.rb_type0, R.id.rb_type1, R.id.rb_type2, R.id.rb_type3, R.id.rb_type4})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The tapped button's tag becomes the filter, and each tap empties the list and restarts
        // from page 1.
        if (view.getId() == R.id.rb_type0 || view.getId() == R.id.rb_type1 || view.getId() == R.id.rb_type2 || view.getId() == R.id.rb_type3 || view.getId() == R.id.rb_type4) {
            getTradeHistoryData(true, (String) view.getTag());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end mark follows it, so the traced span
        // covers the whole super call.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The remaining lifecycle and key overrides follow the same pattern: they report to tracing,
     * delegate to super and mark the end where an end call exists.
     */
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
        // Stop is reported before delegating and has no end mark.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

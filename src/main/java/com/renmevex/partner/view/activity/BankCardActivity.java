/*
 * Shows the user's bank card state: an empty card number brings up an add-card panel, otherwise a
 * card panel with the name and masked card and ID numbers. getRemoteData requests the card info,
 * and the bankCardInfoData observer fills the views and caches the phone number and a has-card
 * flag. Both buttons open the add-card screen with those two cached values. An event subscriber
 * reloads the info when a message with the matching tag and type is published, and the result
 * flows back through the same observer.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.corey.rclibrary.RCRelativeLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.data.entity.BankCardInfoBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;

@NBSInstrumented
public class BankCardActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rl_add_bank_card)
    RCRelativeLayout rlAddBankCard;
    @BindView(R.id.rl_bank_card)
    RCRelativeLayout rlBankCard;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Cached by the observer and passed on in onClick; before the first response they are null and
     * false.
     */
    private String phoneNum;

    private boolean isHasBankCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    /**
     * Add and change run the same action; the next screen gets the has-card flag and phone number
     * the observer cached.
     */
    @OnClick({R.id.tv_add_bank_card, R.id.tv_change})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_add_bank_card:
            case R.id.tv_change:
                ViewUtity.skipToAddBankCardActivity(this, isHasBankCard, phoneNum);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The result comes back through the bankCardInfoData observer.
        mViewModel.getBankCardInfo();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.bankCardInfoData.observe(this, new Observer<BankCardInfoBean>() {
            @Override
            public void onChanged(@Nullable BankCardInfoBean bankCardInfoBean) {
                phoneNum = bankCardInfoBean.getPhone();
                // A null or empty card number shows the add panel and hides the card panel; the
                // name and number views keep their earlier text.
                if (TextUtils.isEmpty(bankCardInfoBean.getCardno())) {
                    rlAddBankCard.setVisibility(View.VISIBLE);
                    rlBankCard.setVisibility(View.GONE);
                    isHasBankCard = false;
                } else {
                    rlAddBankCard.setVisibility(View.GONE);
                    rlBankCard.setVisibility(View.VISIBLE);
                    isHasBankCard = true;
                    tvName.setText(bankCardInfoBean.getIdname());
                    tvBankCardNum.setText("银行卡：".concat(replaceMiddleNum(bankCardInfoBean.getCardno())));
                    tvId.setText("身份证：".concat(replaceMiddleNum(bankCardInfoBean.getIdcard())));
                }
            }
        });

    }

    /**
     * Keeps the first four and last four characters around a fixed mask, whatever the length:
     * "1234567890123456" becomes "1234 **** **** 3456". The string needs at least four characters
     * or substring throws; with five to seven characters the two ends overlap, so "12345" gives
     * "1234 **** **** 2345".
     */
    private String replaceMiddleNum(String s) {
        return String.format("%s **** **** %s",
                s.substring(0, 4),
                s.substring(s.length() - 4, s.length()));
    }

    /**
     * Registered while the instance is being constructed; only the exact tag and type pair
     * triggers a reload.
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {
        @Override
        public void onPublish(EventMsg eventMsg) {
            if (TextUtils.equals(eventMsg.getTag(), "tag_bank_card_activity") && TextUtils.equals(eventMsg.getType(), "type_notice_bank_card")) {
                mViewModel.getBankCardInfo();
            }
        }
    }.subsribe();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the time spent in it falls inside the trace;
        // the other lifecycle overrides wrap their super calls with the agent's hooks in the same
        // way.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

/*
 * Shows the partner's account balance and linked bank card, and starts a withdrawal. getRemoteData
 * requests account data. The observer in dataObserver then stores the result, masks the card
 * number, records whether a card exists and calls setBalance, which formats the amount and enables
 * or disables the withdraw button. A button click either calls withdraw or asks the user to bind a
 * card, and the withdraw result closes this screen and opens the success screen. An event
 * subscriber reloads the account when the bank card screen publishes its notice.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.data.entity.BankCardInfoBean;
import com.renmevex.partner.data.entity.MyAccountBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;

@Route(path = "/partnermoudle/MyAccountBalanceActivity")
@NBSInstrumented
public class MyAccountBalanceActivity extends AbsActivity<PartnerViewModel> {
  /**
   * Trace handle for the tracing agent; this class never reads it.
   */
  public NBSTraceUnit _nbs_trace;

  @BindView(R2.id.tv_bank_card_num)
  TextView tvBankCardNum;
  @BindView(R2.id.btn_submit)
  Button btnSubmit;
  @BindView(R2.id.rl_bank)
  RelativeLayout rlBank;
  @BindView(R2.id.rl_trade_history)
  RelativeLayout rlTradeHistory;
  @BindView(R2.id.common_headerView_has_pick_up)
  CommonHeaderTitle commonHeaderViewHasPickUp;
  @BindView(R2.id.tv_balance)
  TextView tvBalance;
  @BindView(R2.id.tv_cannot_notice)
  TextView tvCannotNotice;

  private MyAccountBean myAccountBean;//用于存储我的账户信息
  private String balance;//用于存储余额
  /**
   * Set by the account observer and read in onClick to choose between withdraw and the bind-card
   * dialog. It stays false until account data arrives.
   */
  private boolean isHasBankCard;

  /**
   * Subscribed as soon as the activity object is constructed, before any view or data exists.
   */
  EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {
    @Override
    public void onPublish(EventMsg data) {
      // Only the bank card screen's notice reloads the account. The reload flows back through the
      // myAccountData observer, so the card number and button state refresh.
      if (TextUtils.equals(data.getTag(), "tag_bank_card_activity") && TextUtils.equals(data.getType(), "type_notice_bank_card")) {
        mViewModel.getMyAccountData();
      }
    }
  }.subsribe();

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_account_balance;
  }

  @Override
  protected void getRemoteData() {
    super.getRemoteData();
    mViewModel.getMyAccountData();
  }

  @Override
  protected void dataObserver() {
    super.dataObserver();

    mViewModel.myAccountData.observe(this, new Observer<MyAccountBean>() {
      @Override
      public void onChanged(@Nullable MyAccountBean myAccountBean) {
        MyAccountBalanceActivity.this.myAccountBean = myAccountBean;
        // For this app id the button is greyed out and made unclickable, and the notice text
        // changes. setBalance never re-enables it for this id, though a balance under 20 still
        // swaps its background.
        if (TextUtils.equals(myAccountBean.getAppId(), "1000001")) {
          btnSubmit.setBackgroundResource(R.drawable.shape_c6de87_21dp);
          btnSubmit.setClickable(false);
          tvCannotNotice.setText("请到零售通app提现");
        }
        // An empty card number means no card is bound. Otherwise only the first and last four
        // characters are shown.
        if (TextUtils.isEmpty(myAccountBean.getCardno())) {
          tvBankCardNum.setText("未绑定");
          isHasBankCard = false;
        } else {
          tvBankCardNum.setText(replaceMiddleNum(myAccountBean.getCardno()));
          isHasBankCard = true;
        }
        // Runs after the app id check, so for a balance below 20 its disabled background replaces
        // the one set above.
        setBalance();
      }
    });

    mViewModel.bankCardInfoData.observe(this, new Observer<BankCardInfoBean>() {
      @Override
      public void onChanged(@Nullable BankCardInfoBean bankCardInfoBean) {

      }
    });
    // Any emitted value counts as success. The screen finishes before the success screen is
    // opened.
    mViewModel.withdrawData.observe(this, new Observer<Object>() {
      @Override
      public void onChanged(@Nullable Object o) {
        finish();
        ViewUtity.skipToWithdrawCashSuccessActivity(MyAccountBalanceActivity.this);
      }
    });

  }

  /**
   * Expects myAccountBean to be set already. It sizes the balance text in three parts, then sets
   * the withdraw button's state from the raw balance.
   */
  private void setBalance() {
    //余额
    if (!TextUtils.isEmpty(myAccountBean.getBalance())) {
      // The spans below treat the processed text's first character as the currency sign, as the
      // comment on textsize0 says.
      String mBalance = PriceProcessUtils.priceProcess(myAccountBean.getBalance());
      int textsize0 = DisplayUtil.dip2px(this, 25);//￥的字体大小
      int textsize1 = DisplayUtil.dip2px(this, 46);//整数的字体大小
      int textsize2 = DisplayUtil.dip2px(this, 18);//小数的字体大小

      // Example: if mBalance is "¥123.45", index 0 gets 25dp, indexes 1 to 3 ("123") get 46dp, and
      // ".45" at indexes 4 to 6 gets 18dp. Without a dot, everything after the sign gets 46dp.
      SpannableString mSpannableString = new SpannableString(mBalance);
      mSpannableString.setSpan(new AbsoluteSizeSpan(textsize0), 0, 1,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      if (mBalance.contains(".")) {
        mSpannableString.setSpan(
            new AbsoluteSizeSpan(textsize1),
            1, mBalance.indexOf("."),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(new AbsoluteSizeSpan(textsize2),
            mBalance.indexOf("."),
            mBalance.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      } else {
        mSpannableString.setSpan(new AbsoluteSizeSpan(textsize1),
            1,
            mBalance.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }
      // The button is enabled only when the raw balance parses to at least 20 and the app id
      // differs from the one checked in the observer. A non-numeric balance makes Float.valueOf
      // throw NumberFormatException.
      tvBalance.setText(mSpannableString);
      //余额不低于20元可以正常提现
      if (Float.valueOf(myAccountBean.getBalance()) >= 20
          && !TextUtils.equals(myAccountBean.getAppId(), "1000001")) {
        tvCannotNotice.setVisibility(View.GONE);
        btnSubmit.setClickable(true);
        btnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_98c618_21dp));
      }
    }

    //余额为空或小于20  提现按钮无法使用
    if (TextUtils.isEmpty(myAccountBean.getBalance())
        || Float.valueOf(myAccountBean.getBalance()) < 20) {
      // This check runs independently of the one above. A balance of "19.99" shows the notice and
      // disables the button, while "20" with any other app id leaves the button enabled.
      tvCannotNotice.setVisibility(View.VISIBLE);
      btnSubmit.setClickable(false);
      btnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_bdd970_21dp));
    }
  }

  /**
   * Left empty because all view content comes from the observers.
   */
  @Override
  public void initViews(Bundle savedInstanceState) {
  }

  /**
   * Keeps the first and last four characters, so "1234567890123456" becomes "1234 **** **** 3456".
   * A number shorter than four characters makes substring throw.
   */
  private String replaceMiddleNum(String cardNum) {
    return String.format("%s **** **** %s", cardNum.substring(0, 4),
        cardNum.substring(cardNum.length() - 4));
  }

  @OnClick({R2.id.rl_bank, R2.id.rl_trade_history, R2.id.btn_submit})
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    if (view.getId() == R.id.rl_bank) {
      ViewUtity.skipToBankCardActivity(this);
    } else if (view.getId() == R.id.rl_trade_history) {
      // The trade history screen needs the balance, so a click before account data arrives does
      // nothing.
      if (myAccountBean != null) {
        ViewUtity.skipToTradeHistoryActivity(this, myAccountBean.getBalance());
      }
    } else if (view.getId() == R.id.btn_submit) {
      //点击提现按钮
      if (isHasBankCard) {
        // The result arrives through withdrawData, which is observed in dataObserver.
        mViewModel.withdraw();
      } else {
        // With no card bound, a dialog offers to cancel or to open the bank card screen. Both
        // buttons close the dialog first.
        DialogUtil.showConfirmCancelDialogNoTitle(MyAccountBalanceActivity.this, "您尚未绑定银行卡，请先绑定银行卡\n再进行提现", "取消",
            "去绑定", new IOnItemClickListener() {
                @Override
                public void onLeft() {
                  DialogUtil.closeConfirmDialog();
                }

                @Override
                public void onRight() {
                  DialogUtil.closeConfirmDialog();
                  ViewUtity.skipToBankCardActivity(MyAccountBalanceActivity.this);
                }
              });
      }
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so the superclass's create work falls inside the trace.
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

/*
 * Shows one month's work order statistics handed in by the caller. initViews reads a serialized
 * statistics object from the intent extra "data" and writes three counts and three amounts into
 * bound text views. It then labels the period as the whole of the current calendar month. The
 * remaining overrides only wrap the lifecycle and key callbacks with tracing agent calls around
 * the superclass versions.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.WorkorderMonthStatisticsBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.Calendar;
import java.util.Locale;

@NBSInstrumented
public class MonthCountActivity extends AbsActivity<PartnerViewModel> {
  /**
   * Trace handle for the tracing agent; nothing in this class reads it.
   */
  public NBSTraceUnit _nbs_trace;
  @BindView(R2.id.tv_sum_count)
  TextView tvSumCount;
  @BindView(R2.id.tv_ordinary_count)
  TextView tvOrdinaryCount;
  @BindView(R2.id.tv_second_compensation_count)
  TextView tvSecondCompensationCount;
  @BindView(R2.id.tv_sum_quota)
  TextView tvSumQuota;
  @BindView(R2.id.tv_use_quota)
  TextView tvUseQuota;
  @BindView(R2.id.tv_surplus_quota)
  TextView tvSurplusQuota;
  @BindView(R2.id.tv_date)
  TextView tvDate;

  @Override
  public int getLayoutId() {
    return R.layout.activity_month_count;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // A missing extra yields null here, while a non-null object of another Serializable type makes
    // the cast throw ClassCastException.
    WorkorderMonthStatisticsBean data = (WorkorderMonthStatisticsBean) getIntent().getSerializableExtra("data");
    // Without data, every text view keeps what the layout gives it, including the date label.
    if (data == null) {
      return;
    }
    // Appending "" turns each count into its decimal text, whatever numeric type the getter
    // returns.
    tvSumCount.setText(data.getSumCount() + "");
    tvOrdinaryCount.setText(data.getOrdinaryCount() + "");
    tvSecondCompensationCount.setText(data.getSecondCompensationCount() + "");
    // Amounts are shown exactly as returned, with a yen sign in front and no rounding here.
    tvSumQuota.setText("¥" + data.getSumQuota());
    tvUseQuota.setText("¥" + data.getUseQuota());
    tvSurplusQuota.setText("¥" + data.getSurplusQuota());
    // The period comes from the device clock, not from the statistics object.
    Calendar currentTime = Calendar.getInstance(Locale.CHINA);
    int maxDay = currentTime.getActualMaximum(Calendar.DAY_OF_MONTH);
    int month = currentTime.get(Calendar.MONTH) + 1;
    // Calendar.MONTH is zero-based, hence the +1. With MONTH 4 in a 31-day month, the label reads
    // "(5月1日-5月31日)".
    tvDate.setText("(" + month + "月1日-" + month + "月" + maxDay + "日)");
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

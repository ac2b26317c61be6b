/*
 * Shows a fixed withdrawal-success screen that only closes itself: getLayoutId supplies the
 * layout, initViews sets nothing up, and tapping the bound back button finishes the activity.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.partner.R;

/**
 * 提现成功
 */
public class WithdrawCashSuccessActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_cash_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        // Only btn_back is routed to this handler, so the id check guards against other views
        // added to the OnClick list later.
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }
}

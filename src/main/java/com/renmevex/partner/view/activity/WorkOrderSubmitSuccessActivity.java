/*
 * Confirms a submitted work order and picks its title from the boolean "is_miaopei" intent extra;
 * tapping the back-out text closes the screen.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.partner.R;

/**
 * 工单提交成功
 */
public class WorkOrderSubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back_out)
    TextView tvBackOut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_submit_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //秒赔工单提交即完成赔付
        boolean isMiaopei = getIntent().getBooleanExtra("is_miaopei", false);
        // A missing extra reads as false, so a caller that passes nothing gets the wait-for-review
        // text, not the paid-out text.
        tvTitle.setText(isMiaopei ? "提交成功，已秒赔到账" : "提交成功，请等待审核");
    }

    @OnClick(R.id.tv_back_out)
    public void onClick(View view) {
        // tv_back_out is the only id bound to this handler, so this branch runs on every call.
        if (view.getId() == R.id.tv_back_out) {
            finish();
        }
    }
}

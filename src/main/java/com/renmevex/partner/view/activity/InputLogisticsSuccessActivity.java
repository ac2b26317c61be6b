/*
 * Shows a success page that publishes a finish event as soon as its views are built, so listeners
 * react before the user taps anything. The back button only closes this page.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.partner.R;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.common.event.EventTag;

/**
 * 录入物流成功
 */
public class InputLogisticsSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_logistics_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //关闭录入页面，刷新售后列表
        new EventMsg<>(EventTag.TAG_FINISH_ACTIVITY, EventTag.EventType.TYPE_INPUT_LOGISTICS_SUCCESS).publish();
    }

    @OnClick(R.id.tv_back_out)
    public void onClick(View view) {
        // Only the bound button id reaches this handler, so this branch runs on every click.
        if (view.getId() == R.id.tv_back_out) {
            finish();
        }
    }
}

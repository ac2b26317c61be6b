/*
 * Shows a confirmation page that sets result code 200 as soon as its views are built, so the
 * caller receives that code however the page is closed.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;

/**
 * 已提货
 */
@Route(path = "/partnermoudle/HasPickUpActivity")
public class HasPickUpActivity extends BaseActivity {

    @BindView(R.id.common_headerView_has_pick_up)
    CommonHeaderTitle mCommonHeaderTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_has_pick_up;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //货已交出，返回提货单页面时刷新列表
        setResult(200);
    }

    /**
     * The completion button only needs to call finish(), because the result was already set in
     * initViews.
     */
    @OnClick(R.id.tv_complete)
    public void complete() {
        finish();
    }
}

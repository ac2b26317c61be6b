/*
 * Takes a phone number or nickname from a search view and opens the result page with it as the
 * "keyword" extra. Both the search action and the query button go through the same check in
 * query().
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.partner.R;
import com.renmevex.partner.view.PhoneOrWechatSearchView;

/**
 * 手机号或微信昵称查询团员
 */
@Route(path = "/partnermoudle/QueryFromPhoneOrWechatActivity")
public class QueryFromPhoneOrWechatActivity extends BaseActivity {

    @BindView(R.id.search_searchView)
    PhoneOrWechatSearchView searchView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_from_phone_or_wechat;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Routing the search action to query() means an empty field gets the same prompt as a
        // button tap.
        searchView.setOnSearchListener(searchText -> query());
    }

    @OnClick(R.id.tv_query)
    public void query() {
        String keyword = searchView.getText();
        // Null or empty text stops here with a toast. Text made only of spaces is not empty and
        // passes through.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast(this, "请输入手机号或微信昵称");
            return;
        }
        ARouter.getInstance()
                .build("/partnermoudle/QueryResultForPhoneOrWechatActivity")
                .withString("keyword", keyword)
                .navigation();
    }
}

/*
 * Loads a fixed user-agreement page into a web view under a header with a set title, reusing the
 * web view handling of the base activity. The base class reaches the web view and the title view
 * through the two overridden getters. Both fields are assigned before super.initViews runs.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.renmevex.businessmoudle.mvvm.view.BaseWebViewActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

/**
 * 用户协议
 */
public class PolicyActivity extends BaseWebViewActivity {
    private static final String POLICY_URL = "https://static.example/weapp/userAgreement.html";

    private WebView webView;
    private CommonHeaderTitle headerTitle;

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected TextView getTitleView() {
        // The id comes from the business module's resources, because the header's title view is
        // defined there.
        return headerTitle.findViewById(com.renmevex.businessmoudle.R.id.common_headerView_title);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These lookups come first because getWebView would return null and getTitleView would
        // dereference a null header if super.initViews used them earlier.
        webView = findViewById(R.id.policy_webView);
        headerTitle = findViewById(R.id.policy_headerTitle);
        super.initViews(savedInstanceState);
        headerTitle.setTitle(getString(R.string.about_policy));
        webView.loadUrl(POLICY_URL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }
}

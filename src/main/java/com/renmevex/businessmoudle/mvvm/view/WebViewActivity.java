/*
 * Opens a single web page whose title and URL arrive as intent extras, built on the base web
 * activity. startActivity writes the extras. initViews binds the layout views, lets the base
 * configure the WebView, then applies the title and loads the URL. The remaining lifecycle and key
 * overrides only wrap the super calls in NBS tracing hooks.
 */
package com.renmevex.businessmoudle.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;

@NBSInstrumented
public class WebViewActivity extends BaseWebViewActivity {

    public NBSTraceUnit _nbs_trace;
    WebView webView;
    CommonHeaderTitle commonHeaderTitle;
    private String titleStr;
    private String url;

    /**
     * The extras use the keys "title" and "data", and initViews reads the same keys back, so both
     * places must change together.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", url);
        context.startActivity(intent);
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected TextView getTitleView() {
        // Returns the text view inside the header, so page titles from the base chrome client
        // replace the header text as pages load.
        return commonHeaderTitle.findViewById(R.id.common_headerView_title);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both views must be bound before super.initViews, which reads them through getWebView and
        // getTitleView. Calling super first would hand it null.
        webView = findViewById(R.id.webView);
        commonHeaderTitle = findViewById(R.id.commonHeaderTitle);
        super.initViews(savedInstanceState);
        titleStr = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("data");
        // Only a non-empty title is applied, because setTitle hides the whole header on an empty
        // string.
        if (!TextUtils.isEmpty(titleStr)) commonHeaderTitle.setTitle(titleStr);
        webView.loadUrl(url);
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

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());

        return super.onKeyDown(keyCode, event);

    }

    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is marked done after it, so the whole base
        // creation is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        NBSAppInstrumentation.activityCreateEndIns();
    }

}

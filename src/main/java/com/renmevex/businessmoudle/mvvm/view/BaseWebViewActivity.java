/*
 * Sets up a WebView supplied by a subclass, keeps link navigation inside that view, and mirrors
 * page titles and load progress on screen. initViews fetches both views through the abstract
 * getters, configures settings, and installs the two nested clients, so subclasses must have those
 * views ready before calling it. The chrome client writes each page title into mTitle and toggles
 * a shared loading dialog. Lifecycle overrides resume, pause and clear the WebView, and goBack
 * walks the page history before closing the activity.
 */
package com.renmevex.businessmoudle.mvvm.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;

@NBSInstrumented
public abstract class BaseWebViewActivity extends BaseActivity {

    /**
     * Set in initViews from getWebView. The view client loads URLs into this field rather than
     * into the WebView passed to its callback, and the lifecycle methods null-check it.
     */
    protected WebView mWebView;
    protected TextView mTitle;

    protected abstract WebView getWebView();

    protected abstract TextView getTitleView();


    @NBSInstrumented
    public class GWWebViewClient extends NBSWebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Every requested URL is loaded into mWebView itself, and returning true means the
            // system never hands the link to another app.
            mWebView.loadUrl(s);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle = getTitleView();
        mWebView = getWebView();

        mWebView.setInitialScale(25);//初始缩放为25%

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setBuiltInZoomControls(true);// 启用内置缩放装置
        webSettings.setSupportZoom(true);// 支持缩放

        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setDomStorageEnabled(true);//设置html5中的DOM

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);

        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setWebChromeClient(new GWWebChromeClient());

        NBSWebLoadInstrument.setWebViewClient(mWebView, new GWWebViewClient());

        mWebView.getSettings().getUserAgentString();


        // Downloads are not handled in the WebView: the URL is handed to whatever activity answers
        // ACTION_VIEW for it.
        mWebView.setDownloadListener((url, userAgent1, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });

    }

    /**
     * Steps back through the WebView history first, and closes the activity only when there is no
     * earlier page.
     */
    protected void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 显示页面标题并根据加载进度显示或关闭加载框
     */
    public class GWWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String text) {
            super.onReceivedTitle(webView, text);

            if (mTitle != null) {
                mTitle.setText(text);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {

            // The loading dialog shows while progress is under 20 and closes from 20 up. For
            // example, a callback at 10 shows it and the next one at 35 closes it.
            if (progress >= 20) {
                DialogShow.getInstance().close_loading();
            } else {
                DialogShow.getInstance().show_loading(BaseWebViewActivity.this);
            }

            super.onProgressChanged(webView, progress);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null)
            mWebView.onResume();
    }

    @Override
    protected void onPause() {
        // Stops any load in progress before pausing, so the current load does not keep running
        // while the activity is paused.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Passing true clears the disk cache as well as memory.
            mWebView.clearCache(true);
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }
}

/*
 * Shows a product's detail section: five labelled attribute rows plus a WebView that renders an
 * HTML description. setData is the single entry point. It hides each ProductDetailLeftView row
 * whose value is empty and fills the rest. If HTML was given, it wraps it into a full page with
 * getHtmlData, stores that in jsString and calls initWebView. initWebView configures the WebView,
 * installs a client that cancels link navigation and blanks the page on load errors, and loads
 * jsString as inline data, so getHtmlData must run before it.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.ShtApplication;

@NBSInstrumented
public class ProductDetailDetailView extends LinearLayout {
    /**产品生产日期*/
    private ProductDetailLeftView mProductionDate;
    /**产品保质期*/
    private ProductDetailLeftView mShelfLife;
    /**储存方式*/
    private ProductDetailLeftView mStorageMethod;
    /**原产地*/
    private ProductDetailLeftView mOriginArea;
    /**供应商*/
    private ProductDetailLeftView mSupplier;
    /**详情*/
    private WebView mWebView;

    /**
     * Complete HTML page last built by getHtmlData; initWebView loads this value, so it must be
     * set first. It stays empty until setData receives non-empty HTML.
     */
    private String jsString = "";

    public ProductDetailDetailView(Context context) {
        this(context, null);
    }

    public ProductDetailDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductDetailDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_detail_layout, this);

        mProductionDate = view.findViewById(R.id.product_detail_productionDate);
        mShelfLife = view.findViewById(R.id.product_detail_shelfLife);
        mStorageMethod = view.findViewById(R.id.product_detail_storageMethod);
        mOriginArea = view.findViewById(R.id.product_detail_originArea);
        mSupplier = view.findViewById(R.id.product_detail_supplier);
        mWebView = view.findViewById(R.id.product_detail_detail_webView);
    }

    /**
     * Each row is hidden when its value is null or empty and shown otherwise, so a view reused for
     * another product shows only that product's rows. The label passed to each row is empty, and
     * ProductDetailLeftView.setData skips empty labels, so every row keeps the label set in the
     * layout. Only the value text changes, and the divider line is shown.
     */
    public void setData(String productionDate, String shelfLife, String storageMethod, String originalArea, String supplier, String webViewData) {
        if (TextUtils.isEmpty(productionDate)) {
            mProductionDate.setVisibility(GONE);
        } else {
            mProductionDate.setVisibility(VISIBLE);
            mProductionDate.setData("", productionDate, true);
        }

        if (TextUtils.isEmpty(shelfLife)) {
            mShelfLife.setVisibility(GONE);
        } else {
            mShelfLife.setVisibility(VISIBLE);
            mShelfLife.setData("", shelfLife, true);
        }

        if (TextUtils.isEmpty(storageMethod)) {
            mStorageMethod.setVisibility(GONE);
        } else {
            mStorageMethod.setVisibility(VISIBLE);
            mStorageMethod.setData("", storageMethod, true);
        }

        if (TextUtils.isEmpty(originalArea)) {
            mOriginArea.setVisibility(GONE);
        } else {
            mOriginArea.setVisibility(VISIBLE);
            mOriginArea.setData("", originalArea, true);
        }

        if (TextUtils.isEmpty(supplier)) {
            mSupplier.setVisibility(GONE);
        } else {
            mSupplier.setVisibility(VISIBLE);
            mSupplier.setData("", supplier, true);
        }

        // Empty HTML returns early without touching the WebView, so content loaded by an earlier
        // call stays on screen.
        if (TextUtils.isEmpty(webViewData)) {
            return;
        } else {
            jsString = getHtmlData(webViewData);
            initWebView();
        }
    }

    /**
     * Wraps an HTML fragment in a page with a device-width, non-zoomable viewport, zero margins on
     * html, body, p and ul, images scaled to 100% width, and a 10px padded div. For example,
     * "<p>Fresh</p>" becomes headString + "<p>Fresh</p>" + flootString; the fragment is inserted
     * as is, with no escaping.
     */
    private String getHtmlData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }

        String headString = "<html>\n" +
                "                    <head>\n" +
                "                        <meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"," +
                "viewport-fit=cover\">\n" +
                "                        <style type=\"text/css\">\n" +
                "                            html, body, p, ul { margin: 0; padding: 0; }\n" +
                "                            img { width: 100% }\n" +
                "                        </style>\n" +
                "                    </head>\n" +
                "                    <body>\n" +
                "                        <div style=\"padding: 10px;\">";
        String flootString = "                        </div>\n" +
                "                    </body>\n" +
                "                    <script type=\"text/javascript\">\n" +
                "                    </script>\n" +
                "                </html>";

        return headString + data + flootString;
    }

    /**
     * Reapplies all settings and a new client on each call, then loads jsString, so calling it
     * again replaces the page rather than adding to it.
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();

        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //不使用缓存，只从网络加载
        webSettings.setCacheMode(2);
        // WebView是否启用离线应用程序缓存
        webSettings.setAppCacheEnabled(true);
        // The same directory under the app's data folder serves as both the application cache path
        // and the database path set below.
        String appCachePath = "/data/data/" + ShtApplication.getApp().getPackageName() + "/databases/";
        // 设置Application Caches缓存目录
        webSettings.setAppCachePath(appCachePath);
        // 是否启用javascript的DOM Storage。（localStorage和session Storage）
        webSettings.setDomStorageEnabled(true);
        // 数据库缓存API
        //是否支持使用javascript访问数据库的API？
        webSettings.setDatabaseEnabled(true);
        // 设置数据库缓存路径
        webSettings.setDatabasePath(appCachePath);
        // Wide viewport plus overview mode make the WebView honour the viewport meta tag from
        // getHtmlData and fit the content to the view width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //图片适应屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // TEXT_AUTOSIZING exists only from KitKat, so older versions fall back to NORMAL.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        //这个方法设置为true时，webview可以访问在file system中的file
        webSettings.setAllowFileAccess(true);
        //适配5.0不允许http和https混合使用的情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some http resources such as images; this
            // setting exists only from Lollipop.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //不设置  获取不到焦点，
        mWebView.setFocusableInTouchMode(false);
        mWebView.requestFocus();

        // Both shouldOverrideUrlLoading overloads return true, which cancels every navigation
        // requested from the page, so tapping a link in the description never replaces it. A load
        // error clears the body through a javascript: URL instead of leaving an error page shown.
        NBSWebViewClient webViewClient = new NBSWebViewClient() {

            /**
             * 当在主机应用程序的过程中发生错误时通知主机应用程序
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                view.loadUrl("javascript:document.body.innerHTML=\"\"");

            }


            /**
             * 是在WebView加载的网页开始加载的时调用
             */

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 在WebView加载的网页完成时调用,html界面加载完成之后再显示
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // Page loading finished
                view.setVisibility(VISIBLE);
                // Makes the WebView visible once loading finishes, so the layout can keep it
                // hidden until the page is ready.
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    Uri url = request.getUrl();
                    String s = url.toString();
                }
                // 拦截所有跳转
                return true;
            }
        };
        // The client is attached through NBSWebLoadInstrument rather than directly through
        // WebView.setWebViewClient.
        NBSWebLoadInstrument.setWebViewClient(mWebView, webViewClient);
        // With a null base URL the page has no origin to resolve relative links against, so image
        // sources in the fragment need absolute URLs; the data is read as UTF-8 text/html.
        mWebView.loadDataWithBaseURL(null, jsString, "text/html", "utf-8", null);
    }

}

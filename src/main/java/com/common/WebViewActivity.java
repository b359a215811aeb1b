/*
 * Shows one web page taken from the launching intent's url extra, under a title bar titled from
 * the title extra. Subclasses can fill both extras before calling onCreate.
 */
package com.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ll.activity.BaseActivity;
import com.ll.utils.R;

/**
 * A web page (extras: url, title) under the old screens' title bar.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        getTitleBar().initTitleView(getIntent().getStringExtra("title"), R.drawable.topbar_back_unpress, null);
        WebView webView = $(R.id.wb_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

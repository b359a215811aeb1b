/*
 * Shows one system message's detail page in a WebView. onCreate reads "url" and "title" from the
 * launching intent. initView then enables JavaScript and installs a chrome client that asks the
 * user before granting geolocation. It also installs a view client that reports loading and errors
 * with toasts and cancels loads on SSL errors. The page is loaded only for a non-empty url, and
 * the top bar shows the given title or a fallback string; its left button just closes the
 * activity.
 */
package com.chat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.garlevel.common.utils.ToastAlone;

import com.im.R;

public class SysInfoDetailsActivity extends ChatBaseActivity {

    private WebView wb_msgWeb;

    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_info_details);

        // Both fields stay null when an extra is absent; initView treats null and empty alike
        // through TextUtils.isEmpty.
        if(getIntent()!=null){
            url= getIntent().getStringExtra("url");
            title=getIntent().getStringExtra("title");
        }

        // Runs after the extras are read, because initView uses url and title.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        wb_msgWeb= (WebView) findViewById(R.id.wb_msgWeb);

        wb_msgWeb.getSettings().setJavaScriptEnabled(true);
        wb_msgWeb.setWebChromeClient(new MyWebChromeClient());
        wb_msgWeb.setWebViewClient(new MyWebViewClient());

        // With an empty url nothing is loaded and the WebView stays blank. SysInfoAdapter sends an
        // empty url when a message has fewer than three parts.
        if(!TextUtils.isEmpty(url))
            wb_msgWeb.loadUrl(url);

        // A missing or empty title falls back to the z_details string resource.
        if(!TextUtils.isEmpty(title))
            setTopBarTitle(title);
        else
            setTopBarTitle(getString(R.string.z_details));
    }

    /***
     * 重写父类方法*/

    @Override
    public void onClickTopBarLeftBtn() {
        finish();
    }

    private class MyWebChromeClient extends WebChromeClient {

        /**
         * Titles reported by the page are ignored, so the top bar keeps the title from the intent.
         */
        @Override
        public void onReceivedTitle(WebView arg0, String arg1) {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // Asks the user before granting geolocation to the requesting origin, without
            // remembering the choice.
            final String fOrigin = origin;
            final GeolocationPermissions.Callback fCallback = callback;
            new AlertDialog.Builder(SysInfoDetailsActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            fCallback.invoke(fOrigin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel and dismissing the dialog both deny, so every outcome of the
                            // dialog answers the callback.
                            fCallback.invoke(fOrigin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            fCallback.invoke(fOrigin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Returns the default, which is false, so followed links load inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                   /*
                                    * 是否重新定位
                                    */
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Shows a toast each time any page starts loading, including links followed inside the
         * WebView.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                   /*
                                    * 网页开始加载的回调
                                    */
            ToastAlone.showShort("正在加载");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
                                   /*
                                    * 网页加载完成的回调
                                    */
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
                                   /*
                                    * 错误回调
                                    */
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The toast shows the error description text that the WebView supplies.
            ToastAlone.showShort("加载网页失败 : " + description);
        }

        /**
         * Any certificate problem cancels the load, and this method shows no message, unlike
         * onReceivedError.
         */
        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
                                     /*
                                      * https验证失败时不加载
                                      */
            handler.cancel();
        }
    }
}

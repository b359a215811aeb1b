package cn.com.garlevel.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.ShareUtil;

public class InvitePeopleActivity extends GarleVelCommonWebViewActivity {

    public static void startInvitePeople(Context context, String title, String pagerUrl) {

        Intent intent = new Intent(context, InvitePeopleActivity.class);
        intent.putExtra("pagerTitle", title);
        intent.putExtra("pagerUrl", pagerUrl);
        intent.putExtra("pagerPicUrl", "");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run after super.onCreate, because mWebView is used here without being created.
        // Setting a new WebViewClient replaces any client installed earlier.
        mWebView.setListener(this, this);
        mWebView.setWebViewClient(new WebViewClient() {

            /**
             * 加载的url
             * @param view
             * @param url
             * @return  true:表示当前url已经加载完成，即使java代码或者H5代码重定向页面，也不会再走一遍 false：表示此url默认由系统处理
             *          ，该走的还是会走一遍
             */
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Only an exact match counts, so a URL with extra query text falls through to the
                // default handling. Returning true keeps the WebView from trying to load the
                // custom scheme itself.
                if (!TextUtils.isEmpty(url) && url.equals("yx://share")) {
                    showShareDialog();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        ShareUtil.getInstance(InvitePeopleActivity.this).share(InvitePeopleActivity.this);
    }

}

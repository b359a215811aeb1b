package cn.com.garlevel.common.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.databinding.LlPublicAcWebBinding;
import cn.com.garlevel.common.ui.feedback.FeedbackActivity;
import cn.com.garlevel.common.ui.feedback.FeedbackHistoryActivity;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import im.delight.android.webview.AdvancedWebView;

/**
 * Web page screen with a title bar: a page by its address, a picture, or a page the user may share
 * (a share button on the bar).
 */
public class GarleVelCommonWebViewActivity extends BaseActivity implements AdvancedWebView.Listener {
    private static final String TAG = "GarleVelCommonWebView";

    /**
     * Protected so subclasses can reach the web view and binding; both are null until onCreate
     * sets them.
     */
    protected AdvancedWebView mWebView;
    protected LlPublicAcWebBinding vb;

    public static void startActForCommon(Context context, String title, String url) {
        context.startActivity(intent(context, title).putExtra("pagerUrl", url));
    }

    /**
     * Shows one picture, fitted to the screen's width.
     */
    public static void startActForPic(Context context, String title, String picUrl) {
        context.startActivity(intent(context, title).putExtra("pagerPicUrl", picUrl));
    }

    public static void startActForShare(Context context, String title, String url, String shareTitle,
                                        String shareContent, String sharePic) {
        // Without a separate share address, the link shared is the page address itself.
        startActForShare(context, title, url, shareTitle, shareContent, sharePic, url);
    }

    public static void startActForShare(Context context, String title, String url, String shareTitle,
                                        String shareContent, String sharePic, String shareUrl) {
        context.startActivity(intent(context, title)
                .putExtra("pagerUrl", url)
                .putExtra("shareTitle", shareTitle)
                .putExtra("shareContent", shareContent)
                .putExtra("sharePic", sharePic)
                .putExtra("shareUrl", shareUrl));
    }

    private static Intent intent(Context context, String title) {
        return new Intent(context, GarleVelCommonWebViewActivity.class).putExtra("pagerTitle", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = LlPublicAcWebBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        mWebView = vb.webView;
        mWebView.setListener(this, this);

        Intent intent = getIntent();
        vb.title.setTitle(intent.getStringExtra("pagerTitle"));
        vb.title.getLeftImage().setOnClickListener(v -> onBackPressed());
        final String shareUrl = intent.getStringExtra("shareUrl");
        // A missing or empty shareUrl hides the share button, so screens opened by
        // startActForCommon or startActForPic never have one.
        if (TextUtils.isEmpty(shareUrl)) {
            vb.title.getRightImage().setVisibility(View.GONE);
        } else {
            // The share title, content and picture are read from the intent only when tapped, and
            // any of them may be null if the caller passed null.
            vb.title.getRightImage().setOnClickListener(v -> ShareUtil.getInstance(this).webShare(this,
                    intent.getStringExtra("shareTitle"), intent.getStringExtra("shareContent"),
                    intent.getStringExtra("sharePic"), shareUrl));
        }

        String picUrl = intent.getStringExtra("pagerPicUrl");
        // A picture wins over an address: when pagerPicUrl is set, pagerUrl is never loaded.
        if (TextUtils.isEmpty(picUrl)) {
            // the page's own host; the app's yixi:// links then come to onExternalPageRequest
            mWebView.addPermittedHostname(Uri.parse(intent.getStringExtra("pagerUrl")).getHost());
            mWebView.loadUrl(intent.getStringExtra("pagerUrl"));
        } else {
            // The picture address goes into the src attribute as it is, and setting both max-width
            // and min-width to 100% stretches small pictures to the full width as well.
            mWebView.loadHtml("<!DOCTYPE html><html><body><img src=\"" + picUrl
                    + "\" style=\"max-width: 100%;min-width: 100%\"/></body></html>");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity and, in onDestroy, destroyed before it, the
        // reverse of the order used in onResume.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mWebView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Goes back in the page's history first; leaves the screen when there is none.
     */
    @Override
    public void onBackPressed() {
        // True means the web view had no history left; false means it went back a page itself and
        // the screen stays open.
        if (mWebView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        YXLog.d(TAG, "onPageStarted " + url);
    }

    @Override
    public void onPageFinished(String url) {
        YXLog.d(TAG, "onPageFinished " + url);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        YXLog.d(TAG, "onPageError " + errorCode + " " + description + " " + failingUrl);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                    String contentDisposition, String userAgent) {
        YXLog.d(TAG, "onDownloadRequested " + url);
    }

    @Override
    public void onExternalPageRequest(String url) {
        YXLog.d(TAG, "onExternalPageRequest " + url);
        if ("yixi://milestone_feedback".equals(url)) {
            FeedbackActivity.start(this);
        } else if ("yixi://milestone_feedback_history".equals(url)) {
            FeedbackHistoryActivity.start(this);
        } else {
            // Any other external address is loaded in this same web view rather than handed to
            // another app.
            mWebView.loadUrl(url);
        }
    }
}

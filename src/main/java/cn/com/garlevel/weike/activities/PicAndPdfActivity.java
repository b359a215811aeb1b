/*
 * Shows one picture inside a web view and, when a PDF address is given, lets the user download
 * that PDF from the title bar's share icon. The title and addresses arrive as intent extras set by
 * start. Download progress and completion come back as PDFDownloadEvent posts on RxBus. Progress
 * events drive a lazily created progress dialog, and the done event closes it and offers to share
 * the saved file through a chooser. Back presses go to the web view first, so its page history is
 * walked before the activity closes.
 */
package cn.com.garlevel.weike.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import cn.com.garlevel.common.download.pdf.PDFDownloadEvent;
import cn.com.garlevel.common.download.pdf.PDFDownloadManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.widget.CoursewareDownloadDialog;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.util.HashMap;

import rx.functions.Action1;

public class PicAndPdfActivity extends WKBaseActivity implements AdvancedWebView.Listener {
    private static final String TAG = "PicAndPdfActivity";
    protected AdvancedWebView mWebView;
    private String mPagerTitle;
    private String mPagerPicUrl;
    private String mPagerPDFUrl;

    private CustomBar title;
    private View shareView;
    private CoursewareDownloadDialog downloadDialog;

    /**
     * A null or empty pdfUrl is stored as an empty string, which later hides the share icon.
     */
    public static void start(Context context, String title, String picUrl, String pdfUrl) {
        Intent intent = new Intent(context, PicAndPdfActivity.class);
        intent.putExtra("pagerTitle", title);
        intent.putExtra("pagerPicUrl", picUrl);
        intent.putExtra("pagerPDFUrl", TextUtils.isEmpty(pdfUrl) ? "" : pdfUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_pic_and_pdf);

        mWebView = (AdvancedWebView) findViewById(R.id.webView);
        title = (CustomBar) findViewById(R.id.title);
        shareView = title.getRightImage();
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> paramsMap = new HashMap<>(ImmutableMap.of(
                        "fileUrl", mPagerPDFUrl,
                        "fileName", Uri.parse(mPagerPDFUrl).getPath().replace("/", "")
                ));
                PDFDownloadManager.getInstance().downPDF(paramsMap);
            }
        });

        mWebView.setListener(this, this);
        // AdvancedWebView loads pages from the hosts registered here in place, and reports
        // navigation to any other host through onExternalPageRequest instead.
        mWebView.addPermittedHostname("203.0.113.10");
        mWebView.addPermittedHostname("www.courses.example");
        mWebView.addPermittedHostname("203.0.113.20");
        mWebView.setDesktopMode(true);

        mPagerTitle = getIntent().getStringExtra("pagerTitle");
        mPagerPicUrl = getIntent().getStringExtra("pagerPicUrl");
        mPagerPDFUrl = getIntent().getStringExtra("pagerPDFUrl");
        // With no PDF address the share icon is hidden, so the download click cannot run without
        // one.
        if (TextUtils.isEmpty(mPagerPDFUrl)) {
            title.getRightImage().setVisibility(View.GONE);
        }

        title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdvancedWebView.onBackPressed returns false when it stepped back in its own
                // history, so the activity finishes only when there is no earlier page.
                if (!mWebView.onBackPressed()) {
                    return;
                }
                finish();
            }
        });
        title.setTitle(mPagerTitle);

        // The picture is shown through generated HTML whose img style sets both the minimum and
        // maximum width to 100%, making the image fill the page width.
        mWebView.loadHtml(getPicHtmlContent(mPagerPicUrl));

        // Every PDFDownloadEvent on the bus is handled, with no check against this page's URL.
        // Done events carry the saved file's address, and the others carry a progress value.
        addSubscription(RxBus.obtainEvent(PDFDownloadEvent.class).subscribe(new Action1<PDFDownloadEvent>() {
            @Override
            public void call(PDFDownloadEvent pdfDownloadEvent) {
                if (pdfDownloadEvent.isDone) {
                    downloadDone(pdfDownloadEvent.address);
                } else {
                    downloadProgress(pdfDownloadEvent.progress);
                }
            }
        }));

    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused, and later destroyed, before the activity's own callback runs,
        // and it is resumed after it.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This is forwarded so the web view receives results for activities it started itself,
        // such as a file chooser.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The same rule as the title bar's back icon applies here: a back step inside the web view
        // consumes the press.
        if (!mWebView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        YXLog.d(TAG, "onPageStarted() called with: url = [" + url + "], favicon = [" + favicon + "]");
    }

    @Override
    public void onPageFinished(String url) {
        YXLog.d(TAG, "onPageFinished() called with: url = [" + url + "]");
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        YXLog.d(TAG, "onPageError() called with: errorCode = [" + errorCode + "], description = [" + description + "], failingUrl = [" + failingUrl + "]");
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        YXLog.d(TAG, "onDownloadRequested() called with: url = [" + url + "], suggestedFilename = [" + suggestedFilename + "], mimeType = [" + mimeType + "], contentLength = [" + contentLength + "], contentDisposition = [" + contentDisposition + "], userAgent = [" + userAgent + "]");
    }

    @Override
    public void onExternalPageRequest(String url) {
        YXLog.d(TAG, "onExternalPageRequest() called with: url = [" + url + "]");
    }

    private void downloadProgress(int progress) {
        // The dialog is created and shown only on the first progress event, and later events just
        // update its text. For example, progress 42 shows the download caption, a line break and
        // "42%".
        if (downloadDialog == null) {
            downloadDialog = new CoursewareDownloadDialog(this);
            downloadDialog.show();
        }
        downloadDialog.setText("正在下载课件\n" + progress + "%");
        YXLog.d(TAG, "downloadProgress() called with: progress = [" + progress + "]");
    }

    private void downloadDone(final String address) {
        // This closes any loading indicator from the base activity as well as the progress dialog
        // before asking whether to share.
        dismissLoading();
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        // 分享
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("课件下载成功！为了方便打印您可以分享到社交媒体。")
                .setPositiveButton("分享", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        File file = new File(address);
                        // The file is shared as a content URI from FileProvider with a fixed
                        // authority. That authority must match a provider declared for the app,
                        // and getUriForFile throws IllegalArgumentException if the file lies
                        // outside the provider's configured paths.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("application/pdf");
                        intent.putExtra("subject", "PDF文件");
                        intent.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(PicAndPdfActivity.this
                                        , "cn.com.garlevel.student.fileProvider", file));
                        startActivity(Intent.createChooser(intent, "分享课件到"));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show()
        ;

    }

    /**
     * Returns a complete HTML document that holds only the image, which loadHtml then renders in
     * the web view.
     */
    private String getPicHtmlContent(String url) {
        final String html =
                "<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "<head>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "<img src=\"" + url + "\"\n" +
                        "     style=\"max-width: 100%;min-width: 100%\"\n" +
                        "/>\n" +
                        "</body>\n" +
                        "</html>";
        return html;
    }
}

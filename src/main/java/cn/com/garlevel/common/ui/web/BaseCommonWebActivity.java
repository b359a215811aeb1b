/*
 * Base screen that loads a page described by a StartWebBean from the intent into an AgentWeb view.
 * onCreate reads the bean and sets up the share button, the title and the back button. It then
 * asks the subclass's registerUrl for a listener before it loads the URL. Each navigation passes
 * through urlJudge: tel: links go to the system, links listed by the listener go to its
 * onUrlActivity, and anything else loads in the page. Pause, resume and destroy are forwarded to
 * AgentWeb, and subclasses launch themselves through the protected start.
 */
package cn.com.garlevel.common.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garlevel.common.databinding.LlPublicActBaseWebBinding;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public abstract class BaseCommonWebActivity extends AppCompatActivity {

    /**
     * Intent extra key under which start places the StartWebBean.
     */
    protected static final String PARAM_START = "start";

    private AgentWeb mAgentWeb;
    private LlPublicActBaseWebBinding viewBinding;
    private OnUrlActivityListener mUrlActivityListener;

    /**
     * Read in onCreate and used by the clients below, so the launching intent must carry it.
     */
    private StartWebBean start;

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title is shown only when the bean gave no fixed title, so an explicit
            // title always wins.
            if (TextUtils.isEmpty(start.getTitle())) {
                NullUtil.nonCallback(viewBinding, tempViewBinding -> tempViewBinding.customBar.setTitle(title));
            }
        }
    };
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the WebView's own load, because the URL has already been
            // handled.
            if (urlJudge(url, Uri.parse(url))) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        // Newer Android versions call this request-based overload, and older ones call the string
        // overload above. Both route through urlJudge.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (urlJudge(request.getUrl().toString(), request.getUrl())) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TranslucentStatusUtils.isCanEnabledTranslucentMode()) {
            TranslucentStatusUtils.enableTranslucentStatus(this, true, true);
        }

        // Every later step dereferences start without a null check, so callers must launch through
        // start().
        start = (StartWebBean) getIntent().getSerializableExtra(PARAM_START);

        viewBinding = LlPublicActBaseWebBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        BaseCommonWebActivity activity = this;
        // INVISIBLE hides the share button but keeps its layout space, so the title bar does not
        // shift.
        if (TextUtils.isEmpty(start.getShareTitle())) {
            viewBinding.customBar.getRightTitle().setVisibility(View.INVISIBLE);
        } else {
            viewBinding.customBar.getRightTitle().setVisibility(View.VISIBLE);
            ViewExt.click(
                    viewBinding.customBar.getRightTitle(),
                    v -> {
                        // Falls back to the page URL when the bean gives no separate share URL.
                        String sharedUrl = !TextUtils.isEmpty(start.getShareUrl()) ? start.getShareUrl() : start.getUrl();
                        ShareUtil.getInstance(activity).webShare(
                                activity,
                                start.getShareTitle(),
                                start.getShareContent(),
                                start.getSharePic(),
                                sharedUrl);
                    });
        }

        if (!TextUtils.isEmpty(start.getTitle())) {
            viewBinding.customBar.setTitle(start.getTitle());
        }

        ViewExt.click(
                viewBinding.customBar.getLeftImage()
                , v -> {
                    if (mAgentWeb == null) {
                        finish();
                    }
                    // back() returns false when the WebView has no history left, and then the
                    // screen closes instead.
                    if (!mAgentWeb.back()) {
                        finish();
                    }
                });

        // The listener is fetched before the web view is created, so urlJudge already has it for
        // the first navigation.
        mUrlActivityListener = registerUrl();

        // The -1 values are MATCH_PARENT, so the web view fills flWeb.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(viewBinding.flWeb, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(start.getUrl());
    }

    @Override
    protected void onPause() {
        // Keeps the web view's lifecycle in step with the activity. The null guard covers calls
        // that arrive before AgentWeb is built.
        NullUtil.nonCallback(mAgentWeb, webObj -> webObj.getWebLifeCycle().onPause());
        super.onPause();
    }

    @Override
    protected void onResume() {
        NullUtil.nonCallback(mAgentWeb, webObj -> webObj.getWebLifeCycle().onResume());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        NullUtil.nonCallback(mAgentWeb, webObj -> webObj.getWebLifeCycle().onDestroy());
        super.onDestroy();

    }

    //按钮事件拦截，用于执行页面的返回监听（点击返回键，先判断是否还有历史url记录）
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the page history and only leaves the screen when
        // AgentWeb does not consume the key.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true only when the URL was handled outside the WebView.
     */
    private boolean urlJudge(String url, Uri uri) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // tel: links are opened with ACTION_VIEW. If startActivity throws, false is returned and
        // the WebView gets the URL instead.
        if (url.startsWith("tel:")) {
            boolean callSuccess = false;
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
                callSuccess = true;
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return callSuccess;
        }
        if (mUrlActivityListener == null) {
            return false;
        }
        if (mUrlActivityListener.urls() == null) {
            return false;
        }
        if (mUrlActivityListener.urls().size() == 0) {
            return false;
        }
        // Matching is exact string equality, so a listed URL that gains a query string or a
        // trailing slash is no longer intercepted.
        if (mUrlActivityListener.urls().contains(url)) {
            mUrlActivityListener.onUrlActivity(url);
            return true;
        }
        return false;
    }

    /**
     * Called once from onCreate. It may return null, which disables interception.
     */
    public abstract OnUrlActivityListener registerUrl();

    /**
     * The subclass supplies an intent that targets itself, and the bean is attached under
     * PARAM_START.
     */
    protected static void start(Context ctx, Intent starter, StartWebBean start) {
        starter.putExtra(PARAM_START, start);
        ctx.startActivity(starter);
    }
}

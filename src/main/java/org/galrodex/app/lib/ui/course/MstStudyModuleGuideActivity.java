/*
 * Shows a web guide page for one study category in an AgentWeb view, loaded from the URL that
 * start passes in. It is started for result with code 9999. When the user presses back or the page
 * navigates to the close URL, it returns RESULT_OK with the category name and lesson id it was
 * given, so the caller can store the guide flag and open the study screen. Pause, resume and
 * destroy are forwarded to AgentWeb's web lifecycle.
 */
package org.galrodex.app.lib.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;

public class MstStudyModuleGuideActivity extends BaseMstActivity {

    public static final String PARAM_START_PAGE_LESSON_ID = "lessonId";
    public static final String PARAM_RETURN_FLAG = "returnFlag";

    private static final String PARAM_SHOW_URL = "showUrl";

    private String showUrl;
    private int lessonId;
    private String returnFlag;

    private FrameLayout flWebViewRoot;
    /**
     * Only calls super, so page titles are not shown anywhere.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    private AgentWeb agentWeb;
    private AgentWeb.PreAgentWeb preAgentWeb;

    @Override
    protected void onCreateLoadIntentData(@Nullable Bundle savedInstanceState) {
        this.showUrl = getIntent().getStringExtra(PARAM_SHOW_URL);
        this.returnFlag =  getIntent().getStringExtra(PARAM_RETURN_FLAG);
        this.lessonId =  getIntent().getIntExtra(PARAM_START_PAGE_LESSON_ID,0);
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_study_module_guide;
    }

    @Override
    protected void onCreateBindView() {
        this.flWebViewRoot =  (FrameLayout) findViewById(R.id.flWebViewRoot);

        // -1 is MATCH_PARENT, so the web view fills flWebViewRoot. ready() yields the PreAgentWeb
        // whose go() loads showUrl below.
        preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWebViewRoot, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Both overloads route to urlJudge; returning true stops the WebView from
                        // loading the URL itself.
                        boolean stop = urlJudge(request.getUrl().toString(),MstStudyModuleGuideActivity.this);
                        return stop ? true : super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        boolean stop = urlJudge(url,MstStudyModuleGuideActivity.this);
                        return stop ? true : super.shouldOverrideUrlLoading(view, url);
                    }
                })
                .createAgentWeb()
                .ready();

        agentWeb = preAgentWeb.go(showUrl);
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; only keys it does not handle reach the default handling,
        // which ends in onBackPressed for back.
        if (agentWeb.handleKeyEvent(keyCode,event)){
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Every exit through here reports RESULT_OK with the extras unchanged, so the fragment
        // treats closing the guide as going on to the study screen.
        Intent intent=new Intent();
        intent.putExtra(PARAM_RETURN_FLAG, returnFlag);
        intent.putExtra(PARAM_START_PAGE_LESSON_ID, lessonId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * @return true 表示拦截url，进行特殊处理了
     */
    private boolean urlJudge(String currUrl, Context context) {
        // Only an exact match of the close URL is intercepted; every other URL loads normally.
        if ("yixi://milestone_guide_close".equals(currUrl)) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * test is the URL to show; request code 9999 is the one the fragment's onActivityResult
     * checks.
     */
    public static void start(Fragment fragment, String test,int lessonId, String returnFlag) {
        Intent intent = new Intent(fragment.getActivity(), MstStudyModuleGuideActivity.class);
        intent.putExtra(PARAM_SHOW_URL,test);
        intent.putExtra(PARAM_START_PAGE_LESSON_ID,lessonId);
        intent.putExtra(PARAM_RETURN_FLAG,returnFlag);
        fragment.startActivityForResult(intent,9999);
    }

}

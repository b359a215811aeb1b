/*
 * Shows the result of a submitted level test as a web page in an AgentWeb view, loaded from the
 * url of the MstTestSubmitBean passed in as JSON. The page talks back through custom-scheme links,
 * which both shouldOverrideUrlLoading overloads hand to urlJudge. Two of these links open the
 * video upload screen, and one asks the route view model for a route. Matched links are never
 * loaded. A video address returned from upload is stored on the result, and the page is reloaded.
 * The title bar mirrors the page title, and its right image shares the result's image and url.
 */
package org.galrodex.app.lib.ui.level_test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MstRouteViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstRouteBean;
import org.galrodex.app.lib.bean.resp.MstTestSubmitBean;

public class LevelTestResultActivity extends BaseMstActivity {
  private static final String PARAM_TEST_RESULT       = "testResult";
  private static final String PARAM_ENTER_OTHER_IS_FINISH = "enterOtherIsFinish";
  private CustomBar      titleBar;
  private FrameLayout    flWebViewRoot;
  private AgentWeb       agentWeb;
  private static final String TAG               = "LevelTestResultActivity";
  private              boolean                 enterOtherIsFinish; //是否进入其他页面会导致该页面finish
  private MstTestSubmitBean      testResult; //提交测试的返回结果

  @Override
  protected void onCreateLoadIntentData(Bundle savedInstanceState) {
    // Reverses start(), which serializes the bean with toJson.
    testResult = MstTestSubmitBean.fromJson(getIntent().getStringExtra(PARAM_TEST_RESULT));
    enterOtherIsFinish = getIntent().getBooleanExtra(PARAM_ENTER_OTHER_IS_FINISH,false);
  }

  private MstRouteViewModel mstRouteViewModel;

  @Override
  protected void onCreateInitViewModel() {
    mstRouteViewModel = MstRouteViewModel.getInstance(this);
    mstRouteViewModel.mstRouteLiveData().observe(this, new Observer<ArchReturnData<MstRouteBean>>() {
      @Override
      public void onChanged(ArchReturnData<MstRouteBean> mstRouteBeanArchReturnData) {
      }
    });
  }

  @Override
  protected int onCreateLayoutId() {
    return R.layout.mst_app_act_level_test_result;
  }


  @Override
  protected void onCreateBindView() {
    titleBar = findViewById(R.id.titleBar);
    flWebViewRoot = findViewById(R.id.flWebViewRoot);
    titleBar.setRightImage(R.drawable.mst_app_ic_share);
    ViewExt.click(titleBar.getLeftImage(),v -> finish());
    ViewExt.click(titleBar.getRightImage(),v -> {
      //发起分享
      ShareUtil.getInstance(this).webShare(this,"分享结果","分享结果",testResult.image,testResult.url);
    });

    LevelTestResultActivity context = this;
    // webChromeClient is set by a field initializer, so it already exists at this point.
    // preAgentWeb is kept so the same configured view can load the url again after a video upload.
    preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(flWebViewRoot, new FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(new WebViewClient() {
              // Both overloads route to urlJudge, because newer Android versions call the request
              // form and older ones call the string form. Returning true stops the WebView from
              // loading the link.
              @Override
              public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(urlJudge(request.getUrl().toString(),context)) {
                  return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
              }

              @Override
              public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(urlJudge(url,context)) {
                  return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
              }
            })
            .createAgentWeb()
            .ready();
    agentWeb = preAgentWeb.go(testResult.url);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    super.onCreate(savedInstanceState);
  }

  private AgentWeb.PreAgentWeb preAgentWeb;


  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      // Copies each page title into the title bar; titleBar is bound before any page loads.
      titleBar.setTitle(title);
    }
  };


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // AgentWeb gets the key first, so a back press can step back through web history. Only keys it
    // leaves unhandled reach the default activity handling.
    if (agentWeb.handleKeyEvent(keyCode, event)) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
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
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result with request code 1000 and non-null data counts. The returned videoUrl
    // replaces testResult.video, and the page is reloaded from the same url.
    if(Activity.RESULT_OK == resultCode && 1000 == requestCode && data != null) {
      String videoUrl = data.getStringExtra("videoUrl");
      testResult.video = videoUrl;
      agentWeb = preAgentWeb.go(testResult.url);
    }
  }

  private boolean urlJudge(String url, Context context) {
    // The first three checks match the whole URL exactly. The last check matches any URL that
    // contains that address.
    if("yixi://milestone_test_video".equals(url)) {
      //上传视频并获取地址
      UploadVideoActivity.start4Result(this,false,testResult.video);
      // The upload screen gets the current video address, with false for this link and true for
      // the uploaded one. With enterOtherIsFinish set, this screen then closes, so a video
      // returned from upload cannot reach it.
      if(enterOtherIsFinish) {
        finish();
      }
      return true;
    }else if("yixi://milestone_test_finished".equals(url)) {
      // Asks the route view model to fetch a route; the link is still consumed.
      mstRouteViewModel.requestRoute();
      return true;
    } else if("yixi://milestone_test_video_uploaded".equals(url)) {
      UploadVideoActivity.start4Result(this,true,testResult.video);
      if(enterOtherIsFinish) {
        finish();
      }
      return true;
    } else if(url.contains("https://www.pgyer.com/Garlevel_s")) {
      return true;
    }
    return false;
  }

  /**
   * Serializes the result to JSON for the extra. enterOtherIsFinish decides whether opening the
   * upload screen closes this one.
   */
  public static void start(Context context, MstTestSubmitBean testResult, boolean enterOtherIsFinish) {
    Intent intent = new Intent(context,LevelTestResultActivity.class);
    intent.putExtra(PARAM_TEST_RESULT,testResult.toJson());
    intent.putExtra(PARAM_ENTER_OTHER_IS_FINISH,enterOtherIsFinish);
    context.startActivity(intent);
  }
}

/*
 * Opens the server's milestone test page in a WebView, with the signed-in user's id in the query.
 * The title bar's left image closes the screen.
 */
package cn.com.milestone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.databinding.ActivityMilestoneTestBinding;
import cn.com.garlevel.user.UserManager;

/**
 * The milestone test, a web page of the server, for the signed-in student.
 */
public class MilestoneTestActivity extends BaseActivity {
    /**
     * In onCreate, %s is filled with UserManager.getUserId(), so the page receives the user as
     * uid.
     */
    private static final String MILESTONE_TEST_URL = Constant.Net.BASE_WEB_URL + "/h5/milestone/test?uid=%s";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MilestoneTestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMilestoneTestBinding vb = ActivityMilestoneTestBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.title.setTitle(getString(R.string.milestone_test_title));
        vb.title.getLeftImage().setOnClickListener(v -> finish());
        // JavaScript must be enabled before loadUrl so the page's scripts can run.
        vb.webView.getSettings().setJavaScriptEnabled(true);
        vb.webView.loadUrl(String.format(MILESTONE_TEST_URL, UserManager.getUserId()));
    }
}

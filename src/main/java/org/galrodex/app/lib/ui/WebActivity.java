package org.galrodex.app.lib.ui;

import android.content.Context;
import android.content.Intent;

import cn.com.garlevel.common.ui.feedback.FeedbackActivity;
import cn.com.garlevel.common.ui.feedback.FeedbackHistoryActivity;
import cn.com.garlevel.common.ui.web.BaseCommonWebActivity;
import cn.com.garlevel.common.ui.web.OnUrlActivityListener;
import cn.com.garlevel.common.ui.web.StartWebBean;

import com.facebook.common.internal.ImmutableList;

import java.util.List;

import org.galrodex.app.lib.bean.enterinfo.EnterInfoListType;
import org.galrodex.app.lib.ui.enterinfo.EnterInfoActivity;

public final class WebActivity extends BaseCommonWebActivity {


    @Override
    public OnUrlActivityListener registerUrl() {
        return new OnUrlActivityListener() {
            @Override
            public List<String> urls() {
                // The handler below compares against these same literals, so the list and the
                // checks must change together.
                return ImmutableList.of("yixi://mst_oral_test_finish",
                        "yixi://milestone_feedback",
                        "yixi://milestone_feedback_history");
            }

            @Override
            public void onUrlActivity(String url) {
                // Finishing the oral test opens the post-enrolment info screen and closes this
                // page. The two feedback addresses leave this page in the back stack under the new
                // screen.
                if ("yixi://mst_oral_test_finish".equals(url)) {
                    EnterInfoActivity.start(WebActivity.this, EnterInfoListType.ENROL_TEST_AFTER);
                    WebActivity.this.finish();
                }

                if ("yixi://milestone_feedback".equals(url)) {
                    FeedbackActivity.start(WebActivity.this);
                }

                if ("yixi://milestone_feedback_history".equals(url)) {
                    FeedbackHistoryActivity.start(WebActivity.this);
                }
            }
        };
    }

    public static void start(Context context, String weburl) {
        start(context, new Intent(context, WebActivity.class), new StartWebBean(weburl));
    }
}

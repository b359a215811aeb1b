package cn.com.garlevel.common.ui.web;

import android.content.Context;
import android.content.Intent;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.ui.feedback.FeedbackActivity;
import cn.com.garlevel.common.ui.feedback.FeedbackHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public final class CommonWebActivity extends BaseCommonWebActivity {
    private final OnUrlActivityListener internalUrlActivityListener = new OnUrlActivityListener() {
        private final List<String> list = new ArrayList<>();

        private void initUrlList() {
            // Filled only while empty, so repeated urls() calls from urlJudge do not add
            // duplicates.
            if (list.size() == 0) {
                list.add("yixi://milestone_feedback");
                list.add("yixi://milestone_feedback_history");
                list.add("yixi://enter_buy_soundmark_course");
            }
        }

        @Override
        public List<String> urls() {
            initUrlList();
            return list;
        }

        @Override
        public void onUrlActivity(String url) {
            // Only the listed strings reach here from urlJudge, and any other URL does nothing.
            switch (url) {
                case "yixi://milestone_feedback":
                    FeedbackActivity.start(CommonWebActivity.this);
                    break;
                case "yixi://milestone_feedback_history":
                    FeedbackHistoryActivity.start(CommonWebActivity.this);
                    break;
                case "yixi://enter_buy_soundmark_course":
                    ComponentManager.getInstance().startActivity(CommonWebActivity.this, "act_soundmark_start");
                    break;
            }
        }
    };

    @Override
    public OnUrlActivityListener registerUrl() {
        return internalUrlActivityListener;
    }


    public static void start(Context ctx, StartWebBean start) {
        start(ctx, new Intent(ctx, CommonWebActivity.class), start);
    }

    /**
     * Uses a bean with an empty title and no share fields, so the page's title is shown and the
     * share button is hidden.
     */
    public static void start4Url(Context ctx, String url) {
        start(ctx, new StartWebBean(url));
    }
}

package cn.com.garlevel.common.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.databinding.LlPublicActFeedbackBinding;

/**
 * Feedback screen: its navigation host shows the type and content form first, then the picture
 * preview; both share the activity's FeedbackViewModel.
 */
public class FeedbackActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LlPublicActFeedbackBinding.inflate(getLayoutInflater()).getRoot());
    }
}

package org.galrodex.app.lib.ui.classroom.leanin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.classroom.LeadInViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.ui.classroom.outline.CourseOutlineActivity;

/**
 * The lead-in of a classroom lesson: what the lesson is about; Start records the lead-in as done and
 * goes on to the lesson's outline.
 */
public class LeadInActivity extends BaseMstActivity {
    private static final String PARAM_LESSON_ID = "lessonId";

    private long lessonId;
    private LeadInViewModel leadInViewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        lessonId = getIntent().getLongExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        leadInViewModel = LeadInViewModel.getInstance(this);
        leadInViewModel.init(lessonId, "leadin");
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_simple_list;
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(findViewById(R.id.imavBack), v -> finish());
        TextView tvTitle = findViewById(R.id.tvTitle);
        Button btnStart = findViewById(R.id.btnAction);
        btnStart.setText("Start");
        ViewExt.click(btnStart, v -> {
            showLoading();
            leadInViewModel.leanInStart(false);
        });
        leadInViewModel.leanInLiveData().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            tvTitle.setText(Html.fromHtml(bean.getText() == null ? "Lead-in" : bean.getText()));
            btnStart.setVisibility(View.VISIBLE);
        }));
        leadInViewModel.submitResultLiveData().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            CourseOutlineActivity.start(this, lessonId);
            finish();
        }));
        showLoading();
        leadInViewModel.request(false);
    }

    public static void start(Context context, long lessonId) {
        Intent intent = new Intent(context, LeadInActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }
}

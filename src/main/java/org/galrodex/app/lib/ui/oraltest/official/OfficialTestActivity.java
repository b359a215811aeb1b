package org.galrodex.app.lib.ui.oraltest.official;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.arch.viewmodel.oraltest.OfficialTestViewModel;
import org.galrodex.app.lib.base.BaseMstListActivity;
import org.galrodex.app.lib.bean.resp.MstOralTestQuestion;

/**
 * The entrance oral test: its questions in order, each with its kind and text.
 */
public class OfficialTestActivity extends BaseMstListActivity {
    private OfficialTestViewModel viewModel;

    @Override
    protected void onCreateInitViewModel() {
        viewModel = OfficialTestViewModel.getInstance(this);
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        tvTitle.setText("口语测试");
        viewModel.subjectDataLiveData().observe(this, data -> parseData(data, questions -> {
            dismissLoading();
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                MstOralTestQuestion.Question q = questions.get(i);
                rows.add(String.format(Locale.CHINA, "%d. %s %s", i + 1, q.getQuestionType(), q.getText()));
            }
            adapter.setRows(rows);
        }));
        showLoading();
        viewModel.requestData();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OfficialTestActivity.class));
    }
}

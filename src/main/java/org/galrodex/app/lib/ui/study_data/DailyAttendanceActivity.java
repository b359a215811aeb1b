package org.galrodex.app.lib.ui.study_data;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Locale;

import org.galrodex.app.lib.base.BaseMstListActivity;
import org.galrodex.app.lib.bean.resp.MstUserBean;

/**
 * The daily sign-in: the sentence of the day and the days studied so far.
 */
public class DailyAttendanceActivity extends BaseMstListActivity {
    private static final String PARAM_USER = "user";

    @Override
    protected void onCreateInitViewModel() {
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        MstUserBean user = MstUserBean.fromJson(getIntent().getStringExtra(PARAM_USER));
        tvTitle.setText("每日签到");
        String en = user.dailySentence == null ? "" : user.dailySentence.introduceEn;
        String cn = user.dailySentence == null ? "" : user.dailySentence.introduceCn;
        adapter.setRows(Arrays.asList(en, cn, String.format(Locale.CHINA, "已学习 %d 天", user.studyDays)));
    }

    public static void start(Context context, MstUserBean user) {
        if (user == null) {
            return;
        }
        Intent intent = new Intent(context, DailyAttendanceActivity.class);
        intent.putExtra(PARAM_USER, user.toJson());
        context.startActivity(intent);
    }
}

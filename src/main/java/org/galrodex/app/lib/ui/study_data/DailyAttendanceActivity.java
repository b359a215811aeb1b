/*
 * Shows the daily sign-in card for one user. start serialises the user to JSON in the intent, and
 * onCreateLoadIntentData parses it back before the view is bound. The card shows the name, avatar
 * and days studied, and, when present, the daily sentence with its translation, author and
 * background image.
 */
package org.galrodex.app.lib.ui.study_data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.Locale;

import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstUserBean;
import org.galrodex.app.lib.databinding.MstAppActDailyAttendanceBinding;

/**
 * The daily sign-in card: the sentence of the day with its author, the student and the days
 * studied so far.
 */
public class DailyAttendanceActivity extends BaseMstActivity {
    private static final String PARAM_USER = "user";

    private MstUserBean user;
    private MstAppActDailyAttendanceBinding vb;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // The user arrives only through start, which refuses a null user; onCreateBindView then
        // reads its fields without a null check.
        user = MstUserBean.fromJson(getIntent().getStringExtra(PARAM_USER));
    }

    @Override
    protected void onCreateInitViewModel() {
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActDailyAttendanceBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(vb.customBar.getLeftImage(), v -> finish());
        vb.customBar.setTitle("每日签到");
        vb.tvUserName.setText(user.username);
        vb.sdvAvatar.setImageURI(user.avatar);
        vb.tvStudyDay.setText(String.valueOf(user.studyDays));
        vb.tvTextDay.setText("天");
        // The days studied appear both as the big number and inside this sentence; Locale.CHINA
        // fixes how the number is formatted, so 12 days shows as 12.
        vb.tvText1.setText(String.format(Locale.CHINA, "已在迈斯通学习 %d 天", user.studyDays));
        // Without a daily sentence, its four views keep whatever the layout gives them.
        if (user.dailySentence != null) {
            vb.tvSentenceEn.setText(user.dailySentence.introduceEn);
            vb.tvSentenceCn.setText(user.dailySentence.introduceCn);
            vb.tvSentenceAuthor.setText(user.dailySentence.author);
            vb.sdvBg.setImageURI(user.dailySentence.imageUrl);
        }
    }

    public static void start(Context context, MstUserBean user) {
        // A null user starts nothing, so the screen is never opened without a user.
        if (user == null) {
            return;
        }
        Intent intent = new Intent(context, DailyAttendanceActivity.class);
        intent.putExtra(PARAM_USER, user.toJson());
        context.startActivity(intent);
    }
}

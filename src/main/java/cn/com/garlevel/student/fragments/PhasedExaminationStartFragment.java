/*
 * Shows the introduction screen of one phased check before it begins. The check is parsed from a
 * JSON string in the arguments, and its description and answer time fill the text views once the
 * activity exists. The start button opens the question list fragment with the check id and title.
 * When a user is logged in, it also fetches an upload token and bucket name and stores them in app
 * preferences together with the time of the fetch.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.app.presenter.AppPresenter;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.student.R;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.http.result.CourseResultBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class PhasedExaminationStartFragment extends BaseFragment {
    private Button btnStart;
    private TextView tvDes;
    private TextView tvTime;

    private CourseResultBean.PhaseCheck phaseCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsed from the arguments whenever this instance has no phaseCheck yet, including after
        // a restore.
        if (phaseCheck == null) {
            Bundle arguments = getArguments();
            String data = arguments.getString("data");
            // Gson maps the JSON in the data argument onto CourseResultBean.PhaseCheck; Gson
            // returns null for a null string, so a missing argument leaves phaseCheck null.
            phaseCheck = new Gson().fromJson(data, CourseResultBean.PhaseCheck.class);
        }
    }

    @Override
    public void initView(View contentView) {
        btnStart = $(contentView, R.id.btnStart);
        tvDes = $(contentView, R.id.tvDes);
        tvTime = $(contentView, R.id.tvTime);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = new HashMap<>();
                // The title is passed under the shareContent key, the same key
                // PhasedExaminationResultFragment reads for its share text.
                params.put("phaseCheckId", phaseCheck.phaseCheckId);
                params.put("shareContent", phaseCheck.title);
                gotoFragment("student_PhasedExaminationListFragment", params);
            }
        });

        // Without a parsed check, the texts keep their layout values and no token request is made.
        if (phaseCheck == null) {
            return;
        }
        tvDes.setText(phaseCheck.description);
        // answerTime is shown followed by a minutes unit.
        tvTime.setText(phaseCheck.answerTime + "分钟");

        requestQiNiuToken();
    }

    private void requestQiNiuToken() {
        // The token is requested only for a logged-in user.
        if (!UserManager.isLogin()) {
            return;
        }
        AppPresenter appPresenter = new AppPresenter();
        appPresenter.getQiniuToken().subscribe(new LLObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject t) {
                if (t == null) {
                    return;
                }
                // Preferences change only when both fields are present; the three values are
                // written together, and setQiniuDeadline receives the current time in
                // milliseconds.
                if (t.has("uploadToken") && t.has("bucketName")) {
                    final String uploadToken = t.get("uploadToken").getAsString();
                    final String bucketName = t.get("bucketName").getAsString();
                    PreferencesManager.getPreference(AppPreferences.class).setAppQiniuToken(uploadToken);
                    PreferencesManager.getPreference(AppPreferences.class).setAppQiniuTokenBucket(bucketName);
                    PreferencesManager.getPreference(AppPreferences.class).setQiniuDeadline(System.currentTimeMillis());
                }
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.fr_phased_examination_start;
    }
}

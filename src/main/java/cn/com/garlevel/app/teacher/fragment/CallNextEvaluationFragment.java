/*
 * Takes the lesson from the host activity's intent. It reads workRecordId and studentName first.
 * When talkEndData is present, its workRecord overrides the id and name and fills the duration,
 * fee and avatar. Four check boxes act as a single choice of grade A to D. submit() sends the
 * grade, the comment and the record id, then closes the activity.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.FragmentCallNextEvaluationBinding;
import cn.com.garlevel.app.http.param.CallCommentParamBean;
import cn.com.garlevel.app.presenter.CallCommentPresenter;
import cn.com.garlevel.common.utils.ToastAlone;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The teacher comments the student of a lesson: a final grade (the four choices are A to D) and a comment the
 * student reads. The lesson comes from the host's intent (see TeacherCallNextActivity).
 */
public class CallNextEvaluationFragment extends AppBaseFragment {
    private static final String[] GRADES = {"A", "B", "C", "D"};
    private FragmentCallNextEvaluationBinding vb;
    private CheckBox[] grades;
    private int workRecordId;

    @Override
    public int getResId() {
        return R.layout.fragment_call_next_evaluation;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        vb = FragmentCallNextEvaluationBinding.bind(view);
        setTopBarTitle("Comment");
        Intent intent = requireActivity().getIntent();
        // Defaults to 0 when the extra is absent, and is replaced below if talkEndData exists.
        workRecordId = intent.getIntExtra("workRecordId", 0);
        vb.tvName.setText(intent.getStringExtra("studentName"));
        String end = intent.getStringExtra("talkEndData");
        if (end != null) {
            // This JSON must have a workRecord with id, nickName, durationSecHms, totalAmount and
            // avatarOri, since each is read without a check.
            JsonObject record = new Gson().fromJson(end, JsonObject.class).getAsJsonObject("workRecord");
            workRecordId = record.get("id").getAsInt();
            vb.tvName.setText(record.get("nickName").getAsString());
            vb.tvTime.setText(record.get("durationSecHms").getAsString());
            vb.tvFee.setText(getString(R.string.s_price, record.get("totalAmount").getAsDouble()));
            glide.load(record.get("avatarOri").getAsString()).into(vb.civUserPhoto);
        }
        grades = new CheckBox[]{vb.teacherChoose1, vb.teacherChoose2, vb.teacherChoose3, vb.teacherChoose4};
        for (CheckBox grade : grades) {
            // Checking one box unchecks the others. Those nested calls come back with checked
            // false and do nothing, so unchecking the chosen box leaves no grade.
            grade.setOnCheckedChangeListener((button, checked) -> {
                for (CheckBox other : grades) {
                    if (checked && other != button) {
                        other.setChecked(false);
                    }
                }
            });
        }
        vb.tvComplete.setOnClickListener(v -> submit());
    }

    private void submit() {
        CallCommentParamBean param = new CallCommentParamBean();
        // Box i maps to GRADES[i]: the third box gives "C".
        for (int i = 0; i < grades.length; i++) {
            if (grades[i].isChecked()) {
                param.ratingStr = GRADES[i];
            }
        }
        // With no box checked, ratingStr stays null and nothing is sent.
        if (param.ratingStr == null) {
            ToastAlone.showShort("Please choose a grade");
            return;
        }
        param.workRecordId = workRecordId;
        param.type = 1;
        param.content = vb.etComment.getText().toString().trim();
        addSubscription(new CallCommentPresenter().setComment(param).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastAlone.showShort("Comment sent");
                    requireActivity().finish();
                }, e -> ToastAlone.showShort(e.getMessage())));
    }
}

/*
 * Final onboarding question: six goal check boxes become a comma-separated 0/1 string, and at
 * least one must be ticked. Submitting reads the sex and age band saved by the two earlier
 * screens, sends them with the goals and the user id, then chains the finished-evaluation call.
 * Only when both calls succeed is the local login account updated and the student home screen
 * opened in a fresh task.
 */
package cn.com.garlevel.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.ActivityChooseTargetBinding;
import cn.com.garlevel.app.presenter.SetChooseInfoBiz;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

/**
 * 最后一个问题：学习目标（可多选）。提交性别、年龄段和目标，标记测评完成，然后进入学生首页；
 * “上一步”回到年龄段。
 */
public class ChooseTargetActivity extends BaseActivity {
    /**
     * Fixed order of the six goal boxes: the box at index i gives the i-th flag in learnTarget().
     */
    private CheckBox[] targets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityChooseTargetBinding vb = ActivityChooseTargetBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Same order as the learning goals screen, which reads the stored flags back.
        targets = new CheckBox[]{vb.cbSelf, vb.cbInterests, vb.cbWork, vb.cbTourism, vb.cbTest, vb.cbAbroad};
        // Recomputed on every change: the button looks ready while any flag is "1", such as
        // "0,1,0,0,0,0", and plain again once all boxes are cleared.
        CompoundButton.OnCheckedChangeListener listener = (box, checked) ->
                vb.btnSureTarget.setBackgroundResource(
                        learnTarget().contains("1") ? R.drawable.measure_next : R.drawable.measure_default);
        for (CheckBox target : targets) {
            target.setOnCheckedChangeListener(listener);
        }
        vb.btnTargetOn.setOnClickListener(view -> finish());
        vb.btnSureTarget.setOnClickListener(view -> {
            if (!learnTarget().contains("1")) {
                ToastAlone.showShort(R.string.s_target_prompt);
                return;
            }
            submit();
        });
    }

    /**
     * One 0/1 flag a target, comma separated, e.g. "0,0,1,0,0,1".
     */
    private String learnTarget() {
        StringBuilder flags = new StringBuilder();
        for (CheckBox target : targets) {
            // A comma goes before every flag except the first, so six boxes always give 11
            // characters.
            flags.append(flags.length() == 0 ? "" : ",").append(target.isChecked() ? 1 : 0);
        }
        return flags.toString();
    }

    private void submit() {
        final int sex = ConfigManager.getInstance().getChooseSex();
        final int ageRegion = ConfigManager.getInstance().getChooseAge();
        // Taken once, so the account saved on success holds exactly the string that was sent.
        final String learnTarget = learnTarget();
        final SetChooseInfoBiz biz = new SetChooseInfoBiz();
        showLoading();
        // flatMap starts the finished-evaluation call only after the answers are stored, and a
        // failure in either call goes straight to onError. The subscription is added to the
        // activity's set so it is cancelled on destroy.
        addSubscription(biz.setChooseInfo(sex, ageRegion, learnTarget, UserManager.getUserId())
                .flatMap(stored -> biz.finishedEvaluation())
                .subscribe(new LLObserver<Result<Void>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The error was already shown; the student may try again.
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Result<Void> result) {
                        dismissLoading();
                        LoginAccount account = UserManager.getLoginAccount();
                        account.sex = sex;
                        account.ageRegion = ageRegion;
                        account.learnTarget = learnTarget;
                        UserManager.updateLoginAccount(account);
                        // NEW_TASK together with CLEAR_TASK drops this screen and the earlier
                        // question screens, so back from the home screen can't reach them.
                        ComponentManager.getInstance().startActivity(ChooseTargetActivity.this,
                                "app_StudentMainActivity", null,
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        finish();
                    }
                }));
    }
}

/*
 * First onboarding question: the student's sex is read from two radio buttons, saved through
 * ConfigManager as 1 or 2, and ChooseAgeActivity is started on top. This screen stays in the
 * stack, so finishing the age screen returns here.
 */
package cn.com.garlevel.app.ui;

import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.ActivityChooseSexBinding;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.utils.ToastAlone;

/**
 * 新学生首次进入的第一个问题：性别（1 男，2 女），记下后去选年龄段。
 */
public class ChooseSexActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityChooseSexBinding vb = ActivityChooseSexBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // The button looks ready once an answer is picked.
        vb.rgSex.setOnCheckedChangeListener((group, checkedId) ->
                vb.btnSureSex.setBackgroundResource(R.drawable.measure_next));
        vb.btnSureSex.setOnClickListener(view -> {
            // A 0 stands for no choice yet; it shows the prompt toast instead of storing a value.
            int sex = vb.rbMen.isChecked() ? 1 : vb.rbWomen.isChecked() ? 2 : 0;
            if (sex == 0) {
                ToastAlone.showShort(R.string.s_sex_prompt);
                return;
            }
            // Saved locally only; ChooseTargetActivity reads it back later and sends it to the
            // server together with the other answers.
            ConfigManager.getInstance().setChooseSex(sex);
            startActivity(new Intent(this, ChooseAgeActivity.class));
        });
    }
}

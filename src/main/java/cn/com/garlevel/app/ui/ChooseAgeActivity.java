/*
 * Second onboarding question: the student picks one of three age bands, the choice is saved
 * through ConfigManager, and ChooseTargetActivity opens on top. Back simply finishes this screen,
 * which returns to the sex question still beneath it.
 */
package cn.com.garlevel.app.ui;

import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.ActivityChooseAgeBinding;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.utils.ToastAlone;

/**
 * 第二个问题：年龄段（1 到 3），记下后去选学习目标；“上一步”回到性别。
 */
public class ChooseAgeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityChooseAgeBinding vb = ActivityChooseAgeBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Any check switches the confirm button to its ready look, and nothing switches it back.
        vb.rgAge.setOnCheckedChangeListener((group, checkedId) ->
                vb.btnSureAge.setBackgroundResource(R.drawable.measure_next));
        vb.btnAgeOn.setOnClickListener(view -> finish());
        vb.btnSureAge.setOnClickListener(view -> {
            // Maps the checked button to 1, 2 or 3. A 0 means nothing is checked, for example when
            // confirm is tapped before a choice, and that case stops at the prompt toast.
            int age = vb.rbAge1.isChecked() ? 1 : vb.rbAge2.isChecked() ? 2 : vb.rbAge3.isChecked() ? 3 : 0;
            if (age == 0) {
                ToastAlone.showShort(R.string.s_age_prompt);
                return;
            }
            ConfigManager.getInstance().setChooseAge(age);
            startActivity(new Intent(this, ChooseTargetActivity.class));
        });
    }
}

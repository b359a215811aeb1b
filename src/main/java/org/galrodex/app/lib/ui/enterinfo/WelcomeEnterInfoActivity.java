/*
 * Welcome screen shown before the questionnaire. It sets a greeting in code, and its start button
 * finishes this screen and opens EnterInfoActivity with ENROL_TEST_BEFORE. It reads no intent data
 * and uses no view model.
 */
package org.galrodex.app.lib.ui.enterinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.enterinfo.EnterInfoListType;
import org.galrodex.app.lib.databinding.MstAppEnterInfoActWelcomeBinding;

public final class WelcomeEnterInfoActivity extends BaseMstActivity {

    private MstAppEnterInfoActWelcomeBinding viewBinding;

    @Override
    protected void onCreateLoadIntentData(@Nullable Bundle bundle) {

    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected View viewBinding() {
        viewBinding = MstAppEnterInfoActWelcomeBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // The greeting is set here in code, not taken from the layout.
        viewBinding.commonSmallTitle.tvQuestion.setText("Hi，欢迎来到启航英语~。在开始学习前，先来回答一些问题并做一次测试吧，让启航更加了解你！");
        ViewExt.click(viewBinding.btnStart, view -> {
            // Finishing first removes the welcome screen from the back stack, so pressing back
            // from the questionnaire does not return to it.
            finish();
            EnterInfoActivity.start(WelcomeEnterInfoActivity.this, EnterInfoListType.ENROL_TEST_BEFORE);
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeEnterInfoActivity.class);
        // No extras are added, because this screen reads none.
        context.startActivity(intent);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }
}

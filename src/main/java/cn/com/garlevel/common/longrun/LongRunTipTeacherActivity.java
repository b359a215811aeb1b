/*
 * Same screen and button actions as LongRunTipActivity, with only the inflated layout swapped.
 */
package cn.com.garlevel.common.longrun;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.garlevel.common.databinding.LlPublicActLongRunTipTeacherBinding;

/**
 * The long-run tip of the teacher app, with its own texts.
 */
public class LongRunTipTeacherActivity extends LongRunTipActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LongRunTipTeacherActivity.class));
    }

    /**
     * The parent's onCreate calls this override, so the parent's own layout is never inflated
     * here; bind gets this layout's bar and buttons.
     */
    @Override
    protected View contentView() {
        LlPublicActLongRunTipTeacherBinding vb = LlPublicActLongRunTipTeacherBinding.inflate(getLayoutInflater());
        bind(vb.customBar, vb.btnBackgroundRun, vb.btnWriteList);
        return vb.getRoot();
    }
}

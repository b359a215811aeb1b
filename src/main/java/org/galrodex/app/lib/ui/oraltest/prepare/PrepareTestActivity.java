/*
 * Hosts the test preparation screen. start launches it from a given Context, the layout resource
 * supplies its content, and the lifecycle hooks here do nothing.
 */
package org.galrodex.app.lib.ui.oraltest.prepare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;

public class PrepareTestActivity extends BaseMstActivity {
    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {

    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_oral_test_act_prepare_test;
    }

    @Override
    protected void onCreateBindView() {

    }

    @Override
    protected void onCreateInitViewModel() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrepareTestActivity.class));
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        // Enables the translucent status bar; the prepare fragments extend their top views under
        // it with TranslucentStatusUtils.frgTopViewExtend.
        return true;
    }
}

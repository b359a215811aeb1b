/*
 * Shows a tip screen whose layout comes from contentView, which subclasses may replace. Each
 * layout hands its back arrow and two buttons to bind. bind wires the arrow to finish and the
 * buttons to system settings screens, each opened through open.
 */
package cn.com.garlevel.common.longrun;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.databinding.LlPublicActLongRunTipBinding;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;

/**
 * How to keep the app running in the background, with buttons to the system's battery
 * optimisation settings and to the app's settings (auto start, white list).
 */
public class LongRunTipActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LongRunTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView());
    }

    /**
     * The screen, its bar and buttons wired by bind.
     */
    protected View contentView() {
        LlPublicActLongRunTipBinding vb = LlPublicActLongRunTipBinding.inflate(getLayoutInflater());
        // bind must get views from the layout actually returned here, or the clicks land on views
        // that are never shown.
        bind(vb.customBar, vb.btnBackgroundRun, vb.btnWriteList);
        return vb.getRoot();
    }

    /**
     * Final so every subclass layout gets exactly the same three actions.
     */
    protected final void bind(CustomBar bar, View backgroundRun, View whiteList) {
        ViewExt.click(bar.getLeftImage(), v -> finish());
        ViewExt.click(backgroundRun, v -> open(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)));
        // The package Uri names this app, so the details page opened is this app's own.
        ViewExt.click(whiteList, v -> open(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null))));
    }

    private void open(Intent settings) {
        try {
            startActivity(settings);
        } catch (ActivityNotFoundException e) {
            ToastAlone.showShort("请在系统设置中手动设置");
        }
    }
}

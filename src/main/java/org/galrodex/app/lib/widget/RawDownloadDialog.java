package org.galrodex.app.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.databinding.MstAppDiaRawDownloadBinding;

/**
 * Shows the download of a classroom video or audio before it plays, with a retry when it fails.
 * Shown as it is made.
 */
public class RawDownloadDialog extends Dialog {
    private final MstAppDiaRawDownloadBinding vb;

    public RawDownloadDialog(Context context, Runnable reDownload) {
        super(context);
        vb = MstAppDiaRawDownloadBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        setCancelable(false);
        ViewExt.click(vb.btnReAction, v -> {
            reDownload(false);
            reDownload.run();
        });
        reDownload(false);
        show();
    }

    /**
     * The text and the part done, in percent.
     */
    public void setContent(String text, double percent) {
        vb.tvTitle.setText(text);
        vb.soundmarkBar.setProgress((float) (percent / 100));
    }

    public void reDownload(boolean show) {
        vb.btnReAction.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

package cn.com.garlevel.app.widget;

import android.content.Context;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.utils.dialog.BaseDialog;

/**
 * Progress of uploading practice recordings: which of how many, and the current file's percent.
 */
public class UploadTalkVoiceFileDialog extends BaseDialog {
    private TextView tvText;

    public UploadTalkVoiceFileDialog(Context context) {
        super(context, R.layout.app_dia_upload_talk_voice);
    }

    @Override
    protected void initView() {
        tvText = $(R.id.tvText);
    }

    @Override
    protected void initData() {
    }

    /**
     * current counts from 1; percent is 0 to 100.
     */
    public void setText(int current, int total, int percent) {
        tvText.setText(getContext().getString(R.string.upload_talk_voice_progress, current, total, percent));
    }
}

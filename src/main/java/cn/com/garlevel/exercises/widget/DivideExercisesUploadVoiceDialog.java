/*
 * Shows the upload progress of recorded voice answers in a dialog with three states. While
 * uploading it shows a percentage; on success it shows a success text and 100%; on failure it
 * shows a failure text and a retry button whose click handler the caller supplies. setProgress
 * also undoes the failure state, so the same dialog can be reused for a retry.
 */
package cn.com.garlevel.exercises.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.exercises.R;

public class DivideExercisesUploadVoiceDialog extends BaseDialog {

    private TextView tv_tip, tv_progress;
    private Button btn_reupload;

    public DivideExercisesUploadVoiceDialog(Context context) {
        super(context, R.layout.dialog_divide_exercises_upload_voice);
    }

    @Override
    protected void initView() {
        tv_tip = $(R.id.tv_tip);
        tv_progress = $(R.id.tv_progress);
        btn_reupload = $(R.id.btn_reupload);
    }

    @Override
    protected void initData() {
        tv_tip.setText(R.string.divide_exercises_upload_voice);
        tv_progress.setText("0%");
    }

    /**
     * 修改进度
     *
     * @param currentNum 当前数值
     * @param num        总数
     */
    public void setProgress(int currentNum, int num) {
        tv_tip.setText(R.string.divide_exercises_upload_voice);
        // Hides the retry button and shows the percentage again, reversing what setError changed.
        btn_reupload.setVisibility(View.GONE);
        tv_progress.setVisibility(View.VISIBLE);
        // Uses float division and then truncates: 3 of 8 gives 0.375 × 100 = 37.5, shown as 37%.
        tv_progress.setText((int) (currentNum * 1.0f / num * 100) + "%");
    }

    /**
     * 提交成功
     */
    public void setSuccess() {
        // Leaves visibility unchanged, so the percentage is visible only if setProgress ran after
        // any setError.
        tv_tip.setText(R.string.divide_exercises_upload_voice_success);
        tv_progress.setText("100%");
    }

    /**
     * 提交失败
     *
     * @param onClickListener 重新上传按钮的点击监听
     */
    public void setError(View.OnClickListener onClickListener) {
        tv_tip.setText(R.string.divide_exercises_upload_voice_failure);
        tv_progress.setVisibility(View.GONE);
        btn_reupload.setVisibility(View.VISIBLE);
        // Each call replaces the listener, so only the latest handler reacts to a retry click.
        btn_reupload.setOnClickListener(onClickListener);
    }
}

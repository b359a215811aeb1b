/*
 * Shows upload progress in a BaseDialog built from a layout, with one text line that starts empty
 * and is rewritten by setText.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.widget.TextView;

import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.soundmark.R;

public class UploadFileDialog extends BaseDialog {

    private TextView tvText;

    public UploadFileDialog(Context context) {
        super(context, R.layout.soundmark_dia_upload_file);
    }

    @Override
    protected void initView() {
        tvText = $(R.id.tvText);
    }

    @Override
    protected void initData() {
        tvText.setText("");
    }

    public void setText(int index, int taskCount, int percent) {
        // For index 2 of 5 at 40 percent the text reads 上传中2/5(40%), with a request to wait on a
        // second line.
        tvText.setText("上传中" + index + "/" + taskCount + "(" + percent + "%)\n请耐心等待");
    }
}

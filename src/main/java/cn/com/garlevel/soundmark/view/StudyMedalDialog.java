/*
 * Shows a non-cancelable dialog with a medal image, given as a drawable resource id, and a level
 * caption; its button closes it. setData uses the views found in initView, so it has to run after
 * those lookups.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudyMedalDialog extends BaseDialog {
    private Button btnGoOn;
    private TextView tvLevelText;
    private SimpleDraweeView sdvPic;

    public StudyMedalDialog(Context context) {
        super(context, R.layout.soundmark_diglog_study_madel);
    }

    @Override
    protected void initView() {
        btnGoOn = (Button) $(R.id.btnGoOn);
        tvLevelText = (TextView) $(R.id.tvLevelText);
        sdvPic = (SimpleDraweeView) $(R.id.sdvPic);
        setCancelable(false);
    }

    @Override
    protected void initData() {
    }

    public void setData(int resId, String level) {
        String url = "res:///" + resId;
        sdvPic.setImageURI(url);
        tvLevelText.setText(level);
        btnGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}

/*
 * Screen for trying speech evaluation through XFYun. Start validates the typed text and shows a
 * loading dialog. It then calls startEvaluating with the word or sentence category taken from the
 * radio button. The callback clears the dialog and writes either the score or the error into the
 * result view. End stops recording only when XFYun reports that it can.
 */
package cn.com.garlevel.student.activities.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.student.databinding.ActTestXfBinding;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.XFYun;

public class TestXfActivity extends BaseActivity {

    ActTestXfBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActTestXfBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Word category is the default, so an untouched screen evaluates a single word.
        viewBinding.radioButtonWord.setChecked(true);

        ViewExt.click(viewBinding.btnStart, view -> {
            // The text is trimmed first, so input made only of spaces counts as empty and is
            // rejected with a toast.
            String textToEvaluating = viewBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(textToEvaluating)) {
                ToastAlone.showLong("没有输入内容");
                return;
            }

            // This fixed text, "[content]" plus one sentence, is passed as the third argument
            // whatever the user typed.
            String result = "";
            result += "[content]\n";
            result += "All roads lead to Rome.\n";

            // The dialog opened here is closed only inside the evaluation callback below.
            showLoading("录音中",true);
            XFYun.getInstance().startEvaluating(this,
                    textToEvaluating,
                    result,
                    viewBinding.radioButtonWord.isChecked() ? IseCategory.WORD : IseCategory.SENTENCE,
                    "",
                    evaluatorResult -> {
                // Dismissed before the switch, so the dialog closes for every outcome, error or
                // not.
                dismissLoading();
                switch (evaluatorResult.getErrorType()) {
                    case NONE:
                        // On NONE, getResult() is printed without a null check, unlike the error
                        // branch.
                        viewBinding.tvResult.setText("正常得分：" + evaluatorResult.getScore()
                                + "\n详细信息：\n"
                                + evaluatorResult.getResult().toString());
                        break;
                    case NO_SPEAK:
                    case CONTENT_ERROR:
                    case REJECTED:
                    case EMPTY_CONTENT:
                    case NO_INTERNET:
                    case NO_PERMISSION:
                    case OTHER_ERROR:
                        // Error results may come without detail, so a null result prints "无"
                        // instead of calling toString.
                        if (evaluatorResult.getResult() != null) {
                            viewBinding.tvResult.setText("出现错误：" + evaluatorResult.getErrorMsg()
                                    + "\n详细信息：\n"
                                    + evaluatorResult.getResult().toString());
                        } else {
                            viewBinding.tvResult.setText("出现错误：" + evaluatorResult.getErrorMsg()
                                    + "\n详细信息：无");
                        }
                        break;
                }
            }, "1000", "1000", "彩蛋", 0);
        });

        ViewExt.click(viewBinding.btnEnd, view -> {
            // When isCanStopRecord is false the press does nothing and no dialog is shown.
            if(XFYun.getInstance().isCanStopRecord()) {
                showLoading("评分中");
                XFYun.getInstance().cancelRecord();
            }
        });
    }

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so the context passed in should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestXfActivity.class);
        context.startActivity(intent);
    }
}

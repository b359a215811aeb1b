/*
 * Shows the result of a finished session opened by PatternActivity. It reads the course, type,
 * source and answer counts from the intent, computes a percentage, and picks a badge and text
 * colour by score band. The retry button reopens a study screen chosen by typeId with the same
 * course values and closes this screen. The exit button only closes it.
 */
package cn.com.garlevel.weike.activities.prepare;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;

import com.bumptech.glide.Glide;

public class YXStudyCompleteActivity extends WKBaseActivity implements View.OnClickListener {

    private ImageView iv_group_task_icon;
    private ImageView imavBg;
    private TextView tv_complete;
    private TextView tv_question_num;
    private TextView tv_content;
    private View btn_again;
    private View btn_exit;

    //课程id
    private int courseId;
    //课程类型
    private int typeId;
    // 1 预习，其他为课程
    private int source;
    // 答对题目数量
    private int right_question_num;
    //题目数量
    private int question_num;

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_prepare_complete);
        iv_group_task_icon = (ImageView) $(R.id.iv_group_task_icon);
        imavBg = (ImageView) $(R.id.imavBg);
        tv_complete = (TextView) $(R.id.tv_complete);
        tv_question_num = (TextView) $(R.id.tv_question_num);
        tv_content = (TextView) $(R.id.tv_content);
        btn_again = $(R.id.btn_again);
        btn_again.setOnClickListener(this);
        btn_exit = $(R.id.btn_exit);
        btn_exit.setOnClickListener(this);
        courseId = getIntent().getIntExtra("courseId", 0);
        // Defaults to -1 here, which falls to the PatternActivity branch when retrying.
        typeId = getIntent().getIntExtra("typeId", -1);
        source = getIntent().getIntExtra("source", 0);
        right_question_num = getIntent().getIntExtra("right_question_num", 0);
        question_num = getIntent().getIntExtra("question_num", 0);
        // Percentage correct. It stays 0 when there are no questions, so an empty session lands in
        // the lowest band. For example, 7 right out of 10 gives 70.0.
        double dd = 0;
        if (question_num != 0) {
            dd = (100d * ((double) right_question_num / question_num));
        }

        Glide.with(this).load(R.mipmap.group_task_icon_badge_background).into(imavBg);

        // The bands are below 60, 60 up to but not including 85, and 85 or more. A score of 70.0
        // picks the middle badge and the second colour.
        if (dd < 60) {
            Glide.with(this).load(R.mipmap.group_task_icon_badge_fail).into(iv_group_task_icon);
            tv_complete.setTextColor(getResources().getColor(R.color.prepare_complete_txt_1));
        } else if (dd >= 60 && dd < 85) {
            Glide.with(this).load(R.mipmap.group_task_icon_badge_commonly).into(iv_group_task_icon);
            tv_complete.setTextColor(getResources().getColor(R.color.prepare_complete_txt_2));
        } else if (dd >= 85) {
            Glide.with(this).load(R.mipmap.group_task_icon_badge_excellent).into(iv_group_task_icon);
            tv_complete.setTextColor(getResources().getColor(R.color.prepare_complete_txt_3));
        }

        tv_question_num.setText(getResources().getString(R.string.prepare_question_num, question_num));
        // The counts are wrapped in font tags so Html.fromHtml colours them. The percentage is
        // truncated, so 2 of 3 (66.67) shows as 66.
        String content = "答对 <font color=\"#05B3DF\">" +
                right_question_num +
                "</font> 题 " +
                "正确率 <font color=\"#05B3DF\">" +
                ((int) dd) +
                "</font> %";
        tv_content.setText(Html.fromHtml(content));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_again) {
            Intent intent = new Intent();
            // typeId 2 and 6 reopen their own screens. Every other value, including the -1
            // default, reopens PatternActivity.
            switch (typeId) {
                case 2:
                    intent.setClass(getApplicationContext(), YXStudyDialogueStudyActivity.class);
                    break;
                case 6:
                    intent.setClass(getApplicationContext(), YXStudyListenAndWriteActivity.class);
                    break;
                default:
                    intent.setClass(getApplicationContext(), PatternActivity.class);
                    break;
            }
            // These keys match the ones PatternActivity reads, and finish closes this result
            // screen so it is not returned to.
            intent.putExtra("courseId", courseId);
            intent.putExtra("typeId", typeId);
            intent.putExtra("source", source);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.btn_exit) {
            finish();
        }
    }
}

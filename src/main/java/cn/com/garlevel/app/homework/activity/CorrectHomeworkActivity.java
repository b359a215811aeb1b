/*
 * Opens the homework-correcting page: start() packs one student's answer details into Intent
 * extras. onCreate reads them back into fields and passes them, under the same key names, as a map
 * to loadFragment for "app_CorrectHomeworkFragment". finish() destroys the shared VoicePlayHelper
 * instance before the page closes.
 */
package cn.com.garlevel.app.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;

import java.util.HashMap;

/**
 * 批改作业页面
 */
public class CorrectHomeworkActivity extends AppBaseActivity {

    private int studentId;
    private int homeworkId;
    public String avatarOri;
    public String nickName;
    private String homeworkTitle;
    private String homeworkContent;
    private String publishTime;
    private String answerTime;


    /**
     * Each extra key written here must match the key read back in onCreate. If a key is renamed on
     * only one side, the fragment gets 0 or null for that value.
     */
    public static void start(Context context, int studentId, int homeworkId, String avatarOri, String nickName, String homeworkTitle, String homeworkContent, String publishTime, String answerTime) {
        Intent intent = new Intent(context, CorrectHomeworkActivity.class);
        intent.putExtra("studentId", studentId);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("avatarOri", avatarOri);
        intent.putExtra("nickName", nickName);
        intent.putExtra("homeworkTitle", homeworkTitle);
        intent.putExtra("homeworkContent", homeworkContent);
        intent.putExtra("publishTime", publishTime);
        intent.putExtra("answerTime", answerTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntExtra falls back to 0 and getStringExtra to null when an extra is absent, so the
        // fragment sees those values for anything the launcher left out.
        studentId = getIntent().getIntExtra("studentId", 0);
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        avatarOri = getIntent().getStringExtra("avatarOri");
        nickName = getIntent().getStringExtra("nickName");//昵称
        homeworkTitle = getIntent().getStringExtra("homeworkTitle");
        homeworkContent = getIntent().getStringExtra("homeworkContent");//作业内容
        publishTime = getIntent().getStringExtra("publishTime");
        answerTime = getIntent().getStringExtra("answerTime");//提交时间

        HashMap<String, Object> bundle = new HashMap<String, Object>(4);
        bundle.put("studentId", studentId);
        bundle.put("homeworkId", homeworkId);
        bundle.put("avatarOri", avatarOri);
        bundle.put("nickName", nickName);
        bundle.put("homeworkTitle", homeworkTitle);
        bundle.put("homeworkContent", homeworkContent);
        bundle.put("publishTime", publishTime);
        bundle.put("answerTime", answerTime);
        loadFragment("app_CorrectHomeworkFragment", bundle);
    }

    @Override
    public void finish() {
        // The VoicePlayHelper singleton is destroyed before super.finish() on every close of this
        // page.
        VoicePlayHelper.getInstance().destroy();
        super.finish();
    }

}

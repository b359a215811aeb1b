/*
 * Opens the library editor in one of two modes. update() launches it for an existing bank entry,
 * passing its content, title and homeworkBankId; add() launches it for a new entry, passing a
 * course id and type. In either mode onCreate reads all seven extras and forwards them under their
 * own keys to "app_HomeworkLibHomeworkUpdateFragment", so the fragment tells the modes apart by
 * isUpdate.
 */
package cn.com.garlevel.app.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

import java.util.HashMap;

/**作业点子库编辑或增加老师的作业
 *
 */
public class HomeworkLibUpdateHomeworkActivity extends AppBaseActivity {
    private String mShowData;
    private String mHomeworkTitle;
    private boolean isUpdate;
    private int homeworkBankId;
    private int courseId;
    private int courseType;
    private String pageTitle;


    /**
     * Sets pageTitle to the edit caption. courseId and courseType are not sent, so onCreate reads
     * them as 0.
     */
    public static void update(Context context, String strData, String homeworkTitle, int homeworkBankId) {
        Intent intent = new Intent(context, HomeworkLibUpdateHomeworkActivity.class);
        intent.putExtra("strData", strData);
        intent.putExtra("homeworkTitle", homeworkTitle);
        intent.putExtra("homeworkBankId", homeworkBankId);
        intent.putExtra("isUpdate", true);
        intent.putExtra("pageTitle", "修改作业");
        context.startActivity(intent);
    }
    /**
     * Sets pageTitle to the add caption. strData and homeworkTitle are not sent and read back as
     * null, and homeworkBankId reads back as 0.
     */
    public static void add(Context context, int courseId, int courseType ) {
        Intent intent = new Intent(context, HomeworkLibUpdateHomeworkActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseType", courseType);
        intent.putExtra("isUpdate", false);
        intent.putExtra("pageTitle", "新增作业");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mShowData = getIntent().getStringExtra("strData");
        mHomeworkTitle = getIntent().getStringExtra("homeworkTitle");
        // isUpdate defaults to false, so an Intent without the flag is handled like one from
        // add().
        isUpdate = getIntent().getBooleanExtra("isUpdate",false);
        homeworkBankId=  getIntent().getIntExtra("homeworkBankId",0);
        courseId = getIntent().getIntExtra("courseId",0);
        courseType = getIntent().getIntExtra("courseType",0);
        pageTitle = getIntent().getStringExtra("pageTitle");
        HashMap<String, Object> bundle = new HashMap<String, Object>(2);
        bundle.put("strData", mShowData);
        bundle.put("homeworkTitle", mHomeworkTitle);
        bundle.put("isUpdate", isUpdate);
        bundle.put("homeworkBankId", homeworkBankId);
        bundle.put("courseId", courseId);
        bundle.put("courseType", courseType);
        bundle.put("pageTitle", pageTitle);
        loadFragment("app_HomeworkLibHomeworkUpdateFragment", bundle);
    }
}

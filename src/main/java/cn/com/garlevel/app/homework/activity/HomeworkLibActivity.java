/*
 * Opens the homework idea library. onCreate reads "type" and "groupId" from the Intent. Type 1
 * loads the select-from-library fragment with the group id. Any other type, including the default
 * 0, loads the plain library fragment with no arguments.
 */
package cn.com.garlevel.app.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

import java.util.HashMap;

/**
 * 选择老师的点子库
 */
public class HomeworkLibActivity extends AppBaseActivity {

    public static final int PAGE_TYPE_HOMEWORK_SELECT_FROM_LIB = 1;

    private int mType;
    private int mGroupId;

    public static void start(Context context, int type, int groupId) {
        Intent intent = new Intent(context, HomeworkLibActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type",0);
        mGroupId = getIntent().getIntExtra("groupId",0);
        if(mType==PAGE_TYPE_HOMEWORK_SELECT_FROM_LIB){
            HashMap<String, Object> bundle = new HashMap<String, Object>();
            bundle.put("groupId", mGroupId);
            loadFragment("app_HomeworkSelectFromLibFragment", bundle);
        }else
            loadFragment("app_HomeworkLibFragment");
    }
}

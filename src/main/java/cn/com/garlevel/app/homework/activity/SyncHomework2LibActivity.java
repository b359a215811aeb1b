/*
 * Opens the sync-to-library page. start() passes the homework content as the "content" extra, and
 * onCreate forwards it unchanged in a one-entry map to "app_SyncHomework2LibFragment". If the
 * extra is missing, the fragment receives null.
 */
package cn.com.garlevel.app.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

import java.util.HashMap;

/**
 * 同步作业到点子库
 */
public class SyncHomework2LibActivity extends AppBaseActivity {

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, SyncHomework2LibActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mContent = getIntent().getStringExtra("content");
        HashMap<String, Object> bundle = new HashMap<String, Object>(1);
        bundle.put("content", mContent);
        loadFragment("app_SyncHomework2LibFragment", bundle);
    }
}

/*
 * Screen for testing an online-status query for a typed ID. Pressing the button reads the ID field
 * and builds a user URI with MtcUser.Mtc_UserFormUri(3, id). It then calls
 * MtcBuddy.Mtc_BuddyQueryLoginInfo with 0L and the current time in whole seconds, and logs the
 * returned code. A local broadcast receiver listens for one action string and reads an
 * "online_status" extra. A static Handler holds the activity only through a WeakReference.
 */
package cn.com.garlevel.student.activities.test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.student.R;

import com.cyvabex.cloud.lemon.MtcBuddy;
import com.cyvabex.cloud.lemon.MtcUser;

import java.lang.ref.WeakReference;

public class TestQueryTeacherActivity extends BaseActivity {

    /**
     * The tag is 23 characters long, which is within the tag length limit older Android releases
     * enforce on log tags.
     */
    private static final String TAG = "TestQueryTeacherActivit";
    /**
     * Only intents sent through LocalBroadcastManager with exactly this action reach the receiver,
     * and only while it is registered.
     */
    private static final String ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT = "queryTeacherOnlineStatusResult";
    private static final String TEACHER_STATUS_ONLINE = "1";
    private static final String TEACHER_STATUS_OTHER = "0";

    private EditText etID;
    private Button btnTest;
    private QueryTeacherHandler queryTeacherHandler;

    /**
     * Acts only when both the intent and its extras bundle are non-null, so a bare broadcast with
     * no extras is ignored.
     */
    private BroadcastReceiver teacherOnlineStatusResult = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Bundle result = intent.getExtras();
                if (result != null) {
                    YXLog.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent.getExtras() + "]", true);

                    // Yields null when the sender did not put an "online_status" string extra.
                    String onlineStatus = intent.getStringExtra("online_status");

                    TextUtils.isEmpty(onlineStatus);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_query_teacher);

        etID = (EditText) findViewById(R.id.etID);
        btnTest = (Button) findViewById(R.id.btnTest);
        // Each press sends a new query; presses are not debounced and no request is awaited.
        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryCyvabexOnLineStatus();
            }
        });

        // Built here so it exists before any message could be posted; it holds the activity only
        // weakly.
        queryTeacherHandler = new QueryTeacherHandler(this);
    }

    /**
     * 查询Justalk是否在线
     */
    private void queryCyvabexOnLineStatus() {
        // The ID is passed exactly as typed, including an empty string; String.valueOf on a String
        // returns that same string.
        String id = etID.getText().toString();
        YXLog.d(TAG, "查询Justalk是否在线 queryCyvabexOnLineStatus() called", true);
        // The time argument is milliseconds divided by 1000, then narrowed to int; for example
        // 1700000000123 ms becomes 1700000000.
        YXLog.d("查询老师是否在返回码：" + MtcBuddy.Mtc_BuddyQueryLoginInfo(0L,
                MtcUser.Mtc_UserFormUri(3, String.valueOf(id)),
                (int) (System.currentTimeMillis() / 1000L)), true);
    }

    /**
     * Must be balanced by unRegisterBroadcast with the same receiver instance, or the manager
     * keeps a reference to it.
     */
    private void registerBroadcast() {
        YXLog.d(TAG, "注册广播 registerBroadcast() called", true);
        LocalBroadcastManager.getInstance(this).registerReceiver(teacherOnlineStatusResult,
                new IntentFilter(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT));
    }

    private void unRegisterBroadcast() {
        YXLog.d(TAG, "反注册广播 unRegisterBroadcast() called", true);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(teacherOnlineStatusResult);
    }

    /**
     * Being static, the handler carries no implicit reference to the outer activity, so pending
     * messages cannot keep a finished activity alive.
     */
    private static class QueryTeacherHandler extends Handler {
        private WeakReference<TestQueryTeacherActivity> activityRef;

        public QueryTeacherHandler(TestQueryTeacherActivity activity) {
            this.activityRef = new WeakReference<TestQueryTeacherActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The WeakReference is cleared once the activity has been collected, so messages that
            // arrive after that point are dropped.
            if (activityRef != null && activityRef.get() != null) {
                TestQueryTeacherActivity activity = activityRef.get();

            }
        }
    }

}

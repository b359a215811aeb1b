/*
 * Result screen for a classroom lesson. On creation it reads every classroom record of the batch
 * stored in ConfigManager and adds up their right-answer counts. It also sums the durations stored
 * in KeyDurDao under each record's key, then shows the count and the summed duration divided by
 * 1000. The buttons either close the screen or restart the lesson in LeadInActivity with the
 * lesson id given to start.
 */
package org.galrodex.app.lib.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.dao.KeyDurDao;
import cn.com.garlevel.common.db.room.entity.KeyDurEntity;
import cn.com.garlevel.common.db.room.entity.MstClassroomDataEntity;
import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.duration.Duration;

import java.util.List;

import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppClassroomActResultBinding;
import org.galrodex.app.lib.ui.classroom.leanin.LeadInActivity;

public final class ResultActivity extends BaseMstActivity {
    public static final String PARAM_LESSON_ID = "lessonId";

    private long lessonId;

    private MstAppClassroomActResultBinding vb;

    /**
     * The first lambda passed to thread4Result writes these totals and the second reads them; Java
     * lambdas cannot change local variables, so they are fields. Both start at zero.
     */
    private int count, dur;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; it is only passed on to LeadInActivity.
        lessonId = intent.getLongExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected View viewBinding() {
        vb = MstAppClassroomActResultBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected void onCreateBindView() {
        vb.title.setBackListener(v -> {
            finish();
        });

        ViewExt.click(vb.btnBackHome, v -> {
            finish();
        });

        // Finishing after the start keeps back from returning to this result from the restarted
        // lesson.
        ViewExt.click(vb.btnLearnAgain, v -> {
            LeadInActivity.start(this, lessonId);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first lambda computes the totals and returns a placeholder empty string; the second
        // ignores that value and writes the totals to the views.
        ThreadExtByRxJava.thread4Result(() -> {
            String batch = ConfigManager.getInstance().getClassroomBatch();
            List<MstClassroomDataEntity> mstClassroomDataEntityList = MstRoomDatabase.INSTANCE.mstClassroomDataDao().selectByBatch(batch);
            KeyDurDao keyDurDao = MstRoomDatabase.INSTANCE.keyDurDao();

            // 做题正确的题目数量和时长
            for (MstClassroomDataEntity it : mstClassroomDataEntityList) {
                count += it.rightCount;
                // Each record's duration key is also removed from the Duration singleton as it is
                // read.
                Duration.getInstance().remove(it.durKey);
                List<KeyDurEntity> list = keyDurDao.selectByDurKey(it.durKey);
                for (KeyDurEntity item : list) {
                    dur += item.dur;
                }
            }
            // Integer division truncates: records with durations 1500 and 2600 sum to 4100, shown
            // as 4.
            dur = dur / 1000;
            return "";
        }, s -> {
            vb.tvCount.setText(String.valueOf(count));
            vb.tvDuration.setText(String.valueOf(dur));
        });
    }

    public static void start(Context context, long lessonId) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }
}

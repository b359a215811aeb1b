/*
 * Opens the study screen for a practice set: start puts the set into the launching intent, and the
 * screens hosted here read it back through getInitData. setBackgroundColor lets them tint the root
 * layout.
 */
package cn.com.garlevel.soundmark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkActivity;
import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;

/**
 * Studying a bought course: its navigation host shows the unit list first, then a unit's cards
 * and their results.
 */
public class StudyActivity extends BaseSoundmarkActivity implements SetBackgroundColor {
    /**
     * Extra key that start writes and getInitData reads; both must use the same key for the set to
     * come back.
     */
    private static final String PARAM_DATA = "data";

    public static void start(Context context, PronunciationPracticeSet practiceSet) {
        Intent starter = new Intent(context, StudyActivity.class);
        starter.putExtra(PARAM_DATA, practiceSet);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soundmark_activity_study);
    }

    /** The course being studied. */
    public PronunciationPracticeSet getInitData() {
        // Read from the launching intent on each call; null when the activity was started without
        // this extra.
        return getIntent().getParcelableExtra(PARAM_DATA);
    }

    @Override
    public void setBackgroundColor(int color) {
        View rootView = findViewById(R.id.flRoot);
        // With no flRoot in the current layout the call does nothing.
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }
}

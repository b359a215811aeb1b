package cn.com.garlevel.exercises.divide.activity;

import android.os.Bundle;

import cn.com.garlevel.common.BaseActivityNeedLoadFragment;

/**
 * The divide test's pages outside the paper, by divide_page_flag: 1001 the choice of level after a
 * valid test code, 1002 the result of the paper handed in (from there, the spoken result).
 */
public class DivideCommonActivity extends BaseActivityNeedLoadFragment {
    public static final int PAGE_LEVEL_SELECTION = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            int page = getIntent().getIntExtra("divide_page_flag", PAGE_LEVEL_SELECTION);
            loadFragment(page == DivideExercisesActivity.PAGE_RESULT
                    ? "exercises_DivideReasultFragment" : "exercises_DivideLevelSelectionFragment");
        }
    }
}

package cn.com.garlevel.soundmark.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;

/**
 * Entry of the soundmark course from a shortcut or a web page: opens the screen for where the
 * student is in the course the home page last showed (buy it, take its entrance test or study it).
 */
public class StartActivity extends Activity {
    /** The course on the student's home page, set each time the home page loads. */
    public static PronunciationPracticeSet practiceSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (practiceSet == null) {
            ToastAlone.showShort("课程加载中，请稍后再试");
        } else if (practiceSet.getUserState() == 1) {
            BuyActivity.start(this, practiceSet);
        } else if (practiceSet.getUserState() == 2) {
            CourseTestActivity.start(this, practiceSet.getCid(), 1);
        } else {
            StudyActivity.start(this, practiceSet);
        }
        finish();
    }
}

/*
 * Shows the exercise list for one lesson and routes taps to the matching exercise screen. The
 * lesson id comes from the intent and is handed to LessonViewModel. Each onResume asks the view
 * model to fetch the list again, and the observer registered in onCreate pushes each result into
 * lessonLayout. A tap on a locked item only shows a toast; otherwise its categoryType chooses
 * which activity to start.
 */
package org.galrodex.app.lib.soundmarklesson;

import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.Gson;

import java.util.List;

import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.databinding.MstAppSoundmarkLessonBinding;
import org.galrodex.app.lib.soundmarklesson.bean.Lesson;
import org.galrodex.app.lib.soundmarklesson.ui.LessonSectionActivity;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonViewModel;
import org.galrodex.app.lib.ui.course.CourseUploadVideoActivity;
import org.galrodex.app.lib.ui.course.preclass.PreClassActivity;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatActivity;

/**
 * 跳转课程界面
 */
public class LessonActivity extends BaseMstActivity {

    private static final String TAG = "LessonActivity";
    public static final String PARAM_LESSON_ID = "lessonId";
    private LessonViewModel lessonViewModel;
    private MstAppSoundmarkLessonBinding viewBinding;
    /**
     * 课程id
     */
    private int lessonId;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // A missing extra yields 0, and that 0 is passed on to the view model unchanged.
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        YXLog.e(TAG, "lessonId=" + lessonId);
    }

    @Override
    protected void onCreateInitViewModel() {
        lessonViewModel = LessonViewModel.getInstance(this);
        // requestLessonCategoryList() in onResume takes no id, so the id set here is the only one
        // this activity gives the view model.
        lessonViewModel.setLessonId(lessonId);
    }

    @Override
    protected View viewBinding() {
        viewBinding = MstAppSoundmarkLessonBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected int onCreateLayoutId() {
        // -1 supplies no layout resource; the screen's views come from the binding inflated in
        // viewBinding().
        return -1;
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(viewBinding.imavBack,v->{
            finish();
        });
        // Named reference to the activity, used as the first argument of each start() call inside
        // the listener.
        LessonActivity activity = this;
        viewBinding.lessonLayout.setLessonItemOnClickListener((pos, lesson, lessonCategory)->{
            //未解锁的关卡不能进入
            if (!lessonCategory.unLocked) {
                ToastAlone.showShort("做到三颗星，才能做下一练习");
                return;
            }
            // Turns the item's categoryType string into the enum that the switch below branches
            // on.
            MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum type = MstUnitLessonBean.LessonsBean.CategoriesBean.getType(lessonCategory.categoryType);
            switch (type) {
                // 跟读，视频示范跟读
                case LISTENING:
                case LISTENING_VIDEO:
                case REPETITION:
                case REPETITION_VIDEO:
                    // The first flag is true only for LISTENING and REPETITION, the non-video
                    // forms. The second is true only for LISTENING and LISTENING_VIDEO. For
                    // example, REPETITION_VIDEO passes false, false, and the last argument is
                    // always false here.
                    CourseRepeatActivity.start(activity, lesson.lessonId, type ==
                            MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING || type == MstUnitLessonBean
                            .LessonsBean.CategoriesBean.CategoryTypeEnum.REPETITION, type ==
                            MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING || type ==
                            MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING_VIDEO, false);
                    break;
                // 情景演练
                case ROLE_REHEARSAL:
                    // This case and the two below pass the activity's own lessonId field, while
                    // the repeat case passes lesson.lessonId from the tapped item.
                    LessonSectionActivity.start(activity, lessonId);
                    break;
                // 视频制作
                case VIDEO_UPLOAD:
                    CourseUploadVideoActivity.start(activity, lessonId,false);
                    break;
                case INTERVENE:
                    // 微课
                    PreClassActivity.start(activity,lessonId);
                    break;
                // Any other type is ignored, with no toast or navigation.
                default:
                    break;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // lessonViewModel is read right after super.onCreate returns, so it must already be
        // assigned by then through onCreateInitViewModel; otherwise the next line throws a
        // NullPointerException.
        super.onCreate(savedInstanceState);
        lessonViewModel.lessonCategoryListLiveData().observe(this,(ArchReturnData<Lesson> listArchReturnData)->{
            parseData(listArchReturnData,lesson -> {
                // Logs the whole received lesson as JSON, at error level, on every update.
                YXLog.e(TAG,new Gson().toJson(lesson));
                viewBinding.lessonLayout.setData(0,lesson);
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here instead of in onCreate fetches the list each time the screen becomes
        // visible again, for example after an exercise activity finishes, so changed unlock and
        // star state is shown.
        lessonViewModel.requestLessonCategoryList();
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }
}

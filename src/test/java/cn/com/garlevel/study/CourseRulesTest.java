/*
 * Checks course rules through the screens and through direct calls to the study request objects.
 * An unpublished lesson gives a toast. Rounds unlock strictly in order even when the server has a
 * later one passed. Lesson time and recordings accumulate across posts. Favouriting an unknown
 * knowledge point is refused. `practise` turns the callback-based status request into a blocking
 * call by polling until the response arrives.
 */
package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitForToast;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz;
import cn.com.garlevel.study.bean.EasyZoneLessonStatusBiz;
import cn.com.garlevel.study.bean.EasyZoneLessonStatusResponse;
import cn.com.garlevel.study.bean.RoundTypeEnum;
import cn.com.garlevel.study.ui.activity.ClassTimeActivity;
import cn.com.garlevel.study.util.StudyStatusSubmitData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The course's rules: unpublished lessons, the order of rounds, a lesson's figures, known knowledge points only. */
@RunWith(RobolectricTestRunner.class)
public class CourseRulesTest {

    @Test
    public void anUnpublishedLessonDoesNotOpen() {
        Study.student();
        FragmentActivity course = Study.course(Study.courseInfo());
        // Earlier toasts are cleared so `waitForToast` returns the one caused by the tap.
        ShadowToast.reset();
        Study.tapLessonPicture(course, "自我介绍");
        assertEquals("本课程尚未发布，敬请期待", waitForToast());
    }

    @Test
    public void roundsOpenInOrderWhateverWasPassedAfterAGap() {
        String phone = Study.student();
        // Listening and words are passed but class time is not, leaving a gap. Sentences stays
        // locked, and start opens class time, the first unpassed round.
        backend().passRounds(phone, 101, "LISTENING", "WORDS");
        FragmentActivity lesson = Study.lessonOf(phone);
        tap(lesson, R.id.itemSentences);
        assertEquals(lesson.getString(R.string.yx_study_alert_text_course_round_lock_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(ClassTimeActivity.class, Study.round(lesson, R.id.btnStart).getClass());
    }

    /**
     * Posts a listening status for lesson 201 with the given seconds and recordings. The callback
     * stores the response, which must return Kotlin's Unit, while `waitUntil` polls for it. The
     * first response is returned.
     */
    private static EasyZoneLessonStatusResponse practise(int seconds, int recordings) {
        List<EasyZoneLessonStatusResponse> answer = new ArrayList<>();
        EasyZoneLessonStatusBiz.INSTANCE.startReq(new StudyStatusSubmitData(201, RoundTypeEnum.LISTENING, seconds, recordings, 80, 100),
                response -> {
                    answer.add(response);
                    return kotlin.Unit.INSTANCE;
                });
        waitUntil(() -> !answer.isEmpty());
        return answer.get(0);
    }

    @Test
    public void aLessonsFiguresAddUpAndAPostWithoutPracticeOnlyReads() {
        Study.student();
        // After 100 s with 1 recording and then 200 s with 2, the totals are 300 s and 3
        // recordings. The lowest, average and highest segments are each 300, and nothing is over
        // time.
        practise(100, 1);
        EasyZoneLessonStatusResponse figures = practise(200, 2);
        assertEquals(300, figures.getTimeModel().getTime());
        assertEquals(3, figures.getAudioRecordModel().getAudioRecordTimes());
        assertEquals(0, figures.getTimeModel().getTimeExceed());
        assertEquals("[Segment(name=最低, value=300), Segment(name=平均, value=300), Segment(name=最高, value=300)]",
                figures.getTimeModel().getTimeSegment().toString());
        // A post with 0 seconds and 0 recordings leaves the time at 300.
        assertEquals(300, practise(0, 0).getTimeModel().getTime());
    }

    @Test
    public void anUnknownKnowledgePointCannotBeAFavourite() {
        Study.student();
        ShadowToast.reset();
        // The state is reset with `init`, id 9999 is queued with `addFav`, and `startReq` sends
        // it. The server's refusal comes back as a toast.
        EasyZoneKnowledgeFavoritesBiz.INSTANCE.init();
        EasyZoneKnowledgeFavoritesBiz.INSTANCE.addFav(9999);
        EasyZoneKnowledgeFavoritesBiz.INSTANCE.startReq(() -> kotlin.Unit.INSTANCE);
        assertEquals("知识点不存在", waitForToast());
    }
}

/*
 * Checks that a knowledge point collected in a lesson's class time round appears among the unit's
 * favourites, split into words and sentences. A second test stores a favourite on the server
 * directly and opens it for review from the screen returned by `Study.turned`. Both tests pass the
 * needed rounds on the server first, so class time or favourites are unlocked without playing
 * earlier rounds.
 */
package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.ClassTimeActivity;
import cn.com.garlevel.study.ui.activity.UnitFavoritesActivity;
import cn.com.garlevel.support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;

/** Knowledge points collected in the class time round are the unit's favourites, by words and sentences. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavouritesTest {

    @Test
    public void classTimeKnowledgeCollectedShowsInTheUnitsFavourites() {
        String phone = Study.student();
        // Passing listening unlocks class time, so its item opens directly.
        backend().passRounds(phone, 101, "LISTENING");
        FragmentActivity course = Study.course(Study.courseInfo());
        FragmentActivity lesson = Study.pastLevelTip(Study.openLesson(course, "问候"));

        FragmentActivity classTime = Study.round(lesson, R.id.itemClassTime);
        assertEquals(ClassTimeActivity.class, classTime.getClass());
        waitUntil(() -> !Study.texts(classTime, "Nice to meet you.").isEmpty());
        AppDriver.png(classTime.getWindow().getDecorView(), "study-class-time");
        AppDriver.assertReadable(classTime.findViewById(R.id.tvKnowledgeCollect));
        // Collecting changes the label to "已收藏".
        tap(classTime, R.id.tvKnowledgeCollect);
        assertEquals("已收藏", ((TextView) classTime.findViewById(R.id.tvKnowledgeCollect)).getText().toString());
        // Class time is finished so the course screen is in front again before the favourites
        // picture is tapped.
        classTime.onBackPressed();
        waitUntil(classTime::isFinishing);

        Study.tapLessonPicture(course, "Level 1 级别知识点");
        FragmentActivity favourites = Study.nextScreen(course);
        assertEquals(UnitFavoritesActivity.class, favourites.getClass());
        // The words tab shows "hello". `tvSentence` switches to sentences, where the collected
        // sentence appears and "morning" does not.
        waitUntil(() -> !Study.texts(favourites, "hello").isEmpty());
        tap(favourites, R.id.tvSentence);
        waitUntil(() -> !Study.texts(favourites, "Nice to meet you.").isEmpty());
        assertEquals(0, Study.texts(favourites, "morning").size());
    }

    @Test
    public void aFavouriteOpensForReviewAfterThePhoneIsTurned() {
        String phone = Study.student();
        backend().passRounds(phone, 101, "LISTENING", "CLASS_TIME");
        // Favourite 5001 is stored on the server, so the list has an entry without going through
        // class time.
        backend().favour(phone, 5001);
        FragmentActivity course = Study.course(Study.courseInfo());
        Study.pastLevelTip(Study.openLesson(course, "问候"));
        Study.tapLessonPicture(course, "Level 1 级别知识点");
        FragmentActivity favourites = Study.turned(Study.nextScreen(course));
        Study.tapText(favourites, "hello");
        // The review screen counts as open once `tvCurrentPos` appears.
        Study.waitForView(favourites, R.id.tvCurrentPos);
    }
}

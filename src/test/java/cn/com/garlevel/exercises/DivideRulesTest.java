/*
 * Calls the divide test presenter directly, without its screens, for a newly registered student. A
 * paper request before any code is accepted is refused with a message, and after a valid code the
 * level-1 paper has six questions. The handed-in answers are then marked per part, and the
 * all-results request returns the same marks. refused and call subscribe to the presenter's
 * Observables and wait for a toast or the first emitted value.
 */
package cn.com.garlevel.exercises;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.waitForToast;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;

import cn.com.garlevel.exercises.http.presenter.DivideExercisesPresenter;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/** The divide test's rules: a paper only after a code, its marking by part. */
@RunWith(RobolectricTestRunner.class)
public class DivideRulesTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own presenter.
     */
    private final DivideExercisesPresenter presenter = new DivideExercisesPresenter();

    @Before
    public void setUp() {
        freshInstall();
    }

    /**
     * Registers with a new phone, moves past the screen after registration, and clears the toasts
     * registration left, so later toast checks see only the presenter's.
     */
    private static void newStudent() {
        nextScreenName(registerStudent(loginOrRegister(), newPhone(), "secret-pass"));
        ShadowToast.reset();
    }

    private static HashMap<String, Object> map(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** The message the app shows for a refused request (the presenter shows it and emits nothing). */
    private static String refused(Observable<?> request) {
        // Clears earlier toasts so waitForToast returns this request's message; both handlers are
        // empty because the refusal is reported as a toast.
        ShadowToast.reset();
        request.subscribe(result -> {
        }, error -> {
        });
        return waitForToast();
    }

    /**
     * Returns only the first emitted value; any later values are collected but ignored.
     */
    private static <T> T call(Observable<T> request) {
        ArrayList<T> results = new ArrayList<>();
        request.subscribe(results::add);
        waitUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    /**
     * result is a string for typed or chosen answers and a list of words for the ordering
     * question.
     */
    private static HashMap<String, Object> answer(int questionId, Object result) {
        HashMap<String, Object> answer = map("questionId", questionId);
        answer.put("result", result);
        return answer;
    }

    @Test
    public void aPaperNeedsACodeAndIsMarkedAgainstItsKeys() {
        newStudent();
        assertEquals("请先输入测试码", refused(presenter.getEvaluatingPaper(map("level", 1))));
        call(presenter.getEvaluatingCodeCanUse(map("evaluatingCode", "level2025")));
        assertEquals(6, call(presenter.getEvaluatingPaper(map("level", 1))).list.size());

        ArrayList<Object> answers = new ArrayList<>();
        // Question 2 gets no answer; question 1's text differs from a plain sentence only in case
        // and spacing.
        answers.add(answer(1, "this is an  Apple. "));
        answers.add(answer(3, "go"));
        answers.add(answer(4, Arrays.asList("I", "like", "apples")));
        HashMap<String, Object> paper = map("level", 1);
        paper.put("list", answers);
        JsonObject marks = call(presenter.putEvaluatingPaper(paper));
        assertEquals("case and spaces aside; an unanswered question is wrong", 50, marks.get("vocabularyScore").getAsInt());
        assertEquals(50, marks.get("grammarScore").getAsInt());
        assertEquals(0, marks.get("listeningScore").getAsInt());
        assertEquals(0, marks.get("haveSpeaking").getAsInt());
        // Vocabulary 50, grammar 50 and listening 0 give (50 + 50 + 0) / 3 = 33.3, shown as 33.
        assertEquals("speaking unanswered is left out of the average", 33, marks.get("average").getAsInt());
        assertEquals("入门级（对应阅读级别 A）", marks.get("level").getAsString());
        // The all-results request must return the same JSON object as the hand-in did.
        assertEquals(marks, call(presenter.getEvaluatingPaperResultAll()));
    }
}

/*
 * Pairs an int divide_exercises_id with one question item of an evaluating paper, as a plain event
 * object whose public fields the constructor sets.
 */
package cn.com.garlevel.exercises.event;

import cn.com.garlevel.exercises.http.result.EvaluatingPaperResultBean;

public class DivideExercisesProgressEvent {

    public int divide_exercises_id;
    public EvaluatingPaperResultBean.ListBean data;

    public DivideExercisesProgressEvent(int divide_exercises_id, EvaluatingPaperResultBean.ListBean data) {
        this.divide_exercises_id = divide_exercises_id;
        this.data = data;
    }
}

/*
 * Holds an overall exam score with a list of results per type. Result is an inner, non-static
 * class, so each Result belongs to an enclosing PhasedExaminationResult instance.
 */
package cn.com.garlevel.student.http.bean;

import java.util.ArrayList;

public class PhasedExaminationResult {
    public int score;
    public ArrayList<Result> list;
    public  class Result{
        public int phase_question_type_id;
        public String typeName;
        public String title;
        public String review;
        public int typeSorce;
        public int sorce;
        public int isDo;
    }
}

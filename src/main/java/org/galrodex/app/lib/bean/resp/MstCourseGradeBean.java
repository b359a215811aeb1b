/*
 * Public-field list of training grades, each with titles, a training type string and a flag for
 * whether it is being learned.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.ArrayList;

public class MstCourseGradeBean {


    public ArrayList<TrainingGrade> trainingGrades;

    public static class TrainingGrade{

        public boolean learning;
        public String title;
        public String titleEn;
        public String trainingType;
    }
}

/*
 * Public-field list of course units for one training type, plus a static helper that maps the raw
 * training type string to TrainingTypeEnum.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.TrainingTypeEnum;

public class MstCourseUnitListBean {

    public String trainingType;
    public String title;
    public int lessonId;
    public ArrayList<DetailsBean> details;

    /**
     * The parameter is the whole bean, not the string; a null bean, a null field or any unmatched
     * value gives DEFAULT. Matching is exact and case-sensitive, so "MOVIE" maps to MOVIE but
     * "movie" falls to DEFAULT; calling equals on the literal keeps a null field from throwing.
     */
    public static TrainingTypeEnum trainingTypeEnum(MstCourseUnitListBean trainingType) {
        if (trainingType == null) {
            return TrainingTypeEnum.DEFAULT;
        } else if ("INTERMEDIATE".equals(trainingType.trainingType)) {
            return TrainingTypeEnum.INTERMEDIATE;
        } else if ("ADVANCED".equals(trainingType.trainingType)) {
            return TrainingTypeEnum.ADVANCED;
        } else if ("MOVIE".equals(trainingType.trainingType)) {
            return TrainingTypeEnum.MOVIE;
        } else {
            return TrainingTypeEnum.DEFAULT;
        }
    }

    /**
     * Each unit also has its own trainingType string, which trainingTypeEnum does not read.
     */
    public static class DetailsBean {
        public int unitId;
        public String title;
        public String titleEn;
        public String trainingType;
        public String outlineType;
        public int fullStar;
        public int obtainedStar;
        public String image;
        public int lessonId;
        public boolean learning;
        public boolean compulsory;
        public boolean state;
        public boolean process;
    }
}

/*
 * Represents one module's study-time record: the module name, a start timestamp in milliseconds
 * from System.currentTimeMillis, an accumulated study time, and a use flag. The constructor is
 * private, so instances come only from the static factories. toTable and fromTable copy all four
 * fields to and from a StudyTimeTable row for storage.
 */
package cn.com.garlevel.common.db.studytime;

public class StudyTime {
    public String module;
    public long startTime;
    public long studyTime;
    public boolean isUse; //是否使用

    /**
     * Starts a fresh record timed from now with zero accumulated time; like genByTime, it leaves
     * the use flag false.
     */
    public static StudyTime init(String module){
        StudyTime studyTime = new StudyTime();
        studyTime.module = module;
        studyTime.startTime = System.currentTimeMillis();
        studyTime.studyTime = 0;
        studyTime.isUse = false;
        return studyTime;
    }

    public static StudyTime genByTime(String module,long startTime,long time){
        StudyTime studyTime = new StudyTime();
        studyTime.module = module;
        studyTime.startTime = startTime;
        studyTime.studyTime = time;
        studyTime.isUse = false;
        return studyTime;
    }

    private StudyTime(){

    }

    public StudyTimeTable toTable(){
        StudyTimeTable studyTimeTable = new StudyTimeTable();
        studyTimeTable.setModule(module);
        studyTimeTable.setStartTime(startTime);
        studyTimeTable.setStudyTime(studyTime);
        studyTimeTable.setUse(isUse);
        return studyTimeTable;
    }

    public static StudyTime fromTable(StudyTimeTable studyTimeTable){
        StudyTime studyTime = new StudyTime();
        studyTime.module = studyTimeTable.getModule();
        studyTime.startTime = studyTimeTable.getStartTime();
        studyTime.studyTime = studyTimeTable.getStudyTime();
        studyTime.isUse = studyTimeTable.isUse();
        return studyTime;
    }
}

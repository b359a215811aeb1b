package cn.com.garlevel.common.db.studytime;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Row of one module's study time: when timing started, the time gathered and whether the row was
 * used. The column module is the one StudyTimeDb queries.
 */
@Table(name = "t_study_time")
public class StudyTimeTable extends Model {
    @Column(name = "module")
    private String module;
    @Column(name = "startTime")
    private long startTime;
    @Column(name = "studyTime")
    private long studyTime;
    @Column(name = "isUse")
    private boolean use;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }
}

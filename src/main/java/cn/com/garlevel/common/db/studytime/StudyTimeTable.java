package cn.com.garlevel.common.db.studytime;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Row of a module's study time, one per module.
 */
@Table(name = "t_study_time")
public class StudyTimeTable extends Model {
    @Column(name = "module")
    private String module;
    @Column(name = "start_time")
    private long startTime;
    @Column(name = "study_time")
    private long studyTime;
    @Column(name = "is_use")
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

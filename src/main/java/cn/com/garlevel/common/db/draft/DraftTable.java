/*
 * ActiveAndroid row class for t_draft with three columns, each with a plain getter and setter and
 * no checks.
 */
package cn.com.garlevel.common.db.draft;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Row of a homework draft, one per homeworkId (-1 for the teacher's draft).
 */
@Table(name = "t_draft")
public class DraftTable extends Model {
    /**
     * The annotation puts no unique constraint on this column, so this class alone does not stop
     * two rows from sharing an id.
     */
    @Column(name = "c_homework_id")
    private int homeworkId;
    @Column(name = "c_title")
    private String title;
    @Column(name = "c_content")
    private String content;

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Draft text for one homework item, stored through DraftDB. The static methods read or delete a
 * draft by homeworkId, and the instance methods save one. The value -1 is used for the teacher
 * draft.
 */
package cn.com.garlevel.common.db.draft;

/**
 * 草稿.
 * 用com.activeandroid管理, 每条草稿对应一个题(homeworkId)
 * homeworkId==-1: 该草稿不是某个题的, 教师身份用
 */
public class Draft {
    public int homeworkId;
    public String content;
    public String title;

    public Draft(){

    }
    /**
     * Builds a detached Draft from a stored row; DraftDB uses it when reading.
     */
    public Draft(DraftTable table){
        homeworkId = table.getHomeworkId();
        title = table.getTitle();
        content = table.getContent();

    }

    /**
     * Leaves homeworkId at 0, so save2StudentDraft files this draft under id 0 unless
     * save2TeacherDraft sets it to -1 first.
     */
    public Draft(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public Draft(int homeworkId, String title, String content) {
        this.homeworkId = homeworkId;
        this.title = title;
        this.content = content;
    }


    /**
     * 获取草稿, 教师身份用
     */
    public static Draft getTeacherDraft() {
        return getStudentDraft(-1);//函数复用
    }

    /**
     * 获取草稿
     */
    public static Draft getStudentDraft(int homeworkId) {
        return DraftDB.getStudentDraft(homeworkId);
    }

    /**
     * 删除草稿, 教师身份用
     */
    public static void deleteTeacherDraft() {
        deleteStudentDraft(-1);//函数复用
    }

    /**
     * 删除草稿
     */
    public static void deleteStudentDraft(int homeworkId) {
        DraftDB.deleteStudentDraft(homeworkId);
    }

    public void save2TeacherDraft() {
        // Overwrites any homeworkId already set, so the draft always lands in the -1 slot.
        homeworkId = -1;
        save2StudentDraft();
    }

    public void save2StudentDraft() {
        DraftDB.addStudentDraft(this);
    }

}

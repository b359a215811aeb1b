/*
 * Package-private storage for Draft rows in DraftTable, queried by the c_homework_id column.
 * addStudentDraft deletes existing rows before inserting, so drafts written through it leave one
 * row per homeworkId.
 */
package cn.com.garlevel.common.db.draft;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

/**
 * 草稿数据库单例访问器
 */
class DraftDB {
    private static DraftDB ourInstance = new DraftDB();

    public static DraftDB getInstance() {
        return ourInstance;
    }

    private DraftDB() {
    }


    /**
     * Both branches insert the same new row. When a draft already exists, the delete first removes
     * every row with this id, so the insert replaces it.
     */
    static void addStudentDraft(final Draft draft) {
        Draft dbDraft = getStudentDraft(draft.homeworkId);
        if (dbDraft == null) {
            DraftTable draftTable = new DraftTable();
            draftTable.setTitle(draft.title);
            draftTable.setContent(draft.content);
            draftTable.setHomeworkId(draft.homeworkId);
            draftTable.save();
        } else {
            deleteStudentDraft(draft.homeworkId);

            DraftTable draftTable = new DraftTable();
            draftTable.setTitle(draft.title);
            draftTable.setContent(draft.content);
            draftTable.setHomeworkId(draft.homeworkId);
            draftTable.save();
        }
    }

    static Draft getStudentDraft(int homeworkId) {
        List<DraftTable> draftTables = new Select().from(DraftTable.class).where("c_homework_id = ?",homeworkId).execute();
        if (draftTables == null) {
            return null;
        }
        // Returns a draft only when exactly one row matches; zero rows and duplicates both give
        // null, so two rows for id 5 read as no draft.
        if (draftTables.size()==1){
            DraftTable draftTable = draftTables.get(0);
            return new Draft(draftTable);
        }else {
            return null;
        }
    }

    static void deleteStudentDraft(int homeworkId) {
        new Delete().from(DraftTable.class).where("c_homework_id = ?",homeworkId).execute();
    }

}

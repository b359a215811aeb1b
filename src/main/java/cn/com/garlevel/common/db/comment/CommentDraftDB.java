/*
 * Singleton access layer that keeps one draft per work record id in t_comment_draft_2. It saves by
 * removing the old rows for that id and inserting a new one, and reads a row back as a
 * CommentDraft.
 */
package cn.com.garlevel.common.db.comment;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

public class CommentDraftDB {
    private static CommentDraftDB ourInstance = new CommentDraftDB();

    public static CommentDraftDB getInstance() {
        return ourInstance;
    }

    private CommentDraftDB() {
    }

    /**
     * The delete matches on the id, not on the row just found, so any duplicate rows for the id
     * are cleared before the new row is inserted.
     */
    public void saveCommentDraft(CommentDraft commentDraft){
        CommentDraftTable2 workRecordTable = new Select()
                .from(CommentDraftTable2.class).where("word_record_id = ?", commentDraft.workRecordId).executeSingle();
        if (workRecordTable != null) new Delete().from(CommentDraftTable2.class).where("word_record_id = ?", commentDraft.workRecordId).execute();
        commentDraft.toCommentDraftTable().save();
    }

    public CommentDraft findCommentDraftById(String workRecordId){
        CommentDraftTable2 workRecordTable = new Select()
                .from(CommentDraftTable2.class).where("word_record_id = ?", workRecordId).executeSingle();
        // No row for the id gives null, so callers must null-check before reading fields.
        if (workRecordTable == null) return null;
        return workRecordTable.toCommentDraft();
    }
}

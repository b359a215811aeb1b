/*
 * ActiveAndroid row class for t_comment_draft_2: each annotated field maps to a column, and Model
 * provides save() and the query support that CommentDraftDB uses. CommentDraftDB finds rows
 * through the word_record_id column. toCommentDraft turns a loaded row back into a plain
 * CommentDraft, and CommentDraft.toCommentDraftTable builds rows the other way.
 */
package cn.com.garlevel.common.db.comment;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "t_comment_draft_2")
public class CommentDraftTable2 extends Model {
    /**
     * The column name word_record_id is used as a literal string in CommentDraftDB's queries, so
     * renaming it here also requires changing those where clauses.
     */
    @Column(name = "word_record_id")
    private String workRecordId;
    @Column(name = "keyPoint")
    private String keyPoint;
    @Column(name = "performance")
    private String performance;
    @Column(name = "pronunciation")
    private int pronunciation;
    @Column(name = "vocabulary")
    private int vocabulary;
    @Column(name = "grammar")
    private int grammar;
    @Column(name = "listening")
    private int listening;
    @Column(name = "internet")
    private int internet;
    @Column(name = "ability")
    private int ability;
    /**
     * ActiveAndroid needs this no-argument constructor to create instances when it loads query
     * results.
     */
    public CommentDraftTable2() {
        super();
    }

    public String getWorkRecordId() {
        return workRecordId;
    }

    public void setWorkRecordId(String workRecordId) {
        this.workRecordId = workRecordId;
    }

    public String getKeyPoint() {
        return keyPoint;
    }

    public void setKeyPoint(String keyPoint) {
        this.keyPoint = keyPoint;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public int getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(int pronunciation) {
        this.pronunciation = pronunciation;
    }

    public int getVocabulary() {
        return vocabulary;
    }

    public void setVocabulary(int vocabulary) {
        this.vocabulary = vocabulary;
    }

    public int getGrammar() {
        return grammar;
    }

    public void setGrammar(int grammar) {
        this.grammar = grammar;
    }

    public int getListening() {
        return listening;
    }

    public void setListening(int listening) {
        this.listening = listening;
    }

    public int getInternet() {
        return internet;
    }

    public void setInternet(int internet) {
        this.internet = internet;
    }

    public int getAbility() {
        return ability;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }

    /**
     * Copies the column fields but not the Model id, so the returned draft has no link to this
     * row; saving it through CommentDraftDB deletes this row and inserts a new one.
     */
    public CommentDraft toCommentDraft(){
        CommentDraft commentDraft = new CommentDraft(workRecordId, keyPoint, performance, pronunciation, vocabulary, grammar
                , listening, internet, ability);
        return commentDraft;
    }
}

/*
 * Holds one comment draft in memory: a work record id, two text fields and six integer scores.
 * toCommentDraftTable copies every field into a CommentDraftTable2 row, which CommentDraftDB
 * saves, and CommentDraftTable2.toCommentDraft copies a stored row back the other way.
 */
package cn.com.garlevel.common.db.comment;

public class CommentDraft {
    public String workRecordId;
    public String keyPoint;
    public String performance;
    public int pronunciation;
    public int vocabulary;
    public int grammar;
    public int listening;
    public int internet;
    public int ability;

    public CommentDraft(String workRecordId, String keyPoint, String performance, int pronunciation, int vocabulary, int grammar, int listening, int internet, int ability) {
        this.workRecordId = workRecordId;
        this.keyPoint = keyPoint;
        this.performance = performance;
        this.pronunciation = pronunciation;
        this.vocabulary = vocabulary;
        this.grammar = grammar;
        this.listening = listening;
        this.internet = internet;
        this.ability = ability;
    }
    /**
     * Builds a new, unsaved row on each call, so the row has no database id until save() runs on
     * it; the field order here must match the setters, because all six scores are plain ints and a
     * swapped pair would still compile.
     */
    public CommentDraftTable2 toCommentDraftTable(){
        CommentDraftTable2 cdt = new CommentDraftTable2();
        cdt.setWorkRecordId(workRecordId);
        cdt.setKeyPoint(keyPoint);
        cdt.setPerformance(performance);
        cdt.setPronunciation(pronunciation);
        cdt.setVocabulary(vocabulary);
        cdt.setGrammar(grammar);
        cdt.setListening(listening);
        cdt.setInternet(internet);
        cdt.setAbility(ability);
        return cdt;
    }
}

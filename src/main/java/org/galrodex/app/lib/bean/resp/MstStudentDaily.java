/*
 * Daily study summary for one student: per-activity sums, stars, knowledge and duration counts, a
 * score, total and valid record counts with a rate kept as a string, and a daily sentence.
 */
package org.galrodex.app.lib.bean.resp;

public class MstStudentDaily {

    public int sumListening;
    public int sumPreview;
    public int sumRehearsal;
    public int sumRepetition;
    public int sumTest;
    public int obtainedStar;
    public long studentId;
    public String username;
    public String avatar;
    public int countKnowledge;
    public int countDuration;
    public int score;
    public int countRecord;
    public int countValidRecord;
    public String recordRate;
    public MstUserBean.DailySentenceBean dailySentence;

}

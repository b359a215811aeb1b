/*
 * Mutable public-field record for one question; each of text, answer, options and student answer
 * comes as a string and as a list.
 */
package org.galrodex.app.lib.bean.preclass;

import java.util.List;

public final class InterveneQuestion {
    public long sysQuestionId;
    public long sorted;
    public String trainingType;
    public String questionType;
    public String text;
    public List<String> textList;
    public String answer;
    public List<String> answerList;
    public String options;
    public List<String> optionsList;
    public String studentAnswer;
    public List<String> studentAnswerList;
    public boolean isCorrect;
}

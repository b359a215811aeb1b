/*
 * Wraps one InterveneQuestion as a BaseItem, passing the sentence id and index up to the
 * superclass.
 */
package org.galrodex.app.lib.bean.preclass;

public final class Choose extends BaseItem {
    private final InterveneQuestion question;

    public Choose(InterveneQuestion question, int sentencesId, int sentencesIndex) {
        super(sentencesId, sentencesIndex);
        this.question = question;
    }

    public InterveneQuestion getQuestion() {
        return question;
    }
}

package org.galrodex.app.lib.bean;

import android.text.SpannableString;

/**
 * The evaluation of a recording on a preview page: the text coloured by word scores and the score.
 */
public class RecordResult {
    public final int pos;
    public final SpannableString resultText;
    public final int score;

    public RecordResult(int pos, SpannableString resultText, int score) {
        this.pos = pos;
        this.resultText = resultText;
        this.score = score;
    }
}

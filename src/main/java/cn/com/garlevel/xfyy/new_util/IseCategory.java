package cn.com.garlevel.xfyy.new_util;

import androidx.annotation.NonNull;

/**
 * Typed form of the evaluator category: toString yields the ISE_CATEGORY string, read_word for
 * WORD and read_sentence for SENTENCE, matching XFYYUtils.WORD and XFYYUtils.SENTENCE.
 */
public enum IseCategory {

    /**
     * 词语
     */
    WORD,

    /**
     * 句子
     */
    SENTENCE;

    @NonNull
    @Override
    public String toString() {
        String value = "read_sentence";
        switch (this) {
            case WORD:
                value = "read_word";
                break;
        }
        return value;
    }
}

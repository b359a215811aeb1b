package org.galrodex.app.lib.bean.repetition;

/**
 * Which icon gets highlighted in repetition mode.
 */
public enum RepetitionModeHighlightIconEnum {
    //默认笔记
    NODE,
    //原音高亮
    ORIGIN,
    //自己的录音
    OWNER,
}

package org.galrodex.app.lib.bean.preclass;

/**
 * States a fill word moves through between display, empty slot, filled slot and choice list.
 */
public enum FillWordType {
    //展示用
    SHOW,
    //等待填空
    WAIT_FILL,
    //已填充
    FILL,
    //等待选择
    WAIT_CHOOSE,
    //已被选择
    BE_CHOOSE
}

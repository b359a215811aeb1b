package org.galrodex.app.lib.bean.oraltest;

/**
 * Display and answer states of a fill-in token.
 */
public enum FillWordType {
    /**
     * 展示用文字
     */
    SHOW,
    /**
     * 等待填空
     */
    WAIT_FILL,
    /**
     * 已填空状态
     */
    FILL,
    /**
     * 填正确
     */
    FILL_RIGHT,
    /**
     * 填空错误
     */
    FILL_ERROR,
    /**
     * 已被选择
     */
    WAIT_CHOOSE,
    /**
     * 可被选择
     */
    BE_CHOOSE;
}

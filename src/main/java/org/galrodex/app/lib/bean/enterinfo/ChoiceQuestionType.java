/*
 * Kinds of choice question; EnterInfo.getQuestionType picks one from an item's code and multi
 * value.
 */
package org.galrodex.app.lib.bean.enterinfo;

public enum ChoiceQuestionType {
    /**
     * 单选
     */
    SINGLE,
    /**
     * 多选
     */
    MULTIPLE,
    /**
     * 级别单选
     */
    SINGLE_LEVEL,
    /**
     * 时间多选
     */
    MULTIPLE_TIME,
    /**
     * 能力多选
     */
    MULTIPLE_ABILITY,
    /**
     * 辅导学生选择
     */
    MONITOR,
    DEFAULT
}

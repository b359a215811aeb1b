/*
 * Two list kinds, one for each stage around the enrolment test.
 */
package org.galrodex.app.lib.bean.enterinfo;

public enum EnterInfoListType {
    /**
     * 入学测试之前信息
     */
    ENROL_TEST_BEFORE,
    /**
     * 入学测试之后信息
     */
    ENROL_TEST_AFTER,
}

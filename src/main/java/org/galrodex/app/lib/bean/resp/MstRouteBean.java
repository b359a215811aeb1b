/*
 * Route state for the learning flow: a lesson id, a MstRouteEnum state read through getState, and
 * the test result with its result URL.
 */
package org.galrodex.app.lib.bean.resp;

public class MstRouteBean {

    private Long lessonId;
    private MstRouteEnum state;

    public MstTestSubmitBean testResult;
    public String v2TestResultUrl;

    public MstRouteEnum getState() {
        return state;
    }

    public enum MstRouteEnum {
        /*1v1 介绍*/
        TIP,
        /*未测试*/
        UN_TEST,
        /*测试未结束*/
        UN_FINISHED,
        /*测试结束*/
        FINISH,
        /*等待上课*/
        WAIT_CLASS,
        /*学习中*/
        LEARNING,
    }
}

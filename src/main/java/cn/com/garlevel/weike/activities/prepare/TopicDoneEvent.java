/*
 * Holds whether one answered topic passed; PatternActivity counts these to score the session.
 */
package cn.com.garlevel.weike.activities.prepare;

/**
 * 单个题目完成事件
 */

public class TopicDoneEvent {
    public boolean pass;

    public TopicDoneEvent(boolean pass) {
        this.pass = pass;
    }

}

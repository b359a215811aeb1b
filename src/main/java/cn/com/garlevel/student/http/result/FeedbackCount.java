/*
 * Wraps a single count; Java leaves it 0 until a value is assigned.
 */
package cn.com.garlevel.student.http.result;

/**
 * 未读反馈数目
 */

public class FeedbackCount {
    public int count;
}

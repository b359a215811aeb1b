/*
 * Asks for one user's evaluation of one work record.
 */
package cn.com.garlevel.app.http.param;

public class MyEvaluationParamBean {
    public int workRecordId;
    public int uid;
}
